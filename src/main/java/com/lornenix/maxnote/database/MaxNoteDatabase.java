/*
 * Gathers the note, category, attachment and note-attachment link DAOs behind one Room database
 * class; the class is abstract, so a concrete subclass must supply each accessor.
 */
package com.lornenix.maxnote.database;

import androidx.room.RoomDatabase;

import app.database.dao.AttachmentDao;
import app.database.dao.CategoryDao;
import app.database.dao.NoteAttachmentCrossRefDao;
import app.database.dao.NoteDao;

public abstract class MaxNoteDatabase extends RoomDatabase {

    public abstract NoteDao noteDao();

    public abstract CategoryDao categoryDao();

    public abstract AttachmentDao attachmentDao();

    public abstract NoteAttachmentCrossRefDao noteAttachmentCrossRefDao();
}
