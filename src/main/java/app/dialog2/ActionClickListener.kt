/*
 * Dialog button listener that calls the owner's onDialogButtonClick on every click, whatever the
 * type or the button pressed.
 */
package app.dialog2

import android.content.DialogInterface

class ActionClickListener(
  private val owner: StorageHost,
  private val type: Int
  ): DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {
    when(type) {
      0 -> owner.onDialogButtonClick()
      else -> {
        owner.onDialogButtonClick()
      }
    }
  }

}
