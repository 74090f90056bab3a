/*
 * Wraps a mutable text string, which is empty by default.
 */
package com.lornenix.maxnote.domain

data class TextContainer(
    var text: String = ""
)
