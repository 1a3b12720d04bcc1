/*
 * Immutable value holding a from step index, a to step index and an interpolation float, with
 * value-based equality, hashing and text form. Two getter pairs return the same fields, and copy
 * builds a new instance instead of changing this one.
 */
package shiftrange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 表示两个整数步进之间的范围，以及它们之间任何点的插值。
 */
public final class ShiftPointRange {
    public final int fromStepIndex;
    public final int toStepIndex;
    public final float steppedInterpolation;

    public ShiftPointRange(int fromStepIndex, int toStepIndex, float steppedInterpolation) {
        this.fromStepIndex = fromStepIndex;
        this.toStepIndex = toStepIndex;
        this.steppedInterpolation = steppedInterpolation;
    }

    // mask 中置位的参数沿用 rangeIn 的原值
    public static ShiftPointRange copyWithDefaults(ShiftPointRange rangeIn, int fromStepIndex, int toStepIndex, float steppedInterpolation, int mask, Object marker) {
        // Each mask bit picks a field to keep from rangeIn: bit 1 the from index, bit 2 the to
        // index, bit 4 the interpolation. For mask 6 with arguments 5, 0 and 0f, the result takes
        // from index 5 and both other fields from rangeIn.
        return rangeIn.copy((mask & 1) != 0 ? rangeIn.fromStepIndex : fromStepIndex,
                (mask & 2) != 0 ? rangeIn.toStepIndex : toStepIndex,
                (mask & 4) != 0 ? rangeIn.steppedInterpolation : steppedInterpolation);
    }

    public final int getFromStepIndex() {
        return fromStepIndex;
    }

    public final int getToStepIndex() {
        return toStepIndex;
    }

    public final float getSteppedInterpolation() {
        return steppedInterpolation;
    }

    @NotNull
    public final ShiftPointRange copy(int fromStepIndex, int toStepIndex, float steppedInterpolation) {
        return new ShiftPointRange(fromStepIndex, toStepIndex, steppedInterpolation);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftPointRange)) {
            return false;
        }
        ShiftPointRange shiftPointRange = (ShiftPointRange) obj;
        if (fromStepIndex != shiftPointRange.fromStepIndex) {
            return false;
        }
        if (toStepIndex != shiftPointRange.toStepIndex) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f,
        // which keeps equals consistent with hashCode below.
        return Float.compare(steppedInterpolation, shiftPointRange.steppedInterpolation) == 0;
    }

    public final int getFromStep() {
        return fromStepIndex;
    }

    public final float getInterpolation() {
        return steppedInterpolation;
    }

    public final int getToStep() {
        return toStepIndex;
    }

    @Override
    public int hashCode() {
        // Folds the three fields together with the usual 31 multiplier; Float.hashCode works on
        // the float's bits, so values that are equal under Float.compare hash alike.
        return (((Integer.hashCode(fromStepIndex) * 31) + Integer.hashCode(toStepIndex)) * 31) + Float.hashCode(steppedInterpolation);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShiftPointRange(fromStepIndex=" + fromStepIndex + ", toStepIndex=" + toStepIndex + ", steppedInterpolation=" + steppedInterpolation + ")";
    }
}
