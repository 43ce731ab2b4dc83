// Stand-in for the anti-addiction SDK's configuration (see AntiAddictionSdk).
package app.sdk.core.antiaddiction;

public final class SdkConfig {
    final String appId;
    final int mode;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        mode = builder.mode;
    }

    public static final class Builder {
        private String appId;
        private int mode;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
