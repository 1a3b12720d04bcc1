package com.bribelia.module_thirdparty;

public final class R {
}
