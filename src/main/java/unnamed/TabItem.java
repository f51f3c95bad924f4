/*
 * Tab entry that selects itself through its owning TabStrip, passing true; a tab with no strip
 * reports a failure through ErrorReporter3 instead.
 */
package unnamed;

public final class TabItem {
    public TabStrip tabLayout;
    public TabItemView view;
    public int position;
    public CharSequence text;

    public final void select() {
        TabStrip layout = this.tabLayout;
        if (layout != null) {
            layout.selectTab(this, true);
        } else {
            ErrorReporter3.fail("Tab not attached to a TabLayout");
        }
    }
}
