/*
 * Cloneable, cancelable call taking a callback, plus a nested interface mapping a request.
 */
package wk;

import retrofit2.r_2$a;

public interface d extends Cloneable {
    void cancel();

    w_2 g();

    boolean h();

    void o(r_2$a callback);

    interface a_2 {
        al.e_2 a(w_2 request);
    }
}
