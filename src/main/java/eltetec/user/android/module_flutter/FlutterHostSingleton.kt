package eltetec.user.android.module_flutter

import eltetec.user.android.module_flutter_api.IFlutterHost

/**
 * The one Flutter host of the app, shared by the Flutter service and the communication manager.
 */
object FlutterHostSingleton : IFlutterHost by FlutterHostImpl()
