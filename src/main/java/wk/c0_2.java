/*
 * Closeable body made of a content type, a length and a byte source; close() quietly closes the
 * source returned by g().
 */
package wk;

import java.io.Closeable;

public abstract class c0_2 implements Closeable {
    @Override
    public void close() {
        okhttp3.internal.Util.closeQuietly(g());
    }

    public abstract long d();

    public abstract okhttp3.MediaType f();

    public abstract okio.BufferedSource g();
}
