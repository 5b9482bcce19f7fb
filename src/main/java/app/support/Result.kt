/*
 * Serializable result holder that stores failures as Failure objects; exceptionOrNull returns the
 * exception only when given such a Failure.
 */
package app.support

import java.io.Serializable

class Result<out T> : Serializable {
    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
                when (value) {
                    is Failure -> value.exception
                    else -> null
                }
    }

    internal class Failure(val exception: Throwable) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, which matches hashCode.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
