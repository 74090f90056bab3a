/*
 * Id 0 returns the app's single database, building it on first use with a creation callback and
 * nineteen migrations; any other id builds a LeaderboardServiceImpl. Creation is guarded by a lock
 * on the MaxNoteDatabase class object and a null check on the holder's INSTANCE. Repeated and
 * concurrent calls therefore all get the instance that was built first.
 */
package app.injection

import app.core.DonateInfoService
import app.core.LeaderboardServiceImpl
import app.core.LeaderboardRepository
import app.seed.DatabaseCreateCallback
import app.seed.DatabaseMigrations
import app.seed.MaxNoteDatabaseHolder
import categories.CategoryPrefs
import com.lornenix.maxnote.App
import com.lornenix.maxnote.database.MaxNoteDatabase

class DatabaseAndLeaderboardProvider(val module: Any,
                                     val dependencyProvider: lj.a_2<*>,
                                     val dependencyProvider2: lj.a_2<*>,
                                     val id: Int) : dj.c_2<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            // Both dependencies are read before locking, even when the database already exists.
            val app = dependencyProvider.get() as App
            val categoriesPrefs = dependencyProvider2.get() as CategoryPrefs
            val scope = app.applicationScope
            val databaseClass = MaxNoteDatabase::class.java
            // The database is created once and shared through the holder
            synchronized(databaseClass) {
                // This check runs inside the lock, so a second thread that waited finds the
                // instance and skips building.
                if (MaxNoteDatabaseHolder.INSTANCE == null) {
                    val applicationContext = app.applicationContext
                    // The database is built on the application context under the name max_notes.
                    val builder = a4.n_2.a(applicationContext, databaseClass, "max_notes")
                    // The callback receives the app, the category prefs and the app's
                    // applicationScope read above.
                    val createCallback = DatabaseCreateCallback(app, categoriesPrefs, scope)
                    builder.d.add(a4.r_2(createCallback, a4.p_2.u, a4.q_2.u))
                    // The migrations are registered before the build below, so they apply to the
                    // instance that gets stored.
                    builder.a(DatabaseMigrations.migration1, DatabaseMigrations.migration2, DatabaseMigrations.migration3,
                            DatabaseMigrations.migration4, DatabaseMigrations.migration5, DatabaseMigrations.migration6,
                            DatabaseMigrations.migration7, DatabaseMigrations.migration8, DatabaseMigrations.migration9,
                            DatabaseMigrations.migration10, DatabaseMigrations.migration11, DatabaseMigrations.migration12,
                            DatabaseMigrations.migration13, DatabaseMigrations.migration14, DatabaseMigrations.migration15,
                            DatabaseMigrations.migration16, DatabaseMigrations.migration17, DatabaseMigrations.migration18,
                            DatabaseMigrations.migration19)
                    MaxNoteDatabaseHolder.INSTANCE = builder.b() as MaxNoteDatabase
                }
            }
            MaxNoteDatabaseHolder.INSTANCE
                ?: throw UninitializedPropertyAccessException("lateinit property INSTANCE has not been initialized")
        }
        else -> LeaderboardServiceImpl(dependencyProvider.get() as LeaderboardRepository, dependencyProvider2.get() as DonateInfoService)
    }
}
