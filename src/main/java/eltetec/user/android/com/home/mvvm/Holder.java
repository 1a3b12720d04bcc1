/*
 * Holds no state; $stable is the Compose compiler's stability marker, zero here.
 */
package eltetec.user.android.com.home.mvvm;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class Holder {
   public static final int $stable = 0;
}
