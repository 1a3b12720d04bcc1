// Stand-in for DanmakuFlameMaster's pool manager (master.flame.danmaku): makes new elements and is told
// when one is acquired or released.
package master.flame.danmaku.danmaku.model.objectpool;

public interface PoolableManager<T extends Poolable<T>> {
    T newInstance();

    void onAcquired(T element);

    void onReleased(T element);
}
