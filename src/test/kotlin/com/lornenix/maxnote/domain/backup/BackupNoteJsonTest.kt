/*
 * Reads a backup note in its older JSON shape, without the order and category fields, through a
 * Moshi adapter. It checks that those fields come back with defaults and that the note survives a
 * write and read.
 */
package com.lornenix.maxnote.domain.backup

import com.lornenix.maxnote.domain.backup.model.BackupNote
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class BackupNoteJsonTest {
    private val adapter = Moshi.Builder().build().adapter(BackupNote::class.java)

    @Test
    fun oldBackupWithoutOrderAndCategoriesGetsDefaults() {
        val json = """{"id":7,"timeCreated":1,"timeUpdated":2,"isFavourite":true,"noteOptions":"[]",
            |"noteStatus":"NORMAL","noteType":"TEXT_NOTE","title":"t","content":"c"}""".trimMargin()
        val note = adapter.fromJson(json)!!
        assertEquals("{}", note.orderData)
        assertEquals("[]", note.categoryIds)
        // Equality after writing and reading again shows the defaults are written out and read
        // back unchanged.
        assertEquals(note, adapter.fromJson(adapter.toJson(note)))
    }
}
