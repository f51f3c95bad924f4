// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): the settings of the Pulse performance library.
package io.appmetrica.analytics;

public final class PulseConfig {
}
