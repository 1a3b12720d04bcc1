// Stand-in for Luban's compression listener (top.zibin.luban): told when a compression starts, and
// the compressed file or the error when it ends (on the main thread).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
