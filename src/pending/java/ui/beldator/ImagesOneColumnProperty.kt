package ui.beldator

import app.database2.NotesSettingsPrefs
import kotlin.jvm.internal.m_2

/**
 * Property reference to [NotesSettingsPrefs.imagesOneColumn].
 */
class ImagesOneColumnProperty(receiver: NotesSettingsPrefs) : m_2(
    receiver,
    NotesSettingsPrefs::class.java,
    "imagesOneColumn",
    "getImagesOneColumn()Z",
) {

    /**
     * Reads the property on every call, so later changes to the setting are seen.
     */
    override fun get(): Any? = (receiver as NotesSettingsPrefs).imagesOneColumn
}
