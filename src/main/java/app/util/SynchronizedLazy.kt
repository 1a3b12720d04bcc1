/*
 * Lazy value with double-checked locking. A volatile read serves the fast path, and the
 * synchronized block checks again before it runs the initializer. On success the initializer is
 * run once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.UNINITIALIZED_VALUE

      class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null)
          : Lazy<T>, Serializable {
        private var initializer: (() -> T)? = initializer

        /**
         * A sentinel marks the unset state, so null can still be a valid cached value.
         */
        @Volatile private var cachedValue: Any? = UNINITIALIZED_VALUE

        // monitor guarding initialization; defaults to this instance
        private val lock = lock ?: this

        override val value: T
          get() {
            val _v1 = cachedValue
            if (_v1 !== UNINITIALIZED_VALUE) {
              @Suppress("UNCHECKED_CAST")
              return _v1 as T
            }

            return synchronized(lock) {
              // Another thread may have finished initializing while this one waited for the lock.
              val _v2 = cachedValue
              if (_v2 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST") (_v2 as T)
              }
              else {
                // If the initializer throws, nothing is cached and the next access tries again.
                val typedValue = initializer!!()
                cachedValue = typedValue
                initializer = null
                typedValue
              }
            }
          }

        override fun isInitialized(): Boolean  = cachedValue !== UNINITIALIZED_VALUE

        override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

        /**
         * Serializes as an already-initialized lazy, which forces computation first.
         */
        private fun writeReplace(): Any = InitializedLazyImpl(value)
      }
