package app.core;

import java.io.File;

/**
 * Most methods address files by a name string; only buildFileName also takes an id.
 */
public interface AttachmentFileStore {
    String buildFileName(long id, String name);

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
