/*
 * Passes its stored action to the callback on every click, ignoring the clicked view.
 */
package action

import android.view.View

class ActionClickListener(
    val action: MenuItemModel,
    val onClickListener: ((action: MenuItemModel) -> Unit)
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onClickListener.invoke(action)
    }

}
