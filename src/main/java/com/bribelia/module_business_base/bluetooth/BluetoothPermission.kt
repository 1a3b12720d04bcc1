/*
 * Composable helpers that each return a remembered callback, one for turning Bluetooth on and one
 * for requesting the Bluetooth runtime permissions. Each registers an activity-result launcher
 * during composition. The returned lambda calls the success handler at once when the condition
 * already holds. Otherwise it launches a system screen and decides the outcome in the launcher's
 * result callback.
 */
package com.bribelia.module_business_base.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberBluetoothEnabler(
    onEnabled: () -> Unit,
    onDisabled: () -> Unit
): () -> Unit {
    val context = LocalContext.current

    val enableBluetoothLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (if (Build.VERSION.SDK_INT >= 31) {
                result.resultCode == Activity.RESULT_OK
            } else {
                BluetoothPermissions.isBluetoothEnabled(context)
            }
        ) {
            onEnabled()
        } else {
            onDisabled()
        }
    }

    // Keying on the handlers and launcher rebuilds the lambda when they change, so it never calls
    // stale handlers.
    return remember(context, onEnabled, enableBluetoothLauncher, onDisabled) {
        {
            if (BluetoothPermissions.isBluetoothEnabled(context)) {
                onEnabled()
            } else {
                // With no intent to launch, onDisabled is reported immediately and no screen
                // opens.
                bluetoothEnableIntent(context)?.let {
                    enableBluetoothLauncher.launch(it)
                } ?: onDisabled()
            }
        }
    }
}

@Composable
fun rememberBluetoothPermissionRequester(
    onGranted: () -> Unit,
    onDenied: () -> Unit
): () -> Unit {
    val context = LocalContext.current

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The returned grant map is ignored; the outcome rests on hasAll rechecking the context.
        if (BluetoothPermissions.hasAll(context)) {
            onGranted()
        } else {
            onDenied()
        }
    }

    // onDenied is not a key because this lambda never calls it; denial comes only from the
    // launcher result.
    return remember(context, onGranted, permissionLauncher) {
        {
            if (BluetoothPermissions.hasAll(context)) {
                onGranted()
            } else {
                permissionLauncher.launch(BluetoothPermissions.required())
            }
        }
    }
}

// Returns null when there is no adapter or it is already on; below API 31 the settings screen is opened instead.
private fun bluetoothEnableIntent(context: Context): Intent? {
    val adapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: return null

    if (adapter.isEnabled) return null

    // The request dialog is used only from API 31, matching the result-code check in the launcher
    // callback.
    return if (Build.VERSION.SDK_INT >= 31) {
        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    } else {
        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
    }
}
