package eltetec.user.android.module_flutter_api;

public final class R {
}
