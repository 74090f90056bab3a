/*
 * Renders one leaderboard row from a LeaderboardItemAdapterItem, styled by the item's
 * LeaderboardTier. The binding is inflated once per holder. Every call to bind then writes the
 * text, sizes, border, colors, background image and two animated layers. Holders are recycled, so
 * every styled property is set or reset on each call, and no look from a previous item survives.
 */
package app.leaderboard2

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util2.tinted
import app.view.context
import app.view.inflater
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemLeaderboardItemBinding
import contextutil.animationOf
import contextutil.color
import contextutil.dimenPx
import contextutil.drawable

class LeaderboardViewHolder private constructor(
    private val binding: ListItemLeaderboardItemBinding
) : DelegateViewHolder<DelegateItem>(binding.root) {

    constructor(parent: RecyclerView) : this(
        parent.inflater<ListItemLeaderboardItemBinding>(false)
    )

    /**
     * Loaded once per holder and reused; each bind applies the tier's icon color through tinted
     * before attaching it.
     */
    private val coinDrawable = context.drawable(R.drawable.ic_coin_20)

    override fun bind(item: DelegateItem) {
        // Only items accepted by LeaderboardDelegate reach here, so the cast holds; any other type
        // would throw ClassCastException.
        val item2 = item as LeaderboardItemAdapterItem
        binding.apply {
            val appearance = item2.leaderboardAppearance
            position.text = item2.position.toString()
            name.text = item2.displayName
            points.text = item2.points.toString()
            contentLayout.minHeight = context.dimenPx(appearance.minHeight)
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            val textSizeF = context.resources.getDimension(appearance.textSize)
            position.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeF)
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeF)
            cardLayout.strokeWidth = context.dimenPx(appearance.borderWidth)
            cardLayout.strokeColor = context.color(appearance.borderColor)
            // The else branch clears the image, so a tier without a background does not keep the
            // previous row's picture.
            if (appearance.background != null) {
                backgroundImage.setImageResource(appearance.background!!)
            } else backgroundImage.setImageDrawable(null)
            val textColor = context.color(appearance.textColor)
            position.setTextColor(textColor)
            name.setTextColor(textColor)
            points.setTextColor(textColor)
            points.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, coinDrawable.tinted(context.color(appearance.iconColor)), null
            )
            backgroundLayerBottom.isVisible = appearance.bottomAnimation != null
            // Stops any animation left from the previous item before this tier's animation starts
            // or the layer is hidden.
            backgroundLayerBottom.clearAnimation()
            if (appearance.bottomAnimation != null) {
                backgroundLayerBottom.startAnimation(
                    context.animationOf(appearance.bottomAnimation!!)
                )
            }
            backgroundLayerTop.isVisible = appearance.topAnimation != null
            backgroundLayerTop.clearAnimation()
            if (appearance.topAnimation != null) {
                backgroundLayerTop.startAnimation(
                    context.animationOf(appearance.topAnimation!!)
                )
            }
            // Applies pending data-binding changes now, so the row shows this item's values
            // immediately.
            executePendingBindings()
        }
    }

}
