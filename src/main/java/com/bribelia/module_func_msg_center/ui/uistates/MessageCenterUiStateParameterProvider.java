/*
 * Supplies fixed sample MessageCenterUiState values for Compose previews. The constructor builds
 * three message items and wraps them in a two-element sequence stored in stateSequence, and
 * getValues hands back that same sequence on every call.
 */
package com.bribelia.module_func_msg_center.ui.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 消息中心预览状态提供器。
 */
@StabilityInferred(parameters = 0)
public final class MessageCenterUiStateParameterProvider implements PreviewParameterProvider<MessageCenterUiState> {

    /**
     * Built once in the constructor and never reassigned, so every preview that asks for values
     * gets the same state objects.
     */
    @NotNull
    public final Sequence<MessageCenterUiState> stateSequence;

    /**
     * The three items differ in id, key, title, body, time label and button text, and share the
     * remaining arguments.
     */
    public MessageCenterUiStateParameterProvider() {
        MessageListItemUiState i0 = new MessageListItemUiState(
                "1", "msg_1", "text", 30, 0,
                "上课提醒", "您的课程「正念第三节」就要开始了，请尽快前往直播间上课。",
                "", "12:23", "立刻前往", "go_custom", "pages/service-list", "app_tab"
        );
        // This is the only item with 1 as its fifth argument, so the first preview state shows
        // both 0 and 1 for that field.
        MessageListItemUiState i1 = new MessageListItemUiState(
                "2", "msg_2", "text", 30, 1,
                "咨询提醒", "您预约的咨询服务就要开始了，请尽快进入咨询房间，咨询即将开始。",
                "", "昨天", "立刻前往", "go_custom", "pages/service-list", "app_tab"
        );
        // Its time label is a full date-time string, while the first two items use a short clock
        // time and a relative word, so the preview shows all three label lengths.
        MessageListItemUiState i2 = new MessageListItemUiState(
                "3", "msg_3", "text", 30, 0,
                "通话申请", "您有一条通话申请，请接通。",
                "", "2026-03-28 11:30", "立刻接通", "go_custom", "pages/service-list", "app_tab"
        );

        // Two preview states. The first carries the three items above, and the second is the empty
        // state. Item ids "1", "2" and "3" are distinct.
        stateSequence = SequencesKt.sequenceOf(
                new MessageCenterUiState(false, false, 0, CollectionsKt.listOf(i0, i1, i2)),
                new MessageCenterUiState(false, true, 0, CollectionsKt.emptyList())
        );
    }

    /**
     * Returns the stored sequence rather than building a new one, so repeated calls cost nothing
     * and yield equal contents.
     */
    @Override
    @NotNull
    public Sequence<MessageCenterUiState> getValues() {
        return stateSequence;
    }
}
