// Stand-in for the address validators' domain validator under its build's short name (ki.a_2), handing
// on to the served commons-validator DomainValidator: w without, x with local names (localhost),
// b a whole domain, c a top-level domain alone, e a host's Unicode labels as ASCII (IDNA).
package ki;

import org.apache.commons.validator.routines.DomainValidator;

import java.net.IDN;

public final class a_2 {
    public static final a_2 w = new a_2(DomainValidator.getInstance(false));
    public static final a_2 x = new a_2(DomainValidator.getInstance(true));

    private final DomainValidator validator;

    private a_2(DomainValidator validator) {
        this.validator = validator;
    }

    public boolean b(String domain) {
        return validator.isValid(domain);
    }

    public boolean c(String domain) {
        return !domain.startsWith(".") && validator.isValidTld(domain);
    }

    /** Throws IllegalArgumentException when the host is no valid IDN. */
    public static String e(String host) {
        return IDN.toASCII(host);
    }
}
