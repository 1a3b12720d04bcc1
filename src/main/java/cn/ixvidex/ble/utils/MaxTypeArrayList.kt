/*
 * Keeps only the newest maxLength items in a deque, dropping the oldest on each add once full,
 * while total counts every add since the last clear.
 */
package cn.ixvidex.ble.utils

class MaxTypeArrayList<T : Any>(val maxLength: Int) {
    private val items = ArrayDeque<T>(maxLength + 1)
    /**
     * Can exceed maxLength: with maxLength 3, five adds leave the last three items and total 5.
     */
    var total: Int = 0
        private set
    
    val list: List<T>
        get() = items
    
    fun addAll(array: Array<out T>) {
        array.forEach { add(it) }
    }
    
    fun addAll(array: List<T>) {
        array.forEach { add(it) }
    }
    
    fun add(o: T) {
        if (items.size >= maxLength) {
            items.removeFirst()
        }
        items.add(o)
        total += 1
    }
    
    fun clear() {
        items.clear()
        total = 0
    }
}
