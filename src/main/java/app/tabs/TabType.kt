package app.tabs

import androidx.annotation.StringRes
import com.lornenix.maxnote.R

/**
 * The donation centre's tabs: each one's title and the class of its page, which the fragment
 * factory creates by name.
 */
enum class TabType(@StringRes val titleRes: Int, val fragmentClassName: String) {
    SPONSORS_LEADERBOARD(R.string.leaderboard, "app.leaderboard.LeaderboardFragment"),
    DONATION_FEED(R.string.donations, "donation.feed.ZalriNoFragment"),
}
