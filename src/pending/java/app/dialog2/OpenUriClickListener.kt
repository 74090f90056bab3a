/*
 * On click, asks the owner's storage controller for access to the storage volume that holds uri.
 * The request is built from the volume id that AppUtils derives from that uri, and it carries the
 * expected storage type.
 */
package app.dialog2

import android.content.DialogInterface
import android.net.Uri
import app.util2.AppUtils
import storage.StorageRequest
import storage.StorageType

class OpenUriClickListener(
  private val owner: StorageHost,
  private val uri: Uri,
  private val expectedStorageType: StorageType
  ): DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    owner.storageController.apply {
      requestStorageAccess(
        StorageRequest(context, AppUtils.getStorageVolumeId(context, uri)),
        expectedStorageType
      )
    }
  }

}
