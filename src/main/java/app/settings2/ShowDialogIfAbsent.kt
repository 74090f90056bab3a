/*
 * Shows a BackupFolderDialog through the fragment's parent fragment manager, unless a fragment
 * with that tag is already added.
 */
package app.settings2

import app.dialog.BackupFolderDialog

class ShowDialogIfAbsent(private val settingsFragment: LocalBackupFragment) : () -> Unit {
    override fun invoke() {
        val fm = settingsFragment.parentFragmentManager
        val tag = BackupFolderDialog.TAG
        val rule = fm.findFragmentByTag(tag)
        val isAdded = rule != null && rule.isAdded

        if (!isAdded) {
            BackupFolderDialog().show(fm, tag)
        }
    }
}
