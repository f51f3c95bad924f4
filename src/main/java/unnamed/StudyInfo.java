/*
 * Holds a study's slot number, group name, logging list and parameter map, and prints them as one
 * quoted field per line.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class StudyInfo {

    public final int slot;
    public final String group;
    public final List logging;
    public final Map params;

    /**
     * Keeps the given list and map references as they are, so later changes made by the caller
     * show through.
     */
    public StudyInfo(int slot, String group, List logging, Map params) {
        this.slot = slot;
        this.group = group;
        this.logging = logging;
        this.params = params;
    }

    @Override
    public final String toString() {
        // Each field goes on its own indented line in single quotes, so a group named a prints as
        // group='a', followed by a line break.
        StringBuilder builder = new StringBuilder("StudyInfo{\n group='").append(this.group).append("',\n logging='").append(this.logging)
                .append("',\n params='").append(this.params).append("',\n slot='");
        // slot is appended last, then the closing quote and brace.
        return builder.append(this.slot).append("'\n}").toString();
    }
}
