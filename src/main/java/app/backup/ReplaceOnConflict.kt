/*
 * Conflict callback passed to file creation in storage, so clashing names are settled without
 * further input.
 */
package app.backup

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback
import com.anggrayudi.storage.callback.FileConflictCallback

// Resolves a name conflict by replacing the existing file
internal class ReplaceOnConflict : FileConflictCallback<DocumentFile>() {
    override fun onFileConflict(destinationFile: DocumentFile, action: FileCallback.FileConflictAction) {
        // Gives every conflict the same answer, without looking at destinationFile.
        action.confirmResolution(FileCallback.ConflictResolution.REPLACE)
    }
}
