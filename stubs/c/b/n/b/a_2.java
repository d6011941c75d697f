// Stand-in for the VPN SDK's session helper: b(connection) is the country of the connected server.
package c.b.n.b;

import c.b.j.Gd;

public final class a_2 {
    private a_2() {}

    public static String b(Gd.Connection connection) {
        return connection.country;
    }
}
