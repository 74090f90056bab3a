/*
 * Marshals a note id and a converted cross-reference map into Parcel bytes, converts
 * cross-references between the domain type and NoteAttachmentCrossRef2, and checks for the main
 * thread.
 */
package app.data.entity

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.Log
import com.google.common.collect.k0_2
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef

class CrossRefMapper() : eb.a_2 {

    /**
     * The flag is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int) : this()

    companion object {

        @JvmStatic
        fun marshallCrossRefs(
            noteId: Long,
            map: k0_2<*>
        ): ByteArray {

            val list = z1.c_2.b(map)

            // The list goes under key c and the note id under key d, and a reader of the bytes
            // must use those keys.
            val payload = Bundle().apply {
                putParcelableArrayList("c", list)
                putLong("d", noteId)
            }
            // marshall copies the bytes out before recycle returns the Parcel to its pool.
            return Parcel.obtain().let {
                it.writeBundle(payload)
                val bytes = it.marshall()
                it.recycle()
                bytes
            }
        }

        @JvmStatic
        fun List<NoteAttachmentCrossRef>.toCrossRefEntities(): List<NoteAttachmentCrossRef2> {
            return this.map { crossRef ->
                NoteAttachmentCrossRef2(
                    noteId = crossRef.noteId,
                    attachmentId = crossRef.attachmentId
                )
            }
        }

        @JvmStatic
        fun List<NoteAttachmentCrossRef2>.toCrossRefs(): List<NoteAttachmentCrossRef> {
            return this.map { crossRef ->
                NoteAttachmentCrossRef(
                    noteId = crossRef.noteId,
                    attachmentId = crossRef.attachmentId
                )
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread without a Looper gets null from myLooper, so it does not count as main.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    // Event logger used without Firebase Analytics: only writes a debug message
    override fun k(bundle: Bundle?) {
        // The bundle argument is never read.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }
}
