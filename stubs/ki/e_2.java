// Stand-in for the address validators' web address validator under its build's short name (ki.e_2),
// whose parts its caller (richtext.LinkOkClickListener) reads directly: w splits an address as RFC 3986
// appendix B does (scheme 2, authority 4, path 5, query 7, fragment 9), x checks a scheme, y splits an
// authority into host (1), port (2) and the rest (3), z checks a path, A a query, B a port; q holds the
// options (1 any scheme, 2 double slashes, 4 no fragments, 8 local hosts), u the allowed schemes and v
// an optional authority validator. Hosts are checked by the served commons-validator (ki.a_2, ki.c_2).
package ki;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class e_2 {
    public static final Pattern w = Pattern.compile("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?");
    public static final Pattern x = Pattern.compile("^\\p{Alpha}[\\p{Alnum}+.-]*$");
    public static final Pattern y = Pattern.compile("^([\\p{Alnum}.-]*)(:\\d*)?(.*)?$");
    public static final Pattern z = Pattern.compile("^(/[-\\w:@&?=+,.!/~*'%$_;()]*)?$");
    public static final Pattern A = Pattern.compile("^\\S*$");
    public static final Pattern B = Pattern.compile("^:\\d{1,5}$");

    public final long q;
    public final Set<String> u;
    public final d v;

    public e_2(String[] schemes, d authorityValidator, long options) {
        q = options;
        u = new HashSet<>();
        for (String scheme : schemes) u.add(scheme.toLowerCase(Locale.ENGLISH));
        v = authorityValidator;
    }

    /** How often token stands in target. */
    public static int a(String token, String target) {
        int count = 0;
        for (int i = target.indexOf(token); i != -1; i = target.indexOf(token, i + token.length())) count++;
        return count;
    }
}
