/*
 * Serializable base for the media kinds, each giving a path string.
 */
package app.media;

import java.io.Serializable;

public interface MediaPath extends Serializable {
    String getPath();
}
