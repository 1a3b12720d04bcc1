package com.bribelia.module_func_home.book_store_v2.ui.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.bribelia.module_business_base.compose_widget.PageUiState;
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;

/**
 * Feeds the booking success page states to Compose previews. The states are built once in the
 * constructor, and every values request returns that same sequence.
 */
@StabilityInferred(parameters = 0)
public final class BookStoreV2BookSuccessPreviewProvider implements PreviewParameterProvider<BookStoreV2BookSuccessUiState> {
    public static final int $stable = 8;

    @org.jetbrains.annotations.NotNull()
    public final kotlin.sequences.Sequence<BookStoreV2BookSuccessUiState> previews;

    /**
     * 预览场景：带预约信息的成功页、无预约信息的成功页、加载中
     */
    public BookStoreV2BookSuccessPreviewProvider() {
        super();
        BookStoreV2BookSuccessUiState[] states = new BookStoreV2BookSuccessUiState[3];
        Unit unit;
        // The assignment inside this call sets unit, and the next state reuses it, so both Success
        // states wrap Unit.INSTANCE.
        states[0] = new BookStoreV2BookSuccessUiState(new PageUiState.Success(unit = Unit.INSTANCE), createSampleAppointment());
        states[1] = new BookStoreV2BookSuccessUiState(new PageUiState.Success(unit), null);
        // Kotlin 默认参数构造函数：第二个参数使用默认值
        states[2] = new BookStoreV2BookSuccessUiState(PageUiState.Loading.INSTANCE, null, 2, null);
        // Preview order follows the array: with appointment, without appointment, loading.
        previews = SequencesKt.sequenceOf(states);
    }

    @java.lang.Override()
    public int getCount() {
        return PreviewParameterProvider.super.getCount();
    }

    /**
     * 预览值集合
     *
     * @return 包含三种预览场景的序列
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.sequences.Sequence<BookStoreV2BookSuccessUiState> getValues() {
        return previews;
    }

    /**
     * 构建预览用的预约信息实例，未传入的字段使用默认值
     *
     * @return 预约信息
     */
    public final com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse createSampleAppointment() {
        // The int before the trailing null marks which parameters take their defaults. Adding or
        // moving a parameter means recomputing it.
        return new AppointmentInfoResponse("\u793a\u4f8b\u95e8\u5e97",
                "2026\u5e7410\u670830\u65e5 14:00",
                "\u793a\u4f8b\u5e02\u793a\u4f8b\u8def1\u53f7",
                "1", "000-00000000", null, null, null, null, null, null, 2016, null);
    }
}
