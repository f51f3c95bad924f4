/*
 * Holds a camera session setup: output lists, capture defaults, optional session parameters and
 * input configuration, a session type and output groups. empty() builds a configuration with no
 * outputs, and flattenGroups turns the groups into one read-only list of surfaces.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SessionConfiguration2 {
    /**
     * A fixed-size list from Arrays.asList, so entries can be replaced but none can be added or
     * removed.
     */
    public static final List SUPPORTED_TYPES;
    public final List outputs;
    public final List repeatingOutputs;
    public final List reprocessOutputs;
    public final CaptureDefaults defaults;
    public final InputConfiguration inputConfig;
    public final int sessionType;
    public final SessionParameters parameters;
    public final ArrayList groups;

    public final OutputGroup rootGroup;

    static {
        Integer[] types = new Integer[]{1, 5, 3};
        SUPPORTED_TYPES = Arrays.asList(types);
    }

    public SessionConfiguration2(ArrayList groups, ArrayList outputs, ArrayList repeatingOutputs, ArrayList reprocessOutputs, CaptureDefaults defaults, SessionParameters parameters, InputConfiguration inputConfig, int sessionType, OutputGroup rootGroup) {
        // groups keeps the caller's list itself, while the three output lists are wrapped as
        // unmodifiable views that still show any later changes made to the lists passed in.
        this.groups = groups;
        this.outputs = Collections.unmodifiableList(outputs);
        this.repeatingOutputs = Collections.unmodifiableList(repeatingOutputs);
        this.reprocessOutputs = Collections.unmodifiableList(reprocessOutputs);
        this.parameters = parameters;
        this.defaults = defaults;
        this.inputConfig = inputConfig;
        this.sessionType = sessionType;
        this.rootGroup = rootGroup;
    }

    public static SessionConfiguration2 empty() {
        // Uses session type 0, null parameters, input and root group, and defaults from a fresh
        // builder.
        return new SessionConfiguration2(new ArrayList<>(), new ArrayList<>(0), new ArrayList<>(0), new ArrayList<>(0), new CaptureDefaultsBuilder().build(), null, null, 0, null);
    }

    public final List flattenGroups() {
        ArrayList arrayList = new ArrayList<>();
        // Each group adds its main surface and then its extra surfaces; e.g. groups A(a, [a1, a2])
        // and B(b, []) give [a, a1, a2, b].
        for (int i2 = 0; i2 < groups.size(); i2++) {
            OutputGroup group = (OutputGroup) groups.get(i2);
            arrayList.add(group.surface);
            for (Object surface : group.extraSurfaces) {
                arrayList.add(surface);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
