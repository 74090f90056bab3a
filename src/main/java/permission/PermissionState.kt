/*
 * Carries a permission's granted and show-rationale flags as read-only properties.
 */
package permission

class PermissionState(
    permission: String,
    val granted: Boolean,
    val shouldShowRationale: Boolean
)
