package eltetec.user.android.module_flutter

import com.therouter.inject.ServiceProvider
import eltetec.user.android.module_flutter_api.IFlutterService

/**
 * Flutter 服务提供者
 */
// Every call returns the same shared instance, whoever looks the service up.
@get:ServiceProvider
val flutterService: IFlutterService
    get() = FlutterServiceSingleton.INSTANCE
