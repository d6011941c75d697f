// Stand-in for the VPN backend's auth method; a() is anonymous login.
package c.b.f.a.a;

public final class a_2 {
    public final String type;

    private a_2(String type) {
        this.type = type;
    }

    public static a_2 a() {
        return new a_2("anonymous");
    }
}
