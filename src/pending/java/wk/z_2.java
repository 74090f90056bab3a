package wk;

public abstract class z_2 {
    /**
     * Returns -1 unless a subclass overrides it; x_2 and y_2 do.
     */
    public long a() {
        return -1L;
    }

    public abstract s_2 b();

    public abstract void c(il.e_2 sink);
}
