// Stand-in for DanmakuFlameMaster's object-pool interface (master.flame.danmaku): hands out and takes
// back reusable elements.
package master.flame.danmaku.danmaku.model.objectpool;

public interface Pool<T extends Poolable<T>> {
    T acquire();

    void release(T element);
}
