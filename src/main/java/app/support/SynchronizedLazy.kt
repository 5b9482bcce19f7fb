/*
 * Computes a value on first access and caches it, using double-checked locking so reads after
 * initialization skip the lock.
 */
package app.support

import java.io.Serializable

internal class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * Volatile so a value written inside the lock is seen by the unlocked first check.
     */
    @Volatile private var cachedValue: Any? = UNINITIALIZED_VALUE

    private val lock = this

    override val value: T
        get() {
            val _v1 = cachedValue
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = cachedValue
                // Checked again under the lock because another thread may have initialized it
                // while this one waited.
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    // The initializer runs at most once, so it is dropped once its value is
                    // cached.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    /**
     * Reads value only once it is cached, so toString never runs the initializer.
     */
    override fun toString(): String = if (cachedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}

/**
 * Marks a value not computed yet; distinct from any value the initializer can return, null included.
 */
private object UNINITIALIZED_VALUE
