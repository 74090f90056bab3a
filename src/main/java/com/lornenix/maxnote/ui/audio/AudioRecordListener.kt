package com.lornenix.maxnote.ui.audio

/**
 * The host of the record sheet; it gets the recording's file path, relative to the internal files
 * directory, when the recording ends.
 */
interface AudioRecordListener {
    fun onAudioRecorded(relativeFilePath: String)
}
