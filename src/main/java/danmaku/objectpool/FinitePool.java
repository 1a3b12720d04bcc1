/*
 * Keeps released elements in a linked stack threaded through each element's next pointer, with
 * head as the top and size as its length. acquire pops the top or asks the manager for a new
 * instance, and release pushes while room remains. No locking is done here.
 */
package danmaku.objectpool;

import master.flame.danmaku.danmaku.model.objectpool.Pool;
import master.flame.danmaku.danmaku.model.objectpool.Poolable;
import master.flame.danmaku.danmaku.model.objectpool.PoolableManager;

public class FinitePool<T extends Poolable<T>> implements Pool<T> {
    public final boolean unlimited;
    public final int maxSize;
    public final PoolableManager<T> manager;
    public T head;
    public int size;

    public FinitePool(PoolableManager<T> poolableManager) {
        manager = poolableManager;
        maxSize = 0;
        unlimited = true;
    }

    public FinitePool(PoolableManager<T> poolableManager, int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("The pool limit must be > 0");
        }
        manager = poolableManager;
        maxSize = limit;
        unlimited = false;
    }

    @Override
    public T acquire() {
        T t = head;
        if (t != null) {
            head = t.getNextPoolable();
            size--;
        } else {
            t = manager.newInstance();
        }
        if (t != null) {
            t.setNextPoolable(null);
            t.setPooled(false);
            manager.onAcquired(t);
        }
        return t;
    }

    @Override
    public void release(T element) {
        if (!element.isPooled()) {
            // A full pool drops the element: with maxSize 2 and size 2, a third release is not
            // stored, yet onReleased still runs.
            if (unlimited || size < maxSize) {
                size++;
                element.setNextPoolable(head);
                element.setPooled(true);
                head = element;
            }
            manager.onReleased(element);
            return;
        }
        // An element that is already pooled is neither pushed again nor passed to onReleased, so
        // one element cannot sit twice in the stack.
        System.out.print("[FinitePool] Element is already in pool: " + element);
    }

}
