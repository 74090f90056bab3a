/*
 * Packs several deferred jobs into one Runnable in the same way, where kind selects the job and
 * the three untyped fields are cast to the types that job expects. Each caller has to pass
 * arguments that match its kind. The last branch handles every kind other than 0 to 4. It links a
 * Task produced by a Callable to a TaskCompletionSource.
 */
package app.tasks

import androidx.fragment.app.Fragment
import androidx.media3.common.i_2
import app.database.CategoryDaoImpl
import app.database.InterceptorProgram
import app.lazy.UnitValue
import editor.functional.Supplier
import query.Queryable
import session.Session
import session.SessionImpl
import shared.DecoderEvaluation
import shared.SpanChangeCallback
import taskapi.Task
import taskapi.TaskCompletionSource
import video.VideoEventListener
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class OperationRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = first as Fragment
                val permission = second as String
                val action = third as Supplier<UnitValue>
                // The fragment must still be attached when the permission result arrives, because
                // the result callback calls requireContext.
                fragment.requestPermission(permission, action)
            }
            1 -> {
                val callback = first as VideoEventListener.Dispatcher
                val audioFormat = second as i_2
                val decoderReuseEvaluation = third as DecoderEvaluation
                callback.listener.onInputFormatChanged(audioFormat, decoderReuseEvaluation)
            }
            2 -> {
                val session = first as SessionImpl
                val task = second as Runnable
                val fragment = third as Session.Controller
                // If the task throws, complete is never called for this controller.
                task.run()
                session.stub.controllers.complete(fragment)
            }
            3 -> {
                val database = first as CategoryDaoImpl
                val it = second as Queryable
                val program = third as InterceptorProgram
                it.prepare()
                throw NullPointerException()
            }
            4 -> {
                val database = first as CategoryDaoImpl
                val sqlQuery = second as String
                val bindArgs = third as List<Any?>
                throw NullPointerException()
            }
            else -> {
                val targetCallable = first as Callable<*>
                val executor = second as Executor
                val taskCompletionSource = third as TaskCompletionSource<Any?>
                // The inner Task's completion is reported through SpanChangeCallback on the given
                // executor. If call returns something that is not a Task, the resulting
                // ClassCastException is caught below like any exception thrown by call.
                try {
                    (targetCallable.call() as Task<*>).addOnCompleteListener(
                        executor,
                        SpanChangeCallback(19, taskCompletionSource)
                    )
                } catch (ex: Exception) {
                    // Failures are recorded on the completion source's task, so run itself does
                    // not throw for them.
                    taskCompletionSource.task.setException(ex)
                }
            }
        }
    }
}
