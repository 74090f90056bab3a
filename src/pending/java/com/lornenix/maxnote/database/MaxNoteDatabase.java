package com.lornenix.maxnote.database;

import app.database.DatabaseConnection;

import dao.AttachmentDao;
import dao.CategoryDao;
import dao.NoteAttachmentCrossRefDao;
import app.database.dao.NoteDao;

/**
 * Abstract; a subclass supplies each accessor, which returns the DAO type in its signature.
 */
public abstract class MaxNoteDatabase extends DatabaseConnection {

    public abstract CategoryDao noteDao();

    public abstract NoteDao categoryDao();

    public abstract AttachmentDao reminderDao();

    public abstract NoteAttachmentCrossRefDao widgetDao();
}
