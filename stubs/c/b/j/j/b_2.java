// Stand-in for the VPN SDK's traffic rule: b_3.b().a(domains) bypasses those domains.
package c.b.j.j;

import java.util.List;

public final class b_2 {
    public final List<String> bypassDomains;

    private b_2(List<String> bypassDomains) {
        this.bypassDomains = bypassDomains;
    }

    public static final class b_3 {
        public static b_3 b() {
            return new b_3();
        }

        public b_2 a(List<String> domains) {
            return new b_2(domains);
        }
    }
}
