/*
 * Video media whose no-argument constructor leaves the path null.
 */
package app.media;

public final class MediaImpl extends MediaBase implements VideoMedia {
    protected MediaImpl() {
        super(null);
    }
}
