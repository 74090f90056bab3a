/*
 * Adapter delegate that claims ImageSettingsItem rows and builds an ImagesSettingsViewHolder for
 * them. It passes its display-data provider, its column-mode provider, its color provider and its
 * three callbacks straight through to each holder.
 */
package app.imagesettings

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider
import app.imagesettings.ImageSettingsItem as ToggleItem

class ImagesSettingsDelegate(
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isImagesOneColumnProvider: () -> Boolean,
    private val colorProvider: () -> Int,
    private val onSettingsVisibilityChange: () -> Unit,
    private val onImageCoverSettingsChange: (Boolean) -> Unit,
    private val onImagesColumnSettingsChange: (Boolean) -> Unit
) : AdapterDelegate() {
    /**
     * Matching is by type only, so every ImageSettingsItem goes to this delegate, whatever its
     * state.
     */
    override fun isForItem(item: DelegateItem): Boolean {
        return item is ToggleItem
    }

    /**
     * Every holder gets the same provider and callback instances, so all rows of this type report
     * to the same handlers.
     */
    override fun createViewHolder(view: RecyclerView): DelegateViewHolder<*> {
        return ImagesSettingsViewHolder(
            view = view,
            categoryDisplayDataProvider = categoryDisplayDataProvider,
            isImagesOneColumnProvider = isImagesOneColumnProvider,
            colorProvider = colorProvider,
            onImageCoverSettingsChange = onImageCoverSettingsChange,
            onImagesColumnSettingsChange = onImagesColumnSettingsChange,
            onSettingsVisibilityChange = onSettingsVisibilityChange
        )
    }
}
