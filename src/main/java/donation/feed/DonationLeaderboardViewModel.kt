/*
 * Turns loaded feed items into adapter items kept in `state`, then builds the list that is shown
 * from them. Items bought after the timestamp read through `feed.unreadZalriNoService` go under a
 * "new donations" header, followed by a "previous donations" header. The remaining items come
 * after that. `onFeedItemsLoaded` must run before `buildDonationSections`, because the sections
 * are built only from `state.zalriNoItems`.
 */
package donation.feed

import app.bubble.HeaderBubbleItem
import app.core.LeaderboardRepository
import app.core.TimerRepository
import app.zalrino.ZalriNoItemAdapterItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.leaderboard.FeedItem
import viewmodel.CoroutineViewModel

class DonationLeaderboardViewModel(
    unreadZalriNoService: TimerRepository,
    val leaderboardService: LeaderboardRepository
) : CoroutineViewModel() {

    val feed = FeedStatus(unreadZalriNoService)
    val state = ZalriNoState()

    fun onFeedItemsLoaded(feedItems: List<FeedItem>) {
        state.zalriNoItems = feedItems.map {
            ZalriNoItemAdapterItem(
                itemId = it.id,
                displayName = it.displayName,
                message = it.message,
                isMessageVisible = it.isMessageVisible,
                purchaseTime = it.purchaseTime,
                points = it.points,
                leaderboardPosition = it.leaderboardPosition
            )
        }
    }

    /**
     * Splits the donations into those newer than the last read time and the rest;
     * headers are only added when there are new donations.
     */
    fun buildDonationSections() {
        // Typed as `Any` because it holds both header items and donation items.
        val feedItems: ArrayList<Any> = ArrayList()

        val newFeedItems: ArrayList<ZalriNoItemAdapterItem> =
            state.zalriNoItems.filterTo(arrayListOf()) {
                // The strict `>` here and the `<=` below place every item in exactly one section.
                // With timestamp 100, an item at 101 is new and one at 100 is old.
                it.purchaseTime > feed.unreadZalriNoService.timestamp
            }

        val oldFeedItems: ArrayList<ZalriNoItemAdapterItem> =
            state.zalriNoItems.filterTo(arrayListOf()) {
                it.purchaseTime <= feed.unreadZalriNoService.timestamp
            }

        if (newFeedItems.isNotEmpty()) {
            // Ids 0 and 1 tell the two headers apart.
            feedItems.add(HeaderBubbleItem(0, R.string.new_donations))
            feedItems.addAll(newFeedItems)
            feedItems.add(HeaderBubbleItem(1, R.string.previous_donations))
        }
        feedItems.addAll(oldFeedItems)

        // Replaces the whole list; it is not merged with the previous one.
        state.items = feedItems
    }
}
