/*
 * A switch menu item that turns a protection feature on or off for the current web tab, showing a
 * badge with the blocked count while the feature is on. protectState holds two flags: running is
 * the state last read from native code, and paused is the value the switch shows, which
 * setPendingChecked changes. applyPendingState pushes paused to native code only when the two
 * flags differ, then reads both back from native code. The item is visible only when the native
 * checks pass and the tab has web contents.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.chromium.content_public.browser.WebContents;

public class ProtectPreference extends BaseMenuItem {

    public final Context context;

    public final ResourceProvider resourceProvider;

    public final BlockedCounter blockedCounter;

    /**
     * Null when the tab has no web contents, in which case the item is hidden and both flags start
     * false.
     */
    public WebContents webContents;

    public final MultipartFormWriter protectState;

    public final ActionHolder3 actionHolder;

    /**
     * Created on the first render that needs a badge and reused on later renders.
     */
    public CountBadgeDrawable badgeDrawable;

    /**
     * Both flags are set from the same native read so that no change is pending right after
     * construction.
     */
    public ProtectPreference(Context context, TabHelper tabHelper, BlockedCounter blockedCounter, ResourceProvider resourceProvider) {
        super(SwitchMenuItemView.class);
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.blockedCounter = blockedCounter;
        WebContents contents = tabHelper.getWebContents();
        this.webContents = contents;
        MultipartFormWriter multipartFormWriter = new MultipartFormWriter();
        multipartFormWriter.state = this;
        boolean z2 = contents != null && N.ZO(20, contents);
        multipartFormWriter.running = z2;
        multipartFormWriter.paused = z2;
        LambdaHooks.onCreated();
        this.protectState = multipartFormWriter;
        this.actionHolder = ActionHolder3.DEFAULT;
        ProtectObserver observer = new ProtectObserver((byte) 0);
        observer.preference = this;
        LambdaHooks.onCreated();
        tabHelper.addObserver(observer);
    }

    @Override
    public void bindView(MenuItemView view) {
        updateView((SwitchMenuItemView) view);
    }

    /**
     * If actionHolder already holds a value, the item reports it as unsupported and returns
     * without binding the view.
     */
    public void updateView(SwitchMenuItemView itemView) {
        ActionHolder3 actionHolder3 = this.actionHolder;
        if (actionHolder3.value != null) {
            Logger3.reportUnsupported();
            return;
        }
        if (actionHolder3.hasFailure()) {
            throw CommonUtils5.castFailureClosing(actionHolder3);
        }
        if (actionHolder3.hasFailure()) {
            throw CommonUtils5.castFailureClosing(actionHolder3);
        }
        boolean z = this.protectState.paused;
        ResourceProvider provider = this.resourceProvider;
        itemView.setTitle(null, provider.resources.getString(2132085383));
        BlockedCounter counter = this.blockedCounter;
        int count;
        // The blocked count only goes into the summary while the switch shows the feature as on.
        if (z) {
            count = counter.getBlockedCount();
        } else {
            count = 0;
        }
        Resources resources = provider.resources;
        String string = resources.getString(2132085772);
        // The plural count text is joined only for one or more blocked items; for example, on with
        // 3 blocked gives the summary, a period, then the plural string for 3, while off gives the
        // bare summary.
        itemView.setSummary(count >= 1 ? TextJoiner.join(string, ". ", resources.getQuantityString(2131951619, count, Integer.valueOf(count))) : string, null);
        int blockedCount = counter.getBlockedCount();
        // The layered badge icon appears only when the feature is on and something is blocked;
        // otherwise the plain icon is set.
        if (z && blockedCount != 0) {
            Drawable drawableCompat = IntentHelper.getDrawableCompat(this.context, 2131232915);
            CountBadgeDrawable badge = this.badgeDrawable;
            if (badge == null) {
                badge = new CountBadgeDrawable(this.context, 2131166130, 2131166129, 2131166129, 2131166126, 2131100544);
                badge.setDimensions(2131166127, 2131166127, 2131166128);
                RingDrawableState ringDrawableState = badge.state;
                // The badge is switched to animated once, when it is created.
                if (true != ringDrawableState.animated) {
                    ringDrawableState.animated = true;
                    ringDrawableState.invalidateDrawables();
                }
                this.badgeDrawable = badge;
            }
            badge.setCount(blockedCount);
            RingDrawableState ringDrawableState2 = this.badgeDrawable.state;
            int color = ContextCompat.getColor(ringDrawableState2.context, 2131100538);
            // The ring color is reassigned, and the drawables invalidated, only when the color
            // actually changed.
            if (ringDrawableState2.ringColor != color) {
                ringDrawableState2.ringColor = color;
                ringDrawableState2.invalidateDrawables();
            }
            CountBadgeDrawable currentBadge = this.badgeDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawableCompat, currentBadge});
            layerDrawable.setLayerInset(0, 0, itemView.badgeTopInset, itemView.horizontalPadding, 0);
            ImageView imageView = itemView.iconView;
            imageView.setImageDrawable(layerDrawable);
            imageView.setPadding(0, 0, 0, 0);
        } else {
            itemView.setIconResource(2131232915);
        }
        itemView.setSwitchVisible(true);
        // The switch reflects paused, the pending value, not the last native state.
        itemView.setChecked(z);
        if (actionHolder3.hasFailure()) {
            throw CommonUtils5.castFailureClosing(actionHolder3);
        }
        if (actionHolder3.hasFailure()) {
            throw CommonUtils5.castFailureClosing(actionHolder3);
        }
        TextView titleView = itemView.titleView;
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        titleView.setCompoundDrawablePadding(itemView.horizontalPadding);
        titleView.setEnabled(true ^ false);
        itemView.toggleView.setEnabled(true ^ false);
        itemView.setItemEnabled(true ^ false);
        if (actionHolder3.hasFailure()) {
            if (actionHolder3.hasFailure()) {
                throw CommonUtils5.castFailureClosing(actionHolder3);
            }
            if (actionHolder3.hasFailure()) {
                throw CommonUtils5.castFailureClosing(actionHolder3);
            }
        }
    }

    @Override
    public final void applyPendingState() {
        MultipartFormWriter multipartFormWriter = this.protectState;
        ProtectPreference protectPreference = (ProtectPreference) multipartFormWriter.state;
        // Equal flags mean nothing is pending, so no native call is made.
        if (multipartFormWriter.running != multipartFormWriter.paused) {
            IntentHelper.assertNotNull(protectPreference.webContents, "This protect item must not be shown on non web tabs");
            WebContents webContents = protectPreference.webContents;
            // Native call 26 is made when paused is true and call 24 when it is false.
            if (multipartFormWriter.paused) {
                N.VO(26, webContents);
            } else {
                N.VO(24, webContents);
            }
            boolean z = false;
            WebContents webContents3 = protectPreference.webContents;
            // Both flags are reset from a fresh native read, so afterwards they agree with
            // whatever native code now reports.
            if (webContents3 != null && N.ZO(20, webContents3)) {
                z = true;
            }
            multipartFormWriter.running = z;
            multipartFormWriter.paused = z;
        }
        Object obj = this.actionHolder.value;
        if (obj != null) {
            Strings.checkValue(obj);
            throw null;
        }
    }

    @Override
    public final void setPendingChecked(boolean z) {
        // Records the pending value only; native code is not touched until applyPendingState runs.
        this.protectState.paused = z;
    }

    @Override
    public final boolean isVisible(MenuContext menuContext) {
        WebContents webContents;
        // Hidden when the global native check fails or the tab has no web contents; otherwise the
        // per-contents native check decides.
        if (!N.Z(9) || (webContents = this.webContents) == null) {
            return false;
        }
        return N.ZO(19, webContents);
    }
}
