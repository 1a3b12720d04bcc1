package com.bribelia.module_api_msg_center;

public final class R {
}
