/*
 * Adapts a ComponentActivity to ActivityHost. Intents are launched through one result launcher
 * registered when the object is built. Each result goes to storageController, if one is set,
 * together with the last stored requestCode.
 */
package app.dialog2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

class ActivityStarter(
  private val _activity: ComponentActivity
  ): ActivityHost {

  /**
   * Registration happens at construction, so this object must be created before the activity
   * reaches STARTED, or AndroidX throws.
   */
  private val launcher = _activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    storageController?.onActivityResult(result, requestCode)
  }

  var storageController: StorageController? = null

  var requestCode = 0

  override fun getActivity(): Context {
    return _activity
  }

  override fun startActivityForResult(intent: Intent, requestCode: Int): Boolean {
    var result = false
    try {
      launcher.launch(intent)
      // The code is stored only after a successful launch. Since one field serves every launch, a
      // second launch before a result arrives overwrites the first one's code.
      this.requestCode = requestCode
      result = true
    } catch (e: ActivityNotFoundException) {
      // No activity can handle the intent; report failure
    }
    return result
  }

}
