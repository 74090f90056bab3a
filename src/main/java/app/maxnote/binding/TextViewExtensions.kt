package app.maxnote.binding

import android.widget.TextView

/** Receiver forms of [TextViewBindings] that the checklist rows call. */
fun TextView.setFontStyle(type: TextStyle) = TextViewBindings.setFontStyle(this, type)

fun TextView.setTextSizeForType(type: TextStyle) = TextViewBindings.setTextSizeForType(this, type)
