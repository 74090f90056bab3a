package app.core;

import app.leaderboard2.LeaderboardItemAdapterItem;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the own leaderboard row as a state together with its current value.
 */
public interface AppStateHolder {
    StateFlow<LeaderboardItemAdapterItem> getState();

    LeaderboardItemAdapterItem getStore();
}
