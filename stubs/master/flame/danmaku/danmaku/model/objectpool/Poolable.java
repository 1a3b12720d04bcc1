// Stand-in for DanmakuFlameMaster's poolable element (master.flame.danmaku): an element that links to
// the next free element and knows whether it is in the pool.
package master.flame.danmaku.danmaku.model.objectpool;

public interface Poolable<T> {
    void setNextPoolable(T element);

    T getNextPoolable();

    boolean isPooled();

    void setPooled(boolean isPooled);
}
