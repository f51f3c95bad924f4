/*
 * Value type for one logged event, whose nine public fields are compared, hashed and printed
 * together. equals accepts an AbstractLogEvent, casts it to LogEvent, and checks the fields in
 * declaration order. Object fields are compared in a null-tolerant way, and the byte payload uses
 * Arrays.equals. hashCode mixes the same fields in the same order with the multiplier 1000003, so
 * equal events hash equally.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public long eventTimeMs;
    public Integer eventCode;
    public ComplianceData complianceData;
    public long eventUptimeMs;
    /**
     * Compared, hashed and printed by content through Arrays rather than by reference, and may be
     * null.
     */
    public byte[] sourceExtension;
    public String sourceExtensionJsonProto3;
    public long timezoneOffsetSeconds;
    public NetworkConnectionInfo networkConnectionInfo;
    public ExperimentIds experimentIds;

    @Override public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof AbstractLogEvent) {
            AbstractLogEvent other = (AbstractLogEvent) o;
            // The primitive time is checked first, so a mismatch returns false before any object
            // field is read.
            if (eventTimeMs == ((LogEvent) other).eventTimeMs) {
                Integer ec1 = eventCode;
                Integer ec2 = ((LogEvent) other).eventCode;
                // Two null codes count as equal, but a null on only one side fails.
                if (ec1 == null ? ec2 == null : ec1.equals(ec2)) {
                    ComplianceData cd1 = complianceData;
                    ComplianceData cd2 = ((LogEvent) other).complianceData;
                    if (cd1 == null ? cd2 == null : cd1.equals(cd2)) {
                        if (eventUptimeMs == ((LogEvent) other).eventUptimeMs) {
                            byte[] src2;
                            if (!(other instanceof LogEvent)) src2 = ((LogEvent) other).sourceExtension;
                            else src2 = ((LogEvent) other).sourceExtension;
                            
                            if (Arrays.equals(sourceExtension, src2)) {
                                String sj1 = sourceExtensionJsonProto3;
                                String sj2 = ((LogEvent) other).sourceExtensionJsonProto3;
                                if (sj1 == null ? sj2 == null : sj1.equals(sj2)) {
                                    if (timezoneOffsetSeconds == ((LogEvent) other).timezoneOffsetSeconds) {
                                        NetworkConnectionInfo nc1 = networkConnectionInfo;
                                        NetworkConnectionInfo nc2 = ((LogEvent) other).networkConnectionInfo;
                                        if (nc1 == null ? nc2 == null : nc1.equals(nc2)) {
                                            ExperimentIds e1 = experimentIds;
                                            ExperimentIds e2 = ((LogEvent) other).experimentIds;
                                            // The last field decides the result, because reaching
                                            // this point means every earlier field matched.
                                            if (e1 == null) {
                                                if (e2 == null) return true;
                                            } else {
                                                if (e1.equals(e2)) return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override public final int hashCode() {
        long l1 = eventTimeMs;
        // Folds the long to an int by XORing its halves, then multiplies by 1000003 between fields
        // so field order changes the result. For example, eventTimeMs 0 starts as (0 ^ 1000003) *
        // 1000003.
        int h = ((int) (l1 ^ (l1 >>> 32)) ^ 1000003) * 1000003;
        Integer ec = eventCode;
        // Null fields contribute 0, consistent with equals treating two nulls as equal.
        h ^= (ec == null ? 0 : ec.hashCode());
        h *= 1000003;
        ComplianceData cd = complianceData;
        h ^= (cd == null ? 0 : cd.hashCode());
        h *= 1000003;
        long l2 = eventUptimeMs;
        h ^= (int) (l2 ^ (l2 >>> 32));
        // Arrays.hashCode follows the content, matching Arrays.equals in equals, and a null array
        // gives 0.
        h = h * 1000003 ^ Arrays.hashCode(sourceExtension);
        h *= 1000003;
        String sj = sourceExtensionJsonProto3;
        h ^= (sj == null ? 0 : sj.hashCode());
        h *= 1000003;
        long l3 = timezoneOffsetSeconds;
        h ^= (int) (l3 >>> 32 ^ l3);
        h *= 1000003;
        NetworkConnectionInfo nc = networkConnectionInfo;
        h ^= (nc == null ? 0 : nc.hashCode());
        h *= 1000003;
        ExperimentIds e = experimentIds;
        h ^= (e == null ? 0 : e.hashCode());
        return h;
    }

    @Override public final String toString() {
        // Arrays.toString prints the payload's bytes instead of the array's identity, and prints
        // null as "null".
        return "LogEvent{eventTimeMs=" + eventTimeMs
                + ", eventCode=" + eventCode
                + ", complianceData=" + complianceData
                + ", eventUptimeMs=" + eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(sourceExtension)
                + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds
                + ", networkConnectionInfo=" + networkConnectionInfo
                + ", experimentIds=" + experimentIds
                + "}";
    }
}
