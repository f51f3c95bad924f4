/*
 * Routes the results of many unrelated activity-result launchers through one
 * ActivityResultCallback. The byte kind picked at construction selects a branch of the switch in
 * onActivityResult, and target holds the object that branch casts and acts on. Each branch casts
 * the raw result to the type its launcher produces (a permission map, a Boolean, a Uri, an
 * ActivityResult, a login or QR result, a Long) and passes it to the target's presenter,
 * continuation, listeners, view model or activity. Kind and target must match, or the branch's
 * first cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.yandex.auth.browser.PassportOpenUrlAppHandlerSearchAppImpl;
import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.auth.browser.api.java.result.PassportResultUtils;
import com.yandex.auth.browser.api.result.PassportConfirmQrFailedResult;
import com.yandex.auth.browser.api.result.PassportConfirmQrOpenUrlResult;
import com.yandex.auth.browser.api.result.PassportConfirmQrResult;
import com.yandex.auth.browser.api.result.PassportConfirmQrSuccessResult;
import com.yandex.auth.browser.api.result.PassportLoginOpenUrlResult;
import com.yandex.auth.browser.api.result.PassportLoginResult;
import com.yandex.auth.browser.api.result.PassportLoginResultType;
import com.yandex.auth.browser.api.result.PassportOpenUrlHandler;
import com.yandex.browser.sync.ui.SyncLoginActivity;
import com.yandex.fintechsdk.features.splash.internal.presentation.SplashFragment;
import com.yandex.fintechsdk.features.webview.payment.internal.presentation.WebViewPaymentFragment;
import com.yandex.payment.sdk.ui.SplashActivity;
import com.yandex.smartcam.screen.SmartCameraScreenFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;
import ru.yandex.aon.library.search.presentation.contactlist.ContactListActivity;
import ru.yandex.searchplugin.whocalls.phoneassistant.PhoneAssistantActivity;
import kotlin.reflect.KProperty;

/**
 * Each instance serves one launcher, and the pairing of kind with target is fixed when the
 * instance is created.
 */
public final class ActivityResultDispatcher2 implements ActivityResultCallback {

    /**
     * Values 0 to 21 have their own branches, and any other value falls through to the
     * overlay-permission branch at the end.
     */
    public final byte kind;
    /**
     * Declared as Object so one class can serve every branch; its real type follows from kind, for
     * example a Function1 for 0 or a ContactListActivity for 3.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must assign it before a result arrives or the branch
     * dereferences null.
     */
    public ActivityResultDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * Stores the provider as target, so kind must name a branch whose cast accepts the provider's
     * type.
     */
    public ActivityResultDispatcher2(ActivityResultRegistrarProvider activityResultRegistrarProvider, byte kind) {
        this.kind = kind;
        this.target = activityResultRegistrarProvider;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int i = this.kind;
        // Shared flag that starts true and is cleared by the branches that use it: in kind 10 it
        // ends as "every permission granted", in kind 20 as "the account was not already known".
        boolean z = true;
        // Stays null unless kind 3 finds a presenter on the activity.
        ContactListPresenter presenter = null;
        switch (i) {
            // The raw result goes straight to the callback function, with no cast to a result
            // type.
            case 0:
                ((Function1) this.target).invoke(result);
                return;
            // The lazy value is resolved when the result arrives, not when the callback was
            // registered.
            case 1:
                ((Function1) ((LazyValue) this.target).getValue()).invoke(result);
                return;
            // The grant map's contents are ignored; only the fact that a response came back
            // matters, and the flag is set before update() so update sees it.
            case 2:
                PermissionDialogController permissionDialogController = (PermissionDialogController) this.target;
                Map it = (Map) result;
                permissionDialogController.permissionsResolved = true;
                permissionDialogController.update();
                return;
            case 3:
                ContactListActivity contactListActivity = (ContactListActivity) this.target;
                // -1 is Activity.RESULT_OK, so the list is reloaded only after a successful
                // result; any other code does nothing else.
                if (((ActivityResult) result).getResultCode() == -1) {
                    ContactListPresenter presenter2 = contactListActivity.presenter;
                    if (presenter2 != null) {
                        presenter = presenter2;
                    }
                    presenter.reload();
                    return;
                }
                int i2 = ContactListActivity.DEFAULT_CODE;
                return;
            case 4:
                ActivityResultRegistrarProvider2 activityResultRegistrarProvider2 = (ActivityResultRegistrarProvider2) this.target;
                Uri uri = (Uri) result;
                // A null Uri means the picker closed without a choice, and then nothing is
                // handled.
                if (uri != null) {
                    PickedUriHandler.handle(uri);
                    return;
                }
                return;
            case 5:
                ViewParams viewParams = (ViewParams) this.target;
                AttachmentPickResult action = (AttachmentPickResult) result;
                PendingContinuation continuation = viewParams.continuation;
                // Resumes only when there is no continuation or it is not yet finished; a finished
                // one is just dropped, so it is never resumed twice.
                if (continuation == null || !(continuation.getState() instanceof FinishedState)) {
                    if (action instanceof AttachmentsSelected) {
                        // Selected items become the list of their non-null URIs; three picked
                        // items with one missing uri give a list of two.
                        Iterable imagesSelected = (Iterable) ((AttachmentsSelected) action).items;
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = imagesSelected.iterator();
                        while (it2.hasNext()) {
                            Uri uri2 = ((PickedAttachment) it2.next()).uri;
                            if (uri2 != null) {
                                arrayList.add(uri2);
                            }
                        }
                        result = arrayList;
                    } else if (action.equals(AttachmentPickCancelled.INSTANCE) || action.equals(AttachmentPickSkipped.INSTANCE)) {
                        result = EmptyListValue.INSTANCE;
                    } else {
                        // Any other result type is reported and the method returns without
                        // resuming or clearing the continuation.
                        ErrorReporter3.unexpectedBranch();
                        return;
                    }
                    PendingContinuation continuation2 = viewParams.continuation;
                    if (continuation2 != null) {
                        continuation2.resumeWith(result);
                    }
                    // Cleared after resuming so a later result cannot resume the same continuation
                    // again.
                    viewParams.continuation = null;
                    return;
                }
                viewParams.continuation = null;
                return;
            case 6:
                BrowserHost browserHost = (BrowserHost) this.target;
                PassportConfirmQrResult passportConfirmQrResult = (PassportConfirmQrResult) result;
                // A null QR result is reported as an unexpected branch and nothing else happens.
                if (passportConfirmQrResult == null) {
                    ErrorReporter3.unexpectedBranch();
                    return;
                }
                if (passportConfirmQrResult instanceof PassportConfirmQrOpenUrlResult) {
                    QrLoginHandler qrLoginHandler = ((ActivityHost) browserHost).qrLoginHandler();
                    PassportConfirmQrOpenUrlResult passportConfirmQrOpenUrlResult = (PassportConfirmQrOpenUrlResult) passportConfirmQrResult;
                    String url = passportConfirmQrOpenUrlResult.getUrl();
                    String purpose = passportConfirmQrOpenUrlResult.getPurpose();
                    ((FeatureState) qrLoginHandler.host.state).dispatch(FeatureAction.RETURN_FROM_IMAGE_SEARCH, null);
                    qrLoginHandler.openUrlHandler.handleOpenUrl(new PassportLoginOpenUrlResult(url, purpose));
                    return;
                }
                // Success and failure both only dispatch the return action; the outcome itself is
                // not passed on.
                if (passportConfirmQrResult instanceof PassportConfirmQrSuccessResult) {
                    ((FeatureState) ((ActivityHost) browserHost).qrLoginHandler().host.state).dispatch(FeatureAction.RETURN_FROM_IMAGE_SEARCH, null);
                    return;
                } else if (passportConfirmQrResult instanceof PassportConfirmQrFailedResult) {
                    ((FeatureState) ((ActivityHost) browserHost).qrLoginHandler().host.state).dispatch(FeatureAction.RETURN_FROM_IMAGE_SEARCH, null);
                    return;
                } else {
                    ErrorReporter3.unexpectedBranch();
                    return;
                }
            case 7:
                ModernWizardActivity modernWizardActivity = (ModernWizardActivity) this.target;
                Boolean it3 = (Boolean) result;
                int i3 = ModernWizardActivity.DEFAULT_STEP;
                // The Boolean is the user's answer to the permission prompt, logged as an allow or
                // deny click with an empty extra-parameter map.
                if (it3.booleanValue()) {
                    InputMethodState loggerInputService = modernWizardActivity.getViewModel().eventReporter;
                    loggerInputService.reportEvent("access_notification_dialog", ApplicationUtils.arrayMapOf(new Pair("click", "allow")), EmptyMapValue.INSTANCE);
                    return;
                } else {
                    InputMethodState loggerInputService2 = modernWizardActivity.getViewModel().eventReporter;
                    loggerInputService2.reportEvent("access_notification_dialog", ApplicationUtils.arrayMapOf(new Pair("click", "deny")), EmptyMapValue.INSTANCE);
                    return;
                }
            case 8:
                PermissionRequestFlow permissionRequestFlow = (PermissionRequestFlow) this.target;
                Map it4 = (Map) result;
                // The flag is set before the event is emitted so anything reacting to
                // RESULT_RECEIVED already sees it.
                permissionRequestFlow.permissionsRequested = true;
                permissionRequestFlow.events.emit(PermissionFlowEvent.RESULT_RECEIVED);
                return;
            case 9:
                PhoneNumberRequest phoneNumberRequest = (PhoneNumberRequest) this.target;
                PassportLoginResult result2 = (PassportLoginResult) result;
                TypedHolder4 typedHolder4 = phoneNumberRequest.callback;
                // Only LOGGED_IN delivers the account's phone number; every other result type
                // cancels the request with no reason.
                if (result2.getType() == PassportLoginResultType.LOGGED_IN) {
                    typedHolder4.deliverSuccess(PassportResultUtils.getAccountData(result2).getPhoneNumber());
                    return;
                } else {
                    typedHolder4.cancel(null);
                    return;
                }
            case 10:
                Dispatcher4 dispatcher4 = (Dispatcher4) this.target;
                LaunchScope scope = dispatcher4.scope;
                Map grantResults = (Map) result;
                // Builds a lookup keyed by a value made from each group's permissions and probes
                // it with the result's key set, so a group matches only when its key equals
                // exactly the set of permissions that came back.
                PermissionGroup[] groups = PermissionGroup.values();
                int capacity = CollectionSizes.mapCapacity(groups.length);
                // Capacity is raised to at least 16, so a handful of groups still gets a map of
                // 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap groupsByPermissions = new LinkedHashMap(initialCapacity);
                for (PermissionGroup group : groups) {
                    groupsByPermissions.put(CollectionsKt.K0((Iterable) group.permissions), group);
                }
                Object matchedGroup = groupsByPermissions.get(grantResults.keySet());
                if (matchedGroup != null) {
                    PermissionGroup permissionGroup = (PermissionGroup) matchedGroup;
                    Iterable grantedValues = (Iterable) grantResults.values();
                    // z stays true for an empty value collection and turns false at the first
                    // denial; values [true, false] give z false.
                    if (!(grantedValues instanceof Collection) || !((Collection) grantedValues).isEmpty()) {
                        Iterator it5 = grantedValues.iterator();
                        while (it5.hasNext()) {
                            if (!((Boolean) it5.next()).booleanValue()) {
                                z = false;
                                break;
                            }
                        }
                    }
                    AuthRepository authRepository = dispatcher4.grantedRepository;
                    // The granted handler runs for every matched group with the all-granted flag,
                    // while the denied handler runs only when something was refused.
                    ComposeUiUtils.launchInScope(scope, Strings.withClassName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GrantedResultHandler.class), "Handling "), new HandleGrantedTask(authRepository, null, permissionGroup, z));
                    if (!z) {
                        AuthRepository authRepository2 = dispatcher4.deniedRepository;
                        ComposeUiUtils.launchInScope(scope, Strings.withClassName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeniedResultHandler.class), "Handling "), new HandleDeniedTask(authRepository2, null, permissionGroup, (byte) 0));
                        // The settings screen is opened once; the flag is reset so later denials
                        // do not open it again.
                        if (dispatcher4.shouldOpenSettings) {
                            FragmentActivity context = dispatcher4.fragment.requireActivity();
                            ComposeUiUtils.launchInScope(scope, "openSettings", new ScrimObserver(context, null, (byte) 25));
                            dispatcher4.shouldOpenSettings = false;
                        }
                        return;
                    }
                    return;
                }
                // A result whose keys match no group is reported as a missing value and nothing is
                // launched.
                ErrorReporter3.missingValue(null);
                return;
            case 11:
                PhoneAssistantActivity phoneAssistantActivity = (PhoneAssistantActivity) this.target;
                Boolean granted = (Boolean) result;
                // An empty ussdCode means no code is pending, so the permission answer is ignored.
                if (phoneAssistantActivity.ussdCode.length() != 0) {
                    String str = phoneAssistantActivity.ussdCode;
                    if (granted.booleanValue()) {
                        phoneAssistantActivity.runUssdCode(str);
                        return;
                    }
                    // When the permission is denied, the code is saved under a fixed key and a
                    // snackbar is shown instead of running it.
                    StyledText.saveString(phoneAssistantActivity, "whocalls_ussd_code", str);
                    ThreadAssert.showSnackbar(phoneAssistantActivity.findViewById(android.R.id.content), phoneAssistantActivity.getString(2132096425), 2132096513, null, null);
                    return;
                }
                return;
            case 12:
                ImageSearchListener imageSearchListener = (ImageSearchListener) this.target;
                Uri uri3 = (Uri) result;
                ResumableList cardList = (ResumableList) imageSearchListener.observers;
                // Depth is raised before the walk; null slots mark removed observers and are
                // skipped.
                cardList.iterationDepth++;
                ArrayList arrayList2 = cardList.entries;
                int size = arrayList2.size();
                boolean compacted = false;
                int i4 = 0;
                // Each pass first looks ahead for a non-null entry from i4 and ends the walk when
                // none is left; with entries [a, null, b], a is notified, the null is skipped, b
                // is notified, and the next look-ahead ends the loop.
                while (true) {
                    int i5 = i4;
                    while (i5 < size && arrayList2.get(i5) == null) {
                        i5++;
                    }
                    if (!(i5 < size)) {
                        // compacted is never set to true in this branch, so compact() runs
                        // whenever the walk ends.
                        if (!compacted) {
                            cardList.compact();
                        }
                        return;
                    }
                    while (i4 < size && arrayList2.get(i4) == null) {
                        i4++;
                    }
                    if (i4 >= size) {
                        if (!compacted) {
                            cardList.compact();
                        }
                        IterationErrors.noSuchElement();
                        return;
                    }
                    ((UriObserverEntry) arrayList2.get(i4)).observer.onUriPicked(uri3);
                    i4++;
                }
            case 13:
                LauncherBinding launcherBinding = (LauncherBinding) this.target;
                // An applied edit runs the stored action; anything else cancels the stored
                // observer and drops it. context is cleared in both cases, so the binding serves
                // one result.
                if (((ImageEditResult) result) instanceof ImageEditApplied) {
                    TaskDispatcher6 extractImageEditDialog = (TaskDispatcher6) launcherBinding.context;
                    if (extractImageEditDialog != null) {
                        extractImageEditDialog.invoke();
                    }
                } else {
                    ObjectWrapper liveEventObserver = (ObjectWrapper) launcherBinding.imageView;
                    if (liveEventObserver != null) {
                        liveEventObserver.cancel3();
                    }
                    launcherBinding.imageView = null;
                }
                launcherBinding.context = null;
                return;
            case 14:
                PassportResultRegistrar passportResultRegistrar = (PassportResultRegistrar) this.target;
                PassportLoginResult loginResult = (PassportLoginResult) result;
                ItemList6 listeners = passportResultRegistrar.observers;
                // Only components whose account store is in state 9 react: LOGGED_IN approves with
                // "sync", any other type logs a failure event and moves the store to state 12.
                ItemIterator it6 = StringFormat.iterate(listeners, listeners);
                while (it6.hasNext()) {
                    LoginObserver currentAccountObserver = (LoginObserver) it6.next();
                    boolean z2 = loginResult.getType().equals(PassportLoginResultType.LOGGED_IN);
                    LoginComponent component = currentAccountObserver.component;
                    AccountStore3 account = component.accountStore;
                    if (account.state == 9) {
                        if (z2) {
                            component.approve("sync");
                        } else {
                            AuthStateStore loggerPasswordService = (AuthStateStore) component.loggerProvider.get();
                            BrowserComponentHub feedbackSilentLatencyError = BrowserComponentHub.create(LoggerFactory.forChannel("main"), "passman reset master password proof fail");
                            feedbackSilentLatencyError.putStringValue("approve by", "sync");
                            feedbackSilentLatencyError.pushMetricaIds();
                            account.setState(12);
                        }
                    }
                }
                // OPEN_URL is forwarded with the activity after the observers have been notified.
                if (loginResult.getType().equals(PassportLoginResultType.OPEN_URL)) {
                    passportResultRegistrar.urlHandler.handleOpenUrl((PassportLoginOpenUrlResult) loginResult, passportResultRegistrar.activity);
                    return;
                }
                return;
            case 15:
                AliceAttachmentUriHandler aliceAttachmentUriHandler = (AliceAttachmentUriHandler) this.target;
                AttachmentPickResult contentType = (AttachmentPickResult) result;
                // Russian locales read the ru prompt option and all others the en one; a value
                // rejected by StringsKt.a0 leaves prompt null.
                String localeTag = LocaleUtils2.languageTag(aliceAttachmentUriHandler.activity);
                BooleanFlag sendToAliceFlag = SendToAliceFlags.SEND_TO_ALICE_DEEPLINK;
                String prompt = null;
                if (SupportedLocales.RUSSIAN_LOCALES.contains(localeTag)) {
                    String promptRu = AppUtils2.getStringOption(sendToAliceFlag, "send_file_prompt_ru", "");
                    if (!StringsKt.a0(promptRu)) {
                        prompt = promptRu;
                    }
                } else {
                    String promptEn = AppUtils2.getStringOption(sendToAliceFlag, "send_file_prompt_en", "");
                    if (!StringsKt.a0(promptEn)) {
                        prompt = promptEn;
                    }
                }
                aliceAttachmentUriHandler.openChat(contentType, prompt, AppUtils2.getBooleanWithDefault(sendToAliceFlag, "send_text_for_file", false), "ask_document_ntp");
                return;
            case 16:
                PendingLoginRequests pendingLoginRequests = (PendingLoginRequests) this.target;
                PassportLoginResult loginResult2 = (PassportLoginResult) result;
                // The set is copied and cleared before the loop, so each pending callback is
                // handled once and any added meanwhile wait for a later result; on LOGGED_IN each
                // one submits a manual sync request for the account, otherwise they are simply
                // dropped.
                if (!((HashSet) pendingLoginRequests.callbacks).isEmpty()) {
                    HashSet hashSet = new HashSet((HashSet) pendingLoginRequests.callbacks);
                    ((HashSet) pendingLoginRequests.callbacks).clear();
                    Iterator it7 = hashSet.iterator();
                    while (it7.hasNext()) {
                        LoginCallback loginCallback = (LoginCallback) it7.next();
                        if (loginResult2.getType().equals(PassportLoginResultType.LOGGED_IN)) {
                            AccountUid accountUid = PassportResultUtils.getAccountData(loginResult2).getAccountUid();
                            ConfigSource hardwareConfigProvider = loginCallback.configSource;
                            RequestQueue networkRequestProcessor = (RequestQueue) hardwareConfigProvider.requestQueue;
                            SyncTrigger type = SyncTrigger.MANUAL;
                            TaggedCallback3 taggedCallback3 = new TaggedCallback3((byte) 17);
                            taggedCallback3.first = hardwareConfigProvider;
                            taggedCallback3.second = accountUid;
                            Logger8.trace();
                            String strC = networkRequestProcessor.createRequestId(null);
                            String environmentSubdomain = networkRequestProcessor.scheduler.passportConfig.getEnvironmentSubdomain();
                            networkRequestProcessor.submit(new SyncRequest(networkRequestProcessor, type, accountUid, strC, environmentSubdomain, taggedCallback3));
                        }
                    }
                    hashSet.clear();
                }
                // OPEN_URL goes to the lazily held handler, and is skipped when no handler has
                // been set.
                if (loginResult2.getType().equals(PassportLoginResultType.OPEN_URL)) {
                    Provider6 urlHandler = (LazyProvider) ((ActionHolder3) pendingLoginRequests.openUrlHandlerHolder).value;
                    if (urlHandler != null) {
                        ((PassportOpenUrlHandler) urlHandler.get()).handleOpenUrl((PassportLoginOpenUrlResult) loginResult2);
                        return;
                    }
                    return;
                }
                return;
            case 17:
                SmartCameraScreenFragment smartCameraScreenFragment = (SmartCameraScreenFragment) this.target;
                Uri contentType2 = (Uri) result;
                // A null Uri means nothing was picked; otherwise the image is passed on as a
                // gallery search result.
                if (contentType2 != null) {
                    SmartCameraResultListener resultListener = smartCameraScreenFragment.resultListener();
                    ResultKind searchImageResultKind = ResultKind.GALLERY;
                    resultListener.onResult(new SearchImage(contentType2, searchImageResultKind, null, null, null, null, 60));
                    return;
                }
                return;
            case 18:
                SplashActivity splashActivity = (SplashActivity) this.target;
                PaymentResult paymentResult = (PaymentResult) result;
                int i6 = SplashActivity.DEFAULT_RESULT;
                // The payment result's code and data are passed back to this activity's own caller
                // before it finishes.
                splashActivity.setResult(paymentResult.resultCode, paymentResult.data);
                splashActivity.finish();
                return;
            case 19:
                SplashFragment splashFragment = (SplashFragment) this.target;
                Long l = (Long) result;
                KProperty[] descriptor2Arr = SplashFragment.delegatedProperties;
                ((SplashViewModel) splashFragment.viewModelLazy.getValue()).delayState.update(l);
                return;
            case 20:
                SyncLoginController data = (SyncLoginController) this.target;
                PassportLoginResult loginResult3 = (PassportLoginResult) result;
                SyncLoginActivity activity = (SyncLoginActivity) data.activity;
                switch (loginResult3.getType()) {
                    // z stays true only when the logged-in uid is absent from initialAccounts;
                    // with initial accounts [5, 7] and uid 7 it becomes false. The task runs at
                    // once if the queue is ready, otherwise it is posted, and the activity is
                    // given result -1 without finishing.
                    case LOGGED_IN:
                        AccountUid uid = PassportResultUtils.getAccountData(loginResult3).getAccountUid();
                        long value = uid.getValue();
                        long[] initialAccount = (long[]) data.initialAccounts;
                        int length = initialAccount.length;
                        int i7 = 0;
                        while (true) {
                            if (i7 < length) {
                                if (initialAccount[i7] != value) {
                                    i7++;
                                } else {
                                    z = false;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        TaskQueue dispatcher = (TaskQueue) data.profileHolder;
                        TaskRunnable3 taskRunnable3 = new TaskRunnable3((byte) 5);
                        taskRunnable3.first = data;
                        taskRunnable3.second = uid;
                        taskRunnable3.flag = z;
                        Logger8.trace();
                        ByteDispatchFunction3 action2 = QuarkUtils.wrapRunnable(taskRunnable3);
                        if (dispatcher.isReady()) {
                            action2.invoke();
                        } else {
                            dispatcher.post(new FunctionTask(action2));
                        }
                        activity.setResult(-1);
                        return;
                    case OPEN_URL:
                        ((PassportOpenUrlAppHandlerSearchAppImpl) data.popupFactory).handleOpenUrl((PassportLoginOpenUrlResult) loginResult3, activity);
                        activity.setResult(1);
                        activity.finish();
                        return;
                    default:
                        activity.setResult(0);
                        activity.finish();
                        return;
                }
            case 21:
                WebViewPaymentFragment webViewPaymentFragment = (WebViewPaymentFragment) this.target;
                Long paymentId = (Long) result;
                KProperty[] properties = WebViewPaymentFragment.delegatedProperties;
                Context fragmentContext = webViewPaymentFragment.getContext();
                // Context, paymentId, urlFactory and the built URL must all be non-null, else
                // nothing happens; the URL is built in testing mode only for the TESTING
                // environment.
                if (fragmentContext != null) {
                    WebViewPaymentViewModel viewModel = webViewPaymentFragment.viewModel();
                    if (paymentId != null) {
                        PaymentUrlFactory urlFactory = viewModel.urlFactory;
                        if (urlFactory != null) {
                            long id = paymentId;
                            PaymentParams params = viewModel.paymentParams;
                            String paymentUrl = PaymentUrlFactory.createUrl(urlFactory, fragmentContext, id, params.first, params.second, viewModel.environment == PaymentEnvironment.TESTING);
                            if (paymentUrl != null) {
                                PaymentEventSink eventSink = viewModel.eventSink;
                                long id2 = paymentId;
                                AuthUrlRequest request = new AuthUrlRequest(paymentUrl, id2);
                                AuthProvider provider = AuthProvider.PASSPORT;
                                // The auth request event is sent before navigating to the "splash"
                                // screen.
                                eventSink.send(new AuthRequested(request));
                                Navigator navigator = (Navigator) viewModel.navigation.navigator;
                                Integer enterAnim = 2130772025;
                                Integer exitAnim = 2130772026;
                                Navigator.open(navigator, "splash", new ScreenTransition(403, enterAnim, exitAnim, "webview-payment"), 2);
                            }
                        }
                    }
                }
                return;
            default:
                // Rechecks the overlay permission after the settings screen returns; an exception
                // from the check counts as not granted.
                OverlayPermissionDialog overlayPermissionDialog = (OverlayPermissionDialog) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                Context overlayContext = overlayPermissionDialog.contextHolder.context;
                boolean canDrawOverlays = false;
                try {
                    canDrawOverlays = Settings.canDrawOverlays(overlayContext);
                } catch (Exception e) {
                    // treated as not granted
                }
                OverlayPermissionState state = overlayPermissionDialog.state;
                // The listener hears the answer only if a request was pending, and the pending
                // flag is reset either way so a repeat result is not reported twice.
                if (state.awaitingResult) {
                    state.listener.onPermissionResult(PermissionKind.OVERLAY, canDrawOverlays);
                }
                state.awaitingResult = false;
                if (canDrawOverlays) {
                    // The dialog closes only when permission was granted; dismissAllowingStateLoss
                    // avoids the exception that dismiss throws after the host's state has been
                    // saved.
                    overlayPermissionDialog.dismissAllowingStateLoss();
                }
                return;
        }
    }
}
