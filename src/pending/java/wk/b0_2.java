package wk;

public final class b0_2 extends c0_2 {
    public final s_2 q;
    public final long u;
    public final il.f_2 v;

    /**
     * The source parameter is il.d but is stored as il.f_2, so il.d must be assignable to il.f_2.
     */
    public b0_2(s_2 contentType, long contentLength, il.d source) {
        q = contentType;
        u = contentLength;
        v = source;
    }

    /**
     * Returns the constructor length as given.
     */
    @Override
    public final long d() {
        return u;
    }

    @Override
    public final s_2 f() {
        return q;
    }

    @Override
    public final il.f_2 g() {
        return v;
    }
}
