/*
 * Wraps the settings' images-one-column flag as a property reference whose get calls
 * isImagesOneColumn on the receiver on every read.
 */
package ui.beldator

import app.database2.NotesSettingsPrefs
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Property reference to [NotesSettingsPrefs.imagesOneColumn].
 */
class ImagesOneColumnProperty(receiver: NotesSettingsPrefs) : PropertyReference0Impl(
    receiver,
    NotesSettingsPrefs::class.java,
    "imagesOneColumn",
    "getImagesOneColumn()Z", 0,
) {

    override fun get(): Any? = (receiver as NotesSettingsPrefs).isImagesOneColumn()
}
