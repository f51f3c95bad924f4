// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): real-time monitoring settings.
package io.appmetrica.analytics;

public final class RtmConfig {
    public final String projectName;
    public final Environment environment;
    public final String userId;
    public final String userAgent;

    RtmConfig(Builder builder) {
        projectName = builder.projectName;
        environment = builder.environment;
        userId = builder.userId;
        userAgent = builder.userAgent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public enum Environment { DEVELOPMENT, TESTING, PRODUCTION }

    public static final class Builder {
        String projectName;
        Environment environment;
        String userId;
        String userAgent;

        public Builder withProjectName(String name) {
            projectName = name;
            return this;
        }

        public Builder withEnvironment(Environment value) {
            environment = value;
            return this;
        }

        public Builder withUserId(String value) {
            userId = value;
            return this;
        }

        public Builder withUserAgent(String value) {
            userAgent = value;
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig(this);
        }
    }
}
