package app.media;

/**
 * Marker only; it adds nothing beyond MediaPath's getPath.
 */
public interface ImageMedia extends MediaPath {
    // Tag interface
}
