package com.bribelia.module_func_statistics;

public final class R {
}
