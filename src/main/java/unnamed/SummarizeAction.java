/*
 * Value object for the summarize chat action, whose key is always "summarize". Two instances are
 * equal exactly when their openNewChat flags match, and hashCode uses the same flag, so equal
 * actions hash alike.
 */
package unnamed;

public final class SummarizeAction implements ChatAction {
    public final boolean openNewChat;

    public SummarizeAction(boolean openNewChat) {
        this.openNewChat = openNewChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummarizeAction)) {
            return false;
        }
        SummarizeAction summarizeAction = (SummarizeAction) obj;
        return this.openNewChat == summarizeAction.openNewChat;
    }

    @Override
    public final String getKey() {
        return "summarize";
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are only two hash
        // values.
        return Boolean.hashCode(this.openNewChat);
    }

    @Override
    public final boolean isOpenNewChat() {
        return this.openNewChat;
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("Summarize(openNewChat=", ")", this.openNewChat);
    }
}
