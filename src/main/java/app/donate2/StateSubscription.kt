/*
 * Starts two coroutines in the given scope that reload the SKU items whenever the purchases flow
 * or the subscriptions flow emits; invoke returns once both are launched, without waiting for
 * either collection.
 */
package app.donate2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSubscription(
    private val viewModel: DonateViewModel
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        scope.launch {
            viewModel.billingService
                .dataSource()
                .purchasesFlow
                .collect {
                    viewModel.loadSkuItems()
                }
        }

        scope.launch {
            viewModel.billingService
                .subscriptionsFlow
                .collect {
                    viewModel.loadSkuItems()
                }
        }

    }

}
