/*
 * Value class pairing an optional default error code with an error code for each module. equals,
 * hashCode and toString cover both fields. EMPTY has no default code and an empty, unmodifiable
 * map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LocalTestingConfig {
    public static final LocalTestingConfig EMPTY;
    public Map errorCodeByModule;
    public Integer defaultErrorCode;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LocalTestingConfig) {
            LocalTestingConfig other = (LocalTestingConfig) obj;
            // Compares the default codes in a null-safe way, and only then compares the maps.
            if (this.defaultErrorCode != null ? this.defaultErrorCode.equals(other.defaultErrorCode) : other.defaultErrorCode == null) {
                if (this.errorCodeByModule.equals(other.errorCodeByModule)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode;
        if (this.defaultErrorCode == null) {
            hashCode = 0;
        } else {
            hashCode = this.defaultErrorCode.hashCode();
        }
        // A null default code hashes as 0. For EMPTY, with a null code and an empty map whose hash
        // is 0, the int arithmetic gives (0 ^ 1000003) * 1000003 = -721379959 after overflow, and
        // XOR with 0 leaves -721379959.
        return ((hashCode ^ 1000003) * 1000003) ^ this.errorCodeByModule.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.defaultErrorCode);
        String obj = String.valueOf(this.errorCodeByModule);
        StringBuilder sb = new StringBuilder("LocalTestingConfig{defaultSplitInstallErrorCode=");
        sb.append(valueOf);
        sb.append(", splitInstallErrorCodeByModule=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }

    static {
        Map unmodifiableMap = Collections.unmodifiableMap(new HashMap());
        if (unmodifiableMap == null) {
            ErrorReporter3.reportNull("Null splitInstallErrorCodeByModule");
        }
        LocalTestingConfig config = new LocalTestingConfig();
        config.defaultErrorCode = null;
        config.errorCodeByModule = unmodifiableMap;
        Logger6.trace();
        EMPTY = config;
    }
}
