/*
 * Sorts pairs by their Long first value, largest first, ignoring the second.
 */
package com.bribelia.module_func_device.data.repository

import java.util.Comparator

class LatestNonNullOfComparator<T> : Comparator<Pair<Long, T>> {
    override fun compare(a: Pair<Long, T>, b: Pair<Long, T>): Int = compareValues(b.first, a.first)
}
