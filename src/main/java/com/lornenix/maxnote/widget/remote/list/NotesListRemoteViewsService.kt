/*
 * Supplies the view factory for a notes list widget. Each call reads the widget id from the intent
 * and builds a new NotesListRemoteViewsFactory, passing the application context along with the
 * injected preferences, note settings, note service, category repository and attachment store.
 */
package com.lornenix.maxnote.widget.remote.list

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService
import categories.CategoryRepository
import app.core.AttachmentFileStore
import app.database2.NotesSettingsPrefs
import app.injection.android.InjectingRemoteViewsService
import javax.inject.Inject
import app.note.NoteService
import app.init.AppPreferences
import app.widget.notes.NotesListRemoteViewsFactory

class NotesListRemoteViewsService : InjectingRemoteViewsService() {

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var notesSettingsPrefs: NotesSettingsPrefs

    @Inject
    lateinit var noteService: NoteService

    @Inject
    lateinit var categoryService: CategoryRepository

    @Inject
    lateinit var internalFileService: AttachmentFileStore

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        // A missing extra yields AppWidgetManager.INVALID_APPWIDGET_ID, which is passed to the
        // factory unchanged.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        return NotesListRemoteViewsFactory(
            appWidgetId = widgetId,
            context = applicationContext,
            settings = prefs,
            themeChecker = notesSettingsPrefs,
            noteFormatter = noteService,
            repository = categoryService,
            attachmentFiles = internalFileService
        )
    }
}
