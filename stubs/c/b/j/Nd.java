// Stand-in for the VPN SDK's entry point (no tunnel is built here): init keeps the client info it
// was given in a new Pd, which then answers login, state, session and start/stop from memory.
package c.b.j;

import java.util.ArrayList;
import java.util.List;

import c.b.n.a.c_2;
import c.b.n.a.e_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

public final class Nd {
    public static final List<Md> units = new ArrayList<>();
    public static NotificationConfig notificationConfig;
    public static int logLevel;
    private static Pd instance;

    private Nd() {}

    public static void a(List<Md> extUnits, e_2 done) {
        units.clear();
        units.addAll(extUnits);
        done.complete();
    }

    public static Pd a(ClientInfo clientInfo, UnifiedSDKConfig config) {
        instance = new Pd(clientInfo, config);
        return instance;
    }

    public static void a(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void a(int level) {
        logLevel = level;
    }

    public static Pd b() {
        return instance;
    }

    /** Current connection state. */
    public static void a(c_2<db> callback) {
        callback.a(instance.state);
    }

    /** Session info; only a connected session has one. */
    public static void b(c_2<Gd> callback) {
        if (instance.state == db.CONNECTED) {
            callback.a(new Gd(instance.country, instance.country + ".vpn.example"));
        } else {
            callback.a(new r("No active session"));
        }
    }
}
