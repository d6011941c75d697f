// Stand-in for the VPN backend's country list; a() holds the country codes.
package c.b.f.a.f;

import java.util.List;

public final class a_2 {
    private final List<String> countries;

    public a_2(List<String> countries) {
        this.countries = countries;
    }

    public List<String> a() {
        return countries;
    }
}
