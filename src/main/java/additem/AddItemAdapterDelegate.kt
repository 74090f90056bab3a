/*
 * Lets one delegate class serve four kinds of list rows. Each public constructor fixes a view-type
 * code and stores its two arguments as Any. isForItem matches items by that code, and
 * createViewHolder casts the stored arguments back to the types the matching view holder needs.
 * Both methods branch on the same value, so the argument order each constructor passes must agree
 * with the casts for that code.
 */
package additem

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem
import app.ui.formatcolor.FormatColorViewHolder
import bounds.BoundsAdapterItem
import bounds.BoundsViewHolder
import syvitia.SyviTiaAdapterItem
import syvitia.SyviTiaViewHolder

// viewType selects which kind of list item this delegate handles.
class AddItemAdapterDelegate private constructor(
    private val viewType: Int,
    private val primary: Any,
    private val secondary: Any
) : AdapterDelegate() {

    /**
     * Code 2 passes both click callbacks through in the same order they reach
     * FormatColorViewHolder.
     */
    constructor(
        onItemClick: (FormatColorItem) -> Unit,
        onItemLongClick: (FormatColorItem) -> Unit
    ) : this(2, onItemClick, onItemLongClick)

    /**
     * Code 3 stores the callback as primary and the Rect as secondary. That is why
     * createViewHolder hands them to BoundsViewHolder in swapped order.
     */
    constructor(
        bounds: Rect,
        onClick: () -> Unit
    ) : this(3, onClick, bounds)

    constructor(
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        onCategoryClick: (SyviTiaAdapterItem) -> Unit
    ) : this(1, categoryDisplayDataProvider, onCategoryClick)

    constructor(
        onAddItemOnTop: () -> Unit,
        onAddItemOnBottom: () -> Unit
    ) : this(0, onAddItemOnTop, onAddItemOnBottom)

    /**
     * Any code other than 0, 1 or 2 falls to the BoundsAdapterItem check, which is where code 3
     * lands.
     */
    override fun isForItem(item: DelegateItem): Boolean =
        when (viewType) {
            0 -> item is AddItemAdapterItem
            1 -> item is SyviTiaAdapterItem
            2 -> item is FormatColorItem
            else -> item is BoundsAdapterItem
        }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<out DelegateItem> =
        when (viewType) {
            0 -> {
                AddChecklistItemViewHolder(
                    parent,
                    primary as () -> Unit,
                    secondary as () -> Unit
                )
            }
            1 -> SyviTiaViewHolder(
                parent,
                primary as CategoryDisplayDataProvider,
                secondary as (SyviTiaAdapterItem) -> Unit
            )
            2 -> {
                FormatColorViewHolder(
                    parent,
                    primary as (FormatColorItem) -> Unit,
                    secondary as (FormatColorItem) -> Unit
                )
            }
            else -> BoundsViewHolder(
                parent,
                secondary as Rect,
                primary as () -> Unit
            )
        }

}
