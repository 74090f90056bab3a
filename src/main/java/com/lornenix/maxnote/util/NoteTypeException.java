/*
 * A checked exception for a bad note type. One constructor puts the rejected NoteType in
 * parentheses inside its message, and the other takes a message from the caller.
 */
package com.lornenix.maxnote.util;

import com.lornenix.maxnote.domain.NoteType;

public final class NoteTypeException extends Exception {
    public NoteTypeException(NoteType noteType) {
        super("noteType has illegal value (" + noteType + ")");
    }

    public NoteTypeException(String message) {
        super(message);
    }
}
