package com.bribelia.module_func_log;

public final class R {
}
