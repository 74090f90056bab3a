package permissions

/** Outcome of a request for runtime permissions, for the request code it was made with. */
sealed class PermissionResult(val requestCode: Int) {

    class Granted(requestCode: Int) : PermissionResult(requestCode)

    /** Denied this time; asking again shows the system dialog again. */
    class Denied(val permissions: List<String>, requestCode: Int) : PermissionResult(requestCode)

    /** Denied for good: only the app's page in the system settings can grant them now. */
    class PermanentlyDenied(val permissions: List<String>, requestCode: Int) : PermissionResult(requestCode)

    /** The user should be told why before the permissions are asked for again. */
    class ShowRationale(requestCode: Int) : PermissionResult(requestCode)
}
