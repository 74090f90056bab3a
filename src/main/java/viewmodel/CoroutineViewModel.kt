/*
 * Base ViewModel that launches coroutines on two main-dispatcher scopes, one using the immediate
 * variant. Each scope has a SupervisorJob, so a failed job leaves its siblings running. execute
 * and executeDefault both go through executeImpl, which picks the scope by the immediate flag.
 * executeDefault also switches the work to Dispatchers.IO.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineViewModel : ViewModel() {

    /**
     * Built lazily so the open dispatcher, which a subclass may override, is read only after the
     * subclass has been constructed.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + dispatcher)
    }

    private val immediateScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + dispatcher.immediate)
    }

    protected open val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    var loading = false

    override fun onCleared() {
        immediateScope.cancel()
    }

    fun execute(immediate: Boolean, block: suspend CoroutineScope.() -> Unit): Job {
        return executeImpl(immediate, block)
    }

    protected fun executeDefault(immediate: Boolean, block: suspend CoroutineScope.() -> Unit): Job {
        return executeImpl(immediate, block, context = Dispatchers.IO)
    }

    protected fun executeImpl(
        immediate: Boolean,
        block: suspend CoroutineScope.() -> Unit,
        context: CoroutineContext = EmptyCoroutineContext
    ): Job {
        val usedScope = if (immediate) immediateScope else scope
        return usedScope.launch(context = context) { block() }
    }
}
