package wk;

import java.io.Closeable;

public abstract class c0_2 implements Closeable {
    /**
     * Closing passes the object from g() to xk.b_2.c; subclasses decide what g returns.
     */
    @Override
    public void close() {
        xk.b_2.c(g());
    }

    public abstract long d();

    public abstract s_2 f();

    public abstract il.f_2 g();
}
