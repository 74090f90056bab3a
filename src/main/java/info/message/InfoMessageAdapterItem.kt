package info.message

import adapter.DelegateItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lornenix.maxnote.R

/**
 * Adapter item for [InfoMessageViewHolder]
 */
data class InfoMessageAdapterItem(
    override val id: Long = 0,
    @DrawableRes val startDrawableResId: Int?,
    @StringRes val textResId: Int = R.string.subscriptions_auto_renew
) : DelegateItem
