/*
 * Creates the list factory for a single-note widget. It reads the widget id from the binding
 * intent, using INVALID_APPWIDGET_ID when the extra is missing. It passes that id, the application
 * context and the injected preference, note and attachment dependencies to NoteRemoteViewsFactory.
 */
package com.lornenix.maxnote.widget.remote.note

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService
import app.core.AttachmentFileStore
import app.injection.android.InjectingRemoteViewsService
import javax.inject.Inject
import app.note.NoteService
import app.init.AppPreferences
import app.widget.notes2.NoteRemoteViewsFactory
import app.database2.NotesSettingsPrefs

class NoteRemoteViewsService : InjectingRemoteViewsService() {

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var notesSettingsPrefs: NotesSettingsPrefs

    @Inject
    lateinit var noteService: NoteService

    @Inject
    lateinit var internalFileService: AttachmentFileStore

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // A new factory is built for each binding intent, tied to that intent's widget id.
        return NoteRemoteViewsFactory(
            appWidgetId = appWidgetId,
            context = applicationContext,
            widgetPreferences = prefs,
            settingsRepository = notesSettingsPrefs,
            noteRepository = noteService,
            attachmentStorage = internalFileService,
        )
    }
}
