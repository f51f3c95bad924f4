/*
 * Sets up a toolbar module from a navigation provider and three preference buttons. createSpec
 * returns the navigation provider. init first updates preference visibility, then places each
 * button in the slot its action reports, and then registers an observer that holds the panel.
 * getEntries lists the observable's current value when it is set, followed by the three buttons.
 * All fields must be assigned before init or getEntries runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarPresenter implements ModuleDefinition {
    public ActionHolder3 observable;
    public TaggedDelegate toolbar;
    public ActionBridge navigationProvider;
    public PreferenceBinder firstButton;
    public PreferenceBinder secondButton;
    public PreferenceBinder thirdButton;

    @Override
    public final ToolbarHost createSpec() {
        ActionBridge resolver = this.navigationProvider;

        return resolver;
    }

    @Override
    public final void init() {
        TaggedDelegate panel = this.toolbar;
        ActionBridge anchor = this.navigationProvider;
        // Visibility is updated with a string resource id and the navigation provider before any
        // button is placed.
        panel.updatePreferenceVisibility(2132083431, anchor);



        PreferenceBinder markButton = this.firstButton;
        ActionProvider action = markButton.action;
        int slotId = action.getSlotId();
        // The slot index comes from the button's own action, not from its position among the
        // three.
        panel.applyPreference(slotId, markButton);



        PreferenceBinder moodButton = this.secondButton;
        ActionProvider descAction = moodButton.action;
        int descSlot = descAction.getSlotId();
        panel.applyPreference(descSlot, moodButton);



        PreferenceBinder settingsButton = this.thirdButton;
        ActionProvider warAction = settingsButton.action;
        int warSlot = warAction.getSlotId();
        panel.applyPreference(warSlot, settingsButton);



        ActionHolder3 warZone = this.observable;
        PanelCallback warConsumer = new PanelCallback((byte) 1);
        warConsumer.panel = panel;
        Logger6.trace();
        // The callback gets its panel before registration, so it can reach the panel from its
        // first notification.
        warZone.observe(warConsumer);
    }

    @Override
    public final List getEntries() {
        ArrayList list = new ArrayList();
        // The list holds three entries, or four when the observable has a value, which then comes
        // first.
        PreferenceBinder optional = (PreferenceBinder) this.observable.value;
        if (optional != null) list.add(optional);
        list.add(this.firstButton);
        list.add(this.secondButton);
        list.add(this.thirdButton);
        return list;
    }
}
