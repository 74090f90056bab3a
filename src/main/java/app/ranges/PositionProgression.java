package app.ranges;

/**
 * An inclusive range of leaderboard positions, from first to last.
 */
public class PositionProgression {

    public final int first;
    public final int last;

    public PositionProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
