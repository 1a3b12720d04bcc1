/*
 * Keeps the Compose lambdas of the tutor list screen as static singletons, each built once by
 * composableLambdaInstance around one of the static content methods and handed out by the getters
 * at the end. Two lambdas emit nothing, and one renders TutorListContent with a fixed four-entry
 * counseling list. Two render ActivityPageContent in its empty state under the keys familyGuard
 * and youthTalk, and two more render TutorListContent with 1 or 2 as the seventh argument, passing
 * those activity-page lambdas in as arguments. Every content method runs the same sequence: an
 * optional skip, an optional trace start, the body, an optional trace end, then Unit.
 */
package com.bribelia.module_func_service.counselor.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_business_base.compose_widget.PageUiState;
import com.bribelia.module_func_service.counselor.compose_ui.activity.ActivityPageContentKt;
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Each lambda field gets a fixed integer key, which its trace event repeats, and tracking is
 * turned off. The field initialisers only capture lambdas that call the content methods, so the
 * content runs later, when Compose invokes the lambda, not during class initialisation.
 */
public final class
ComposableSingletons$TutorListScreenKt {
    /**
     * 辅导列表 - 空内容占位
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> emptySlot = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1721082575,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> emptySlotContent(composer, (int) changed));
    /**
     * 辅导列表 - 空内容占位
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> secondEmptySlot = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-334658735,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> secondEmptySlotContent(composer, (int) changed));
    /**
     * 辅导列表 - 咨询内容
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> consultEnterPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(903207595,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> consultEnterPreviewContent(composer, (int) changed));
    /**
     * 辅导列表 - 家庭守护活动页
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> familyGuardPage = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-58811624,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> familyGuardPageContent(composer, (int) changed));
    /**
     * 辅导列表 - 家庭守护标签页
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> familyGuardTabPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(105843266,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> familyGuardTabPreviewContent(composer, (int) changed));
    /**
     * 辅导列表 - 青少年页
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> youthTalkPage = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1941917625,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> youthTalkPageContent(composer, (int) changed));
    /**
     * 辅导列表 - 青少年页标签
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> youthTalkTabPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1662247292,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> youthTalkTabPreviewContent(composer, (int) changed));
    /**
     * This shared instance is how callers reach the non-static getters; the lambdas themselves
     * live in static fields.
     */
    @NotNull
    public static final ComposableSingletons$TutorListScreenKt INSTANCE = new ComposableSingletons$TutorListScreenKt();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ComposableSingletons$TutorListScreenKt() {
        super();
    }

    /**
     * Emits no UI at all, since nothing runs between the trace start and end, so using this lambda
     * as slot content leaves that slot empty.
     */
    @Composable
    public static final Unit emptySlotContent(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer is
        // skipping. For example, $changed 6 gives 6 & 3 = 2, so on a skipping pass skipToGroupEnd
        // keeps the earlier output, while $changed 1 or 3 always runs the body.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace events are recorded only while a trace is in progress, and the start and end calls
        // stay paired around the body under the same key as the lambda field.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1721082575, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$1721082575.<anonymous> (TutorListScreen.kt:274)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Behaves like emptySlotContent but under its own key, so the two empty slots are distinct
     * groups in the composition.
     */
    @Composable
    public static final Unit secondEmptySlotContent(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-334658735, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$-334658735.<anonymous> (TutorListScreen.kt:276)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders TutorListContent from a hand-built ConsultEnterPageBean with its first two flags
     * false, so the list shows without any network response.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit consultEnterPreviewContent(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(903207595, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$903207595.<anonymous> (TutorListScreen.kt:346)");
        }
        // 构建包含所有Counseling数据的ConsultEnterPageBean
        java.util.List<ConsultEnterPageBean.Counseling.Data> dataList = CollectionsKt.listOf(new ConsultEnterPageBean.Counseling.Data(
                "立即咨询",
                "",
                "",
                1,
                "",
                "无需预约,马上连线",
                "即时咨询"
        ), new ConsultEnterPageBean.Counseling.Data(
                "",
                "",
                "",
                2,
                "",
                "为您选合适的咨询师",
                "智能匹配咨询师"
        ), new ConsultEnterPageBean.Counseling.Data(
                "",
                "",
                "",
                3,
                "",
                "予你温柔回响",
                "情绪倾诉"
        ), new ConsultEnterPageBean.Counseling.Data(
                "",
                "",
                "",
                4,
                "",
                "私人定制服务",
                "心理健康中心"
        ));
        // The four entries carry 1 to 4 in their fourth argument and differ in their last two
        // strings, and only the first has a non-empty first string; Counseling wraps them with 0
        // as its second argument.
        ConsultEnterPageBean.Counseling counseling = new ConsultEnterPageBean.Counseling(
                dataList,
                0
        );
        // The page bean holds only this counseling section.
        ConsultEnterPageBean consultEnterPageBean = new ConsultEnterPageBean(
                counseling
        );
        // Besides the sample bean, the call passes getDefaultCategories and 0 as the seventh
        // argument. The integers after the composer are Compose change and default masks, so the
        // null, false and 0 arguments stand in for the callee's defaults wherever the default mask
        // selects them, and any argument edit must keep the masks in step.
        TutorListScreenKt.TutorListContent(false, false, consultEnterPageBean, TutorListScreenKt.getDefaultCategories(), 0, null, 0, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, $composer, 24576, 0, 0, 16777187);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the activity page for key familyGuard in PageUiState.Empty, with every other argument
     * null or left to the callee's default; familyGuardTabPreviewContent embeds this page through
     * the familyGuardPage lambda.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit familyGuardPageContent(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-58811624, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$-58811624.<anonymous> (TutorListScreen.kt:403)");
        }
        ActivityPageContentKt.ActivityPageContent(null, "familyGuard", PageUiState.Empty.INSTANCE, null, null, null, null, null, null, $composer, 432, 505);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders TutorListContent with 1 as the seventh argument, where the sample-data call passes
     * 0, and hands familyGuardPage in as the 23rd argument, with no bean or categories of its own.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit familyGuardTabPreviewContent(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(105843266, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$105843266.<anonymous> (TutorListScreen.kt:400)");
        }
        TutorListScreenKt.TutorListContent(false, false, null, null, 0, null, 1, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, familyGuardPage, null, $composer, 1572864, 0, 384, 12582847);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as familyGuardPageContent, but for key youthTalk.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit youthTalkPageContent(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1941917625, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$1941917625.<anonymous> (TutorListScreen.kt:419)");
        }
        ActivityPageContentKt.ActivityPageContent(null, "youthTalk", PageUiState.Empty.INSTANCE, null, null, null, null, null, null, $composer, 432, 505);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors familyGuardTabPreviewContent with 2 as the seventh argument, passing youthTalkPage
     * as the 24th argument and leaving the 23rd null.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit youthTalkTabPreviewContent(Composer $composer, int $changed) {
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1662247292, $changed, -1, "com.bribelia.module_func_service.counselor.screens.ComposableSingletons$TutorListScreenKt.lambda$-1662247292.<anonymous> (TutorListScreen.kt:416)");
        }
        // The masks differ from the family guard call because a different argument position is
        // filled, so they have to change whenever that position does.
        TutorListScreenKt.TutorListContent(false, false, null, null, 0, null, 2, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, youthTalkPage, $composer, 1572864, 0, 3072, 8388543);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field as it stands, so every caller shares the object built
     * at class initialisation; the names pair the lambda key with a module suffix, with a leading
     * minus written as an underscore.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1721082575$module_func_service_official32Release() {
        return emptySlot;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$903207595$module_func_service_official32Release() {
        return consultEnterPreview;
    }

    /**
     * Key -334658735 appears here as _334658735, and this getter returns secondEmptySlot.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_334658735$module_func_service_official32Release() {
        return secondEmptySlot;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_58811624$module_func_service_official32Release() {
        return familyGuardPage;
    }

    /**
     * The returned lambda reads familyGuardPage only when Compose invokes it.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$105843266$module_func_service_official32Release() {
        return familyGuardTabPreview;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1941917625$module_func_service_official32Release() {
        return youthTalkPage;
    }

    /**
     * The returned lambda in turn reads youthTalkPage when Compose invokes it.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1662247292$module_func_service_official32Release() {
        return youthTalkTabPreview;
    }
}
