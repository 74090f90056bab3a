package app.media;

/**
 * Marker only; it adds nothing beyond MediaPath's getPath.
 */
public interface VideoMedia extends MediaPath {
    // Tag interface
}
