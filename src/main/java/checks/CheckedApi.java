/*
 * Marker interface whose annotations set return-value checks and non-null parameters.
 */
package checks;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedApi {
}
