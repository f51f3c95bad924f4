/*
 * Value type with no state: every instance equals every other one, hashes like false, and prints a
 * fixed string saying the file picker is disabled.
 */
package unnamed;

public final class AssistantAttachmentsConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantAttachmentsConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, which matches equals treating all instances as equal.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "AssistantAttachmentsConfig(isFilePickerEnabled=false)";
    }
}
