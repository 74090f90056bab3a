/*
 * A BottomAppBar that never consumes touches on itself, so taps on its empty area fall through to
 * views underneath while its children still receive their own.
 */
package com.lornenix.maxnote.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.bottomappbar.BottomAppBar
import com.lornenix.maxnote.R

class NonClickableBottomAppBar(
    context: Context, attrs: AttributeSet?
) : BottomAppBar(context, attrs, R.attr.bottomAppBarStyle) {

    // never consumes touches
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) = false

}
