/*
 * Reports which dialog button was pressed, as UPDATE (0) or CANCEL (1); Companion repeats the same
 * two codes as constants.
 */
package com.bribelia.mudule_fun_update.listener;

import org.jetbrains.annotations.NotNull;

public interface OnButtonClickListener {
    int CANCEL = 1;
    int UPDATE = 0;

    void onButtonClick(int buttonId);

    @NotNull
     Companion companion = Companion.INSTANCE;

    public static final class Companion {
        public static final int UPDATE = 0;
        public static final int CANCEL = 1;
        public static final Companion INSTANCE = new Companion();

        public Companion() {
        }
    }
}
