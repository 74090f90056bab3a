/*
 * Shows or removes the favourites tutorial card in the notes list fragment's tutorials container,
 * driven by a Boolean flow. collect hands every emitted value to one handler for as long as the
 * flow runs. A true value inflates the card once and wires its hide button to
 * CompleteTutorialFavouritesAdapter. A false value removes the card if it is present. Unlike the
 * reachability tutorial, a true value here is applied without checking fragment state first.
 */
package app.notes.list

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.getDimenPx
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewTutorialFavouritesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object FavouritesTutorialJob {

    suspend fun collect(showFlow: Flow<Boolean>, fragment: NotesListFragment) {
        showFlow.collect(FavouritesTutorialHandler(fragment))
    }

    class FavouritesTutorialHandler(
        private val fragment: NotesListFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                val binding = fragment.binding
                val container = binding.tutorialsContainer
                val inflater = fragment.getLayoutInflater()

                // should we add a tutorial layout?
                val completer = CompleteTutorialFavouritesAdapter(fragment.viewModel)
                // The lookup keeps repeated true values from stacking duplicate cards. It relies
                // on the inflated layout's root carrying R.id.tutorial_favourites_layout.
                val id = container.findViewById<View>(R.id.tutorial_favourites_layout)
                if (id == null) {
                    ViewTutorialFavouritesBinding.inflate(inflater).apply {
                        // The click only invokes the completer; within this class, the card is
                        // removed only when a false value arrives.
                        hideTutorialButton.setOnClickListener { completer() }

                        // Full width and content height, with margin_m in pixels on the left and
                        // right and margin_sx on the top and bottom.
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
                val id = container.findViewById<ConstraintLayout>(R.id.tutorial_favourites_layout)
                // A false value with no card showing does nothing, so repeated false values leave
                // the container unchanged.
                if (id != null) {
                    container.removeView(id)
                }
            }
        }
    }
}
