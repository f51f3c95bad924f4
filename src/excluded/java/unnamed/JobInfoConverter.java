/*
 * Holds a component name and an extras object, together with a shared logging tag.
 */
package unnamed;

import android.content.ComponentName;

public final class JobInfoConverter {

  public static final String TAG = WorkLogger.createTag("SystemJobInfoConverter");

  public ComponentName component;

  public PhonotekaSynchronizer extras;
}
