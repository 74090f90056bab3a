/*
 * Stores four tri-state note settings as a set of NoteOptions, where each setting has an ON and an
 * OFF member. A setting reads as true when ON is present, false when OFF is present, and null when
 * neither is. The setters on a HashSet remove the opposite member before adding the chosen one.
 * Through them, the set holds at most one member of each pair.
 */
@file:JvmName("NoteOptionsKt")

package com.lornenix.maxnote.domain

/**
 * ON is checked before OFF, so a set holding both AUTOSORTING_ON and AUTOSORTING_OFF reads as
 * true. The other three getters behave the same way.
 */
fun Set<NoteOptions>.optionAutosorting(): Boolean? = when {
    contains(NoteOptions.AUTOSORTING_ON) -> true
    contains(NoteOptions.AUTOSORTING_OFF) -> false
    else -> null
}

fun Set<NoteOptions>.optionChecklistNumbers(): Boolean? = when {
    contains(NoteOptions.CHECKLIST_NUMBERS_ON) -> true
    contains(NoteOptions.CHECKLIST_NUMBERS_OFF) -> false
    else -> null
}

fun Set<NoteOptions>.optionHideDescription(): Boolean? = when {
    contains(NoteOptions.HIDE_DESCRIPTION_ON) -> true
    contains(NoteOptions.HIDE_DESCRIPTION_OFF) -> false
    else -> null
}

fun Set<NoteOptions>.optionImageCover(): Boolean? = when {
    contains(NoteOptions.IMAGE_COVER_ON) -> true
    contains(NoteOptions.IMAGE_COVER_OFF) -> false
    else -> null
}


/**
 * Passing null returns without touching the set. The setters therefore cannot clear a setting back
 * to null; callers must remove both members themselves.
 */
fun HashSet<NoteOptions>.setOptionAutosorting(b: Boolean?) {
    when (b) {
        true -> {
            remove(NoteOptions.AUTOSORTING_OFF)
            add(NoteOptions.AUTOSORTING_ON)
        }
        false -> {
            remove(NoteOptions.AUTOSORTING_ON)
            add(NoteOptions.AUTOSORTING_OFF)
        }
        else -> return
    }
}

fun HashSet<NoteOptions>.setOptionChecklistNumbers(b: Boolean?) {
    when (b) {
        true -> {
            remove(NoteOptions.CHECKLIST_NUMBERS_OFF)
            add(NoteOptions.CHECKLIST_NUMBERS_ON)
        }
        false -> {
            remove(NoteOptions.CHECKLIST_NUMBERS_ON)
            add(NoteOptions.CHECKLIST_NUMBERS_OFF)
        }
        else -> return
    }
}

fun HashSet<NoteOptions>.setOptionHideDescription(b: Boolean?) {
    when (b) {
        true -> {
            remove(NoteOptions.HIDE_DESCRIPTION_OFF)
            add(NoteOptions.HIDE_DESCRIPTION_ON)
        }
        false -> {
            remove(NoteOptions.HIDE_DESCRIPTION_ON)
            add(NoteOptions.HIDE_DESCRIPTION_OFF)
        }
        else -> return
    }
}

fun HashSet<NoteOptions>.setOptionImageCover(b: Boolean?) {
    when (b) {
        true -> {
            remove(NoteOptions.IMAGE_COVER_OFF)
            add(NoteOptions.IMAGE_COVER_ON)
        }
        false -> {
            remove(NoteOptions.IMAGE_COVER_ON)
            add(NoteOptions.IMAGE_COVER_OFF)
        }
        else -> return
    }
}
