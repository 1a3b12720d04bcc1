/*
 * Supplies a wheel picker with the consecutive integers from minValue to maxValue inclusive,
 * mapping a position to minValue plus that position and back again. The bounds are public and
 * settable, and every method reads them on each call, so a change takes effect at the next query.
 */
package com.bribelia.module_widget_picker.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.contrarywind.adapter.WheelAdapter;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NumericWheelAdapter implements WheelAdapter {
    /** 最小值 */
    public int minValue;
    /** 最大值 */
    public int maxValue;
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final void setMaxValue(int value) {
        this.maxValue=value;
    }

    public final void setMinValue(int value) {
        this.minValue=value;
    }

    /** (maxValue - minValue) + 1 */
    @Override
    public int getItemsCount() {
        // Both ends count, so bounds 1 and 12 give 12 items; a maxValue below minValue gives zero
        // or less.
        return (this.maxValue - this.minValue) + 1;
    }

    @Override
    @NotNull
    public Integer getItem(int index) {
        // A position outside the range yields 0 instead of throwing.
        if (index >= 0 && index < this.getItemsCount()) {
            return this.minValue + index;
        } else {
            return 0;
        }
    }

    @Override
    public int indexOf(Object o) {
        return this.indexOf(((Number)o).intValue());
    }

    public int indexOf(int value) {
        int result;
        try {
            // There is no range check, so with minValue 5 the value 8 gives index 3 and the value
            // 2 gives -3.
            result = value - this.minValue;
        } catch (Exception e) {
            result = -1;
        }

        return result;
    }
}
