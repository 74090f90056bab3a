/*
 * Keeps either a value or a Failure in one untyped field; exceptionOrNull returns the wrapped
 * Throwable only when the field holds a Failure, otherwise null.
 */
package app.lazy

import java.io.Serializable

inline class Result<T>(
    internal val exception: Any?
) : Serializable {

    fun exceptionOrNull(): Throwable? = if (exception is Failure) exception.exception else null

    class Failure(val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
