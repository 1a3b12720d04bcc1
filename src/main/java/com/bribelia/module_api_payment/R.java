package com.bribelia.module_api_payment;

public final class R {
}
