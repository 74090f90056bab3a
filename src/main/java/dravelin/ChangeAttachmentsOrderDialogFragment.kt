/*
 * Shows a dialog where image attachments are reordered by dragging, then hands the new order to a
 * Listener fragment. onCreate seeds the view model from the arguments. onViewCreated wires up the
 * adapter, the ItemTouchHelper and a chain of observers: attachmentsState feeds attachmentItems,
 * which feeds displayItems, which goes to the adapter. Drags reach ItemMoveHandler, which changes
 * only attachmentsState, so the observer chain redraws the list; the save button sends that state
 * with MimeType.IMAGE. The helpers at the bottom read typed values from the arguments Bundle.
 */
package dravelin

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.DialogChangeAttachmentsOrderBinding
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.R
import app.recycler.ChecklistDragState
import app.ui.effects.applyEdgeColor
import app.zalrino.FeedItemDelegate
import app.notes.util.AnalyticsLogger
import util.ContextUtil
import app.injection.android.LayoutDialogFragment
import adapter.DelegatingAdapter
import category.box.CategoriesBoxAdapterFactory
import brilevel.ImagePositionAdapterDelegate
import java.io.Serializable
import javax.inject.Inject

class ChangeAttachmentsOrderDialogFragment :
    LayoutDialogFragment(R.layout.dialog_change_attachments_order) {
    private val binding by FragmentBindingProperty<DialogChangeAttachmentsOrderBinding>()
    /**
     * Read on first access. For Int, Bundle.getInt returns 0 when the key is absent, so a missing
     * color never raises the missing-arg error.
     */
    private val argMainColor: Int by lazy { requireArg<Int>(KEY_MAIN_COLOR) }
    /**
     * requireArg reads a List with getSerializable, so the caller must store a Serializable list;
     * the element type is never checked.
     */
    private val attachments: List<Attachment> by lazy { requireArg<List<Attachment>>(KEY_ATTACHMENTS) }
    val viewModel by viewModels<ChangeAttachmentsOrderViewModel> { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsLogger

    private lateinit var listener: Listener

    /**
     * Built on first use in onViewCreated, after the context exists. Taking the startDrag
     * reference forces itemTouchHelper and dragCallback to be created, and the margin Rect uses
     * margin_l in pixels on all four sides.
     */
    private val adapter by lazy {
        val margin = ContextUtil.dimenPx(requireContext(), R.dimen.margin_l)
        DelegatingAdapter(
            CategoriesBoxAdapterFactory(
                Rect(
                    margin,
                    margin,
                    margin,
                    margin
                ),
                ::argMainColor
            ),
            FeedItemDelegate(2),
            ImagePositionAdapterDelegate(itemTouchHelper::startDrag)
        )
    }

    /**
     * Gets ItemMoveHandler as its move function, and that handler reads this fragment's viewModel
     * on every drag step.
     */
    private val dragCallback by lazy { ChecklistDragState(false, false, false, ItemMoveHandler(this), null) }
    private val itemTouchHelper by lazy { ItemTouchHelper(dragCallback) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException with this message when no fragment in the activity
        // implements Listener.
        listener = checkNotNull(lookupListener()) {
            "ChangeAttachmentsOrderDialogFragment.Listener must be nonnull"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null only on first creation, so recreating the fragment does not log the event
        // again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_change_attachments_order_sheet")
        }
        // Runs on every onCreate, but the view model's initialized flag makes later calls do
        // nothing, so a reordered list survives recreation.
        viewModel.init(attachments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyEdgeColor(argMainColor, binding.recyclerView)
        binding.recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.saveButton.setOnClickListener {
            listener.onAttachmentsOrderChanged(MimeType.IMAGE, viewModel.attachmentsState.currentValue())
        }

        // Each observer ignores its argument and rereads currentValue, so a new order rebuilds
        // every attachment item and then the whole display list.
        viewModel.attachmentsState.observe(viewLifecycleOwner) { attachments ->
            viewModel.attachmentItems.update(viewModel.toAttachmentItems(viewModel.attachmentsState.currentValue()))
        }
        viewModel.attachmentItems.observe(viewLifecycleOwner) { attachments ->
            viewModel.displayItems.update(viewModel.buildDisplayItems())
        }
        viewModel.displayItems.observe(viewLifecycleOwner) { items -> adapter.submitList(viewModel.displayItems.currentValue()) }

        // After recreation this direct submit is skipped, and the list arrives only through the
        // displayItems observer.
        if (savedInstanceState == null) {
            adapter.submitList(viewModel.buildDisplayItems())
        }
    }

    /**
     * Checks only the fragments of the activity's own manager, not the activity itself or child
     * fragments. The last match wins, and the result is null if none match.
     */
    private fun lookupListener(): Listener? =
        requireActivity().supportFragmentManager.fragments.filterIsInstance<Listener?>().lastOrNull()

    interface Listener {
        fun onAttachmentsOrderChanged(
            imageType: MimeType,
            attachments: List<Attachment>,
        )
    }

    companion object {
        val tag: String = Companion::class.java.name

        const val KEY_MAIN_COLOR = "KEY_MAIN_COLOR"
        const val KEY_ATTACHMENTS = "KEY_ATTACHMENTS"
    }
}

// Reads a required argument of the given type from the fragment's arguments.
private inline fun <reified T : Any> Fragment.requireArg(key: String): T {
    val bundle = requireArguments()
    val value: Any? = when (T::class) {
        Boolean::class -> bundle.getBoolean(key)
        Double::class -> bundle.getDouble(key)
        Float::class -> bundle.getFloat(key)
        Int::class -> bundle.getInt(key)
        Long::class -> bundle.getLong(key)
        Bundle::class -> bundle.getBundle(key)
        String::class -> bundle.getString(key)
        CharSequence::class -> bundle.getCharSequence(key)
        List::class -> bundle.serializableArg(key)
        Set::class -> bundle.serializableArg(key)
        else -> when {
            Serializable::class.java.isAssignableFrom(T::class.java) -> bundle.serializableArg(key)
            Parcelable::class.java.isAssignableFrom(T::class.java) -> bundle.parcelableArg(key)
            else -> error("Unsupported arg class ${T::class}")
        }
    }
    // A value of the wrong type in the Serializable or Parcelable branches fails here with
    // ClassCastException, and a null value raises the missing-arg error.
    return value as T? ?: error("Missing arg $key")
}

/**
 * From API 33 the typed getter is used; older releases fall back to the deprecated untyped one,
 * which parcelableArg mirrors below.
 */
private fun Bundle.serializableArg(key: String): Serializable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, Serializable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key)
    }

private fun Bundle.parcelableArg(key: String): Parcelable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, Parcelable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key)
    }
