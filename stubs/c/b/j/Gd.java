// Stand-in for the VPN SDK's session info: e() is the connection, its n() the servers.
package c.b.j;

import java.util.Collections;
import java.util.List;

public final class Gd {
    private final Connection connection;

    public Gd(String country, String serverAddress) {
        this.connection = new Connection(country, serverAddress);
    }

    public Connection e() {
        return connection;
    }

    public static final class Connection {
        public final String country;
        private final List<Server> servers;

        Connection(String country, String serverAddress) {
            this.country = country;
            this.servers = Collections.singletonList(new Server(serverAddress));
        }

        public List<Server> n() {
            return servers;
        }
    }

    public static final class Server {
        private final String address;

        Server(String address) {
            this.address = address;
        }

        public String a() {
            return address;
        }
    }
}
