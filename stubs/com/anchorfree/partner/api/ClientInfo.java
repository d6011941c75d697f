// Stand-in for the VPN SDK's client info: the backend host and carrier id.
package com.anchorfree.partner.api;

public final class ClientInfo {
    public final String host;
    public final String carrierId;

    private ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String host;
        private String carrierId;

        public Builder b(String host) {
            this.host = host;
            return this;
        }

        public Builder c(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo a() {
            return new ClientInfo(host, carrierId);
        }
    }
}
