/*
 * Empty FileProvider subclass that adds no behaviour of its own.
 */
package com.bribelia.mudule_fun_update.config;

import androidx.core.content.FileProvider;

public final class AppUpdateFileProvider extends FileProvider {
}
