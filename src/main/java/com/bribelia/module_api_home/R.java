package com.bribelia.module_api_home;

public final class R {
}
