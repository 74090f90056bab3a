/*
 * Describes progress-bar state. The progress value defaults to 0.
 */
package com.lornenix.maxnote.domain

data class ProgressData(
    val isVisible: Boolean,
    val isIndeterminate: Boolean,
    val progress: Int = 0
)
