/*
 * Plugs the numbers and autosorting settings row into a delegate-based RecyclerView adapter. It
 * claims items of the aliased checklist settings type, and each view holder it creates gets the
 * same display data provider, color supplier and callbacks that were passed to this delegate.
 */
package app.categorysettings

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider
import app.checklistsettings.ChecklistSettingsItem as CategoryItem

class CategoryNumbersDelegate(
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val colorProvider: () -> Int,
    private val onDefaultsClick: () -> Unit,
    private val onSettingsVisibilityChange: () -> Unit,
    private val onNumbersSettingsChange: (Boolean) -> Unit,
    private val onAutosortingSettingsChange: (Boolean) -> Unit
) : AdapterDelegate() {

    /**
     * The match is by runtime type only, so any item of the aliased settings type gets this row.
     * The view holder's bind casts on that basis.
     */
    override fun isForItem(item: DelegateItem): Boolean {
        return item is CategoryItem
    }

    /**
     * Each call inflates a new holder. The callbacks are passed through unchanged, so the toggled
     * state lives with whoever supplied them.
     */
    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return NumbersSettingsViewHolder(
            parent = parent,
            categoryDisplayDataProvider = categoryDisplayDataProvider,
            colorProvider = colorProvider,
            onNumbersSettingsChange = onNumbersSettingsChange,
            onAutosortingSettingsChange = onAutosortingSettingsChange,
            onDefaultsClick = onDefaultsClick,
            onSettingsVisibilityChange = onSettingsVisibilityChange
        )
    }
}
