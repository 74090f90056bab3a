/*
 * Per-URL cookie callbacks, with a shared instance kept in field s.
 */
package wk;

import java.util.List;

public interface j {
    b.c_2 s = new b.c_2();

    void a(q_2 url);

    void c(q_2 url, List<i_2> cookies);
}
