/*
 * Renders one purchase option as a list row and sends taps on its button to onBuy with the last
 * bound item. Theme colors are read from resources once per holder. The accent for buttons that
 * are not active comes from colorProvider on each bind, and that accent's luminance sets the
 * button's text and ripple colors. Active items show a disabled, muted button with a check icon.
 */
package app.donate

import adapter.DelegateViewHolder
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.util2.colorStateList
import app.view.inflater
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemDonateBinding
import app.ui.effects.TextSizeEnum
import app.view.context

class DonateViewHolder(
    parent: RecyclerView,
    private val colorProvider: () -> Int,
    private val onBuy: (DonateAdapterItem) -> Unit,
    private val binding: ListItemDonateBinding = parent.inflater(false),
) : DelegateViewHolder<DonateAdapterItem>(binding.root) {

    /**
     * Null until the first bind, so a tap before then does nothing.
     */
    private var item: DonateAdapterItem? = null

    private val buttonBackgroundColor = ContextCompat.getColor(context, R.color.buttonAlphaBackgroundTheme)
    private val textColor = ContextCompat.getColor(context, R.color.textTheme)
    private val accentColor = ContextCompat.getColor(context, R.color.main0)
    private val textOnLightColor = ContextCompat.getColor(context, R.color.textOnLight)
    private val rippleOnDarkColor = ContextCompat.getColor(context, R.color.rippleOnDark)
    private val rippleOnLightColor = ContextCompat.getColor(context, R.color.rippleOnLight)

    init {
        // Set once here rather than in bind, so a recycled holder keeps one listener that reads
        // whichever item was bound last.
        binding.buyButton.setOnClickListener {
            item?.let(onBuy)
        }
    }

    override fun bind(item: DonateAdapterItem) {
        this.item = item

        binding.title.text = item.title
        binding.points.text = "${item.points}"
        binding.bonusPoints.text = context.getString(R.string.template_plus_bonus_points, item.bonusPoints)
        // Hidden unless bonusPoints is positive, so zero or negative bonuses show no label.
        binding.bonusPoints.isVisible = item.bonusPoints > 0

        binding.price.text = item.price.let {
            if (item.isSubscription) context.getString(R.string.template_monthly, it) else it
        }

        // Subscriptions read active or subscribe by state, while one-time items always read buy,
        // even when isActive is set.
        @StringRes
        val titleRes =
            if (item.isSubscription) {
                if (item.isActive) R.string.active else R.string.subscribe
            } else
                R.string.buy
        binding.buyButton.setText(titleRes)

        val isActive = item.isActive
        if (isActive) {
            binding.buyButton.setTextColor(textColor)
            binding.buyButton.backgroundTintList = colorStateList(buttonBackgroundColor)
        } else {
            // A luminance above 0.5, as with white at 1.0, selects the on-light text and ripple
            // colors; darker picks, such as black at 0, get the main0 text and the dark ripple.
            val buttonColor = app.util2.ColorUtils.pickForTextSize(colorProvider(), TextSizeEnum.LARGE)
            binding.buyButton.apply {
                val isLight = ColorUtils.calculateLuminance(buttonColor) > 0.5
                setTextColor(if (isLight) textOnLightColor else accentColor)
                backgroundTintList = colorStateList(buttonColor)
                rippleColor = colorStateList(if (isLight) rippleOnLightColor else rippleOnDarkColor)
            }
        }

        binding.buyButton.isEnabled = !isActive
        binding.buyButton.icon =
            if (isActive) ContextCompat.getDrawable(context, R.drawable.ic_check_circle)
            else null

        binding.executePendingBindings()
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
