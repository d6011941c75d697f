// Stand-in for the VPN SDK's error type.
package c.b.n.d;

public class r extends Exception {
    public r(String message) {
        super(message);
    }
}
