/*
 * Runs focusEditText on this editor through launchRetrying in the receiving scope.
 */
package categories2

import coroutines.launchRetrying
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.tryShowKeyboard(dialog: CategoryEditorDialogFragment) {
    launchRetrying(this) { scope, _ -> scope.focusEditText(dialog) }
}
