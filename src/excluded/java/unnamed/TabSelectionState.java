/*
 * Value that pairs a tab with whether to select it on resume, with equality, hashing and text over
 * both fields.
 */
package unnamed;

public final class TabSelectionState extends CommonUtils3 {
    public boolean selectTabOnResume;
    public TabType tab;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabSelectionState) {
                TabSelectionState tabSelectionState = (TabSelectionState) obj;
                // Tabs are compared with ==, so two states are equal only for the same tab
                // instance and the same flag.
                if (this.tab == tabSelectionState.tab && this.selectTabOnResume == tabSelectionState.selectTabOnResume) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the tab's hash times 31 plus the flag's hash; tab must be non-null here.
        return Boolean.hashCode(this.selectTabOnResume) + (this.tab.hashCode() * 31);
    }

    @Override
    public final String toString() {
        TabType tabType = this.tab;
        boolean selectOnResume = this.selectTabOnResume;
        return "Enabled(tab=" + tabType + ", selectTabOnResume=" + selectOnResume + ")";
    }
}
