/*
 * Handles a profiling trigger id for one crash-reporting session. It decides whether a heap dump
 * counts as generated, builds a ProfilingManagerInfo record from the trigger, the enabled flag and
 * that result, serializes it to JSON and writes it to the session's profiling-manager-info file.
 * The caller must set the public fields before accept runs; accept only reads them. Heap dump
 * detection looks in the profiling directory under reportsDir and compares file times against the
 * session's start-time file.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Consumer of a profiling trigger id that stores a ProfilingManagerInfo record for the session.
 */
public final class HeapDumpTriggerConsumer implements Consumer {
    public boolean heapDumpEnabled;
    public boolean heapDumpPresent;
    public File reportsDir;
    public SessionReportingCoordinator sessionReportingCoordinator;
    public String sessionUuid;

    @Override
    public final void accept(Object obj) {
        SessionReportingCoordinator sessionReportingCoordinator = this.sessionReportingCoordinator;
        boolean present = this.heapDumpPresent;
        File file = this.reportsDir;
        String str = this.sessionUuid;
        boolean enabled = this.heapDumpEnabled;
        // The consumer is untyped, so any argument other than an Integer fails here with
        // ClassCastException.
        Integer trigger = (Integer) obj;
        // This persistence object resolves per-session files by session id and name; it supplies
        // both the start-time file read below and the output file written at the end.
        CrashlyticsReportPersistence crashlyticsReportPersistence = sessionReportingCoordinator.b;
        boolean heapDumpGenerated;
        // When a heap dump is already present, it counts as generated for any trigger; otherwise
        // only trigger 7 can set it.
        if (!present) {
            int triggerValue = trigger;
            heapDumpGenerated = false;
            if (triggerValue == 7) {
                // Heap dump files count only when NewerFilePredicate accepts them against the
                // lastModified time of the session's start-time file.
                long startTime = crashlyticsReportPersistence.b.b(str, "start-time").lastModified();
                File profilingDir = new File(file, "profiling");
                boolean anyMatch;
                if (profilingDir.exists() && profilingDir.isDirectory()) {
                    // Only files accepted by a KindedFileFilter are considered; the age check
                    // below applies to those alone.
                    File[] files = profilingDir.listFiles(new KindedFileFilter((byte) 7));
                    // listFiles returns null on an I/O error; null and empty both mean no heap
                    // dump.
                    if (files != null && files.length != 0) {
                        Stream stream = Arrays.stream(files);
                        NewerFilePredicate newerThanStart = new NewerFilePredicate();
                        newerThanStart.startTime = startTime;
                        ConstructionFence.publish();
                        // anyMatch stops at the first file the predicate accepts, so a single
                        // newer heap dump is enough.
                        anyMatch = stream.anyMatch(newerThanStart);
                    } else {
                        Logger.b.b(null, "No heap dumps present");
                        anyMatch = false;
                    }
                } else {
                    Logger.b.b(null, "Directory profiling/ doesn't exit");
                    anyMatch = false;
                }
                if (anyMatch) {
                    heapDumpGenerated = true;
                }
            }
        } else {
            heapDumpGenerated = true;
        }
        // The log records all three inputs to the record, whichever branch set heapDumpGenerated.
        Logger.b.b(null, "Trigger present; " + trigger + ", heap dump collection enabled? " + (enabled ? "yes" : "no") + ", heap dump generated? " + (heapDumpGenerated ? "yes" : "no"));
        CrashlyticsReport.ProfilingManagerInfo.Builder a = CrashlyticsReport.ProfilingManagerInfo.a();
        CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.Builder a2 = CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.a();
        a2.c(trigger);
        a2.b(enabled);
        a2.d(heapDumpGenerated);
        a.b(a2.a());
        CrashlyticsReport.ProfilingManagerInfo a3 = a.a();
        // The try covers both the JSON conversion and the file write, and an IOException from
        // either is only logged. The record is then lost, and accept still returns normally.
        try {
            String a4 = CrashlyticsReportJsonTransform.a.b(a3);
            CrashlyticsReportPersistence.g(crashlyticsReportPersistence.b.b(str, "profiling-manager-info"), a4);
        } catch (IOException unused) {
            Logger.b.b(null, "Could not persist profiling manager info for session " + str);
        }
    }
}
