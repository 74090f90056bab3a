package app.ranges;

/**
 * The positions that one leaderboard tier covers, both ends included.
 */
public final class LeaderboardPositions extends PositionProgression {

    public LeaderboardPositions(int first, int last) {
        super(first, last);
    }
}
