package app.config.api;

/**
 * Answer of the public IP service: {"ip": "..."}.
 */
public class ServerIpResponse {
    private String ip;

    public String getIp() {
        return ip;
    }
}
