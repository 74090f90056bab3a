// Stand-in for the data of the full-screen image viewer library (see pi/a_2.kt), which no registry
// serves; the tree reaches it under its build's short name wi.a_2 and its fields' short names.
package wi

import android.view.View
import android.widget.ImageView

/** The images [a] of the viewer and the loader [b] that puts one into a page's image view. */
class a_2<T>(@JvmField val a: List<T>, @JvmField val b: (ImageView, T) -> Unit) {
    /** The page shown first. */
    @JvmField var d: Int = 0
    /** Called with the new page's position when the page changes. */
    @JvmField var e: ((Int) -> Unit)? = null
    /** Called when the viewer is closed. */
    @JvmField var f: (() -> Unit)? = null
    /** Drawn over the pages. */
    @JvmField var g: View? = null
    /** The thumbnail that the viewer opens from. */
    @JvmField var k: ImageView? = null
}
