package com.bribelia.module_widget_treeview;

public final class R {
}
