package app.core;

import app.leaderboard2.LeaderboardItem2;

/**
 * Exposes an lk.a0_2 state together with a LeaderboardItem2 store.
 */
public interface AppStateHolder {
    lk.a0_2 getState();

    LeaderboardItem2 getStore();
}
