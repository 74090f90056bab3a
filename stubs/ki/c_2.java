// Stand-in for the address validators' IP address validator under its build's short name (ki.c_2),
// handing on to the served commons-validator InetAddressValidator (IPv4 and IPv6).
package ki;

import org.apache.commons.validator.routines.InetAddressValidator;

public final class c_2 {
    public static final c_2 u = new c_2();

    public boolean a(String address) {
        return InetAddressValidator.getInstance().isValid(address);
    }
}
