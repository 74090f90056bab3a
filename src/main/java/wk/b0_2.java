/*
 * Response body built from a content type, a length and a buffered source, all fixed at
 * construction. d(), f() and g() return those three values unchanged, and closing the body closes
 * the source.
 */
package wk;

public final class b0_2 extends c0_2 {
    public final okhttp3.MediaType q;
    public final long u;
    public final okio.BufferedSource v;

    public b0_2(okhttp3.MediaType contentType, long contentLength, okio.BufferedSource source) {
        q = contentType;
        u = contentLength;
        v = source;
    }

    @Override
    public final long d() {
        return u;
    }

    @Override
    public final okhttp3.MediaType f() {
        return q;
    }

    @Override
    public final okio.BufferedSource g() {
        return v;
    }
}
