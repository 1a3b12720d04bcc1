/*
 * Passes a value only when every listed predicate accepts it, so an empty list accepts everything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.format

import kotlinx.datetime.internal.format.Predicate

internal class AllPredicate<in T>(
    private val predicates: List<Predicate<T>>,
) : Predicate<T> {

    override fun test(value: T): Boolean = predicates.all { it.test(value) }
}
