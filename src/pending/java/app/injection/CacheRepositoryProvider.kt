/*
 * Resolves by id: 0 gives a CacheRepository over the database, and any other id gives an
 * ImageSizeCache over its prefs. Each get() constructs a new object.
 */
package app.injection

import app.core.ImageSizeCache
import app.network2.CacheRepository
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.prefs.ImageSizeCachePrefs

class CacheRepositoryProvider(val module: Any, val dependencyProvider: lj.a_2<*>, val id: Int) : dj.c_2<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> CacheRepository(dependencyProvider.get() as MaxNoteDatabase)
            else -> ImageSizeCache(dependencyProvider.get() as ImageSizeCachePrefs)
        }
    }
}
