// Stand-in for the VPN SDK's connection states.
package c.b.n.n;

public enum db {
    IDLE, PAUSED, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTED
}
