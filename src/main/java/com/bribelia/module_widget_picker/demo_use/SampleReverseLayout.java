/*
 * Hosts a single Compose screen whose content is one composable lambda, kept in a singletons
 * object and attached in onCreate.
 */
package com.bribelia.module_widget_picker.demo_use;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class SampleReverseLayout extends ComponentActivity {
    public static final int $stable = 8;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate runs first; the 1 flags the omitted parent composition argument, so
        // setContent uses its default instead.
        ComponentActivityKt.setContent$default(this, null, ComposableSingletons$SampleReverseLayoutKt.INSTANCE.getLambda$627057328$module_widget_picker_official32Release(), 1, null);
    }
}
