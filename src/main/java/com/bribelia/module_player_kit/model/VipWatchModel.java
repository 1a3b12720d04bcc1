package com.bribelia.module_player_kit.model;

import java.io.Serializable;

public class VipWatchModel implements Serializable {
    public String tipStr = null;
    public long canWatchTime = Long.MAX_VALUE;

    public VipWatchModel(String tipFormat, long watch) {
        // tipFormat is a format pattern with watch as its only argument, e.g. "%d min" with 30 gives
        // "30 min". A specifier that cannot take a long throws.
        tipStr = String.format(tipFormat, watch);
        canWatchTime = watch;
    }

    public long getCanWatchTime() {
        return canWatchTime;
    }

    public String getTipStr() {
        return tipStr;
    }

    /**
     * Does not rebuild tipStr, so the tip can drift from this value.
     */
    public void setCanWatchTime(long canWatchTime) {
        this.canWatchTime = canWatchTime;
    }

    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
    }
}
