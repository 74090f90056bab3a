package app.notes.list

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.callbacks.applyPadding
import app.callbacks.doOnApplyWindowInsets
import app.menu.MenuItemVisibility
import app.notes.adapter.NoteAdapterItem
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.toVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("TooManyFunctions")
class NotesListFragment : KeyboardFragment(R.layout.fragment_notes_list) {

    // DELEGATED PROPERTIES

    private val viewModel: NotesListViewModel by viewModels()

    private val notesUi by viewProperty(NotesListUi(binding))

    /**
     * lazy resolves the adapter once per fragment instance, so the same adapter is reused when the
     * view is recreated.
     */
    private val notesAdapter by lazy { objectResolver.get() }

    // LIFECYCLE

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.setupInsets()
        binding.setupMenu()
        binding.setupViewModel()

        viewModel.searchResetEvents.searchResetRepeatJob()
    }

    // FUNCTIONS

    private fun FragmentNotesListBinding.setupMenu() {
        toolbar.setup(
            isItemVisible = MenuItemVisibility::isMenuItemVisibleWithNotes,
            onItemClick = ::onAttachmentMenuItemClick,
        )
    }

    private fun FragmentNotesListBinding.setupViewModel() {
        // The sign-in button is shown only while there is no signed-in account.
        collectWhenStarted(viewModel.signInAccount) { account: GoogleSignInAccount? ->
            emptyListStub.buttons.signInButton.isVisible = account == null
        }

        collectWhenStarted(viewModel.progressData) { progressData: ProgressData ->
            notesUi.setProgress(progressData.toVO())
        }

        // Visible notes are recomputed before the selection UI switches mode.
        collectWhenStarted(viewModel.isNormalFilter) { isNormalParseResult: Boolean ->
            viewModel.updateVisibleNotes()
            notesUi.setSelectionMode(isNormalParseResult, withAnimation = true)
        }

        collectWhenStarted(viewModel.notesList) { notes: List<NoteAdapterItem> ->
            notesAdapter.submitList(notes)

            viewModel.apply {
                // The pruning runs only when something is selected and runs after submitList, so
                // the header update below sees the reduced set.
                if (selectedNoteIds.hasSelectedItems()) {
                    // keep only the selected ids that are still present in the list
                    val noteIds = state.selectedItems.map(NoteAdapterItem::id)
                    selectedNoteIds.setSelectedItems(
                        selectedNoteIds.getSelectedItems().filter { it in noteIds }.toSet()
                    )
                }
            }
            updateSelectionHeader()
        }

        collectWhenStarted(viewModel.searchCategories) { searchCategoryVOs: List<SearchCategoryVO> ->
            notesUi.setEmptyCategoriesTextVisible(searchCategoryVOs.isEmpty())
            categoriesSearchAdapter.submitList(searchCategoryVOs)
        }

        collectWhenStarted(viewModel.selectionMode) { isSelectionModeOn: Boolean ->
            notesUi.setSelectionVisible(isSelectionModeOn)
            notesUi.setCategoriesButtonVisible(isSelectionModeOn.not())
            // The back press handler must re-evaluate its state whenever selection mode flips.
            backPressHandler.invalidate()
        }

        // The header is refreshed here and again when updateNotesList makes notesList emit.
        collectWhenStarted(viewModel.selectedSet) { _: Set<Long> ->
            updateSelectionHeader()
            viewModel.updateNotesList()
        }

        collectWhenStarted(viewModel.filtersChanged) { _: Boolean ->
            menuState.isSelectionModeOn = viewModel.isSelectionModeOn()
            // Any active search filter, category selection or note selection counts as an active
            // filter.
            menuState.hasActiveFilters = viewModel.run {
                searchFilter.isActive() ||
                    selectedCategoryIds.hasSelectedItems() ||
                    selectedNoteIds.hasSelectedItems()
            }
        }
    }

    private fun FragmentNotesListBinding.setupInsets() {
        notesList.doOnApplyWindowInsets(listInsetsListener)
        fab.doOnApplyWindowInsets(fabInsetsListener)
    }

    private fun EditText.focusAndShowKeyboard(inputMethodManager: InputMethodManager) {
        // Posting to the view's message queue delays the focus and keyboard request until the
        // current pass has finished.
        post {
            // the view may already be detached when the message runs
            if (isAttachedToWindow) {
                requestFocus()
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * The insets are returned unconsumed, so other listeners still receive them.
     */
    private val listInsetsListener: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat =
        { insetView, insets, paddings ->
            insetView.applyPadding(paddings, x0.s0_2.a(insets))
            insets
        }

    private val fabInsetsListener: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat =
        { insetView, insets, paddings ->
            insetView.applyPadding(paddings, x0.s0_2.a(insets))
            insets
        }

    // REPEAT ON LIFECYCLE JOB

    private fun Flow<Boolean>.searchResetRepeatJob() {
        repeatOnLifecycle {
            // collectLatest cancels a resetSearch still in progress when a newer reset event
            // arrives.
            this.collectLatest {
                viewModel.resetSearch()
            }
        }
    }
}
