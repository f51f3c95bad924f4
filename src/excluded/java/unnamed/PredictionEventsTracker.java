/*
 * Keeps two sets of event names read from app settings and starts or stops per-activity
 * observation depending on whether any names are configured and the feature extractor is ready.
 * initialize schedules startup work on the SDK executor. loadEventsFromSettings fetches the
 * settings, fills the sets through parseEvents, initialises the extractor from the model file and
 * tracks the current activity if one is still held. Each method does nothing when its key is in
 * CrashReporter.crashingObjects.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PredictionEventsTracker {

   public static final PredictionEventsTracker INSTANCE = new PredictionEventsTracker();
   /**
    * trackActivity starts tracking only while this is true; it starts out false.
    */
   public static final AtomicBoolean enabled = new AtomicBoolean(false);
   /**
    * Both sets keep insertion order and are never cleared here, so repeated parsing only adds
    * names, and duplicates collapse.
    */
   public static final LinkedHashSet productionEvents = new LinkedHashSet<>();
   public static final LinkedHashSet eligibleForPredictionEvents = new LinkedHashSet<>();

   public static final synchronized void initialize() {
      if(!CrashReporter.crashingObjects.contains(PredictionEventsTracker.class)) {
         try {
            // The work runs asynchronously; only a failure to submit it is caught here, and it is
            // passed to the crash reporter.
            SdkEnvironment.getExecutor().execute(new StartupRunnable((byte)14));
         } catch (Throwable thrown) {
            CrashReporter.handleThrowable(PredictionEventsTracker.class, thrown);
         }

      }
   }

   public final void loadEventsFromSettings() {
      if(!CrashReporter.crashingObjects.contains(this)) {
         try {
            AppSettings settings = AppSettingsManager.querySettings(SdkEnvironment.getApplicationId(), false);
            if(settings != null) {
               String eventsConfig = settings.eventsConfig;
               if(eventsConfig != null) {
                  this.parseEvents(eventsConfig);
                  // The model is loaded only when at least one event name is configured. The
                  // current activity is then re-evaluated straight away.
                  if(!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                     File modelFile = ModelFiles.getModelFile();
                     if(modelFile != null) {
                        FeatureExtractor.initialize(modelFile);
                        Reference activityRef = SessionTracker.activityRef;
                        Activity activity;
                        if(activityRef != null) {
                           activity = (Activity)activityRef.get();
                        } else {
                           activity = null;
                        }

                        // When no activity is referenced, nothing is tracked at this point.
                        if(activity != null) {
                           trackActivity(activity);
                        }
                     }
                  }
               }
            }
         } catch (Exception ignored) {
         } catch (Throwable thrown) {
            CrashReporter.handleThrowable(this, thrown);
         }

      }
   }

   public static final void trackActivity(Activity activity) {
      Set crashing = CrashReporter.crashingObjects;
      if(!crashing.contains(PredictionEventsTracker.class)) {
         try {
            // Tracking starts only when enabled is true, the extractor reports itself initialised,
            // and some event name is configured. In every other case, including a failed read of
            // the extractor flag, the activity is stopped instead.
            if(enabled.get()) {
               boolean extractorReady = false;
               if(!crashing.contains(FeatureExtractor.class)) {
                  try {
                     extractorReady = FeatureExtractor.initialized;
                  } catch (Throwable thrown) {
                     CrashReporter.handleThrowable(FeatureExtractor.class, thrown);
                  }
               }

               if(extractorReady && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                  HashMap observers = ViewObserver.observers;
                  ActivityObservation.startTracking(activity);
                  return;
               }
            }

            HashMap observers = ViewObserver.observers;
            ActivityObservation.stopTracking(activity);
         } catch (Exception ignored) {
         } catch (Throwable thrown) {
            CrashReporter.handleThrowable(PredictionEventsTracker.class, thrown);
         }

      }
   }

   /**
    * Adds each string from the two optional arrays to its set, and a missing key is skipped.
    * Malformed JSON, or a key that holds something other than an array, ends parsing silently and
    * keeps the names already added. For example, {"production_events":["a","b"]} adds a and b and
    * leaves the other set unchanged.
    */
   public final void parseEvents(String json) {
      if(!CrashReporter.crashingObjects.contains(this)) {
         try {
            JSONObject config = new JSONObject(json);
            if(config.has("production_events")) {
               JSONArray events = config.getJSONArray("production_events");
               int count = events.length();

               for(int index = 0; index < count; ++index) {
                  productionEvents.add(events.getString(index));
               }
            }

            if(config.has("eligible_for_prediction_events")) {
               JSONArray events = config.getJSONArray("eligible_for_prediction_events");
               int count = events.length();

               for(int index = 0; index < count; ++index) {
                  eligibleForPredictionEvents.add(events.getString(index));
               }
            }
         } catch (Exception ignored) {
         } catch (Throwable thrown) {
            CrashReporter.handleThrowable(this, thrown);
         }

      }
   }
}
