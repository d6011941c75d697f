// Stand-in for the VPN SDK instance: its backend (b()) and VPN (d()) parts in one in-memory state
// machine. A test may set loginError or countriesError to make those calls fail.
package c.b.j;

import java.util.Arrays;
import java.util.List;

import c.b.f.a.f.h_2;
import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.a.e_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

public final class Pd {
    public static final List<String> COUNTRIES = Arrays.asList("de", "us", "gb", "jp");

    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;
    public r loginError;
    public r countriesError;
    public boolean loggedIn;
    public db state = db.IDLE;
    public String country = "";
    public SessionConfig session;

    Pd(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }

    public Pd b() {
        return this;
    }

    public Pd d() {
        return this;
    }

    /** Login. */
    public void a(c.b.f.a.a.a_2 method, c_2<j> callback) {
        if (loginError != null) {
            callback.a(loginError);
            return;
        }
        loggedIn = true;
        callback.a(new j(method.type));
    }

    /** Whether a login succeeded. */
    public void c(c_2<Boolean> callback) {
        callback.a(loggedIn);
    }

    /** The countries that have servers. */
    public void a(c_2<c.b.f.a.f.a_2> callback) {
        if (countriesError != null) {
            callback.a(countriesError);
            return;
        }
        callback.a(new c.b.f.a.f.a_2(COUNTRIES));
    }

    /** Traffic of the session: nothing passes without a tunnel. */
    public void b(c_2<h_2> callback) {
        callback.a(new h_2(0, 0));
    }

    /** Starts a session; an empty country means the first one listed. */
    public void a(SessionConfig config, e_2 done) {
        if (!loggedIn) {
            done.a(new r("Not logged in"));
            return;
        }
        session = config;
        country = config.country.isEmpty() ? COUNTRIES.get(0) : config.country;
        state = db.CONNECTED;
        done.complete();
    }

    /** Stops the session. */
    public void a(String reason, e_2 done) {
        session = null;
        country = "";
        state = db.IDLE;
        done.complete();
    }
}
