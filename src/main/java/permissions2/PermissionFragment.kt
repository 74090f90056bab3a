/*
 * Runs permission requests through a headless fragment that is added once per activity or parent
 * fragment under a fixed tag. Dsl.requestPermissions finds or creates that fragment and stores the
 * callback by request code. requestPermissionsInternal then asks the system, reports
 * ShowRationale, or reports Granted. deliverResult runs the matching callback once and drops it.
 */
package permissions2

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissions.PermissionResult

class PermissionFragment : permissions.PermissionFragment() {

  /**
   * Keyed by request code; a null value is allowed and means nobody is notified for that code.
   */
  @JvmField
  val callbacks =
    LinkedHashMap<Int, ((result: PermissionResult) -> Unit)?>()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Clearing on attach and on destroy keeps callbacks from an earlier attachment from being
    // reused.
    callbacks.clear()
  }

  override fun onDestroy() {
    super.onDestroy()
    callbacks.clear()
  }

  override fun deliverResult(result: PermissionResult) {
    // An unknown code does nothing; a known one fires once and is then removed.
    callbacks[result.requestCode]?.invoke(result)
    callbacks.remove(result.requestCode)
  }

  object Dsl {

    fun requestPermissions(
      activityOrFragment: Any,
      requestCode: Int,
      callback: ((PermissionResult) -> Unit)?,
      vararg permissions: String,
    ) {
      // Anything that is not an AppCompatActivity is cast to Fragment, which throws
      // ClassCastException for other types.
      val fm =
        if (activityOrFragment is AppCompatActivity)
          activityOrFragment.supportFragmentManager
        else (activityOrFragment as Fragment).childFragmentManager

      if (fm.findFragmentByTag(TAG_FRAGMENT) == null) {
        val fragment = PermissionFragment()
        // commitNow attaches synchronously, so onAttach's clear runs before the callback is stored
        // and requireContext() works below.
        fm.beginTransaction().add(fragment, TAG_FRAGMENT)
          .commitNow()
        fragment.callbacks.run {
          put(requestCode, callback)
        }
        requestPermissionsInternal(
          fragment = fragment,
          requestCode = requestCode,
          *permissions,
        )
      } else {
        val fragment =
          fm.findFragmentByTag(TAG_FRAGMENT)
            as PermissionFragment
        fragment.callbacks.run {
          put(requestCode, callback)
        }
        requestPermissionsInternal(
          fragment = fragment,
          requestCode = requestCode,
          *permissions,
        )
      }
    }

    fun requestPermissionsInternal(
      fragment: PermissionFragment,
      requestCode: Int,
      vararg permissions: String,
    ) {
      fragment.run {
        // A marked code means a rationale was already reported, so this call asks the system for
        // every given permission and clears the mark.
        if (requests[requestCode] != null) {
          requestPermissions(
            requestCode = requestCode,
            *permissions,
          )
          requests.remove(requestCode)
        } else {
          val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(
              requireContext(), it
            ) != PackageManager.PERMISSION_GRANTED
          }.toTypedArray()

          if (permissionsToRequest.isNotEmpty()) {
            // Asks only when no missing permission needs a rationale. For example, with two
            // missing permissions where one needs a rationale, it marks the code and reports
            // ShowRationale instead.
            val shouldRequest = permissionsToRequest.none {
              shouldShowRequestPermissionRationale(it)
            }

            if (shouldRequest) requestPermissions(
              requestCode = requestCode,
              *permissionsToRequest,
            )
            else {
              requests[requestCode] = true
              deliverResult(
                PermissionResult.ShowRationale(
                  requestCode = requestCode
                )
              )
            }
          } else deliverResult(
            PermissionResult.Granted(
              requestCode = requestCode
            )
          )
        }
      }
    }
  }

  companion object {

    private const val TAG_FRAGMENT = "PermissionManager"
    const val REQUEST_CODE_BASE = 0
  }
}
