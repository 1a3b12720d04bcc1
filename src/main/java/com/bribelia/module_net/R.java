package com.bribelia.module_net;

public final class R {
}
