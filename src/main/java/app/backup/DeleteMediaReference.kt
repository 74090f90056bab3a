/*
 * Calling an instance passes the file on to the receiver's deleteMedia.
 */
package app.backup

class DeleteMediaReference(private val receiver: BackupMediaWork) {
    suspend operator fun invoke(file: MyFile) = receiver.deleteMedia(file)
}
