/*
 * Shows or removes the reachability tutorial card in the notes list fragment's tutorials
 * container, driven by a Boolean flow. collect hands every value to one handler for as long as the
 * flow runs. A true value adds the card at most once, and only when all of these hold: the
 * fragment is added, search is inactive, the filter isn't archive or trash, and the reachability
 * controller's state isn't active. A false value removes any card that is showing.
 */
package app.notes.list

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.getDimenPx
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewTutorialReachabilityBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object ReachabilityTutorialJob {

    suspend fun collect(showFlow: Flow<Boolean>, fragment: NotesListFragment) {
        showFlow.collect(ReachabilityTutorialHandler(fragment))
    }

    class ReachabilityTutorialHandler(
        private val fragment: NotesListFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // A true value that fails a check returns without touching the views. If a card is
            // already showing, it stays until a false value arrives.
            if (value) {
                // check that we can show the tutorial
                if (!fragment.isAdded) {
                    return
                }
                if (fragment.isSearchActive || fragment.viewModel.isArchiveOrTrashFilter()) {
                    return
                }
                if (fragment.reachabilityController.state.activeState) {
                    return
                }

                val binding = fragment.binding
                val container = binding.tutorialsContainer
                val inflater = fragment.getLayoutInflater()

                // should we add a tutorial layout?
                val completer = ReachabilityTutorialCompleter(fragment.viewModel)
                // The id lookup stops repeated true values from adding a second card; the inflated
                // root must carry R.id.tutorial_reachability_layout.
                val id = container.findViewById<View>(R.id.tutorial_reachability_layout)
                if (id == null) {
                    ViewTutorialReachabilityBinding.inflate(inflater).apply {
                        hideTutorialButton.setOnClickListener { completer() }

                        // Full width and content height, with margin_m in pixels on the sides and
                        // margin_sx above and below, matching the favourites card.
                        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            val horizontalMargin = root.context.getDimenPx(R.dimen.margin_m)
                            val verticalMargin = root.context.getDimenPx(R.dimen.margin_sx)
                            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                        }
                        container.addView(root, params)
                    }
                }
            } else {
                // hide the tutorial
                val binding = fragment.binding
                val container = binding.tutorialsContainer
                val id = container.findViewById<ConstraintLayout>(R.id.tutorial_reachability_layout)
                // When no card is present, a false value changes nothing.
                if (id != null) {
                    container.removeView(id)
                }
            }
        }
    }
}
