package com.bribelia.module_widget_tablayout;

public final class R {
}
