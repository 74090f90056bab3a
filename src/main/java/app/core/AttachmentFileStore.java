package app.core;

import java.io.File;

/**
 * Most methods address files by a name string; only buildFileName also takes an id.
 */
public interface AttachmentFileStore {
    String buildFileName(long id, String name);

    File getCacheDir();

    String getRecordPath(String name);

    File getFileForName(String name);

    long getDurationMs(String name);

    String getFileName(String name);

    long getLastModified(String name);

    String formatTimestamp(long timestamp);

    String getFilePath(String name);

    void deleteFile(String name);
}
