/*
 * Shows a grid of category icons in a dialog, lets the user pick one and reports it to a listener
 * found among the activity's fragments. The main color and the current icon come from fragment
 * arguments and are passed to the view model in onCreate. Tapping a grid item stores its icon in
 * the view model. The select button hands that value to the listener and dismisses the dialog.
 * While the view is started, the view model's items flow feeds the grid adapter.
 */
package app.categories.icon

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import category.box.CategoriesBoxAdapterFactory
import app.categories.items.CategoryIconDelegate
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.DialogCategoryIconsBinding
import com.lornenix.maxnote.domain.CategoryIcon
import app.injection.android.LayoutDialogFragment
import app.ui.effects.applyEdgeColor
import grid.ItemAdapter
import grid.SpanSizeProvider
import util.ContextUtil
import app.view.disableItemAnimations

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryIconsDialogFragment : LayoutDialogFragment(R.layout.dialog_category_icons) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onAttach to the first fragment in the activity's fragment manager that implements
     * Listener. Attaching throws if no fragment does.
     */
    lateinit var listener: Listener

    /**
     * The factory must be filled before onCreate, where the view model is first used.
     */
    private val viewModel by viewModels<CategoryIconsViewModel> { viewModelFactory }
    private val binding: DialogCategoryIconsBinding by FragmentBindingProperty()

    /**
     * Read from the arguments on first access. requireArguments throws if the fragment was created
     * without arguments.
     */
    private val argMainColor: Int by argument(KEY_MAIN_COLOR)
    private val selectedCategoryIcon: CategoryIcon by argument(KEY_SELECTED_CATEGORY_ICON)

    /**
     * Starts with 5 spans, which onViewCreated replaces once the width is known. It is lazy
     * because requireContext needs the fragment to be attached. The color is passed as a property
     * reference, not as a value.
     */
    private val adapter: ItemAdapter by lazy {
        ItemAdapter(
            5,
            CategoriesBoxAdapterFactory(
                Rect(
                    0,
                    ContextUtil.dimenPx(requireContext(), R.dimen.margin_lx),
                    0,
                    ContextUtil.dimenPx(requireContext(), R.dimen.margin_ml)
                ),
                ::argMainColor
            ),
            CategoryIconDelegate(
                enabled = true,
                selectable = true,
                onClick = { item ->
                    viewModel.categoryIcon = item.icon
                }
            )
        )
    }

    /**
     * The width one icon takes in a row: the icon size plus one small margin. It is the divisor
     * for the column count.
     */
    private val itemWidth by lazy {
        ContextUtil.dimenPx(requireContext(), R.dimen.category_medium_icon_size) +
            ContextUtil.dimenPx(requireContext(), R.dimen.margin_sx)
    }

    private val horizontalPadding by lazy {
        ContextUtil.dimenPx(requireContext(), R.dimen.margin_l) * 2
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<Listener?>()
            .firstOrNull()
            ?: error("CategoryIconsDialogFragment.Listener must be nonnull")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(argMainColor, selectedCategoryIcon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyEdgeColor(argMainColor, binding.recyclerView)
        binding.recyclerView.apply {
            adapter = this@CategoryIconsDialogFragment.adapter
            disableItemAnimations()
            layoutManager = GridLayoutManager(requireContext(), 5).apply {
                spanSizeLookup = SpanSizeProvider(this@CategoryIconsDialogFragment.adapter)
            }
            doOnPreDraw {
                // Fit as many icons per row as the available width allows
                val recyclerView = binding.recyclerView
                // For example, a 1000 px wide list with 64 px of padding and 120 px items gives
                // 936 / 120 = 7 columns. The adapter and the layout manager get the same count so
                // that span sizes agree.
                val itemsPerRow = (recyclerView.width - horizontalPadding).floorDiv(itemWidth)
                this@CategoryIconsDialogFragment.adapter.spanCount = itemsPerRow
                (recyclerView.layoutManager as GridLayoutManager).spanCount = itemsPerRow
            }
        }
        binding.selectButton.setOnClickListener {
            // Sends the icon that the view model currently holds, which grid taps update.
            listener.onIconSelected(viewModel.categoryIcon)
            dismiss()
        }

        val itemsFlow = viewModel.itemsState.itemsFlow
        val lifecycleOwner = viewLifecycleOwner
        val itemAdapter = adapter
        // Main.immediate runs the collector on the main thread without an extra dispatch.
        // repeatOnLifecycle cancels collection on stop and restarts it on each start, so the
        // adapter only receives lists while the view is started.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                itemsFlow.collect { state ->
                    itemAdapter.submitList(state)
                }
            }
        }
    }

    interface Listener {
        fun onIconSelected(icon: CategoryIcon)
    }

    companion object {
        private const val KEY_MAIN_COLOR = "KEY_MAIN_COLOR"
        private const val KEY_SELECTED_CATEGORY_ICON = "KEY_SELECTED_CATEGORY_ICON"

        val TAG: String = javaClass.name
    }
}

/** Lazily reads a required argument of type [T] from the fragment's arguments. */
@Suppress("DEPRECATION")
private inline fun <reified T : Any> Fragment.argument(key: String): Lazy<T> = lazy {
    val arguments = requireArguments()
    // Picks a Bundle getter from the reified type. Primitive getters return 0 or false for a
    // missing key, so the final missing-argument error can only fire for object types. A stored
    // value of another type fails the final cast with ClassCastException.
    val value: Any? = when (T::class) {
        Boolean::class -> arguments.getBoolean(key)
        Double::class -> arguments.getDouble(key)
        Float::class -> arguments.getFloat(key)
        Int::class -> arguments.getInt(key)
        Long::class -> arguments.getLong(key)
        Bundle::class -> arguments.getBundle(key)
        String::class -> arguments.getString(key)
        CharSequence::class -> arguments.getCharSequence(key)
        // Lists and sets are read as Serializable, so they must have been stored that way.
        List::class, Set::class -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(key, Serializable::class.java)
        } else {
            arguments.getSerializable(key) as? Serializable
        }
        else -> if (Serializable::class.java.isAssignableFrom(T::class.java)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(key, Serializable::class.java)
            } else {
                arguments.getSerializable(key) as? Serializable
            }
        } else {
            if (!Parcelable::class.java.isAssignableFrom(T::class.java)) {
                error("Unsupported arg class ${T::class}")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(key, Parcelable::class.java)
            } else {
                arguments.getParcelable<Parcelable>(key)
            }
        }
    }
    (value as T?) ?: error("Missing arg $key")
}
