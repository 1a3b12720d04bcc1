package com.bribelia.module_api_service;

public final class R {
}
