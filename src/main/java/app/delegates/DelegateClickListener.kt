/*
 * Routes a row tap to onClick with the item that its holder holds; kind selects which holder type
 * is expected.
 */
package app.delegates

import adapter.DelegateViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.editcategory.EditCategoryViewHolder

class DelegateClickListener(
    private val holder: DelegateViewHolder<*>,
    private val onClick: (Any) -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 requires an AddAudioViewHolder and any other kind an EditCategoryViewHolder; a
        // mismatched holder fails the cast.
        when (kind) {
            0 -> {
                with(holder as AddAudioViewHolder) {
                    // Taps on a holder with no adapter position, such as one being removed, are
                    // dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onClick.invoke(adapterItem)
                    }
                }
            }
            else -> {
                with(holder as EditCategoryViewHolder) {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // A null category produces no callback.
                        category?.let(onClick)
                    }
                }
            }
        }
    }
}
