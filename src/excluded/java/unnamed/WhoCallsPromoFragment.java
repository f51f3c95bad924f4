/*
 * Promo screen that leads the user through turning on the WhoCalls feature. updateWhoCallsState
 * checks the prerequisites in a fixed order: an assistant consent dialog, then notification
 * listener access, then the call screening role, then contacts and phone permissions. Each step is
 * tracked on PermissionEvents and started through one of three activity-result launchers created
 * in the constructor. openWhoCalls turns the feature on, logs it, starts WhoCallsActivity with the
 * right extras and finishes the host activity. The flags assistantWizardOpened (kept across
 * recreation) and forceEnable (read from arguments) make onResume run the flow once.
 */
package unnamed;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Locale;

import ru.yandex.searchplugin.whocalls.calls.WhoCallsActivity;
import ru.yandex.searchplugin.whocalls.promo.WhoCallsPromoItemView;

public class WhoCallsPromoFragment extends Fragment {
    public PermissionEvents eventTracker;
    public boolean forceEnable;
    public CookieStorage2 prefs;
    public CallScreeningManager roleHelper;
    public WhoCallsManager settingsStore;
    public RoleCheckHelper roleChecker;
    public PromoLauncher launcher;
    public AssistantState assistantState;
    public ListenerHolder2 consentDialog;
    public StyleResources styleResources;
    public final ResultLauncher permissionsLauncher;
    public final ResultLauncher roleLauncher;
    public final ResultLauncher settingsLauncher;
    public boolean assistantWizardOpened;

    public WhoCallsPromoFragment() {
        // One launcher each for runtime permissions, the call screening role and notification listener settings.
        ResultContract permissionsContract = new ResultContract((byte) 0);
        ResultCallback permissionsCallback = new ResultCallback((byte) 0);
        permissionsCallback.fragment = this;
        Logger8.log();
        // AndroidX requires registerForActivityResult to be called before the fragment reaches the
        // CREATED state, which is why all three launchers are registered in the constructor and
        // held in final fields.
        this.permissionsLauncher = (ResultLauncher) registerForActivityResult(permissionsContract, permissionsCallback);
        // roleLauncher and settingsLauncher share contract variant 2 and are launched with an
        // Intent. permissionsLauncher uses variant 0 and is launched with a String array of
        // permission names.
        ResultContract roleContract = new ResultContract((byte) 2);
        ResultCallback roleCallback = new ResultCallback((byte) 1);
        roleCallback.fragment = this;
        Logger8.log();
        this.roleLauncher = (ResultLauncher) registerForActivityResult(roleContract, roleCallback);
        ResultContract settingsContract = new ResultContract((byte) 2);
        ResultCallback settingsCallback = new ResultCallback((byte) 2);
        settingsCallback.fragment = this;
        Logger8.log();
        this.settingsLauncher = (ResultLauncher) registerForActivityResult(settingsContract, settingsCallback);
    }

    public final void requestNotificationListener() {
        // Access is marked as requested before the check, so this is recorded even when the
        // listener is already enabled and the flow jumps straight to openWhoCalls.
        NotificationAccess.setAccessRequested(requireContext(), true);
        if (NotificationAccess.isListenerEnabled(requireContext())) {
            this.openWhoCalls();
        } else {
            PermissionEvents events = this.eventTracker;
            PermissionStore store = events.store;
            store.track(PermissionType.NOTIFICATION_LISTENER);
            events.notificationRequested = true;
            // The system notification listener settings screen is opened through settingsLauncher,
            // so its result comes back to the callback bound in the constructor.
            this.settingsLauncher.launch(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    public final void updateWhoCallsState() {
        // When the launcher is unsupported, the assistant and consent-dialog step is skipped and
        // the flow goes straight to clearing any dialog and the permission steps.
        if (this.launcher.isSupported()) {
            CallScreeningManager helper = this.roleHelper;
            AssistantWrapper currentAssistant = (AssistantWrapper) helper.assistantProvider.ref.get();
            boolean wasDefaultAssistant;
            // With no assistant available the value counts as true, so no dialog is offered. When
            // the assistant reports enabled the value is true without reading the preference;
            // otherwise the stored preference is read, defaulting to false. For example, a first
            // run with the assistant not enabled gives false and leads to the dialog.
            if (currentAssistant != null) {
                boolean isDefault = ((SettingsSnapshot) currentAssistant.snapshotRef.get()).isEnabled();
                if (!isDefault) {
                    wasDefaultAssistant = helper.prefsHolder.prefs.getBoolean("whocalls_was_default_assistant", false);
                } else {
                    com.appsflyer.internal.k.n(helper.prefsHolder.prefs, "whocalls_was_default_assistant", true);
                    wasDefaultAssistant = true;
                }
            } else {
                wasDefaultAssistant = true;
            }
            // Offer the consent dialog while the assistant has never been the default one.
            if (!wasDefaultAssistant) {
                // The dialog is built only once: if consentDialog is already set, or the assistant
                // state holds nothing, nothing new is shown. The method still returns at the end
                // of this branch, so the permission steps wait.
                AssistantWrapper assistant = (AssistantWrapper) this.assistantState.ref.get();
                if (this.consentDialog == null && assistant != null) {
                    Object[] messageArgs = new Object[1];
                    Object[] titleArgs = new Object[1];
                    Context context = this.requireContext();
                    StyleResources style = this.styleResources;
                    // Title and message are each formatted strings that take one inner string as
                    // their argument.
                    titleArgs[0] = context.getString(2132083446);
                    String title = context.getString(2132096485, titleArgs);
                    messageArgs[0] = context.getString(2132083445);
                    String message = context.getString(2132096484, messageArgs);
                    String buttonText = context.getString(2132096483);
                    int textColor = context.getColor(style.getTextColorResId());
                    int backgroundResId = style.getBackgroundResId();
                    DeviceVendor.Companion.getClass();
                    ConsentDialogBase dialog;
                    // On one device vendor from API 30 on, the message gets an extra sentence with
                    // a tappable label. The two parts are joined with a space under Locale.US and
                    // parsed as HTML with flag 0, Html.FROM_HTML_MODE_LEGACY.
                    if (DeviceInfo.getVendor() == DeviceVendor.ONEPLUS && Build.VERSION.SDK_INT >= 30) {
                        Object[] parts = new Object[2];
                        parts[0] = message;
                        Object[] linkArgs = new Object[1];
                        String linkLabel = context.getString(2132096411);
                        linkArgs[0] = linkLabel;
                        parts[1] = context.getString(2132096412, linkArgs);
                        Object[] formatArgs = Arrays.copyOf(parts, 2);
                        Spanned spanned = Html.fromHtml(String.format(Locale.US, "%s %s", formatArgs), 0);
                        ConsentDialogWithSpan spanDialog = new ConsentDialogWithSpan(context, 2132151532, title, spanned, buttonText, textColor, backgroundResId);
                        dialog = spanDialog;
                        // The label is stored on the dialog, and a ClickableActionSpan built from
                        // the context and dialog is applied to the dialog's text view.
                        spanDialog.linkLabel = linkLabel;
                        ViewUtils.applyLinkAction((TextView) dialog.findViewById(2131432091), new ClickableActionSpan(context, dialog, (byte) 5));
                        Logger8.log();
                    } else {
                        dialog = new ConsentDialogBase(context, 2132148956, title, message, buttonText, textColor, backgroundResId);
                    }
                    ListenerHolder2 holder = new ListenerHolder2();
                    holder.dialog = dialog;
                    Logger8.log();
                    // Storing the holder both blocks rebuilding the dialog on later calls and lets
                    // onConfigurationChanged and the cleanup below reach it.
                    this.consentDialog = holder;
                    // The confirm handler gets the fragment and the assistant captured above. The
                    // cancel listener gets only the fragment.
                    ClickHandler confirmHandler = new ClickHandler((byte) 21);
                    confirmHandler.target = this;
                    confirmHandler.payload = assistant;
                    Logger8.log();
                    dialog.positiveButton.setOnClickListener(LazyKeys.wrap(confirmHandler));
                    ListenerHolder2 shownDialog = this.consentDialog;
                    CancelHandler cancelHandler = new CancelHandler((byte) 14);
                    cancelHandler.target = this;
                    Logger8.log();
                    ((ConsentDialogBase) shownDialog.dialog).setOnCancelListener(cancelHandler);
                    ((ConsentDialogBase) this.consentDialog.dialog).show();
                }
                return;
            }
        }
        // Reached once the assistant step no longer applies; any dialog left from an earlier pass
        // is dismissed and forgotten before a permission step starts.
        ListenerHolder2 previousDialog = this.consentDialog;
        if (previousDialog != null) {
            ((ConsentDialogBase) previousDialog.dialog).dismiss();
            this.consentDialog = null;
        }
        // Only one step is started per call. Listener access comes first when roleChecker reports
        // it available, then the role request, then the contacts and phone permission fallback.
        if (this.roleChecker.isAvailable(this.requireContext())) {
            this.requestNotificationListener();
            return;
        }
        // RoleManager exists only from API 29, so the SDK check must come before the "role" system
        // service is fetched. The role is requested only when the checker supports it and it is
        // not yet held.
        if (Build.VERSION.SDK_INT >= 29 && this.roleChecker.isSupported() && !RoleUtils.isRoleHeld((RoleManager) this.requireContext().getSystemService("role"))) {
            PermissionEvents events = this.eventTracker;
            events.store.track(PermissionType.CALL_SCREENING);
            events.callScreeningRequested = true;
            Intent intent = RoleUtils.createRoleRequestIntent((RoleManager) this.requireContext().getSystemService("role"));
            this.roleLauncher.launch(intent);
            return;
        }
        // Both the CONTACTS and PHONE types are tracked before the permission names from
        // roleChecker are launched in one request.
        PermissionEvents events = this.eventTracker;
        PermissionStore store = events.store;
        store.track(PermissionType.CONTACTS);
        store.track(PermissionType.PHONE);
        events.contactsRequested = true;
        String[] permissions = this.roleChecker.getPermissions();
        this.permissionsLauncher.launch(permissions);
    }

    public final void openWhoCalls() {
        // The feature is turned on and the session refreshed before anything is launched. The
        // "whocalls_turned_on" event is logged only when an analytics object is present.
        this.settingsStore.setEnabled(true);
        PermissionStore store = this.eventTracker.store;
        store.sessionHolder.refresh();
        Object analytics = store.analyticsHolder.analytics;
        if (analytics != null) {
            ((BrowserAnalytics) analytics).logEvent("whocalls_turned_on", null);
        }
        // The preference is read before the start and written only afterwards, so the welcome
        // extra appears on the first call alone. For example, the first call adds
        // whocalls_show_welcome and stores true, and later calls skip both.
        boolean promoShown = this.prefs.holder.preferences.getBoolean("whocalls_promo_shown", false);
        Intent intent = new Intent(this.requireContext(), WhoCallsActivity.class);
        intent.putExtra("whocalls_suggest_shortcut", true);
        if (!promoShown) {
            intent.putExtra("whocalls_show_welcome", true);
        }
        // A deep link carried by the host activity's intent is forwarded unchanged under the same
        // key.
        String deepLink = this.requireActivity().getIntent().getStringExtra("whocalls_become_contact_deep_link");
        if (deepLink != null) {
            intent.putExtra("whocalls_become_contact_deep_link", deepLink);
        }
        PromoLauncher promoLauncher = this.launcher;
        Context context = this.requireContext();
        promoLauncher.getClass();
        ActivityStarter.startSafely(context, intent);
        if (!promoShown) {
            TextUtils2.putBoolean(this.prefs.holder, "whocalls_promo_shown", true);
        }
        // The host activity is finished after WhoCallsActivity is started, if the fragment is
        // still attached.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A dialog that exists but is no longer showing is cancelled and dropped, so the next
        // updateWhoCallsState can build a fresh one. A visible dialog only updates its layout for
        // the new configuration.
        if (this.consentDialog != null) {
            ConsentDialogBase dialog = (ConsentDialogBase) this.consentDialog.dialog;
            if (!dialog.isShowing()) {
                dialog.cancel();
                this.consentDialog = null;
            } else {
                dialog.updateLayout();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved bundle exists only when the fragment is recreated; the wizard flag then survives
        // recreation.
        if (bundle != null) {
            this.assistantWizardOpened = bundle.getBoolean("assistant_wizard_opened");
        }
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // forceEnable is not saved in onSaveInstanceState; it is read again from the arguments
            // on each onCreate.
            this.forceEnable = arguments.getBoolean("whocalls_force_enable");
        }
        this.requireContext();
        ComponentInjector.INSTANCE.getClass();
        AppComponent2 component = (AppComponent2) (BrowserComponent) BrowserInitializer.instance.getBrowserComponent();
        this.launcher = component.getStorageHelper2();
        this.assistantState = component.getAssistantState();
        this.settingsStore = component.getWhoCallsManager();
        this.roleHelper = component.getAccountRepository();
        this.eventTracker = component.getCallScreeningManager();
        // The session holder is started here; openWhoCalls later refreshes it.
        this.eventTracker.store.sessionHolder.start();
        CookieStorage2 storage = this.prefs = component.getDatabase();
        // The component's featureEnabled flag decides which style resources supply the button
        // colours, summaries and icons.
        this.styleResources = component.featureEnabled ? new AppResourceProvider((byte) 23) : new PhonotekaSynchronizer(0);
        // The dot flag defaults to true and is written as false on the first creation only; later
        // creations find it already false and skip the write.
        if (storage.holder.preferences.getBoolean("whocalls_promo_dot_needed", true)) {
            TextUtils2.putBoolean(this.prefs.holder, "whocalls_promo_dot_needed", false);
        }
        // The role checker's implementation depends on launcher.isSupported(), so it must be
        // created after launcher is assigned above.
        this.roleChecker = this.launcher.isSupported() ? new ItemCollection() : new NativeAdViewBinder2(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(2131624877, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flow runs on resume only when one of the flags is set. Both are cleared first, so
        // one setting gives one run.
        if (!this.assistantWizardOpened && !this.forceEnable) {
            return;
        }
        this.assistantWizardOpened = false;
        this.forceEnable = false;
        this.updateWhoCallsState();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Only the wizard flag is saved; forceEnable comes back through the arguments instead.
        bundle.putBoolean("assistant_wizard_opened", this.assistantWizardOpened);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.launcher.getClass();
        FeatureFlag compactFlag = FeatureFlagsHolder.flag;
        boolean compact = compactFlag.isEnabled();
        int index = 0;
        // The compact flag adds equal start and end padding to the whole view.
        if (compact) {
            int padding = this.getResources().getDimensionPixelSize(2131171087);
            view.setPaddingRelative(padding, 0, padding, 0);
        }
        Button button = (Button) Checks.findViewById(2131434343, view);
        button.setBackgroundResource(this.styleResources.getBackgroundResId());
        button.setTextColor(this.requireContext().getColor(this.styleResources.getTextColorResId()));
        ViewClickHandler buttonHandler = new ViewClickHandler((byte) 17);
        buttonHandler.target = this;
        Logger8.log();
        button.setOnClickListener(LazyKeys.wrap(buttonHandler));
        // Accessibility traversal puts the button after another view and the link after the
        // button.
        button.setAccessibilityTraversalAfter(2131431839);
        TextView linkView = (TextView) Checks.findViewById(2131434330, view);
        this.launcher.getClass();
        Object[] linkArgs = new Object[1];
        String linkText = (String) (linkArgs[0] = this.getString(2132089497));
        this.launcher.getClass();
        // The link text is an HTML-formatted string with the label inserted. That same label is
        // passed to the link's click handler as its payload.
        linkView.setText(Html.fromHtml(this.getString(2132096416, linkArgs), 0));
        ClickHandler linkHandler = new ClickHandler((byte) 22);
        linkHandler.target = this;
        linkHandler.payload = linkText;
        Logger8.log();
        linkView.setOnClickListener(LazyKeys.wrap(linkHandler));
        linkView.setAccessibilityTraversalAfter(2131434343);
        // Three item views are filled in order from three parallel arrays of title, summary and
        // icon resources. All arrays and the loop bound must stay at length 3.
        WhoCallsPromoItemView[] itemViews = {(WhoCallsPromoItemView) ViewBindingUtils.findView(2131434354, view),
                (WhoCallsPromoItemView) ViewBindingUtils.findView(2131434355, view), (WhoCallsPromoItemView) ViewBindingUtils.findView(2131434356, view)};
        this.styleResources.getClass();
        Integer[] titleIds = new Integer[3];
        titleIds[0] = 2132096503;
        this.styleResources.getClass();
        titleIds[1] = 2132096504;
        this.styleResources.getClass();
        titleIds[2] = 2132096505;
        Integer[] summaryIds = new Integer[3];
        summaryIds[0] = this.styleResources.getFirstSummaryResId();
        summaryIds[1] = this.styleResources.getSecondSummaryResId();
        this.styleResources.getClass();
        summaryIds[2] = 2132096502;
        Integer[] iconIds = {this.styleResources.getFirstIconResId(), this.styleResources.getSecondIconResId(), this.styleResources.getThirdIconResId()};
        while (index < 3) {
            WhoCallsPromoItemView itemView = itemViews[index];
            String title = this.getResources().getString(titleIds[index].intValue());
            String summary = this.getResources().getString(summaryIds[index].intValue());
            Integer icon = iconIds[index];
            itemView.setTitle(title);
            itemView.setSummary(summary);
            itemView.setIcon(icon);
            this.launcher.getClass();
            if (compactFlag.isEnabled()) {
                // -1 is MATCH_PARENT. In compact mode each item fills the width and its content
                // gets separate start and end margins.
                itemView.getLayoutParams().width = -1;
                int marginStart = this.getResources().getDimensionPixelSize(2131171089);
                int marginEnd = this.getResources().getDimensionPixelSize(2131171088);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.content.getLayoutParams();
                layoutParams.setMarginStart(marginStart);
                layoutParams.setMarginEnd(marginEnd);
            }
            index++;
        }
        ViewStub stub = (ViewStub) Checks.findViewById(2131434362, view);
        this.launcher.getClass();
        PromoOption[] options = PromoOption.values();
        this.launcher.getClass();
        this.launcher.getClass();
    }
}
