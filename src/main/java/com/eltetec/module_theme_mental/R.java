package com.eltetec.module_theme_mental;

public final class R {
}
