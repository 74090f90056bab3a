/*
 * Implements Note::title as a property object, delegating reflection members to the reference
 * while get and set access title directly.
 */
package app.core

import com.lornenix.maxnote.domain.Note
import kotlin.reflect.KMutableProperty1

object NoteTitleProperty : KMutableProperty1<Note, String> by Note::title {

    override fun get(receiver: Note): String {
        return receiver.title
    }

    override fun set(receiver: Note, value: String) {
        receiver.title = value
    }
}
