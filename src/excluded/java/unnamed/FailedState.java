/*
 * Failed state of a support screen holding three click callbacks, with hand-written equals,
 * hashCode and toString. Equality compares the callbacks by identity.
 */
package unnamed;

public final class FailedState implements SupportScreenState {
    public ActionCallback3 historyLinkClick;
    public ActionCallback3 helpButtonClick;
    public ActionCallback3 reportProblemButtonClick;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) obj;
        // The comparisons use != rather than equals(), so two states built from equal but distinct
        // callbacks are unequal.
        if (this.historyLinkClick != failedState.historyLinkClick) {
            return false;
        }
        if (this.helpButtonClick != failedState.helpButtonClick) {
            return false;
        }
        if (this.reportProblemButtonClick != failedState.reportProblemButtonClick) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All three callbacks must be non-null here or hashCode throws NullPointerException.
        // Example: hashes 1, 2 and 3 for history, help and report give (1*31 + 2)*31 + 3 = 1026.
        return this.reportProblemButtonClick.hashCode() + ((this.helpButtonClick.hashCode() + (this.historyLinkClick.hashCode() * 31)) * 31);
    }

    public final String toString() {
        ActionCallback3 historyLinkClick = this.historyLinkClick;
        ActionCallback3 helpButtonClick = this.helpButtonClick;
        ActionCallback3 reportProblemButtonClick = this.reportProblemButtonClick;
        StringBuilder sb = new StringBuilder("Failed(historyLinkClick=");
        sb.append(historyLinkClick);
        sb.append(", helpButtonClick=");
        sb.append(helpButtonClick);
        sb.append(", reportProblemButtonClick=");
        sb.append(reportProblemButtonClick);
        sb.append(")");
        return sb.toString();
    }
}
