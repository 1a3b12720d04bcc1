/*
 * Wraps any Pool so that each acquire and release runs inside a synchronized block on one lock
 * object. By default the lock is the wrapper itself, but passing a shared lock lets several pools
 * use one monitor.
 */
package danmaku.objectpool;

import master.flame.danmaku.danmaku.model.objectpool.Pool;
import master.flame.danmaku.danmaku.model.objectpool.Poolable;

public class SynchronizedPool<T extends Poolable<T>> implements Pool<T> {
    public final Pool<T> delegate;
    public final Object lock;

    public SynchronizedPool(Pool<T> pool) {
        delegate = pool;
        lock = this;
    }

    public SynchronizedPool(Pool<T> pool, Object syncLock) {
        delegate = pool;
        lock = syncLock;
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return delegate.acquire();
        }
    }

    @Override
    public void release(T t) {
        synchronized (lock) {
            delegate.release(t);
        }
    }

}
