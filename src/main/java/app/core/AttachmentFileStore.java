package app.core;

import java.io.File;

/**
 * Most methods address files by a name string; buildFileName and buildRecordFileName take a timestamp.
 */
public interface AttachmentFileStore {
    String buildFileName(long timestamp, String extension);

    File getRecordsDir();

    String getRecordPath(String name);

    File getFileForName(String name);

    long getDurationMs(String name);

    String getFileName(String name);

    long getFileLength(String name);

    String buildRecordFileName(long timestamp);

    String getFilePath(String name);

    void deleteFile(String name);
}
