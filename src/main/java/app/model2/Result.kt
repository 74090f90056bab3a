/*
 * Represents an outcome as either Success holding a value or Fail holding a message and cause;
 * Fail also exposes shared instances for the unset and loading states.
 */
package app.model2

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Fail(val message: String, val throwable: Throwable) : Result<Nothing>() {
        companion object {
            @JvmField
            val NOT_INITIALIZED = Fail("Value not initialized", Throwable("Value not initialized"))
            @JvmField
            val LOADING = Fail("Value in Loading state", Throwable("Value in Loading state"))
        }
    }
}
