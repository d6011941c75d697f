// Stand-in for the VPN SDK's session config: reason, transports, country, transport and rule.
package com.anchorfree.sdk;

import java.util.List;

import c.b.j.j.b_2;

public final class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String country;
    public final String transport;
    public final b_2 rule;

    private SessionConfig(Builder b) {
        reason = b.reason;
        transports = b.transports;
        country = b.country;
        transport = b.transport;
        rule = b.rule;
    }

    public static final class Builder {
        private String reason;
        private List<String> transports;
        private String country = "";
        private String transport;
        private b_2 rule;

        public Builder b(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder c(List<String> transports) {
            this.transports = transports;
            return this;
        }

        public Builder e(String country) {
            this.country = country;
            return this;
        }

        public Builder d(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder a(b_2 rule) {
            this.rule = rule;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
