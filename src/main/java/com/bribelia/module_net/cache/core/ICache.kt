/*
 * Suspending string-keyed cache: read by key, write with a success flag, clear all.
 */
package com.bribelia.module_net.cache.core

interface ICache<T> {
    suspend fun read(key: String): T?

    suspend fun write(key: String, value: T): Boolean

    suspend fun clearAllCache()
}
