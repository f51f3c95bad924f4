// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): gives the push transport in use.
package io.appmetrica.analytics.push.provider.api;

public interface PushServiceControllerProvider {
    PushServiceController getPushServiceController();
}
