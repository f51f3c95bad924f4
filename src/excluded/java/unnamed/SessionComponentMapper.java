/*
 * Applies one of three transforms chosen by kind. Kinds 0 and 1 rebuild the given Firebase
 * Component for FirebaseSessions or FirebaseCrashlytics, and kind 2 advances a CommandState's
 * generation. Any other kind returns null.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.sessions.FirebaseSessions;

import java.util.function.UnaryOperator;

public final class SessionComponentMapper implements UnaryOperator {
  public final byte kind;

  public SessionComponentMapper(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object o) {
    switch (this.kind) {
      case 0:
        Component component = (Component) o;
        Component.Builder builder = ComponentBuilders.builderFor(component, FirebaseSessions.class);
        builder.c(2);
        builder.a(Dependency.b(FirebaseCrashlytics.class));
        // The adapter holds the incoming component as its delegate before it is stored on the
        // builder.
        PlatformCallbackAdapter callbackAdapter = new PlatformCallbackAdapter((byte) 4);
        callbackAdapter.delegate = component;
        CacheBuilder.ensureInitialized();
        builder.f = callbackAdapter;
        Component built = builder.b();
        return built;

      case 1:
        Component.Builder crashlyticsBuilder = ComponentBuilders.builderFor((Component) o, FirebaseCrashlytics.class);
        crashlyticsBuilder.c(2);
        Component builtCrashlytics = crashlyticsBuilder.b();
        return builtCrashlytics;

      case 2:
        CommandState playbackStatus = (CommandState) o;
        boolean eligible = playbackStatus.playbackEligible;
        boolean offline = playbackStatus.isOffline;
        // Both flags are copied unchanged and generation grows by one, for example 7 becomes 8. A
        // new CommandState is returned and the input is left as is.
        return new CommandState(playbackStatus.generation + 1L, eligible, offline);

      default:
        return null;
    }
  }
}
