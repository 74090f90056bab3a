/*
 * Suspend callable that creates a plain-text file with the given name and content under a parent
 * folder through the repository's drive client.
 */
package app.backup

class CreateDriveFileSuspend(private val repository: DriveFileRepository, private val name: String, private val parentFolderId: String, private val content: String) {
    suspend operator fun invoke(): Any? {
        return repository.client.createFile(name, "text/plain", parentFolderId, content)
    }
}
