/*
 * Presents one settings menu entry, keyed "ytp", whose content comes from the controller's
 * LiveData state. bindView fills the icon, title and subtitle from that state and installs click
 * handling. isVisibleFor shows the entry whenever the LiveData holds a value.
 */
package unnamed;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.LiveData;

/**
 * The entry's behaviour depends on the current value of stateLiveData, read fresh on every bind.
 */
public final class MenuItemPresenter extends MenuPresenter {
    public final ClickHandler clickListenerFactory;
    public final ResourceHolder resourceHolder;
    public final LiveData stateLiveData;

    public MenuItemPresenter(ResourceHolder resourceHolder, YtpPageController ytpPageController, ComponentLambdaFactory lambdaFactory) {
        super(SettingsItemHolder.class);
        StateLiveData liveData;
        ClickHandler clickHandler;
        liveData = ytpPageController.webContentsHolder;
        // The click handler holds both the lambda factory and the page controller, so clicks can
        // reach the controller.
        clickHandler = new ClickHandler((byte) 26);
        clickHandler.factory = lambdaFactory;
        clickHandler.controller = ytpPageController;
        Logger6.log();
        this.resourceHolder = resourceHolder;
        this.stateLiveData = liveData;
        this.clickListenerFactory = clickHandler;
        if (ProtectionConfig.isEnabled()) {
            AppUtils2.getBooleanWithDefault(ProtectionConfig.prefs, "protect_menuitem", false);
        }
    }

    @Override
    public final void bindView(MenuHolder holder) {
        String string;
        SettingsItemHolder viewHolder = (SettingsItemHolder) holder;
        LayoutState3 state = (LayoutState3) this.stateLiveData.getValue();
        // A missing or locked state leaves the holder as it was, with no click handlers added.
        if (state == null || state.locked) {
            return;
        }
        boolean enabled = state.enabled;
        viewHolder.setToggleVisible(false);
        this.resourceHolder.getClass();
        Resources resources = this.resourceHolder.resources;
        // The enabled flag picks one of two icons.
        viewHolder.setIcon(enabled ? 2131233362 : 2131233363);
        viewHolder.setTitle(null, resources.getString(2132087144));
        int count = state.count;
        // Subtitle choice: enabled with a positive count uses the plural string formatted with the
        // count, so a count of 3 gives the quantity form for 3. Enabled with a count of 0 or less
        // uses a plain string, and disabled uses a third string.
        if (enabled) {
            if (count > 0) {
                string = resources.getQuantityString(2131951645, count, Integer.valueOf(count));
            } else {
                string = resources.getString(2132087143);
            }
        } else {
            string = resources.getString(2132087142);
        }
        viewHolder.setSubtitle(string, null);
        // LinkMovementMethod makes link spans in the subtitle respond to taps.
        viewHolder.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        PresenterCallback callback = new PresenterCallback((byte) 23);
        callback.presenter = this;
        Logger6.log();
        viewHolder.clickCallback = callback;
        View caseId = viewHolder.caseId;
        HolderClickListener clickListener = new HolderClickListener((byte) 13);
        clickListener.holder = viewHolder;
        Logger6.log();
        caseId.setOnClickListener(clickListener);
    }

    @Override
    public final String getKey() {
        return "ytp";
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final boolean isVisibleFor(MenuState state) {
        // Ignores the menu state; the entry is visible whenever stateLiveData holds any value,
        // locked or not.
        return this.stateLiveData.getValue() != null;
    }
}
