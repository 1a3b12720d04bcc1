package com.bribelia.module_func_profile.compose_ui.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies three preview states in this order: logged in, logged in with points lowered to 5, and
 * logged out.
 */
@StabilityInferred(parameters = 0)
public final class ProfileV4UiStateParameterProvider implements PreviewParameterProvider<ProfileV4UiState> {
    public static final int $stable = 8;

    /**
     * copy$default mask 65503 is 0xFFDF, with every bit set except bit 5. Only the sixth field,
     * points, takes the passed 5; the other false values and nulls are ignored.
     */
    @NotNull
    public final Sequence<ProfileV4UiState> previews = SequencesKt.sequenceOf(
            ProfileV4PreviewDataKt.profileV4PreviewLoggedInState(),
            ProfileV4UiState.copy$default(ProfileV4PreviewDataKt.profileV4PreviewLoggedInState(), false, null, null,
                    null, false, 5, null, null, null, null, null, null, null, null, null, null, 65503, null),
            ProfileV4PreviewDataKt.profileV4PreviewLoggedOutState()
    );

    @Override
    @NotNull
    public Sequence<ProfileV4UiState> getValues() {
        return this.previews;
    }

}
