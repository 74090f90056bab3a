/*
 * Adds or removes the long-tap-categories tutorial card in the fragment's tutorials container for
 * each emitted Boolean. True inflates the card, wires its hide button to a
 * LongTapCategoriesTutorialCompleter and inserts it with margins. False removes the card if
 * present, so repeated emissions of either value leave at most one card.
 */
package app.notes.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.util.getDimenPx
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewTutorialLongTapCategoriesBinding
import kotlinx.coroutines.flow.FlowCollector

class TutorialsHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean
        if (value) {
            val tutorialsContainer = fragment.binding.tutorialsContainer
            val inflater = fragment.getLayoutInflater()
            // The completer wraps the view model and runs only when the card's hide button is
            // clicked.
            val completer = LongTapCategoriesTutorialCompleter(fragment.viewModel)

            // Add the tutorial only once
            val existing = tutorialsContainer.findViewById<ConstraintLayout?>(R.id.tutorial_long_tap_categories_layout)
            if (existing == null) {
                val tutorialBinding = ViewTutorialLongTapCategoriesBinding.inflate(inflater)
                tutorialBinding.hideTutorialButton.setOnClickListener { completer() }

                // The card takes the full width and wraps its height; margin_m is applied left and
                // right, margin_sx top and bottom, both resolved to pixels from the card's
                // context.
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                val horizontalMargin = tutorialBinding.root.context.getDimenPx(R.dimen.margin_m)
                val verticalMargin = tutorialBinding.root.context.getDimenPx(R.dimen.margin_sx)
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

                tutorialsContainer.addView(tutorialBinding.root, params)
            }
        } else {
            val tutorialsContainer = fragment.binding.tutorialsContainer
            // findViewById yields null when no card is shown, so a false emission with no card
            // does nothing.
            tutorialsContainer.findViewById<ConstraintLayout?>(R.id.tutorial_long_tap_categories_layout)?.let {
                tutorialsContainer.removeView(it)
            }
        }
    }
}
