/*
 * Builds one of two storage objects on each get(): id 0 gives a CategoryRepository2 over the
 * database, and any other id gives an InternalFileStorage over a Context.
 */
package app.injection

import app.core.InternalFileStorage
import app.network2.CategoryRepository2
import com.lornenix.maxnote.database.MaxNoteDatabase
import android.content.Context

class AttachmentRepositoryProvider(val module: Any, val dependencyProvider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> CategoryRepository2(this.dependencyProvider.get() as MaxNoteDatabase)
            else -> InternalFileStorage(this.dependencyProvider.get() as Context)
        }
    }
}
