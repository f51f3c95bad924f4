// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the features part of startup parameters.
package io.appmetrica.analytics;

public final class FeaturesResult {
    private final Boolean libSslEnabled;

    public FeaturesResult(Boolean libSslEnabled) {
        this.libSslEnabled = libSslEnabled;
    }

    public Boolean getLibSslEnabled() {
        return libSslEnabled;
    }
}
