/*
 * Collects the settings for a scheduled request pipeline in mutable public fields and copies them
 * into a new SettingsSnapshot when build is called. build reads every field into a local and then
 * assigns each one to the snapshot field of the same name, so later writes to the builder do not
 * change a snapshot that has already been built. Object fields are copied as references, so the
 * snapshot shares the request factory, clock, handlers and executor with the builder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SettingsBuilder2 {
    public RequestFactory requestFactory;
    public TimeSource clock;
    /**
     * initialDelay and period are copied exactly as given, and neither the builder nor build
     * checks their range or order.
     */
    public long initialDelay;
    public long period;
    /**
     * Nine handler slots map one-to-one onto the snapshot's handler fields, and nothing here
     * requires any of them to be non-null.
     */
    public TaskHandler primaryHandler;
    public TaskHandler secondaryHandler;
    public TaskHandler tertiaryHandler;
    public TaskHandler quaternaryHandler;
    public TaskHandler quinaryHandler;
    public TaskHandler senaryHandler;
    public TaskHandler septenaryHandler;
    public TaskHandler octonaryHandler;
    public TaskHandler nonaryHandler;
    public long timeoutA;
    public long timeoutB;
    public double ratioA;
    public double ratioB;
    public boolean enabledA;
    public boolean enabledB;
    public boolean enabledC;
    public boolean enabledD;
    public long limit;
    public boolean flagE;
    public long threshold;
    public Executor executor;

    /**
     * Each call returns a new snapshot, so one builder can produce several snapshots that differ
     * only in the fields changed between calls.
     */
    public final SettingsSnapshot build() {
        RequestFactory requestFactory = this.requestFactory;
        TimeSource clock = this.clock;
        long j = this.initialDelay;
        long j2 = this.period;
        TaskHandler taskHandler = this.primaryHandler;
        TaskHandler taskHandler2 = this.secondaryHandler;
        TaskHandler taskHandler3 = this.tertiaryHandler;
        TaskHandler taskHandler4 = this.quaternaryHandler;
        TaskHandler taskHandler5 = this.quinaryHandler;
        TaskHandler taskHandler6 = this.senaryHandler;
        TaskHandler taskHandler7 = this.septenaryHandler;
        TaskHandler taskHandler8 = this.octonaryHandler;
        TaskHandler taskHandler9 = this.nonaryHandler;
        long j3 = this.timeoutA;
        long j4 = this.timeoutB;
        double d = this.ratioA;
        double d2 = this.ratioB;
        boolean z = this.enabledA;
        boolean z2 = this.enabledB;
        boolean z3 = this.enabledC;
        boolean z4 = this.enabledD;
        long j5 = this.limit;
        boolean z5 = this.flagE;
        long j6 = this.threshold;
        Executor executor = this.executor;
        // The snapshot is filled only after every field has been read, so it reflects a single
        // pass over the builder's state.
        SettingsSnapshot settingsSnapshot = new SettingsSnapshot();
        settingsSnapshot.requestFactory = requestFactory;
        settingsSnapshot.clock = clock;
        settingsSnapshot.initialDelay = j;
        settingsSnapshot.period = j2;
        settingsSnapshot.primaryHandler = taskHandler;
        settingsSnapshot.secondaryHandler = taskHandler2;
        settingsSnapshot.tertiaryHandler = taskHandler3;
        settingsSnapshot.quaternaryHandler = taskHandler4;
        settingsSnapshot.quinaryHandler = taskHandler5;
        settingsSnapshot.senaryHandler = taskHandler6;
        settingsSnapshot.septenaryHandler = taskHandler7;
        settingsSnapshot.octonaryHandler = taskHandler8;
        settingsSnapshot.nonaryHandler = taskHandler9;
        settingsSnapshot.timeoutA = j3;
        settingsSnapshot.timeoutB = j4;
        settingsSnapshot.ratioA = d;
        settingsSnapshot.ratioB = d2;
        settingsSnapshot.enabledA = z;
        settingsSnapshot.enabledB = z2;
        settingsSnapshot.enabledC = z3;
        settingsSnapshot.enabledD = z4;
        settingsSnapshot.limit = j5;
        settingsSnapshot.flagE = z5;
        settingsSnapshot.threshold = j6;
        settingsSnapshot.executor = executor;
        // onCreated is called once per snapshot, after all fields have been assigned.
        ObjectTracker.onCreated();
        return settingsSnapshot;
    }
}
