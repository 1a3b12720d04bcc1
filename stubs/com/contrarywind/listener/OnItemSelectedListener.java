// Stand-in for PickerView's selection listener (com.contrarywind.listener): told the index that the
// user has scrolled a WheelView to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
