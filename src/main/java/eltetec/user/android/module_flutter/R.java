package eltetec.user.android.module_flutter;

public final class R {
    public static final class id {
        public static int flutter_container = 2131362623;
    }

    public static final class layout {
        public static int activity_flutter_container = 2131558432;
    }
}
