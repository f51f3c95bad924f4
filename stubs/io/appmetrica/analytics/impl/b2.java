// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a component of the analytics service; its calls are recorded on the main reporter.
package io.appmetrica.analytics.impl;

public class b2 {
}
