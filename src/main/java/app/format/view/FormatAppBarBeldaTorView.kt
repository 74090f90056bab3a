/*
 * Builds an app bar that inflates its layout into itself. It shows back, attachment, categories
 * and more buttons and a horizontally scrolling list of format buttons and delimiters. Each
 * visibility flag re-runs updateViewVisibility only when its value changes, and that method
 * reapplies all flags together. Clicks reach the caller through replaceable listener fields, so
 * listeners can be set after construction, and a click with no listener set is ignored. Scrolling
 * the format list queues another visibility pass through FormatRecyclerScrollListener.
 */
package app.format.view

import adapter.DelegateItem
import adapter.DelegatingAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.callbacks.setBackgroundTintColor
import app.maxnote.binding.TextViewBindings.setHeight
import app.notes.util.DialogUtils.dpToPx
import app.util2.withAlphaFraction
import app.view.disableItemAnimations
import app.format.view.ToolbarAction as AppBarButton
import buttondelegates.FormatButtonDelegate
import com.lornenix.maxnote.databinding.ViewAppBarBeldaTorBinding
import zenlalor.FormatButtonItem
import ui.delimiter.DelimiterDelegate

class FormatAppBarBeldaTorView(context: Context) : FrameLayout(context, null, 0, 0) {

    val binding: ViewAppBarBeldaTorBinding =
        ViewAppBarBeldaTorBinding.inflate(android.view.LayoutInflater.from(getContext()), this, true)

    /**
     * Null until setClickListener runs; the button lambdas read it at click time, so a later call
     * replaces the handler for every button at once.
     */
    private var clickListener: ((View, AppBarButton) -> Unit)? = null
    private var formatClickListener: ((View, FormatButtonItem) -> Unit)? = null
    private var formatLongClickListener: ((View, FormatButtonItem) -> Unit)? = null
    /**
     * Built on first access to contentAdapter, which happens in init when the RecyclerView's
     * adapter is set.
     */
    private val contentAdapterLazy = lazy(ContentAdapterProvider())
    private val contentAdapter: DelegatingAdapter get() = contentAdapterLazy.value

    /**
     * Like the other flag setters, this skips equal values, so assigning the current value does no
     * view work.
     */
    var attachmentButtonVisible = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibility()
            }
        }
    var backButtonVisible = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibility()
            }
        }
    var categoriesButtonVisible = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibility()
            }
        }
    var progressIndicatorVisible = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibility()
            }
        }
    var formatVisible = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibility()
            }
        }

    /**
     * Converted to pixels with the view's context on each change; init applies the starting 0 dp
     * the same way.
     */
    var extraBottomPaddingDp: Float = 0F
        set(value) {
            if (field != value) {
                field = value
                setHeight(binding.extraBottomPadding, dpToPx(context, extraBottomPaddingDp))
            }
        }

    init {
        // Full width, wrap-content height by default.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateViewVisibility()
        setHeight(binding.extraBottomPadding, dpToPx(context, extraBottomPaddingDp))
        binding.formatRecyclerView.disableItemAnimations()
        binding.formatRecyclerView.adapter = contentAdapter
        binding.formatRecyclerView.addOnScrollListener(FormatRecyclerScrollListener(this))
        // Each app-bar button passes its own AppBarButton.
        binding.backButton.setOnClickListener { v -> clickListener?.invoke(v, AppBarButton.BACK) }
        binding.addAttachmentButton.setOnClickListener { v ->
            clickListener?.invoke(v, AppBarButton.ADD_ATTACHMENT)
        }
        binding.categoriesButton.setOnClickListener { v -> clickListener?.invoke(v, AppBarButton.CATEGORIES) }
        binding.moreButton.setOnClickListener { v -> clickListener?.invoke(v, AppBarButton.MORE) }
    }

    /**
     * The list may mix delimiter and format button items, each drawn by its matching delegate in
     * contentAdapter.
     */
    fun setAdapterItems(adapterItems: List<DelegateItem>) {
        contentAdapter.submitList(adapterItems)
    }

    /**
     * Derives every view's state from the current flag values, so calling it repeatedly with
     * unchanged flags gives the same result.
     */
    fun updateViewVisibility() {
        binding.backButtonBackground.setVisibility(if (backButtonVisible) View.VISIBLE else View.GONE)
        binding.backButton.setVisibility(if (backButtonVisible) View.VISIBLE else View.GONE)
        binding.backButtonSpace.setVisibility(if (backButtonVisible) View.VISIBLE else View.GONE)
        binding.formatBackground.setVisibility(if (formatVisible) View.VISIBLE else View.GONE)
        binding.formatCard.setVisibility(if (formatVisible) View.VISIBLE else View.GONE)
        binding.addAttachmentButton.setVisibility(if (attachmentButtonVisible) View.VISIBLE else View.GONE)
        binding.categoriesButton.setVisibility(if (categoriesButtonVisible) View.VISIBLE else View.GONE)
        // The indicator shows only when both flags are true; for example progress true with
        // attachment false hides it.
        if (progressIndicatorVisible && attachmentButtonVisible) {
            binding.progressIndicator.show()
        } else {
            binding.progressIndicator.hide()
        }
    }

    fun setClickListener(listener: (View, AppBarButton) -> Unit) {
        clickListener = listener
    }

    fun setFormatClickListener(listener: (View, FormatButtonItem) -> Unit) {
        formatClickListener = listener
    }

    fun setFormatLongClickListener(listener: (View, FormatButtonItem) -> Unit) {
        formatLongClickListener = listener
    }

    /**
     * The indicator takes the full color, and both shadow edges take the same color passed through
     * withAlphaFraction(0.4f).
     */
    fun setColor(color: Int) {
        binding.progressIndicator.setIndicatorColor(color)
        val background = color.withAlphaFraction(0.4f)
        binding.shadowStart.setBackgroundTintColor(background)
        binding.shadowEnd.setBackgroundTintColor(background)
    }

    /**
     * Factory for the lazy adapter; the delegate lambdas read formatClickListener and
     * formatLongClickListener when an event fires, so those listeners can be set or changed after
     * the adapter exists.
     */
    private inner class ContentAdapterProvider : () -> DelegatingAdapter {
        override fun invoke(): DelegatingAdapter = DelegatingAdapter(
            DelimiterDelegate(),
            FormatButtonDelegate(
                { v: View, item: FormatButtonItem ->
                    formatClickListener?.invoke(v, item)
                },
                { v: View, item: FormatButtonItem ->
                    formatLongClickListener?.invoke(v, item)
                }
            )
        )
    }

    companion object {
        const val INITIAL_PADDING = 0
    }
}
