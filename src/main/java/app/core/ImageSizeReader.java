/*
 * Single-method contract that reads an ImageSize from a File.
 */
package app.core;

import com.lornenix.maxnote.domain.ImageSize;

import java.io.File;

public interface ImageSizeReader {
    ImageSize readImageSize(File file);
}
