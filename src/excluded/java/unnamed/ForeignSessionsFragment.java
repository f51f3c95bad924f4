/*
 * Shows synced sessions from other devices and their tabs as an expandable list, switching to an
 * empty view that explains why nothing is shown. onShown registers with the presenter and
 * refreshes; refresh updates the adapter, picks list or empty state and flushes any deferred
 * "sessions opened" report; onHidden undoes the registration. The sessions-opened metric depends
 * on sync state and tab-sync settings, and is deferred through hasPendingSource and pendingSource
 * until sessions load. Child clicks dispatch the chosen tab and log a "sessions urlnav" event with
 * device type, device id and URL.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yandex.browser.tabgroups.foreignsessions.ForeignSessionsListProvider$ParcelableForeignTab;

import java.util.HashMap;

import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper;
import org.chromium.chrome.browser.yandex.sync.SyncClient;
import org.chromium.url.GURL;

public final class ForeignSessionsFragment extends BaseExpandableFragment {
   public ForeignSessionsListAdapter adapter;
   public BrowserComponentHub helper;
   /**
    * Set when reportOpened ran before sessions loaded; refresh then calls reportOpened again with
    * pendingSource, and a successful report clears it.
    */
   public boolean hasPendingSource;
   public ExpandableListView listView;
   public PercentEncoder metrics;
   public String pendingSource;
   public ForeignSessionsAdapter presenter;
   public SettingsHolder settings;
   public SyncStateHelper syncState;

   /**
    * Checked in updateEmptyView; when it reports an error, that method throws instead of drawing
    * the sync prompts.
    */
   public ActionHolder3 errorState;

   public StubHolder stub;

   public ForeignSessionsFragment(
      Activity activity,
      ListDataSource dataSource,
      EventTracker tracker,
      ActionHolder3 errorState,
      ProviderHelper provider,
      ThemeResolver2 theme,
      int tabId,
      int windowId
   ) {
      super(activity, dataSource, tracker, errorState, provider, theme, tabId, windowId);
   }

   @Override
   public final void onShown() {
      // This registration is undone by removeObserver in onHidden, so the pair must stay balanced;
      // refresh follows so the list is current when shown.
      this.presenter.addObserver(this);
      this.refresh();
   }

   @Override
   public final void onHidden() {
      // An active selection mode is finished and dropped so it does not outlive the visible
      // fragment.
      if (this.selectionMode != null) {
         this.selectionMode.finish();
         this.selectionMode = null;
      }

      this.presenter.removeObserver(this);
      // -1 is SCREEN_ORIENTATION_UNSPECIFIED, handing orientation back to the system.
      this.activity.setRequestedOrientation(-1);
   }

   @Override
   public final void reportOpened(String source) {
      ForeignSessionsAdapter presenter = this.presenter;
      PercentEncoder metrics = this.metrics;
      this.syncState.getClass();
      // Three outcomes: sync off logs "sync off", tab sync off logs "cb off", otherwise device
      // counts are logged once sessions exist.
      if (!SyncStateHelper.isSyncEnabled()) {
         metrics.getClass();
         HashMap params = new HashMap();
         params.put("total urls", "sync off");
         if (source != null) {
            params.put("source", source);
         }

         LoggerFactory.getReporter("main").reportEvent("sessions opened", params);
      } else if (!((AccountSyncCoordinator)this.settings).getDataTypes().contains(SyncDataType.PROXY_TABS)) {
         metrics.getClass();
         HashMap params = new HashMap();
         params.put("total urls", "cb off");
         if (source != null) {
            params.put("source", source);
         }

         LoggerFactory.getReporter("main").reportEvent("sessions opened", params);
      } else {
         SessionSource sessionSource = presenter.sessionSource;
         // Example: total 5 with 2 phones and 3 desktops gives total urls "5", phone "2", desktop
         // "3"; zero counts are left out, and source is added only when non-null.
         if (sessionSource != null && sessionSource.sessions != null) {
            SessionStats stats = presenter.stats;
            int total = stats.totalCount;
            int phones = stats.phoneCount;
            int tablets = stats.tabletCount;
            int desktops = stats.desktopCount;
            int others = stats.otherCount;
            metrics.getClass();
            HashMap params = new HashMap();
            params.put("total urls", Integer.toString(total));
            if (phones > 0) {
               params.put("phone", Integer.toString(phones));
            }

            if (tablets > 0) {
               params.put("tablet", Integer.toString(tablets));
            }

            if (desktops > 0) {
               params.put("desktop", Integer.toString(desktops));
            }

            if (others > 0) {
               params.put("other", Integer.toString(others));
            }

            if (source != null) {
               params.put("source", source);
            }

            LoggerFactory.getReporter("main").reportEvent("sessions opened", params);
            // Clearing the flag stops refresh from reporting the same opening again.
            this.hasPendingSource = false;
         } else {
            // Sessions are not loaded yet: report once they arrive
            this.hasPendingSource = true;
            this.pendingSource = source;
         }
      }
   }

   @Override
   public final ViewStub findContentStub(View view) {
      // Sets the layout resource on the stub found in view and returns it, still uninflated.
      ViewStub contentStub = (ViewStub)ViewLocator.requireViewById(2131429065, view);
      this.stub.getClass();
      contentStub.setLayoutResource(2131624594);
      return contentStub;
   }

   @Override
   public final View getListView() {
      return this.listView;
   }

   @Override
   public final ViewHolderBase createItemAction(int groupPosition, int childPosition, View view, boolean selected) {
      // Builds a holder bound to this fragment and to the item's group and child positions.
      SessionViewHolder action = new SessionViewHolder((byte)16);
      action.fragment = this;
      action.groupPosition = groupPosition;
      action.childPosition = childPosition;
      Logger6.trace();
      return action;
   }

   @Override
   public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
      ForeignSessionsListAdapter adapter = this.adapter;
      // Group position indexes the adapter model's sessions list, and child position the tabs the
      // adapter returns for that session.
      ForeignSessionHelper.ForeignSession session = (ForeignSessionHelper.ForeignSession)adapter.model.sessions.get(groupPosition);
      ForeignTabItem item = adapter.getChild(groupPosition, childPosition);
      // The dispatched tab carries the session's tag and the clicked tab's id; action code 3 is
      // passed with a null second argument.
      ForeignSessionsListProvider$ParcelableForeignTab tab = new ForeignSessionsListProvider$ParcelableForeignTab();
      tab.sessionTag = session.a;
      tab.tabId = item.tabId;
      ((ActionDispatcher)this.dispatcher).dispatch(3, null, tab);
      item = this.adapter.getChild(groupPosition, childPosition);
      int itemTabId = item.tabId;
      this.adapter.notifyDataSetChanged();
      GURL url = item.url;
      Uri.parse(url.e());
      new HashMap();
      int deviceType = session.c;
      String deviceName;
      // Device type 5 maps to "other", 6 to "phone", 7 to "tablet"; any other value counts as
      // "desktop".
      if (deviceType != 5) {
         if (deviceType != 6) {
            if (deviceType != 7) {
               deviceName = "desktop";
            } else {
               deviceName = "tablet";
            }
         } else {
            deviceName = "phone";
         }
      } else {
         deviceName = "other";
      }

      PercentEncoder metrics = this.metrics;
      String deviceId = session.a;
      String spec = url.e();
      metrics.getClass();
      HashMap params = new HashMap();
      params.put("device type", deviceName);
      params.put("deviceid", deviceId);
      params.put("url", spec);
      LoggerFactory.getReporter("main").reportEvent("sessions urlnav", params);
      // Returning true marks the click as handled.
      return true;
   }

   @Override
   public final void showList() {
      throw null;
   }

   @Override
   public final void updateEmptyView() {
      ActionHolder3 errorState = this.errorState;
      super.updateEmptyView();
      // The holder is cached as the empty view's tag, so the view lookups and initial title setup
      // run only on the first call.
      SessionEmptyHolder holder = (SessionEmptyHolder)this.emptyView.getTag();
      if (holder == null) {
         View emptyView = this.emptyView;
         holder = new SessionEmptyHolder();
         TextView title = (TextView)emptyView.findViewById(2131429069);
         holder.title = title;
         title.setText(2132085150);
         holder.subtitle = (TextView)emptyView.findViewById(2131429067);
         holder.button = (Button)emptyView.findViewById(2131429062);
         holder.message = (TextView)emptyView.findViewById(2131429066);
         Logger6.trace();
         this.emptyView.setTag(holder);
      }

      // 8 is View.GONE; 0 below is View.VISIBLE.
      this.emptyView.findViewById(2131429063).setVisibility(8);
      TextView title = holder.title;
      Context context = this.activity;
      title.setText(context.getString(2132085150));
      this.syncState.getClass();
      boolean syncEnabled;
      if (SyncStateHelper.isSyncEnabled()) {
         syncEnabled = true;
      } else {
         syncEnabled = false;
      }

      boolean tabsSynced = ((AccountSyncCoordinator)this.settings).getDataTypes().contains(SyncDataType.PROXY_TABS);
      // Both sync and tab sync on: no setup prompt, only an optional message.
      if (syncEnabled && tabsSynced) {
         View subtitle = holder.subtitle;
         TextView message = holder.message;
         subtitle.setVisibility(8);
         holder.button.setVisibility(8);
         // Native lookup of the known sync clients
         SyncClient[] clients = (SyncClient[])N.O(33);
         // The message shows only when exactly one client is returned; null, empty or several
         // clients hide it.
         if (clients != null && clients.length == 1) {
            message.setText(context.getString(2132085147));
            message.setVisibility(0);
         } else {
            message.setVisibility(8);
         }
      } else {
         // Reached when either setting is off; an error in errorState aborts with the thrown
         // failure before any prompt is shown.
         if (errorState.hasError()) {
            throw CommonUtils5.castFailureClosing(errorState);
         }

         if (!syncEnabled) {
            RetryAction action = new RetryAction((byte)1);
            action.fragment = this;
            Logger6.trace();
            this.showMessage(holder, 2132085148, action);
         } else if (!tabsSynced) {
            RetryAction action = new RetryAction((byte)0);
            action.fragment = this;
            Logger6.trace();
            this.showMessage(holder, 2132085149, action);
         }
      }
   }

   @Override
   public final void refresh() {
      BaseExpandableListAdapter adapter = this.adapter;
      adapter.notifyDataSetChanged();
      // An empty adapter shows the empty state; otherwise the base class showList is called
      // directly, not this class's override.
      if (adapter.isEmpty()) {
         this.showEmptyState();
      } else {
         super.showList();
      }

      // Flushes a sessions-opened report that was deferred because sessions had not loaded yet.
      if (this.hasPendingSource) {
         this.reportOpened(this.pendingSource);
      }
   }

   @Override
   public final void onDataChanged() {
      // Only repaints rows; switching between list and empty state happens in refresh.
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public final void onThemeChanged() {
      View rootView = this.rootView;
      // rootView may be null before the view exists; then only the theme update and repaint run.
      if (rootView != null) {
         rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), ThemeColors.backgroundColorRes(this.themeId)));
      }

      this.updateTheme();
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public final long getExpandablePosition(int flatPosition) {
      // Returns the packed group/child position that ExpandableListView derives from a flat list
      // index.
      return this.listView.getExpandableListPosition(flatPosition);
   }

   public final void showMessage(SessionEmptyHolder holder, int messageId, View.OnClickListener listener) {
      // Swaps the single-client message for a prompt: subtitle with the messageId text and a
      // visible button whose click goes to listener.
      View message = holder.message;
      message.setVisibility(8);
      TextView subtitle = holder.subtitle;
      subtitle.setVisibility(0);
      Context context = this.activity;
      subtitle.setText(context.getString(messageId));
      Button button = holder.button;
      button.setText(context.getString(2132085146));
      button.setVisibility(0);
      button.setOnClickListener(listener);
   }
}
