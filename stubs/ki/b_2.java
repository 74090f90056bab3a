// Stand-in for the address validators' e-mail validator under its build's short name (ki.b_2), whose
// parts its caller (richtext.LinkOkClickListener) reads directly: u splits an address into user (1)
// and domain (2), v takes an IP-literal domain ([1]), w checks the user as an RFC 5322 dot-atom, and
// q allows local domains. The domain and IP checks are the served commons-validator's (ki.a_2, ki.c_2).
package ki;

import java.util.regex.Pattern;

public final class b_2 {
    private static final String ATOM = "[\\p{Alnum}!#$%&'*+/=?^_`{|}~-]+";

    public static final Pattern u = Pattern.compile("^(.+)@(\\S+)$");
    public static final Pattern v = Pattern.compile("^\\[(.*)\\]$");
    public static final Pattern w = Pattern.compile("^" + ATOM + "(\\." + ATOM + ")*$");

    public final boolean q;

    public b_2(boolean allowLocal) {
        q = allowLocal;
    }
}
