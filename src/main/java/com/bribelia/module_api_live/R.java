package com.bribelia.module_api_live;

public final class R {
}
