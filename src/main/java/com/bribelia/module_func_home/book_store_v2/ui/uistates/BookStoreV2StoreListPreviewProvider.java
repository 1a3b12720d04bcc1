package com.bribelia.module_func_home.book_store_v2.ui.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.bribelia.module_business_base.compose_widget.PageUiState;
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse;

import util.ListFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

/**
 * Feeds five store-list states to Compose previews, one per array slot, in the order they are
 * built below.
 */
@StabilityInferred(parameters = 0)
public final class BookStoreV2StoreListPreviewProvider implements PreviewParameterProvider<BookStoreV2StoreListUiState> {
    public static final int $stable = 8;

    @org.jetbrains.annotations.NotNull()
    public final kotlin.sequences.Sequence<BookStoreV2StoreListUiState> previews;

    public BookStoreV2StoreListPreviewProvider() {
        super();
        BookStoreV2StoreListUiState[] states = new BookStoreV2StoreListUiState[5];
        // In these constructors the int before the trailing null is a bitmask: bit n set means
        // parameter n+1 takes its default. Editing any argument position means recomputing the
        // mask.
        states[0] = new BookStoreV2StoreListUiState(PageUiState.Loading.INSTANCE, false, "", null, null, false, null,
                null, false, false, 1018, null);
        Unit unit;
        // The assignment inside this constructor sets unit. Every later Success state reuses it,
        // so all of them wrap Unit.INSTANCE.
        PageUiState.Success success = new PageUiState.Success<>(unit = Unit.INSTANCE);
        List list = ListFactory.listOf(new StoreListResponse.StoreItem(Integer.valueOf(11),
                "\u5317\u4eac\u5fc3\u7406\u670d\u52a1\u4e2d\u5fc3\uff08\u4e09\u5143\u6865\u5e97\uff09", null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42",
                "09:00-20:00", null, null, null, 228, null));
        // 490 is binary 111101010, which defaults parameters 2, 4, 6, 7, 8 and 9. Only the page
        // state, the city string, the item list and the true flag are taken from the call.
        states[1] = new BookStoreV2StoreListUiState(success, false, "\u4e0a\u6d77\u5e02", null, list, false, null, null,
                false, true, 490, null);
        // The fourth and fifth arguments are both non-null lists here. 994 is binary 1111100010,
        // so parameters 1, 3, 4 and 5 are explicit.
        states[2] = new BookStoreV2StoreListUiState(new PageUiState.Success(unit), false, "\u5317\u4eac\u5e02",
                CollectionsKt.listOf(new StoreListResponse.StoreItem[]{new StoreListResponse.StoreItem(Integer.valueOf(1),
                "\u5317\u4eac\u5fc3\u7406\u670d\u52a1\u4e2d\u5fc3\uff08\u4e09\u5143\u6865\u5e97\uff09", null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42",
                "09:00-20:00", null, null, "416\u7c73", 100, null),
                new StoreListResponse.StoreItem(Integer.valueOf(2),
                "\u5317\u4eac\u5fc3\u7406\u670d\u52a1\u4e2d\u5fc3\uff08\u4e09\u5143\u6865\u5e97\uff09\u793a\u4f8b",
                null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42\u5317\u4eac\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42",
                "09:00-20:00", null, null, "1.2\u5343\u7c73", 100, null),
                new StoreListResponse.StoreItem(Integer.valueOf(3), "\u671d\u9633\u5fc3\u7406\u5065\u5eb7\u8bca\u6240",
                null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u5efa\u56fd\u8def88\u53f7SOHO\u73b0\u4ee3\u57ceB\u5ea75\u5c42",
                "08:30-19:30", null, null, "23.2\u5343\u7c73", 100, null)}),
                CollectionsKt.listOf(new StoreListResponse.StoreItem[]{new StoreListResponse.StoreItem(Integer.valueOf(4),
                "\u4e0a\u6d77\u5fc3\u7406\u670d\u52a1\u4e2d\u5fc3\uff08\u4e09\u5143\u6865\u5e97\uff09", null,
                "\u4e0a\u6d77\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42",
                "09:00-20:00", null, null, null, 228, null),
                new StoreListResponse.StoreItem(Integer.valueOf(5), "\u5e7f\u5dde\u5fc3\u7406\u5065\u5eb7\u8bca\u6240",
                null,
                "\u5e7f\u5dde\u5e02\u671d\u9633\u533a\u5efa\u56fd\u8def88\u53f7SOHO\u73b0\u4ee3\u57ceB\u5ea75\u5c42",
                "08:30-19:30", null, null, null, 228, null)}), false, null, null, false, false, 994, null);
        // The fourth argument is an empty list rather than null. This gives a state distinct from
        // slot 0, where it is null.
        states[3] = new BookStoreV2StoreListUiState(new PageUiState.Success(unit), false, "\u5d07\u5de6\u5e02",
                CollectionsKt.emptyList(),
                CollectionsKt.listOf(new StoreListResponse.StoreItem[]{new StoreListResponse.StoreItem(Integer.valueOf(6),
                "\u5317\u4eac\u5fc3\u7406\u670d\u52a1\u4e2d\u5fc3\uff08\u4e09\u5143\u6865\u5e97\uff09", null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42",
                "09:00-20:00", null, null, null, 228, null),
                new StoreListResponse.StoreItem(Integer.valueOf(7), "\u5b89\u5b81\u5fc3\u7406\u54a8\u8be2\u4e2d\u5fc3",
                null, "\u5317\u4eac\u5e02\u6d77\u6dc0\u533a\u77e5\u6625\u8def\u753248\u53f71\u53f7\u697c2\u5c42",
                "10:00-21:00", null, null, null, 228, null)}), false, null, null, false, false, 994, null);
        // This is another Success wrapper around the same unit, kept separate from the one used in
        // slot 1.
        PageUiState.Success successState = new PageUiState.Success<>(unit);
        List noStores = CollectionsKt.emptyList();
        List otherStores = CollectionsKt.listOf(new StoreListResponse.StoreItem[]{new StoreListResponse.StoreItem(Integer.valueOf(8),
                "\u5317\u4eac\u5fc3\u7406\u670d\u52a1\u4e2d\u5fc3\uff08\u4e09\u5143\u6865\u5e97\uff09", null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u4e09\u5143\u6865\u51e4\u51f0\u6c47H\u5ea712\u5c42",
                "09:00-20:00", null, null, null, 228, null),
                new StoreListResponse.StoreItem(Integer.valueOf(9), "\u671d\u9633\u5fc3\u7406\u5065\u5eb7\u8bca\u6240",
                null,
                "\u5317\u4eac\u5e02\u671d\u9633\u533a\u5efa\u56fd\u8def88\u53f7SOHO\u73b0\u4ee3\u57ceB\u5ea75\u5c42",
                "08:30-19:30", null, null, null, 228, null),
                new StoreListResponse.StoreItem(Integer.valueOf(10), "\u5b89\u5b81\u5fc3\u7406\u54a8\u8be2\u4e2d\u5fc3",
                null, "\u5317\u4eac\u5e02\u6d77\u6dc0\u533a\u77e5\u6625\u8def\u753248\u53f71\u53f7\u697c2\u5c42",
                "10:00-21:00", null, null, null, 228, null)});
        // This differs from slot 3 only by the true sixth argument. 962 is binary 1111000010, so
        // parameter 6 becomes explicit as well.
        states[4] = new BookStoreV2StoreListUiState(successState, false, "\u5317\u4eac\u5e02", noStores, otherStores, true, null,
                null, false, false, 962, null);
        // The five states keep their array order in the sequence.
        previews = SequencesKt.sequenceOf(states);
    }

    @java.lang.Override()
    public int getCount() {
        // Uses the interface default count for the sequence. No count is stored here.
        return PreviewParameterProvider.super.getCount();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.sequences.Sequence<BookStoreV2StoreListUiState> getValues() {
        return previews;
    }
}
