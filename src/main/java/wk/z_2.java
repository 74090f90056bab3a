/*
 * Body base: content type, writing into a sink, and a() returning -1 by default.
 */
package wk;

public abstract class z_2 {
    public long a() {
        return -1L;
    }

    public abstract okhttp3.MediaType b();

    public abstract void c(okio.BufferedSink sink);
}
