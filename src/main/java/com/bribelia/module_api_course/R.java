package com.bribelia.module_api_course;

public final class R {
}
