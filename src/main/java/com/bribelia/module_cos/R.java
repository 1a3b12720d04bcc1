package com.bribelia.module_cos;

public final class R {}
