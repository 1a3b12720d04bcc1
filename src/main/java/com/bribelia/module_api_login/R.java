package com.bribelia.module_api_login;

public final class R {
}
