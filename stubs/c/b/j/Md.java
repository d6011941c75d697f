// Stand-in for the VPN SDK's extension unit (a transport the SDK can use).
package c.b.j;

public class Md {
    public final String name;

    public Md(String name) {
        this.name = name;
    }
}
