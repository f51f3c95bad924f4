/*
 * Bundles several click actions into one View.OnClickListener, and the kind byte fixed at
 * construction picks the branch that onClick runs. Each branch casts payload and target to its own
 * types, so the constructor arguments must match the kind. Kind 0 starts an activity from the
 * target with the payload intent. Kind 1 opens the informer order screen for a line or shows a
 * notice. Kind 2 hands dialog text to a dispatcher, kind 3 runs a runnable unless a guard
 * suppresses it, and any other kind hides a banner container and applies a pending sheet state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.List;

import ru.yandex.searchlib.widget.ext.preferences.informersorder.InformersOrderConfigurationActivity;

// Shared click listener; the kind selects which action runs.
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Set once; any value other than 0 to 3 falls through to the default banner branch.
     */
    public final byte kind;
    /**
     * Its type depends on kind; a mismatched type throws ClassCastException only when the view is
     * clicked.
     */
    public Object payload;
    public Object target;

    /**
     * Leaves payload and target null; every branch reads at least one of them, so they must be
     * assigned before a click.
     */
    public ActionClickListener4(byte b) {
        this.kind = b;
    }

    /**
     * The first argument becomes target and the second becomes payload, the reverse of the field
     * order.
     */
    public ActionClickListener4(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.payload = obj2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FragmentActivity) this.target).startActivity((Intent) this.payload);
                return;
            case 1:
                ConfigBundle2 config2 = (ConfigBundle2) this.payload;
                int position = ((LineViewHolder) this.target).getLinePosition();
                InformersPreferenceFragment fragment = config2.listener;
                // Positions below the session count open the order screen; a position at or past
                // the count shows a NoticeDialog instead.
                if (position < config2.session.getCount()) {
                    List list = (List) fragment.controller.getState().lines.get(position);
                    int size = list.size();
                    // Only lines with zero or one informer are checked against the filter; lines
                    // with two or more go straight to the order screen.
                    if (size <= 1) {
                        InformerFilter informerFilter = fragment.informerFilter;
                        // The filter is built on first use and cached on the fragment, so later
                        // clicks reuse the same instance.
                        if (informerFilter == null) {
                            Object obj = InformerFilter.sharedState;
                            Context context = fragment.getContext();
                            ReporterConfig reporterConfig = ErrorReporter4.config;
                            Collection collection = Environment2.getInstance().informerIds;
                            informerFilter = new InformerFilter(context, collection);
                            fragment.informerFilter = informerFilter;
                        }
                        // An empty line (size 0) skips the restriction check and still opens the
                        // order screen.
                        if (size > 0 && informerFilter.isRestricted(((InformerItem) list.get(0)).getId())) {
                            if (size > 0) {
                                String string = fragment.getString(2132092863, ((InformerItem) list.get(0)).getTitle(config2.context));
                                Context context2 = fragment.getContext();
                                Toast.makeText(context2, string, 0).show();
                            }
                            // A restricted lone informer blocks the order screen after the toast
                            // is shown.
                            return;
                        }
                    }
                    int widgetId = config2.flags;
                    String str = config2.names[position];
                    int activityFlag = InformersOrderConfigurationActivity.q;
                    Context context3 = fragment.getContext();
                    // The extras carry the line position, the widget id taken from config flags
                    // and the name at the same index; request code 1 lets the fragment recognise
                    // the result.
                    fragment.startActivityForResult(new Intent(context3, (Class<?>) InformersOrderConfigurationActivity.class).putExtra("LINE", position).putExtra("appWidgetId", widgetId).putExtra("TITLE", str), 1);
                } else {
                    InformersPreferenceFragment.NoticeDialog noticeDialog = new InformersPreferenceFragment.NoticeDialog();
                    noticeDialog.show(fragment.getFragmentManager(), (String) null);
                }
                return;
            case 2:
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.payload;
                StateRegistry stateRegistry = ((InputDialog) this.target).binding;
                // A null binding gives an empty string instead of failing.
                String string2 = stateRegistry == null ? "" : ((EditText) stateRegistry.input).getText().toString();
                SheetLayout sheetLayout = (SheetLayout) serviceRegistry.capturedFirst;
                ActiveRequest activeRequest = sheetLayout.activeRequest;
                // With no active request the entered text is dropped and nothing is dispatched.
                if (activeRequest != null) {
                    RequestDispatcher dispatcher = sheetLayout.dispatcher;
                    // The task captures the layout, the active request and the text, so the
                    // dispatcher can run it with all three.
                    CapturedTask task = new CapturedTask((byte) 13);
                    task.firstArg = sheetLayout;
                    task.secondArg = activeRequest;
                    task.thirdArg = string2;
                    MediaBrowserCompatApi232.ensureInitialized();
                    dispatcher.dispatch(task, string2);
                }
                return;
            case 3:
                // When the guard is suppressed the click is swallowed and the runnable never runs.
                if (!((ClickGuard) this.target).suppressed) {
                    ((Runnable) this.payload).run();
                }
                return;
            default:
                // The banner is reached through a reference that can return null, and in that case
                // the click does nothing.
                BannerView bannerView = (BannerView) ((ViewRef) this.payload).get();
                if (bannerView != null) {
                    BannerContainer container = bannerView.holder.container;
                    // Clears the background, hides the container and detaches the close listener,
                    // then applies the sheet model's pending state.
                    container.setBackground(null);
                    container.setVisibility(8);
                    container.closeButton.setOnClickListener(null);
                    SheetModel sheetModel = (SheetModel) ((SignalAdapter) this.target).target;
                    sheetModel.apply((StateSnapshot) sheetModel.pendingState);
                }
                return;
        }
    }
}
