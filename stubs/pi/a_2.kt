// Stand-in for a full-screen image viewer library that no registry serves; the tree reaches it
// under its build's short names (pi.a_2 the viewer, its dialog a, the dialog's view c). A
// full-screen dialog pages through the images (ViewPager2), each loaded by the given loader, with
// the overlay view on top. It opens without animation.
package pi

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class a_2<T>(context: Context, data: wi.a_2<T>) {
    val a = ViewerDialog(context, data)

    class ViewerDialog<T>(context: Context, data: wi.a_2<T>) {
        val c = ViewerView(context, data)
        /** Whether opening animates from the thumbnail; the stand-in opens without animation. */
        var d = false
        val b = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(c)
            setOnDismissListener { data.f?.invoke() }
        }
    }

    class ViewerView<T>(context: Context, private val data: wi.a_2<T>) : FrameLayout(context) {
        val pager = ViewPager2(context)
        /** The thumbnail that the viewer would close onto. */
        var transitionView: ImageView? = data.k

        init {
            setBackgroundColor(Color.BLACK)
            pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = data.a.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
                ) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    data.b(holder.itemView as ImageView, data.a[position])
            }
            pager.setCurrentItem(data.d, false)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    data.e?.invoke(position)
                }
            })
            addView(pager, -1, -1)
            data.g?.let { addView(it) }
        }

        fun `getCurrentPosition$imageviewer_release`(): Int = pager.currentItem

        fun `setCurrentPosition$imageviewer_release`(position: Int) = pager.setCurrentItem(position, false)

        fun g(imageView: ImageView) {
            transitionView = imageView
        }
    }
}
