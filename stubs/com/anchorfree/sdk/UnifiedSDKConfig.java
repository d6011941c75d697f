// Stand-in for the VPN SDK's config; a(flag) sets whether the SDK idles its connection checks.
package com.anchorfree.sdk;

public final class UnifiedSDKConfig {
    public final boolean idleChecks;

    private UnifiedSDKConfig(boolean idleChecks) {
        this.idleChecks = idleChecks;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean idleChecks;

        public Builder a(boolean idleChecks) {
            this.idleChecks = idleChecks;
            return this;
        }

        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(idleChecks);
        }
    }
}
