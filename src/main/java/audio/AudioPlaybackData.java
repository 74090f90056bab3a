/*
 * Immutable snapshot of a playback's id, play state, position and progress, with value equality
 * over all four fields.
 */
package audio;

public final class AudioPlaybackData {
    public final long currentPositionMs;
    public final boolean isPlaying;
    public final long playbackId;
    public final float progress;

    /**
     * Parameter order differs from field order: progress comes first, then id, position and the
     * play flag.
     */
    public AudioPlaybackData(float progress, long playbackId, long currentPositionMs, boolean isPlaying) {
        this.playbackId = playbackId;
        this.isPlaying = isPlaying;
        this.currentPositionMs = currentPositionMs;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioPlaybackData)) {
            return false;
        }
        AudioPlaybackData o5 = (AudioPlaybackData) other;
        // Float.compare makes a NaN progress equal to itself and tells 0.0 apart from -0.0, which
        // matches Float.hashCode below.
        return this.playbackId == o5.playbackId && this.isPlaying == o5.isPlaying && this.currentPositionMs == o5.currentPositionMs && Float.compare(this.progress, o5.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Nests the four field hashes with a factor of 31, so equal snapshots always hash alike.
        return Float.hashCode(this.progress) + (Long.hashCode(this.currentPositionMs) + ((Long.hashCode(this.playbackId) * 31) + (this.isPlaying ? 1 : 0)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "AudioPlaybackData(id=" + this.playbackId + ", isPlaying=" + this.isPlaying + ", currentPositionMs=" + this.currentPositionMs + ", progress=" + this.progress + ")";
    }
}
