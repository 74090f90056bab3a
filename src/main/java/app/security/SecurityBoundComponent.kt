/*
 * Wraps an AppSecurityManager in a CoroutineViewModel subclass that adds no behaviour of its own.
 */
package app.security

import app.security2.AppSecurityManager
import viewmodel.CoroutineViewModel

class SecurityBoundComponent(
    val appSecurityManager: AppSecurityManager,
) : CoroutineViewModel() {
}
