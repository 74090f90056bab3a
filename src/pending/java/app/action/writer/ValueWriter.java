/*
 * Writes typed values under a field key. Each method returns a ValueWriter so calls can be
 * chained, and any call may throw IOException.
 */
package app.action.writer;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter writeDouble(FieldKey jsonName, double value) throws IOException;

    ValueWriter writeInt(FieldKey jsonName, int value) throws IOException;

    ValueWriter writeLong(FieldKey jsonName, long value) throws IOException;

    ValueWriter writeObject(FieldKey jsonName, Object value) throws IOException;

    ValueWriter writeBoolean(FieldKey jsonName, boolean value) throws IOException;
}
