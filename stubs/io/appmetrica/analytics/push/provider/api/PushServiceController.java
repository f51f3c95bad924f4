// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): a push transport (the app's controller is one).
package io.appmetrica.analytics.push.provider.api;

public interface PushServiceController {
}
