package com.bribelia.module_api_estimate;

public final class R {
}
