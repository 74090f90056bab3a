/*
 * Body over content b: its length comes from b.h(), and writing hands b to the sink's A0.
 */
package wk;

public final class x_2 extends z_2 {
    public final s_2 a;
    public final il.g_2 b;

    public x_2(s_2 contentType, il.g_2 content) {
        a = contentType;
        b = content;
    }

    @Override
    public final long a() {
        return b.h();
    }

    @Override
    public final s_2 b() {
        return a;
    }

    @Override
    public final void c(il.e_2 sink) {
        sink.A0(b);
    }
}
