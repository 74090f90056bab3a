/*
 * Unwraps a Result to its value, its exception or null. Runs a suspending call, transforms the
 * response and turns any exception thrown by the call or the transform into a Fail carrying the
 * given tag.
 */
@file:JvmName("ResultKt")

package app.model2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Result.Success -> this.data
    is Result.Fail -> throw throwable
}

fun <T> Result<T>.getOrNull(): T? = when (this) {
    is Result.Success -> this.data
    is Result.Fail -> null
}

suspend fun <S : Any, D : Any> safeApiCall(
    errorTag: String,
    transformer: (S) -> D,
    apiCall: suspend () -> S
): Result<D> {
    return try {
        val networkResult = withContext(coroutineContext) { apiCall() }
        Result.Success(transformer(networkResult))
    } catch (e: Throwable) {
        // The transformer runs inside the try, so a throwing transformer is also reported under
        // errorTag.
        Result.Fail(errorTag, e)
    }
}

suspend fun <S : Any, D : Any> safeApiCallWithoutTag(
    transformer: (S) -> D,
    apiCall: suspend () -> S
): Result<D> {
    return safeApiCall("", transformer, apiCall)
}

/**
 * S carries no non-null bound here, so a null response reaches the transformer and becomes Success
 * if the transformer returns normally.
 */
suspend fun <S, D> safeApiCallNullable(
    errorTag: String,
    transformer: (S?) -> D,
    apiCall: suspend () -> S?
): Result<D> {
    return try {
        val networkResult = withContext(coroutineContext) { apiCall() }
        Result.Success(transformer(networkResult))
    } catch (e: Throwable) {
        Result.Fail(errorTag, e)
    }
}
