/*
 * Body over part of a byte array: a() reports the byte count, and c() gives the sink the array,
 * the offset and the count.
 */
package wk;

public final class y_2 extends z_2 {
    public final s_2 a;
    public final int b;
    public final byte[] c;
    public final int d;

    /**
     * The array is stored, not copied, so later changes to it are written. Note the argument
     * order: count before offset.
     */
    public y_2(s_2 contentType, byte[] content, int byteCount, int offset) {
        a = contentType;
        b = byteCount;
        c = content;
        d = offset;
    }

    @Override
    public final long a() {
        return b;
    }

    @Override
    public final s_2 b() {
        return a;
    }

    @Override
    public final void c(il.e_2 sink) {
        sink.i(c, d, b);
    }
}
