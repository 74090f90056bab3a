/*
 * Holds a continuation that accepts a FileCreateMode or null.
 */
package app.file

class CreateModeContinuation(
    val continuation: kotlin.coroutines.Continuation<in FileCreateMode?>,
)
