/*
 * Gathers the donate screen's inputs as flows taken directly from the donate info and billing
 * services; only the anonymous flag is combined with the Google account, emitting a pair whenever
 * either one changes.
 */
package app.donate2

import app.core.DonateInfoService
import app.core.GoogleSignInManager
import billing.BillingService
import kotlinx.coroutines.flow.combine

class DonateState(
    donateInfoService: DonateInfoService,
    billingService: BillingService,
    googleAccountService: GoogleSignInManager
) {

    val donateInfo = donateInfoService

    val isAnonymousWithGoogleAccountFlow = combine(
        donateInfoService.anonymousFlagFlow,
        googleAccountService.googleAccountFlow
    ) { isAnonymous, googleAccount -> isAnonymous to googleAccount }

    val donateStatus = donateInfoService.displayNameFlow

    val donateEvents = donateInfoService.messageFlow

    val isDonateEnabled = billingService.donateEnabledFlow

}
