// Stand-in for the sntech ad-report SDK's config: holds nothing, since the stand-in reports nothing.
package com.sntech.ads;

public class SNAdConfig {
    public static class Builder {
        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public Builder withDebug(boolean debug) {
            return this;
        }

        public Builder withChannel(String channel) {
            return this;
        }

        public SNAdConfig build() {
            return new SNAdConfig();
        }
    }
}
