/*
 * Dialog button listener whose type picks both the action and the class that target must have.
 * Type 0 opens this app's details page in system settings. Type 1 reports a fixed color to a color
 * picker's listener. Types 2 to 5 hand the dialog back to its own listener. Any other type posts a
 * link event on the default EventBus.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.CATEGORY_DEFAULT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import app.colorpicker.ColorPickerDialogFragment
import app.dialog.ConvertNoteDialog
import app.dialog.DeleteCategoryDialog
import app.dialog.NotificationPermissionDialog
import app.dialog.SignOutDialog
import app.platform.emptyBundle
import org.greenrobot.eventbus.EventBus
import richtext.LinkDialogFragment

class MultiClickListener(private val type: Int, private val target: Any)
  : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    when(type) {
      0 -> {
        val context = target as Context
        // The package: URI tells the settings screen which app's details to show.
        val intent =
            Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
                .addCategory(CATEGORY_DEFAULT)
                .setFlags(FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }
      1 -> {
        val dialogFragment = target as ColorPickerDialogFragment
        val listener = dialogFragment.listener
        // A fixed color parsed from a hex string, not one picked by the user.
        val color = Color.parseColor("#212121")
        // The caller's data travels under KEY_DATA in the fragment's arguments. If it is missing,
        // listeners get an empty bundle instead of null.
        val bundle = dialogFragment.requireArguments().getBundle("KEY_DATA")
        listener.onColorSelected(color, bundle ?: emptyBundle())
      }
      2 -> {
        val dialogFragment = target as ConvertNoteDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
      3 -> {
        val dialogFragment = target as DeleteCategoryDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
      4 -> {
        val dialogFragment = target as NotificationPermissionDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
      5 -> {
        val dialogFragment = target as SignOutDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
      else -> {
        val dialogFragment = target as LinkDialogFragment
        // The link dialog is not called directly. Its submission goes out as an event, here with
        // null and false, to whatever is subscribed on the default bus.
        EventBus.getDefault().post(LinkDialogFragment.LinkSubmitEvent(dialogFragment, null, false))
      }
    }
  }

}
