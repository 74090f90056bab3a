/*
 * Holds a media item's path, set once at construction and returned as is by getPath.
 */
package app.media;

public abstract class MediaBase implements MediaPath {
    public final String path;

    public MediaBase(String path) {
        this.path = path;
    }

    @Override
    public final String getPath() {
        return path;
    }
}
