/*
 * Resolves three bindings by id: 0 returns the App from the dependency provider unchanged, 1
 * returns a new NoteAttachmentRepository over the database, and any other id returns a
 * NoteAttachmentCrossRefDaoImpl over the cross-ref repository.
 */
package app.injection

import app.core.NoteAttachmentCrossRefDaoImpl
import app.network2.NoteAttachmentCrossRefRepository
import app.network2.NoteAttachmentRepository
import com.lornenix.maxnote.App
import com.lornenix.maxnote.database.MaxNoteDatabase

class RepositoryProvider(val module: Any, val dependencyProvider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> dependencyProvider.get() as App
            1 -> NoteAttachmentRepository(dependencyProvider.get() as MaxNoteDatabase)
            else -> NoteAttachmentCrossRefDaoImpl(dependencyProvider.get() as NoteAttachmentCrossRefRepository)
        }
    }
}
