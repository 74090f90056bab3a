/*
 * Holds a fragment's helper function objects, which apply system-bar insets as view padding, start
 * an attachment save, build the lazy view-model store and extras inputs, and turn flow emissions
 * into UI updates. Each private collect extension hands one flow to its matching collector, which
 * reads or calls back into the owning fragment on every emission. Most collectors ignore the
 * emitted value and use it only as a signal, while the list and image collectors cast it and push
 * it into an adapter or gallery.
 */
package beldator

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.findFocusedEditText
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.main
import insets.InsetsHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import runnables.MergedRunnable
import taskexec.MainThread

class BeldaTorFragment : Fragment() {

    /**
     * Reads the holder's insets each time it is invoked, not once at creation.
     */
    internal class InsetsReference(private val holder: InsetsHolder) : () -> WindowInsetsCompat {
        override fun invoke(): WindowInsetsCompat = holder.insets
    }

    object ApplyInsetsPadding : Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
        override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: Rect): WindowInsetsCompat {
            // Bars are counted even while hidden, so the padding does not jump when system bars
            // are shown or hidden.
            val systemInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Each side is the starting padding plus the bar inset, so a 16px top with a 24px
            // status bar gives 40px. The bottom keeps its current value so that
            // ApplyBottomInsetPadding's result is not overwritten.
            view.setPadding(
                initialPadding.left + systemInsets.left,
                initialPadding.top + systemInsets.top,
                initialPadding.right + systemInsets.right,
                view.paddingBottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }

    object ApplyBottomInsetPadding : Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {
        override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: Rect): WindowInsetsCompat {
            val systemInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Only the bottom side changes, which lets this run alongside ApplyInsetsPadding on
            // the same view in either order.
            view.setPadding(
                /* left = */ view.paddingLeft,
                /* top = */ view.paddingTop,
                /* right = */ view.paddingRight,
                /* bottom = */ initialPadding.bottom + systemInsets.bottom
            )
            return insets
        }
    }

    internal class SaveAttachmentAction(
        private val attachment: Attachment?,
        private val owner: BeldaTorFragment,
        private val file: File?
    ) : () -> Unit {
        override fun invoke() {
            // Nothing starts when either the attachment or the file is null.
            if (attachment != null && file != null) {
                // Runs on the IO dispatcher inside the lifecycle scope, so the work is cancelled
                // when the fragment's lifecycle is destroyed.
                owner.lifecycleScope.launch(Dispatchers.IO, block = SaveToDownloads(owner, attachment, file, null))
            }
        }
    }

    // Producers backing the first view model delegate.
    internal class OwnerProducer(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Resolves to the fragment itself, so the view models live in this fragment's own store.
     */
    internal class StoreOwnerProducer(private val producer: OwnerProducer) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = producer()
    }

    internal class StoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = owner.value.viewModelStore
    }

    internal class ExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // When the owner has no default factory, empty extras are used instead.
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    // Producers backing the second view model delegate.
    internal class SecondOwnerProducer(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Same chain as the first delegate, again scoped to this fragment's store.
     */
    internal class SecondStoreOwnerProducer(private val producer: SecondOwnerProducer) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = producer()
    }

    internal class SecondStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = owner.value.viewModelStore
    }

    internal class SecondExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    internal class ListCollector(private val owner: BeldaTorFragment) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The value must be a List. A null or any other type fails this cast with an
            // exception.
            val noteList = value as List<*>
            owner.adapter.submitList(noteList)
        }
    }

    private suspend fun BeldaTorFragment.collectList(flow: Flow<*>) {
        flow.collect(ListCollector(this))
    }

    internal class ResultCollector(private val owner: BeldaTorFragment) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The emitted value is not used. Each emission only triggers a refresh of the buttons.
            owner.updateButtonsVisibility()
        }
    }

    internal class FocusCollector(private val owner: BeldaTorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // False emissions do nothing. A true one also does nothing when no EditText in the
            // layout has focus.
            if (value) {
                val focusedView = owner.binding.root.findFocusedEditText()
                focusedView?.let {
                    val action = FocusScrollAction(it, owner, null)
                    val lifecycleScope = owner.lifecycleScope
                    lifecycleScope.e(s_2(1L, action, null))
                }
            }
        }
    }

    private suspend fun BeldaTorFragment.collectFocus(flow: Flow<Boolean>) {
        flow.collect(FocusCollector(this))
    }

    internal class BooleanCollector(private val owner: BeldaTorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The emitted flag is ignored, and the fragment's current color is applied again.
            owner.applyColor(owner.colorInt)
        }
    }

    private suspend fun BeldaTorFragment.collectBooleanFlow(flow: Flow<Boolean>) {
        flow.collect(BooleanCollector(this))
    }

    internal class CategoryColorCollector(private val owner: BeldaTorFragment) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            val categoryList = value as List<Category>
            // Only the color of the category returned by main() is applied. The rest of the list
            // is not used.
            val categoryColor = categoryList.main().color
            owner.applyColor(categoryColor)
        }
    }

    private suspend fun BeldaTorFragment.collectCategoryColor(flow: Flow<*>) {
        flow.collect(CategoryColorCollector(this))
    }

    internal class IntegerCollector(private val owner: BeldaTorFragment) : FlowCollector<Int?> {
        override suspend fun emit(value: Int?) {
            // Every emission schedules a save, including a null one.
            owner.scheduleAutoSave()
        }
    }

    private suspend fun BeldaTorFragment.collectInteger(flow: Flow<Int?>) {
        flow.collect(IntegerCollector(this))
    }

    internal class ImageItemsCollector(private val owner: BeldaTorFragment) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val imageList = value as List<*>
            // Nothing happens unless both a controller and its image viewer exist.
            owner.recyclerController?.let { controller ->
                val gallery = controller.imageViewer
                gallery?.let {
                    if (imageList.isNotEmpty()) {
                        val galleryView = it.container.galleryView
                        // Both the gallery view and its pager adapter get the same list. The pager
                        // then calls notifyDataSetChanged so its pages are rebuilt.
                        galleryView.images = imageList
                        galleryView.pagerAdapter?.let { pagerAdapter ->
                            pagerAdapter.images = imageList
                            pagerAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // An empty list clears the gallery instead of assigning it.
                        it.container.galleryView.clear()
                    }

                    // Case 18 of the shared runnable, run once the gallery has been updated.
                    MainThread.postDelayed(MergedRunnable(it, 18, controller), 100L)
                }
            }
        }
    }

    private suspend fun BeldaTorFragment.collectImageItems(flow: Flow<*>) {
        flow.collect(ImageItemsCollector(this))
    }

    internal class FormatVisibleCollector(private val owner: BeldaTorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val formatVisible = value
            // The panel's visibility is set before the buttons are refreshed.
            owner.formatPanel.setFormatVisible(formatVisible)
            owner.updateButtonsVisibility()
        }
    }

    private suspend fun BeldaTorFragment.collectFormatVisible(flow: Flow<Boolean>) {
        flow.collect(FormatVisibleCollector(this))
    }

}
