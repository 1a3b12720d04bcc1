/*
 * Supplies Compose previews with one wait-question page state. One sequence, built when the
 * provider is created, holds a single TalkWaitQuestionUiState with a title, three question cards
 * and two boolean flags. getValues hands back that same sequence on every call, and getCount
 * defers to the interface default, which counts those values.
 */
package com.bribelia.module_func_talk.ui.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.bribelia.module_func_talk.data.models.QuestionOption;
import com.bribelia.module_func_talk.ui.components.wait_question.TalkWaitQuestionCardUiState;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 功能：Preview 参数提供者（提供“待完善测评问题”页面的 UI 状态）
 */
@StabilityInferred(parameters = 0)
public final class TalkWaitQuestionUiStateParameterProvider implements PreviewParameterProvider<TalkWaitQuestionUiState> {

    // Compose 稳定性标识（用于优化重组）
    public static final int $stable = 8;

    // 预览的 UI 状态序列
    @NotNull
    public final Sequence<TalkWaitQuestionUiState> previewStates = SequencesKt.sequenceOf(
            new TalkWaitQuestionUiState(
                    false,
                    "待完善测评问题",
                    CollectionsKt.listOf(
                            new TalkWaitQuestionCardUiState(
                                    "q1",
                                    "1. 一般孩子考试成绩不理想时，孩子会认为原因是\"题太难\"还是\"我太笨\"、还是\"运气不好\"、还是\"我不够努力\" 或者其他原因呢？",
                                    CollectionsKt.listOf(
                                            new QuestionOption("a", "A", "题太难", false),
                                            new QuestionOption("b", "B", "我太笨", false),
                                            new QuestionOption("c", "C", "老师没教好", true),
                                            new QuestionOption("d", "D", "我不够努力", false)
                                    )
                            ),
                            new TalkWaitQuestionCardUiState(
                                    "q2",
                                    "2. 您的孩子会出现下列行为，并且这些行为已经严重影响孩子或别人的生活了吗？比如经常与他人争吵，自伤或他伤、物质成瘾或网络成瘾？",
                                    CollectionsKt.listOf(
                                            new QuestionOption("a", "A", "有", false),
                                            new QuestionOption("b", "B", "没有", true)
                                    )
                            ),
                            new TalkWaitQuestionCardUiState(
                                    "q3",
                                    "3. 您是否经常通过语言或行动向孩子表达积极情感，如夸ta\"真棒、真厉害、做得好\"？每天大概有几次这种积极的情感表达？",
                                    CollectionsKt.listOf(
                                            new QuestionOption("a", "A", "不表达", false),
                                            new QuestionOption("b", "B", "偶尔", false),
                                            new QuestionOption("c", "C", "每天都夸几次", true),
                                            new QuestionOption("d", "D", "每天夸很多次（5次以上）", false)
                                    )
                            )
                    ),
                    true
            )
    );

    /**
     * Overriding only to delegate keeps the interface default. For the one-element sequence in
     * previewStates the count is 1, so one preview state is produced. Adding states to sequenceOf
     * raises the count without touching this method.
     */
    @Override
    public int getCount() {
        return PreviewParameterProvider.super.getCount();
    }

    @NotNull
    @Override
    public Sequence<TalkWaitQuestionUiState> getValues() {
        // Returns the field itself rather than a rebuilt sequence, so every preview pass sees the
        // same objects; a sequence from sequenceOf is backed by its arguments and can be iterated
        // more than once. Each of the three cards has exactly one option whose last constructor
        // argument is true (C, B and C), and the card ids q1 to q3 are distinct.
        return previewStates;
    }
}
