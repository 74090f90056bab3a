/*
 * Shows a bottom sheet listing link actions and reports the tapped one to a listener fragment. The
 * companion's show packs the actions, header text, an id and a bundle holding the URL into the
 * fragment's arguments, and opens a sheet only if none is already added under TAG. onAttach finds
 * the listener before any view exists. onViewCreated reads the arguments back and adds one row per
 * action. A tap closes the sheet and hands the action, id and data bundle to that listener.
 */
package action

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import app.callbacks.applyWindowInsets
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.SheetActionBinding
import base.BaseBottomSheetFragment as InjectingFragment
import sheet.behavior

class ActionSheetFragment : InjectingFragment(R.layout.sheet_action) {

    companion object {
        val TAG: String = Companion::class.java.name

        fun show(context: Context, fm: FragmentManager, url: String) {
            val headerText = context.getString(R.string.link)
            val actions = listOf<MenuItemModel>(
                NoteAction.COPY_TO_CLIPBOARD, NoteAction.OPEN_LINK,
                NoteAction.EDIT_LINK
            )
            // The URL travels in a nested bundle that onAction passes on unchanged as the data
            // argument.
            val bundle = bundleOf("KEY_DATA_URL" to url)
            val existing = fm.findFragmentByTag(TAG)
            // A new sheet is shown only when no fragment has this tag, or when isAdded is false for
            // it.
            if (existing == null || !existing.isAdded) {
                ActionSheetFragment().apply {
                    arguments = bundleOf(
                        "KEY_ACTIONS" to actions.toTypedArray(),
                        "KEY_HEADER" to headerText,
                        "KEY_ID" to 0L,
                        "KEY_DATA" to bundle
                    )
                }.show(fm, TAG)
            }
        }
    }


    private val binding: SheetActionBinding by FragmentBindingProperty()
    private lateinit var listener: ItemClickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bottom padding becomes the given bottom padding plus the bottom system window inset.
        binding.root.applyWindowInsets { insetView, insets, paddings ->
            insetView.updatePadding(bottom = paddings.bottom + insets.systemWindowInsetBottom)
            insets
        }

        binding.header.text = requireArguments().getString("KEY_HEADER", "")

        // The actions are read back as a serialized array; if the key is missing or holds another
        // type, the sheet fails with an error.
        val actions = requireArguments().getSerializable("KEY_ACTIONS") as? Array<MenuItemModel>
            ?: error("Require argument KEY_ACTIONS")

        actions.forEach { action ->
            val actionView = ActionView(requireContext()).apply {
                // Inside ActionView's apply, binding resolves to the row's own ViewActionBinding,
                // not the sheet's binding.
                with(binding) {
                    action.iconIdRes?.let { icon.setImageResource(it) }
                    action.textIdRes?.let { text.setText(it) }
                    // The label is set after the text resource, so a labeled item shows its label
                    // even when it also has textIdRes.
                    if (action is LabeledMenuItem) text.text = action.label
                }
            }
            actionView.binding.root.setOnClickListener(
                ActionClickListener(action, ::onAction)
            )
            binding.container.addView(actionView)
        }
        // skipCollapsed makes a downward drag hide the sheet instead of stopping half open, and
        // the sheet opens fully expanded.
        behavior.skipCollapsed = true
        behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onAction(action: MenuItemModel) {
        dismiss()
        // The id is always 0L when the sheet comes from show, and a missing data bundle becomes an
        // empty one.
        listener.onItemClick(action, requireArguments().getLong("KEY_ID"), requireArguments().getBundle("KEY_DATA") ?: bundleOf())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the first fragment in the activity's fragment manager that implements
        // ItemClickListener; with none, attaching fails.
        listener = requireActivity().supportFragmentManager.fragments.filterIsInstance<ItemClickListener?>().firstOrNull()
            ?: error("Dialog listener must be nonnull")
    }
}
