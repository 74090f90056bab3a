/*
 * Rebuilds the donate screen's adapter list each time the view model's items flow emits. It splits
 * the current donate items into one-time donations and subscriptions and puts each non-empty group
 * under its own header. A margin separates the two groups, and an info message follows the
 * subscriptions. The finished list is written back to the adapter state's items.
 */
package app.donate2

import app.bubble.HeaderBubbleItem
import app.ui.margin.MarginItem
import com.lornenix.maxnote.R
import info.message.InfoMessageAdapterItem

class AdapterStateSubscription(
    private val viewModel: DonateViewModel
) {

    suspend operator fun invoke() {

        viewModel.adapterState.itemsFlow.collect {


            val donationItems = viewModel.adapterState
                .donateItems
                .filter { !it.isSubscription }

            val subscriptionItems = viewModel.adapterState
                .donateItems
                .filter { it.isSubscription }

            val adapterItems: MutableList<Any> = mutableListOf()

            if (donationItems.isNotEmpty()) {
                adapterItems += HeaderBubbleItem(
                    id = 0L,
                    textResId = R.string.donations
                )
                adapterItems.addAll(donationItems)
            }

            if (subscriptionItems.isNotEmpty()) {

                // The margin is added only when a donation group sits above the subscriptions;
                // header ids 0 and 1 keep the two headers distinct.
                if (donationItems.isNotEmpty()) adapterItems += MarginItem(
                    id = 0L,
                    marginRes = R.dimen.margin_l
                )

                adapterItems += HeaderBubbleItem(
                    id = 1L,
                    textResId = R.string.subscriptions
                )
                adapterItems.addAll(subscriptionItems)
                adapterItems += InfoMessageAdapterItem(
                    startDrawableResId = R.drawable.ic_info_outline
                )
            }

            viewModel.adapterState.items = adapterItems
        }

    }

}
