/*
 * Decides whether to report a condition, based on ReportingFeatures flags. When the condition
 * holds it counts as an inconsistency; otherwise it counts as a consistency, and each kind has its
 * own enabling flag. The tbw_report_in_consistency_once flag switches the dedup source from the
 * caller's alreadyReported argument to this object's inconsistencyReported or consistencyReported
 * field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InconsistencyReporter {
    public final Function0 condition;
    public boolean consistencyReported;
    public boolean inconsistencyReported;
    public final String label;
    public final String tag;

    public InconsistencyReporter(String tag, String label, Function0 condition) {
        this.tag = tag;
        this.label = label;
        this.condition = condition;
    }

    /**
     * condition may be invoked twice per call, so it must give the same answer both times. Every
     * flag defaults to false, making the result false when nothing is configured. This method
     * never sets the two reported fields.
     */
    public final boolean shouldReport(boolean alreadyReported) {
        BooleanFlag feature = ReportingFeatures.config;
        boolean inconsistencyEnabled = AppUtils2.getBooleanWithDefault(feature, "tbw_report_inconsistency", false);
        Function0 condition = this.condition;
        if (inconsistencyEnabled && (Boolean) condition.invoke()) {
            boolean inconsistencyReported = this.inconsistencyReported;
            if (!AppUtils2.getBooleanWithDefault(feature, "tbw_report_in_consistency_once", false) ? !alreadyReported : !inconsistencyReported) {
                return true;
            }
        }
        if (AppUtils2.getBooleanWithDefault(feature, "tbw_report_consistency", false) && !(Boolean) condition.invoke()) {
            boolean consistencyReported = this.consistencyReported;
            if (AppUtils2.getBooleanWithDefault(feature, "tbw_report_in_consistency_once", false) ? !consistencyReported : !alreadyReported) {
                return true;
            }
        }
        return false;
    }
}
