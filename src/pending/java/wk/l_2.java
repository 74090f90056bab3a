/*
 * Resolves a host name to a list of addresses; field t holds a shared instance.
 */
package wk;

import androidx.datastore.preferences.protobuf.j1_2;

import java.net.InetAddress;
import java.util.List;

public interface l_2 {
    j1_2 t = new j1_2();

    List<InetAddress> c(String hostname);
}
