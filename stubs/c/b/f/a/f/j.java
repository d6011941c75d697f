// Stand-in for the VPN backend's user, answered by a login.
package c.b.f.a.f;

public final class j {
    public final String authMethod;

    public j(String authMethod) {
        this.authMethod = authMethod;
    }
}
