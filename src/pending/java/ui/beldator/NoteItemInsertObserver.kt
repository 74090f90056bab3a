/*
 * Reacts to insertions in the editor's content list, but only for checklist notes. For each
 * inserted range it finds the first and last add-item entries in the view model's UI list and
 * skips inserts that span the whole list. An insert right after the first add item, or right
 * before the last one, passes the matching index to g0 on the content recycler view. The details
 * are then formatted into a message for Timber.a.
 */
package ui.beldator

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import additem.AddItemAdapterItem

/**
 * Scrolls to the Add button next to newly inserted checklist items
 */
class NoteItemInsertObserver(private val fragment: BeldaTorFragment) :
    RecyclerView.AdapterDataObserver() {
    @SuppressLint("BinaryOperationInTimber")
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        with(fragment) {
            if (!viewModel.isChecklistNote) return

            val uiState = viewModel.uiState.value

            // First and last AddItem adapter indices
            val addItemFirstIndex = uiState.indexOfFirst { it is AddItemAdapterItem }
            val addItemLastIndex = uiState.indexOfLast { it is AddItemAdapterItem }

            // Read with U0 and used only in the message.
            val firstPosition = gridLayoutManagerExtended.U0()

            val itemCountAfter = uiState.size
            // An insert as large as the whole list, such as 10 items filling an empty adapter
            // whose UI list now holds 10, returns without any g0 call.
            val wasEnteredInside = itemCount == itemCountAfter

            if (wasEnteredInside) return

            // With add items at 2 and 8, an insert at 3 passes 2 to g0, an insert at 7 passes 7,
            // and an insert at 5 passes nothing.
            val scrollDescription = when {
                positionStart == addItemFirstIndex + 1 -> {
                    binding.contentRecycleView.g0(addItemFirstIndex)
                    "scroll to $addItemFirstIndex (first Add button)"
                }

                positionStart == addItemLastIndex - 1 -> {
                    binding.contentRecycleView.g0(addItemLastIndex - 1)
                    "scroll to ${addItemLastIndex - 1} (last Add button)"
                }

                else -> "no scroll"
            }

            Timber.a(
                "onItemRangeInserted: " +
                        "positionStart = $positionStart, " +
                        "itemCount = $itemCount, " +
                        "size = $itemCountAfter, " +
                        "firstVisiblePosition = $firstPosition, " +
                        "$scrollDescription"
            )
        }
    }
}
