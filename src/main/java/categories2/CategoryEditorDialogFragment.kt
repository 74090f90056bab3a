/*
 * Runs one dialog that either creates or edits a category. onCreate reads the starting category
 * from the arguments and seeds the view model once. onViewCreated wires the title field, option
 * buttons and pickers so that each input writes a new copy of the category into
 * viewModel.category. Collectors of the view model's flows then redraw the form, the flags, the
 * pick lists and the animated color from that state. Any emission of stateCollector dismisses the
 * dialog.
 */
package categories2

import adapter.DelegatingAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.animation.DefaultAnimatorSpec
import app.callbacks.hideKeyboard
import app.categories.icon.CategoryIconsDialogFragment
import app.categories.items.CategoryIconDelegate
import app.colorpicker.ColorPickerListener
import app.colors.items.ColorDelegate
import app.core.KeyboardVisibilityState
import app.core.ThemeSettings
import app.dialog.DeleteCategoryDialog
import app.dialog.ListenerFragment
import app.injection.android.LayoutDialogFragment
import app.notes.util.UniversalDialogListener
import app.platform.bundleOf
import app.util2.getColorCompat
import app.ui.effects.applyNestedScrollEdgeColor
import app.util2.ColorUtils
import app.view.disableItemAnimations
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.DialogCategoryEditorBinding
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import java.io.Serializable
import javax.inject.Inject

/**
 * A single dialog fragment for both creation and editing
 */
class CategoryEditorDialogFragment : LayoutDialogFragment(R.layout.dialog_category_editor),
    ColorPickerListener,
    UniversalDialogListener,
    CategoryIconsDialogFragment.Listener {

    /**
     * Must be injected before viewModel is first read in onCreate, because the viewModels factory
     * lambda reads this field when the view model is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var optionalService: KeyboardVisibilityState
    
    val binding by FragmentBindingProperty<DialogCategoryEditorBinding>()

    val viewModel by viewModels<CategoryEditViewModel> { viewModelFactory }

    /**
     * Turns a stored category color into display data. The categoryFlow collector uses it to pick
     * the accent color for the scroll edge.
     */
    private val colorMapper by lazy { uiSettingsService.themeColors }
    /**
     * Lazy because resolving a color needs the fragment's context, which exists only after attach.
     */
    val cardBackgroundColor by lazy {
        getColorCompat(
            R.color.buttonAlphaAccentBackgroundTheme,
            this
        )
    }
    /**
     * The integer resource is converted to Long because DefaultAnimatorSpec takes the duration as
     * a Long.
     */
    private val colorChangeDuration by lazy {
        resources.getInteger(R.integer.color_change_duration).toLong()
    }

    private val colorsAdapter by lazy {
        DelegatingAdapter(ColorDelegate(ColorItemSelectedHandler(this)))
    }

    private val iconsAdapter by lazy {
        DelegatingAdapter(CategoryIconDelegate(false, false, IconItemSelectedHandler(this)))
    }

    /**
     * Its start color is the view model's category color at first access. That first access
     * happens inside the categoryFlow collector, so onCreate has already seeded the category by
     * then.
     */
    private val animatorSpec by lazy {
        DefaultAnimatorSpec(
            viewModel.category.color,
            colorChangeDuration,
            ColorChangeHandler(this)
        )
    }

    /**
     * requireArguments throws if show was bypassed and no arguments were set. The Serializable
     * check runs first, so a Category that implements both interfaces is always read through the
     * Serializable getters. On API 33 and later, the typed getters are used.
     */
    private val initialCategory by lazy {
        val bundle = requireArguments()
        // Categories are passed either as Serializable or as Parcelable
        val argument: Any? = when {
            Serializable::class.java.isAssignableFrom(Category::class.java) ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(KEY_INITIAL_CATEGORY, Serializable::class.java)
                } else {
                    bundle.getSerializable(KEY_INITIAL_CATEGORY)
                }

            Parcelable::class.java.isAssignableFrom(Category::class.java) ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(KEY_INITIAL_CATEGORY, Parcelable::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(KEY_INITIAL_CATEGORY)
                }

            else -> error("Unsupported arg class ${Category::class}")
        }
        // A missing key gives null, which fails here and names the key. A value of another class
        // fails at the cast instead.
        argument as Category? ?: error("Missing arg $KEY_INITIAL_CATEGORY")
    }

    companion object {
        /**
         * show uses the same tag both to look for a running dialog and to show a new one.
         */
        private val TAG = Companion::class.java.name

        fun show(fragmentManager: FragmentManager, initialCategory: Category) {
            val existingDialog = fragmentManager.findFragmentByTag(TAG)
            // A second show call while the dialog is added returns early, so repeated taps do not
            // stack dialogs. A fragment that is found but not yet added does not block the call.
            if (existingDialog != null && existingDialog.isAdded) {
                return
            }
            CategoryEditorDialogFragment().apply {
                arguments = bundleOf(
                    KEY_INITIAL_CATEGORY to initialCategory
                )
            }.show(fragmentManager, TAG)
        }

        private const val KEY_INITIAL_CATEGORY = "KEY_INITIAL_CATEGORY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = initialCategory

        viewModel.apply {
            // The view model outlives recreation of the fragment. On a rotation, loading is
            // already true, so the argument does not overwrite edits in progress and the state
            // subscription starts only once.
            if (!loading) {
                this.category = category
                isDefault = category.isDefault(categoryService.defaultCategoryId)

                execute(true) { subscribeToStateCoroutine(viewModel) }
                loading = true
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.colorsRecyclerView.adapter = colorsAdapter
        binding.colorsRecyclerView.disableItemAnimations()

        binding.iconsRecyclerView.adapter = iconsAdapter
        binding.iconsRecyclerView.disableItemAnimations()
        // The icon cells wrap their width, so a cell measured in an early, narrower pass keeps that
        // width unless the grid measures it again.
        binding.iconsRecyclerView.layoutManager?.isMeasurementCacheEnabled = false

        binding.form.titleField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke stores a fresh copy with the new title. The categoryFlow
                // collector writes the title back into the field while keeping the cursor
                // position.
                val value = s.toString()
                viewModel.category = viewModel.category.copy(title = value)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.colorsButton.setOnClickListener(CategoryOptionClickListener(this, 0))
        binding.iconsButton.setOnClickListener(CategoryPickerClickListener(this, 0))

        binding.settings.defaultCategoryButton.setOnClickListener(CategoryToggleClickListener(this, 0))
        // What RoutingClickListener does for 2: the hidden-category flag is flipped on a copy.
        binding.settings.hiddenCategoryButton.setOnClickListener {
            // The flag is toggled on the copy, using the value read from the old category.
            // Assigning the copy back publishes it as a new object.
            viewModel.category = viewModel.category.copy().apply { setOptionHiddenCategory(!viewModel.category.optionHiddenCategory()) }
        }
        binding.settings.hiddenDescriptionButton.setOnClickListener(CategoryOptionClickListener(this, 1))

        // Delete is offered only for an existing category whose id differs from the default id.
        // This is the same guard that onDialogAction applies.
        binding.deleteButton.isVisible =
            !viewModel.isNewCategory() && viewModel.category.id != viewModel.categoryService.defaultCategoryId
        binding.deleteButton.setOnClickListener(CategoryPickerClickListener(this, 1))

        // The label is picked once when the view is built: "add" for a new category, "save"
        // otherwise.
        binding.saveButton.setText(getString(if (viewModel.isNewCategory()) R.string.add_new_category else R.string.save))

        binding.saveButton.setOnClickListener(CategoryToggleClickListener(this, 1))

        // Every emission redraws all views derived from the category. animatorSpec then gets the
        // new color and animates the change over colorChangeDuration.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.categoryFlow.collect { category ->
                binding.form.icon.setImageResource(category.icon.drawableRes)

                ColorUtils.setTextPreservingSelection(binding.form.titleField, category.title)

                binding.form.hiddenCategoryIcon.isVisible = category.optionHiddenCategory()
                binding.form.hiddenDescIcon.isVisible = category.optionHiddenDescription()

                binding.settings.hiddenCategoryButton.isSelected = category.optionHiddenCategory()
                binding.settings.hiddenDescriptionButton.isSelected =
                    category.optionHiddenDescription()

                val themeColor = category.color
                val colors = colorMapper.getDisplayData(themeColor)
                binding.scrollView.applyNestedScrollEdgeColor(colors.accentColor)

                animatorSpec.update(themeColor)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isDefaultFlow.collect { isDefault ->
                binding.form.defaultCategoryIcon.isVisible = isDefault
                binding.settings.defaultCategoryButton.isSelected = isDefault
            }
        }

        // Collected in the fragment's scope rather than the view's, and any value at all dismisses
        // the dialog.
        lifecycleScope.launchWhenStarted {
            viewModel.stateCollector.collect { dismiss() }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pendingJobs.colorsFlow.collect { colors ->
                colorsAdapter.submitList(colors)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pendingJobs.iconsFlow.collect { icons ->
                iconsAdapter.submitList(icons)
            }
        }

        // Runs only on first creation, not after a restore. It is posted so the focus request runs
        // after onViewCreated returns.
        if (savedInstanceState == null) {
            // What ActionRunnable does for 19: the title field takes the focus.
            binding.form.titleField.post { binding.form.titleField.requestFocus() }
        }
    }

    override fun onIconSelected(categoryIcon: CategoryIcon) {
        viewModel.updateCategoryIcon(categoryIcon)
    }

    override fun onDialogAction(dialogFragment: DialogFragment) {
        // Only the delete confirmation is handled; other dialogs are ignored. The default category
        // is never deleted here. If the id is not in the service's list, categoryToDelete is null
        // and is passed on as it is.
        if (dialogFragment is DeleteCategoryDialog) {
            val categoryId = viewModel.category.id
            if (categoryId != viewModel.categoryService.defaultCategoryId) {
                val categoryToDelete =
                    viewModel.categoryService.categories.find { it.id == categoryId }

                viewModel.execute(false) {
                    deleteCategoryCoroutine(viewModel, categoryToDelete, categoryId)
                }                
            }

            Toast.makeText(requireContext(), R.string.category_deleted, Toast.LENGTH_SHORT).show()
        }
    }

    fun onDialogEvent(dialog: ListenerFragment) {
    }

    /**
     * Follows the same copy-and-assign path as the title. The collector then animates to the new
     * color.
     */
    override fun onColorSelected(color: Int, dialogId: Bundle?) {
        viewModel.category = viewModel.category.copy(color = color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard by way of the form's root view when the dialog's view is torn down.
        hideKeyboard(binding.form.root)
    }

    override fun onStart() {
        super.onStart()
        // Each onStart launches a new coroutine that waits until the view is resumed before it
        // asks for the keyboard.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            tryShowKeyboard(this@CategoryEditorDialogFragment)
        }
    }
}
