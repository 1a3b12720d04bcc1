package com.bribelia.module_widget_drop;

public final class R {
}
