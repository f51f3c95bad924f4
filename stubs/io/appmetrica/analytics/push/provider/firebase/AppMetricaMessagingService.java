// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): the Firebase messaging service that receives pushes (on Firebase Messaging, served).
package io.appmetrica.analytics.push.provider.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class AppMetricaMessagingService extends FirebaseMessagingService {
}
