package com.bribelia.module_api_room;

public final class R {
}
