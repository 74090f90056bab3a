/*
 * Routes leaderboard entries in a delegate-based adapter: this delegate claims
 * LeaderboardItemAdapterItem items and creates a LeaderboardViewHolder for them.
 */
package app.leaderboard2

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class LeaderboardDelegate : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean {
        return item is LeaderboardItemAdapterItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<out DelegateItem> {
        return LeaderboardViewHolder(parent)
    }

}
