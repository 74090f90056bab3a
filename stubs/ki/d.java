// Stand-in for the address validators' regular-expression validator under its build's short name
// (ki.d): q holds the patterns of the served commons-validator RegexValidator built from the given
// expressions.
package ki;

import org.apache.commons.validator.routines.RegexValidator;

import java.util.regex.Pattern;

public final class d {
    public final Pattern[] q;

    public d(String... regexes) {
        q = new RegexValidator(regexes).getPatterns();
    }
}
