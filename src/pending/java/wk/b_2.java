/*
 * Takes a route and a response; field r holds a shared instance.
 */
package wk;

public interface b_2 {
    c1.a_2 r = new c1.a_2();

    void e(d0_2 route, a0_2 response);
}
