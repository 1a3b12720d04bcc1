/*
 * Base type whose defaults report zero tabs and return null for every tab and for the indicator;
 * subclasses override what they supply.
 */
package com.bribelia.module_widget_tablayout;

import com.bribelia.module_widget_tablayout.widget.KDTab;
import com.bribelia.module_widget_tablayout.widget.KDTabIndicator;

import org.jetbrains.annotations.Nullable;

public abstract class KDTabAdapter {
    public  int getTabCount(){
        return 0;
    }
    @Nullable
    public  KDTab createTab(int position){
        return null;
    }

    @Nullable
    public KDTabIndicator createIndicator(){
        return null;
    }

}
