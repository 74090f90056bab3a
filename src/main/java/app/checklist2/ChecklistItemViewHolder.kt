/*
 * Drives one editable checklist row. It inflates the row, hands the text field to a set of helper
 * listeners that each get this holder, and on every bind refreshes the item, number, buttons,
 * tints, move-mode height and focus. The row owns no data: colour, move mode, keyboard state and
 * the current item all come from constructor providers, and user actions go back through the
 * callbacks. bind must run before any click, helper or onHide call, because adapterItem and
 * displayData are lateinit and are only set there. onShow and onHide switch the background tint
 * and focus.
 */
package app.checklist2

import adapter.DelegateViewHolder
import android.annotation.SuppressLint
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.setBackgroundTintColor
import util.ContextUtil
import app.livedata.FocusState
import app.maxnote.binding.TextStyle
import app.maxnote.binding.setFontStyle
import app.maxnote.binding.setTextSizeForType
import app.recycler.LayoutCallbacks
import taskexec.MainThread
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.effects.applyCompoundButtonTint
import app.ui.effects.applyTextViewTint
import app.util2.AppUtils
import app.notes.util.DialogUtils.dpToPx
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemEditableChecklistItemBinding
import com.lornenix.maxnote.domain.ChecklistItem

/**
 * View holder for an editable checklist item row.
 */
@SuppressLint("ClickableViewAccessibility")
class ChecklistItemViewHolder private constructor(
    val binding: ListItemEditableChecklistItemBinding,
    val focusedPositionHelper: FocusState,
    val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    val colorProvider: () -> Int,
    val checklistItemProvider: (Long?) -> ChecklistItem?,
    val highlightedTextProvider: () -> String,
    val isKeyboardVisible: () -> Boolean,
    val isInMoveMode: () -> Boolean,
    val isInitiallyFocused: () -> Boolean,
    val isAutoLinkEnabled: () -> Boolean,
    val onPaste: (ChecklistAdapterItem) -> Unit,
    val onDelete: (ChecklistAdapterItem) -> Unit,
    val onCheck: (Int) -> Unit,
    val onStartDrag: (ChecklistItemViewHolder) -> Unit,
    val onAddItems: (ChecklistAdapterItem, List<String>) -> Unit,
    val onKeyDeleteItem: (ChecklistAdapterItem) -> Unit,
    val onRefreshViewHolders: (ChecklistAdapterItem) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onInitiallyFocusing: () -> Unit
) : DelegateViewHolder<ChecklistAdapterItem>(binding.root), LayoutCallbacks {

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    constructor(
        parent: RecyclerView,
        focusedPositionHelper: FocusState,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        colorProvider: () -> Int,
        checklistItemProvider: (Long?) -> ChecklistItem?,
        highlightedTextProvider: () -> String,
        isKeyboardVisible: () -> Boolean,
        isInMoveMode: () -> Boolean,
        isInitiallyFocused: () -> Boolean,
        isAutoLinkEnabled: () -> Boolean,
        onPaste: (ChecklistAdapterItem) -> Unit,
        onDelete: (ChecklistAdapterItem) -> Unit,
        onCheck: (Int) -> Unit,
        onStartDrag: (ChecklistItemViewHolder) -> Unit,
        onAddItems: (ChecklistAdapterItem, List<String>) -> Unit,
        onKeyDeleteItem: (ChecklistAdapterItem) -> Unit,
        onRefreshViewHolders: (ChecklistAdapterItem) -> Unit,
        onLinkClick: (String) -> Unit,
        onInitiallyFocusing: () -> Unit
    ) : this(
        ListItemEditableChecklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        focusedPositionHelper,
        categoryDisplayDataProvider,
        colorProvider,
        checklistItemProvider,
        highlightedTextProvider,
        isKeyboardVisible,
        isInMoveMode,
        isInitiallyFocused,
        isAutoLinkEnabled,
        onPaste,
        onDelete,
        onCheck,
        onStartDrag,
        onAddItems,
        onKeyDeleteItem,
        onRefreshViewHolders,
        onLinkClick,
        onInitiallyFocusing
    )

    /**
     * Set on each bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterItem: ChecklistAdapterItem

    /**
     * Rebuilt from colorProvider on each bind, so a colour change shows up on the next rebind.
     * onHide reads cardColor from it.
     */
    private lateinit var displayData: CategoryDisplayData

    /**
     * Fixed colour passed, together with the accent colour, to the checkbox tint.
     */
    val textColor = ContextUtil.getColor(itemView.context, R.color.textLightTheme)

    init {
        // Both buttons read adapterItem when clicked, so they act on whatever item was bound last.
        binding.deleteButton.setOnClickListener {
            onDelete(getAdapterItem())
        }
        binding.pasteButton.setOnClickListener {
            // The clipboard goes into the empty field; ChecklistTextWatcher makes its further lines new items.
            binding.textField.onTextContextMenuItem(android.R.id.paste)
            onPaste(getAdapterItem())
        }
        // A drag starts only on ACTION_DOWN while the holder has a position. Returning false lets
        // the touch continue to the button's normal handling.
        binding.moveButton.setOnTouchListener { _, event -> if (bindingPosition() != -1 && event.action == MotionEvent.ACTION_DOWN) onStartDrag(this); false }
        // Only the position is reported, not the new checked state, so onCheck must look the item
        // up itself. The position can be -1 when the holder is unbound.
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            onCheck(bindingPosition())
        }
        binding.checklistItemNumber.apply {
            setFontStyle(TextStyle.TEXT)
            setTextSizeForType(TextStyle.TEXT)
        }
        binding.textField.apply {
            // setRawInputType changes the keyboard type without replacing the field's key
            // listener, so the keyboard shows a Next action and capitalises sentences.
            imeOptions = EditorInfo.IME_ACTION_NEXT
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

            setFontStyle(TextStyle.TEXT)
            setTextSizeForType(TextStyle.TEXT)
        }
        // Each helper gets this holder, which gives it the callbacks and getAdapterItem().
        binding.textField.backPressedHandler = ChecklistKeyEventHandler(this)
        binding.textField.onFocusChangeListener =
            ChecklistFocusListener(this, binding.textField)
        binding.textField.setOnEditorActionListener(ChecklistEditorActionListener(this, binding.textField))
        binding.textField.setOnKeyListener(ChecklistKeyListener(this, binding.textField))
        binding.textField.addTextChangedListener(ChecklistTextWatcher(this, binding.textField))
        binding.textField.setOnSelectionChangedListener(SelectionChangeListener(this, binding.textField))
        binding.textField.setOnTouchListener(ChecklistEditTouchListener(this, binding.textField))
    }

    override fun bind(item: ChecklistAdapterItem) {
        this.adapterItem = item
        // Must come before the tint calls below, which read accentColor.
        displayData = categoryDisplayDataProvider.getDisplayData(colorProvider())

        binding.item = item.checklistItem

        updatePasteButton()
        updateDeleteButton()

        // When bindingPosition() is NO_POSITION, the number keeps whatever text it showed for the previous item.
        if (bindingPosition() != RecyclerView.NO_POSITION) {
            binding.checklistItemNumber.isVisible = getAdapterItem().isCounterVisible
            binding.checklistItemNumber.text = "${getAdapterItem().position}."
        }

        binding.root.apply {
            layoutParams.apply {
                // In move mode every row has a fixed height of 42.5 dp, which is 85 px at density
                // 2. Otherwise the row wraps its content. Assigning layoutParams back makes the
                // view lay itself out again.
                height = if (isInMoveMode()) dpToPx(
                    context = context,
                    dp = 42.5f
                ).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }.layoutParams = binding.root.layoutParams

        applyCompoundButtonTint(binding.checkBox, displayData.accentColor, textColor)
        applyTextViewTint(binding.textField, displayData.accentColor)

        // Restores focus to the remembered row after the current layout pass and puts the cursor
        // at the end of the bound item's text.
        if (focusedPositionHelper.focusedPosition == bindingPosition()) {
            binding.textField.post {
                binding.textField.apply {
                    requestFocus()
                    val length = item.checklistItem.text.length
                    AppUtils.setSafeSelection(this, length, length)
                }
            }
        }

        // clearFocus followed by requestFocus forces a new focus change even if the field already
        // has focus. onInitiallyFocusing runs at once, before the posted block, so the caller can
        // reset the flag before other rows bind.
        if (isInitiallyFocused()) {
            MainThread.post {
                with(binding.textField) {
                    clearFocus()
                    requestFocus()
                    val length = item.checklistItem.text.length
                    AppUtils.setSafeSelection(this, length, length)
                }
            }
            onInitiallyFocusing()
        }

        // Applies binding.item now rather than on the next frame, so text and check state are in
        // place when bind returns.
        binding.executePendingBindings()
    }

    /**
     * The delete button shows when the item asks for it or the field has focus. isInvisible keeps
     * its space, so the text does not shift.
     */
    fun updateDeleteButton() {
        val isChecklistItemTextSelected = getAdapterItem().isDeleteButtonVisible
        val delete_visible = isChecklistItemTextSelected || binding.textField.hasFocus()
        binding.deleteButton.isInvisible = !delete_visible
    }

    /**
     * The paste button shows only for an empty item. It reads the provider's copy, so text typed
     * since the last bind counts.
     */
    fun updatePasteButton() {
        val is_not_empty = !getChecklistItem().text.isEmpty()
        binding.pasteButton.isVisible = !is_not_empty
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) while the holder is unbound or its position is
     * pending.
     */
    fun bindingPosition(): Int = bindingAdapterPosition

    fun getAdapterItem(): ChecklistAdapterItem {
        return adapterItem
    }

    /**
     * Prefers the provider's item for this id and falls back to the bound copy when the provider
     * returns null.
     */
    fun getChecklistItem(): ChecklistItem {
        val itemId = getAdapterItem().id
        return checklistItemProvider(itemId) ?: getAdapterItem().checklistItem
    }

    /**
     * When the keyboard is up, the cursor moves to the end of the text and the root takes focus.
     * The delete button update is posted so it sees the focus state after these changes settle.
     */
    override fun onShow() {
        binding.background.setBackgroundTintColor(0)
        if (isKeyboardVisible()) {
            val text = getChecklistItem().text
            AppUtils.setSafeSelection(binding.textField, text.length, text.length)
            binding.root.requestFocus()
        }
        MainThread.post { updateDeleteButton() }
    }

    /**
     * Clears the shared focused position so the next bind does not pull focus back to this row,
     * then asks the adapter to refresh.
     */
    override fun onHide() {
        binding.background.setBackgroundTintColor(displayData.cardColor)
        binding.root.clearFocus()
        focusedPositionHelper.clearFocus()
        onRefreshViewHolders(getAdapterItem())
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
