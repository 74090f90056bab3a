package app.backup

import androidx.documentfile.provider.DocumentFile

// Resolves a name conflict by replacing the existing file
internal class ReplaceOnConflict : l5.c_2(0) {
    /**
     * Answers REPLACE for every destination file without inspecting it.
     */
    override fun a(destinationFile: DocumentFile, continuation: l5.b_2) {
        continuation.a.k(l5.a_2.REPLACE)
    }
}
