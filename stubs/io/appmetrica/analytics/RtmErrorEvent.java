// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): a real-time monitoring error event.
package io.appmetrica.analytics;

public final class RtmErrorEvent {
    public final String message;
    public final String version;
    public final String additional;
    public final String source;
    public final String stacktrace;

    RtmErrorEvent(Builder builder) {
        message = builder.message;
        version = builder.version;
        additional = builder.additional;
        source = builder.source;
        stacktrace = builder.stacktrace;
    }

    public static Builder newBuilder(String message) {
        return new Builder(message);
    }

    public static final class Builder {
        final String message;
        String version;
        String additional;
        String source;
        String stacktrace;

        Builder(String message) {
            this.message = message;
        }

        public Builder withVersion(String value) {
            version = value;
            return this;
        }

        public Builder withAdditional(String value) {
            additional = value;
            return this;
        }

        public Builder withSource(String value) {
            source = value;
            return this;
        }

        public Builder withStacktrace(String value) {
            stacktrace = value;
            return this;
        }

        public RtmErrorEvent build() {
            return new RtmErrorEvent(this);
        }
    }
}
