/*
 * Shows or hides the long-tap settings tutorial card in the fragment's tutorials container as a
 * Boolean flow emits. On true, a newly inflated card is added only if no view with the tutorial's
 * layout id is already present, so repeated true values never stack cards. On false, any such card
 * is removed, and the card's hide button calls a completer built from the fragment's view model.
 */
package app.notes.list

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.getDimenPx
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewTutorialLongTapSettingsBinding
import kotlinx.coroutines.flow.Flow

class SetupTutorialsContinuation(
  private val flow:Flow<Boolean>,
  private val fragment:NotesListFragment) {

  // Shows the long-tap settings tutorial while the flow emits true, removes it otherwise
  suspend fun collectTutorialVisibility() {
    // Collect suspends until the flow completes or the coroutine is cancelled, so the caller stays
    // busy for as long as visibility is tracked.
    flow.collect {
if(it) {
        val tutorialsContainer: LinearLayout = fragment.binding.tutorialsContainer
        val layoutInflater = fragment.layoutInflater
        val tutorialCompleter = LongTapSettingsTutorialCompleter(fragment.viewModel)

          val hasParent = tutorialsContainer.findViewById<ConstraintLayout>(R.id.tutorial_long_tap_settings_layout) != null

        if (!hasParent) {
          val binding = ViewTutorialLongTapSettingsBinding.inflate(layoutInflater)
          binding.hideTutorialButton.setOnClickListener {
            tutorialCompleter()
          }
val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
  val margin = binding.root.context.getDimenPx(R.dimen.margin_m)
  val verticalMargin = binding.root.context.getDimenPx(R.dimen.margin_sx)
  setMargins(margin, verticalMargin, margin, verticalMargin)
}
          tutorialsContainer.addView(binding.root, layoutParams)
        }
      } else {
        val tutorialsContainer: LinearLayout = fragment.binding.tutorialsContainer
        // The safe call makes false a no-op when no card is shown, such as on a first emission of
        // false.
        tutorialsContainer.findViewById<ConstraintLayout>(R.id.tutorial_long_tap_settings_layout)
          ?.let { tutorialsContainer.removeView(it) }
      }
}
}
}
