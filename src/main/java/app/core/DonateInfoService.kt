package app.core

import app.init.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The donor's profile for the leaderboard and the donate badge: names and flags live in
 * [AppPreferences.donateInfo], the signed-in account's email and display name in flows.
 */
class DonateInfoService(
    val prefs: AppPreferences,
    val signInService: GoogleSignInManager,
) {

    val accountEmailFlow = MutableStateFlow<String?>(null)
    val syncEmailFlow = MutableStateFlow<String?>(null)
    val anonymousDisplayNameFlow = MutableStateFlow(prefs.donateInfo.anonymousDisplayName)
    val displayNameFlow = MutableStateFlow(prefs.donateInfo.anonymousDisplayName)

    val anonymousFlagFlow = MutableStateFlow(prefs.donateInfo.isAnonymous)

    fun getLastSeenPosition(): Int = prefs.preferences.getInt("KEY_LAST_SEEN_POSITION", 0)
    fun setLastSeenPosition(item: app.leaderboard2.LeaderboardItemAdapterItem) = prefs.preferences.edit().putInt("KEY_LAST_SEEN_POSITION", item.position).apply()
    fun getPosition(): Int = getLastSeenPosition()
    val messageFlow = MutableStateFlow("")

    /**
     * The signed-in account's id, the donor's key on the leaderboard; empty when signed out.
     */
    val userIdFlow = signInService.googleAccountFlow.map { it?.id.orEmpty() }
    val userId: String get() = signInService.googleAccount?.id.orEmpty()
    val displayName: String get() = displayNameFlow.value
    val userEmail: String get() = accountEmailFlow.value.orEmpty()

    /**
     * The message sent with the next donation.
     */
    var message: String
        get() = messageFlow.value
        set(value) {
            messageFlow.value = value
        }

    /**
     * An anonymous donor sends the anonymous name and no email.
     */
    var isAnonymous: Boolean
        get() = anonymousFlagFlow.value
        set(value) {
            prefs.donateInfo = prefs.donateInfo.copy(isAnonymous = value)
            anonymousFlagFlow.value = value
            updateAccountEmail(signInService.googleAccount?.email, value)
            updateDisplayName(signInService.googleAccount?.displayName, anonymousDisplayName, value)
        }

    var anonymousDisplayName: String
        get() = anonymousDisplayNameFlow.value
        set(value) {
            prefs.donateInfo = prefs.donateInfo.copy(anonymousDisplayName = value)
            anonymousDisplayNameFlow.value = value
            updateDisplayName(signInService.googleAccount?.displayName, value, isAnonymous)
        }

    /**
     * Purchases already consumed, one per donation.
     */
    val donationCount: Int
        get() = prefs.consumedPurchases2.size

    var lastDonateNotificationTime: Long
        get() = prefs.donateInfo.donateNotificationLastTime
        set(value) {
            prefs.donateInfo = prefs.donateInfo.copy(donateNotificationLastTime = value)
        }

    /**
     * An anonymous donor shows no email.
     */
    fun updateAccountEmail(email: String?, isAnonymous: Boolean) {
        accountEmailFlow.value = if (isAnonymous) null else email
    }

    fun updateSyncEmail(email: String?, isAnonymous: Boolean) {
        syncEmailFlow.value = if (isAnonymous) null else email
    }

    /**
     * The account's name, or the anonymous one when anonymous or signed out.
     */
    fun updateDisplayName(displayName: String?, anonymousDisplayName: String, isAnonymous: Boolean) {
        displayNameFlow.value = if (isAnonymous || displayName == null) anonymousDisplayName else displayName
    }
}
