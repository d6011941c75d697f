// Stand-in for the VPN backend's traffic counters: a() bytes sent, b() bytes received.
package c.b.f.a.f;

public final class h_2 {
    private final long sent;
    private final long received;

    public h_2(long sent, long received) {
        this.sent = sent;
        this.received = received;
    }

    public long a() {
        return sent;
    }

    public long b() {
        return received;
    }
}
