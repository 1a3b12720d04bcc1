package com.bribelia.module_api_profile;

public final class R {
}
