/*
 * Feeds Compose previews three profile states in order: logged in, logged in with points lowered
 * to 5, and logged out. The sequence is built once, when the provider is constructed, and
 * getValues returns it unchanged.
 */
package com.bribelia.module_func_profile.compose_ui.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProfileV4UiStateParameterProvider implements PreviewParameterProvider<ProfileV4UiState> {
    public static final int $stable = 8;

    /**
     * The second preview copies the logged-in state, changing only the sixth field, points, to 5;
     * every other field keeps its logged-in value.
     */
    @NotNull
    public final Sequence<ProfileV4UiState> previews = SequencesKt.sequenceOf(
            ProfileV4PreviewDataKt.profileV4PreviewLoggedInState(),
            loggedInWithFivePoints(),
            ProfileV4PreviewDataKt.profileV4PreviewLoggedOutState()
    );

    @Override
    @NotNull
    public Sequence<ProfileV4UiState> getValues() {
        return this.previews;
    }

    /**
     * Builds a separate logged-in state rather than reusing the first preview. It then copies that
     * state, passing every component back except the sixth, so the two previews differ only in
     * points.
     */
    private static ProfileV4UiState loggedInWithFivePoints() {
        ProfileV4UiState s = ProfileV4PreviewDataKt.profileV4PreviewLoggedInState();
        return s.copy(s.component1(), s.component2(), s.component3(), s.component4(), s.component5(), 5,
                s.component7(), s.component8(), s.component9(), s.component10(), s.component11(),
                s.component12(), s.component13(), s.component14(), s.component15(), s.component16());
    }

}
