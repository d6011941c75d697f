// Stand-in for the VPN SDK's OpenVPN transport units: a() TCP, b() UDP.
package c.f.a;

import c.b.j.Md;

public final class i {
    private i() {}

    public static Md a() {
        return new Md("openvpn_tcp");
    }

    public static Md b() {
        return new Md("openvpn_udp");
    }
}
