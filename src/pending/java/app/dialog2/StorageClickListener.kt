/*
 * On click, asks the owner's storage controller for access of the expected storage type under the
 * expected base path. Both values go into the request and are also passed again as separate
 * arguments.
 */
package app.dialog2

import android.content.DialogInterface
import storage.StorageRequest
import storage.StorageType

class StorageClickListener(
  private val owner: StorageHost,
  private val expectedStorageType: StorageType,
  private val expectedBasePath: String
): DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    owner.storageController.apply {
      requestStorageAccess(
        StorageRequest(context, expectedStorageType, expectedBasePath),
        expectedStorageType, expectedBasePath
      )
    }
  }

}
