/*
 * Small callables that connect flows and events to the editor fragment and its views. The two
 * collector jobs suspend while collecting a flow until it ends or their scope is cancelled: one
 * hands note states to a ResultCollector, the other passes each list of add-item entries to the
 * format app bar view. A boolean handler schedules an autosave, and a scroll action asks the
 * content list to show an EditText's focused area.
 */
package ui.beldator

import android.graphics.Rect
import android.widget.EditText
import app.format.view.FormatAppBarBeldaTorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import additem.AddItemAdapterItem

class NoteStateCollector(
    private val flow: Flow<NoteState?>,
    private val fragment: BeldaTorFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ResultCollector(fragment))
    }
}

class ListFlowCollector(
    private val flow: Flow<List<AddItemAdapterItem>>,
    private val view: FormatAppBarBeldaTorView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ListCollector(view))
    }

    /**
     * Passes every collected list to the format app bar view
     */
    class ListCollector(
        private val view: FormatAppBarBeldaTorView
    ) : FlowCollector<List<AddItemAdapterItem>> {
        override suspend fun emit(value: List<AddItemAdapterItem>) {
            view.setAdapterItems(value)
        }
    }
}

class BooleanFlowHandler(private val fragment: BeldaTorFragment) : suspend (Boolean) -> Unit {
    /**
     * The boolean's value is not read; every call schedules an autosave.
     */
    override suspend fun invoke(value: Boolean) {
        fragment.scheduleAutoSave()
    }
}

/**
 * Ensures that the focused part of the EditText is visible on screen
 */
class FocusScrollAction(private val editText: EditText, private val fragment: BeldaTorFragment) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val view = editText
        val r = Rect()
        // r is filled in the EditText's own coordinates; passing false as the last argument does
        // not forbid an animated scroll.
        view.getFocusedRect(r)
        fragment.binding.contentRecycleView.requestChildRectangleOnScreen(view, r, false)
    }
}
