/*
 * Supplies the category settings card to a delegate-based list: NoItem rows get a view holder
 * whose switch both shows and writes the dynamic default category preference.
 */
package app.model

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.applySwitchTint
import app.view.inflater
import categories.CategoryPrefs
import com.lornenix.maxnote.databinding.ListItemCategoriesSettingsBinding

/**
 * The settings row under the categories ([NoItem]): the dynamic default category switch, kept in
 * [CategoryPrefs]. Colours and prefs are read on every bind.
 */
class CategoryDelegate(
    private val accentColor: () -> Int,
    private val boxPricingColor: () -> Int,
    private val sortPrefs: () -> CategoryPrefs,
) : AdapterDelegate() {
    override fun isForItem(item: DelegateItem): Boolean = item is NoItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        val binding = parent.inflater<ListItemCategoriesSettingsBinding>(false)
        return object : DelegateViewHolder<NoItem>(binding.root) {
            init {
                // The listener is set once per holder, not on each bind; since setting isChecked
                // in bind fires it when the state changes, a bind writes back the value it just
                // read.
                binding.dynamicDefaultCategorySwitch.setOnCheckedChangeListener { _, checked ->
                    sortPrefs().isDynamicDefaultCategoryEnabled = checked
                }
            }

            override fun bind(item: NoItem) {
                // The same colour fills the card and is the second tint given to the switch.
                binding.rootLayout.setCardBackgroundColor(boxPricingColor())
                applySwitchTint(binding.dynamicDefaultCategorySwitch, accentColor(), boxPricingColor())
                binding.dynamicDefaultCategorySwitch.isChecked = sortPrefs().isDynamicDefaultCategoryEnabled
            }
        }
    }
}
