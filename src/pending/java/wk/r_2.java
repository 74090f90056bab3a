package wk;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface r_2 {
    a0_2 a(bl.f_2 chain);
}
