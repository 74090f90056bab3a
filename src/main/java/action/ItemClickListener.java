/*
 * Callback that receives the clicked menu item model, its id and an extras bundle.
 */
package action;

import android.os.Bundle;

public interface ItemClickListener {
    void onItemClick(MenuItemModel menuItemModel, long itemId, Bundle extras);
}
