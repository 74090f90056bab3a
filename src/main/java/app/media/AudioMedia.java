package app.media;

/**
 * Marker only; it adds nothing beyond MediaPath's getPath.
 */
public interface AudioMedia extends MediaPath {
    // Tag interface
}
