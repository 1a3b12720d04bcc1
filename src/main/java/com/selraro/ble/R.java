package com.selraro.ble;

public final class R {
}
