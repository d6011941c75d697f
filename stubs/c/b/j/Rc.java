// Stand-in for the VPN SDK's hydra transport unit.
package c.b.j;

public final class Rc {
    private Rc() {}

    public static Md a() {
        return new Md("hydra");
    }
}
