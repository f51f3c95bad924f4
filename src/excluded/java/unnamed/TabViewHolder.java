/*
 * Binds one tab entry of a tab list to its item view: title, thumbnail, site icon, click and
 * long-click handlers, accessibility actions and a badge button. The constructor chooses the
 * layout, and onBind fills it for each TabItem. Because a holder is rebound to other items, onBind
 * clears or replaces every listener and action it manages before setting new ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yandex.browser.tablist.view.ThumbnailImageView;

import java.util.Arrays;

import kotlin.Lazy;

public final class TabViewHolder extends TabListItemViewHolder
{
    /**
     * Set to true in the static block. It is passed to the superclass and picks between two of the
     * layouts when the feature flag is off.
     */
    public static final boolean ENABLE_THUMBNAILS;
    public boolean isIncognito;
    public final ControllerHolder2 dataSource;
    public final PaymentSdkController resources;
    
    public TabViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final ResultStyle resultStyle, final ResultScheduler resultScheduler, final ControllerHolder2 dataSource, final PaymentSdkController resources, final ProfileHolder3 profileHolder, final ThemeResolver2 themeResolver, final ActionHolder3 actionHolder, final DelegatingCall delegatingCall) {
        super(TabViewHolder.ENABLE_THUMBNAILS, layoutInflater, SessionManager2.INSTANCE.createFeatureFlags() ? 2131626220 : (TabViewHolder.ENABLE_THUMBNAILS ? 2131626219 : 2131626218), viewGroup, dataSource, resultScheduler, profileHolder, themeResolver, resultStyle, actionHolder, delegatingCall);
        this.dataSource = dataSource;
        this.resources = resources;
    }
    
    @Override
    public final void onBind(final int position, final Object o) {
        final TabItem item = (TabItem)o;
        super.onBind(position, item);
        this.isIncognito = item.mode.isIncognito();
        final String capitalize = UiHelpers.capitalize(item);
        this.titleView.setText((CharSequence)capitalize);
        final ThumbnailImageView thumbnailView = this.thumbnailView;
        if (thumbnailView != null) {
            thumbnailView.setThumbnailProvider(item.thumbnailProvider);
        }
        this.updateThumbnailRatio();
        final String url = item.url;
        final boolean isIncognito = this.isIncognito;
        // The previous item's icon binding is disposed before the new one is stored, so a holder
        // never keeps two bindings at once.
        final Disposable4 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        final int iconSize = this.iconSize;
        final ImageView subtitleIcon = this.subtitleIcon;
        this.disposable = ResultStyle.bindIcon(this.dataHolder, url, iconSize, subtitleIcon, isIncognito);
        final View itemView = this.itemView;
        final ItemClickAction clickAction = new ItemClickAction((byte)0);
        clickAction.owner = this;
        clickAction.target = item;
        Logger8.markCreated();
        ((ViewGroup)itemView).setOnClickListener(ClickDispatcher.wrap(clickAction));
        // The primary accessibility action and the long-click listener are cleared first. The
        // listener is set again only outside restricted mode, so a rebound holder does not keep
        // the previous item's long-click handler.
        ViewCompatCache.removeAction(ToastMessage2.primaryAction.getId(), itemView);
        ((ViewGroup)itemView).setOnLongClickListener((View.OnLongClickListener)null);
        ((View)itemView).setLongClickable(false);
        if (!AppUtils3.isRestrictedMode()) {
            final ItemLongClickListener longClickListener = new ItemLongClickListener((byte)5);
            longClickListener.owner = this;
            longClickListener.target = item;
            Logger8.markCreated();
            ((ViewGroup)itemView).setOnLongClickListener(longClickListener);
        }
        ((View)itemView).setContentDescription((CharSequence)this.resources.formatLabel(capitalize));
        ViewFocusHelper.replaceAction(2132086793, ToastMessage2.secondaryAction, itemView);
        // The second argument tells whether the tab has a parent group.
        this.updateAccessibilityActions(item.tabId, item.parentGroup != null);
        final ItemClickAction badgeAction = new ItemClickAction((byte)1);
        badgeAction.owner = this;
        badgeAction.target = item;
        Logger8.markCreated();
        final ClickListenerWrapper badgeListener = ClickDispatcher.wrap(badgeAction);
        final View badgeView = this.badgeView;
        badgeView.setOnClickListener(badgeListener);
        // The badge description is the format string from resources, with the capitalized title as
        // its only argument.
        badgeView.setContentDescription((CharSequence)String.format((String)((Lazy)this.resources.badgeDescriptionFormat).getValue(), Arrays.copyOf(new Object[] { capitalize }, 1)));
        int visibility;
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden divider still keeps its space
        // in the layout.
        if (item.showDivider) {
            visibility = 0;
        }
        else {
            visibility = 4;
        }
        this.dividerView.setVisibility(visibility);
    }
    
    static {
        ENABLE_THUMBNAILS = true;
    }
}
