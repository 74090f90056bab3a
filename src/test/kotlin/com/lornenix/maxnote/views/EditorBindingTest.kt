/*
 * Runs under Robolectric with a plain Application and exercises the generated binding for the
 * editor row first, then the editor's span callback. It registers a listener, edits the text and
 * sets a bold span, and then checks the text, the callback and the span's range.
 */
package com.lornenix.maxnote.views

import android.app.Application
import android.text.Spanned
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemEditorBinding
import com.lornenix.maxnote.databinding.ListItemEditorBindingImpl
import com.onegravity.rteditor.spans.BoldSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import spans.SpanChangeCallback

/**
 * The note editor's row inflates through DataBindingUtil and the app's mapper; its editor takes
 * text and reports the spans put on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditorBindingTest {

    @Test
    fun editorRowInflatesThroughTheMapperAndReportsSpans() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // A null parent with attachToRoot false returns a detached row, and the assertion that
        // follows checks that the generated implementation class was returned.
        val binding = DataBindingUtil.inflate<ListItemEditorBinding>(inflater, R.layout.list_item_editor, null, false)
        assertTrue(binding is ListItemEditorBindingImpl)
        // assertSame shows that the layout's root element is the editor, so binding.root and
        // binding.editor are the same object.
        assertSame(binding.root, binding.editor)

        val heard = mutableListOf<Any>()
        val editor = binding.editor
        // The listener is registered before any edit, and heard keeps every value the callback is
        // given, so later span changes can be looked up in it.
        editor.setOnSpanChangedListener(SpanChangeCallback { heard += it })
        editor.setText("Hello world")
        // append works on the editor's live Editable, which turns the text into "Hello world!"
        // without a second setText.
        editor.text!!.append("!")
        val bold = BoldSpan()
        // Range 0 to 5 covers "Hello", and SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
        // when text is inserted at either edge.
        editor.text!!.setSpan(bold, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        assertEquals("Hello world!", editor.text.toString())
        assertTrue(bold in heard)
        // Comparing with listOf(bold) checks both the instance and the count, so no other BoldSpan
        // may lie on "Hello".
        assertEquals(listOf(bold), editor.text!!.getSpans(0, 5, BoldSpan::class.java).toList())
    }
}
