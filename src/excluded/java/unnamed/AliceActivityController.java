/*
 * Runs an activity that hosts AliceFragment and messenger fragments: it turns incoming intents
 * into fragment transactions, passes activity lifecycle callbacks on to analytics, push and auth
 * collaborators, and decides how back presses and closing are handled. Intents flow from
 * handleIntent to startWithPermissions or a dialog helper, then to createAliceTransaction, and
 * finally to fragmentRouter.commit. When permissions are missing, the transaction waits until
 * onPermissionRequestResult sees request code 55010. onPause and onResume share a
 * should_finish_activity_on_resume flag in preferences, and onStart, onStop and onDestroy pair
 * push messages and registrations keyed by the messenger session's client id. Most branches depend
 * on the fragment currently shown, read through fragmentProvider or fragmentHost.extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.yandex.alice.model.ParcelableAnswer;
import com.yandex.alice.views.AliceRootLayout;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Objects;

public final class AliceActivityController {
    /**
     * Host activity: checked for isFinishing in onPause, finished by onResume or closeAlice, and
     * the source of the launch extras after a permission result.
     */
    public SettingsHost3 activity;
    public FragmentRouter fragmentRouter;
    /**
     * Gives the current fragment to onActivityResult and handleBackPressed; the other methods read
     * it through fragmentHost.extra instead.
     */
    public KeyboardListenerConfig fragmentProvider;
    /**
     * Its action, when non-null, is an OnboardingActionRequester that onStart may start auth with
     * and onDestroy tears down.
     */
    public ActionHolder3 authLauncher;
    public SessionListener listener;
    public LifecycleBinding lifecycleBinding;
    public PlayableMapper analytics;
    public ObjectHolder fragmentHost;
    public AliceEventLogger eventLogger;
    public MessengerSession messengerSession;
    public DelegateHolder4 navigator;
    /**
     * Its flag is set whenever handleIntent takes the generic launch branch, and it opens the
     * dialog for the DEDICATED-style path.
     */
    public ControllerHolder2 launchState;
    public ExperimentsCoordinator sessionState;
    public EditorActionHandler permissionHelper;
    /**
     * Its pending flag is cleared once a permission result with the matching request code arrives.
     */
    public DispatchingSession recreationState;
    public AliceRootLayout rootLayout;
    /**
     * When enabled, closeAlice uses the delayed close and a finishing onPause overrides the close
     * transition.
     */
    public ProbeGuard featureFlags;
    /**
     * Its store carries should_finish_activity_on_resume from a finishing onPause to a later
     * onResume.
     */
    public AlicePreferences preferences;

    /**
     * Writes RECREATED_AFTER_INFECTION_CHANGED = true into the given bundle, which must be
     * non-null.
     */
    public static void markRecreated(Bundle bundle) {
        bundle.putBoolean("RECREATED_AFTER_INFECTION_CHANGED", true);
    }

    public final void handleIntent(Intent intent) {
        ControllerHolder2 launchState = this.launchState;
        androidx.fragment.app.a messengerOnboarding;

        String action = intent.getAction();
        // Assist and voice-command intents skip all extras parsing and always start a session with
        // recognition forced.
        boolean areEqual = "android.intent.action.ASSIST".equals(action) || "android.intent.action.VOICE_COMMAND".equals(action);
        if (!areEqual) {
            Bundle extras = intent.getExtras();
            // The return-to-paywall and chat-list actions bypass dialog type resolution entirely.
            if ("PROMO_FRAGMENT.RETURN_TO_PAYWALL".equals(action)) {
                messengerOnboarding = startWithPermissions(extras);
            } else if ("com.yandex.alicenger.AliceChatList.OPEN".equals(action)) {
                messengerOnboarding = sessionState.openChatList();
            } else {
                // The flag is set before any extras are read, so it stays set even if the method
                // later returns early on an unexpected ordinal.
                launchState.flag = true;
                String dialogId = null;

                if (extras != null) {
                    dialogId = extras.getString("Alice.DIALOG_ID");
                }
                DialogModelType model = extras == null ? DialogModelType.UNDEFINED
                        : (DialogModelType) EnumParser.parse(DialogModelType.class, extras.getString("Alice.DIALOG_MODEL_TYPE"));
                if (model == null) {
                    ModelTypeRegistry registry = DialogModelType.REGISTRY;
                }

                DialogType type = LaunchParamsBuilder.dialogTypeOf(extras);
                // A null result from dialogTypeOf falls back to ALICE.
                if (type == null) {
                    type = DialogType.ALICE;
                }

                ControllerHolder2 target;

                // Without a dialog id, the target carries DialogType.ALICE and no id, whatever
                // type was requested.
                if (dialogId == null) {
                    target = new ControllerHolder2((byte) 18, DialogType.ALICE, null, false);
                } else {
                    // Ordinal 0 also drops the id, and ordinals 1 and 2 keep it with SKILL or
                    // DEDICATED. Any other ordinal reports an unreachable state and returns
                    // without committing anything.
                    int ordinal = type.ordinal();
                    if (ordinal == 0) {
                        target = new ControllerHolder2((byte) 18, DialogType.ALICE, null, false);
                    } else if (ordinal == 1) {
                        target = new ControllerHolder2((byte) 18, DialogType.SKILL, dialogId, false);
                    } else if (ordinal == 2) {
                        target = new ControllerHolder2((byte) 18, DialogType.DEDICATED, dialogId, false);
                    } else {
                        ErrorReporter3.reportUnreachable();

                        return;
                    }
                }

                if (extras != null) {
                    extras.getBoolean("Alice.HIDE_HEADER_BUTTONS", false);
                }

                if (extras != null) {
                    extras.getString("Alice.UTM");
                }

                if (extras != null) {
                    ParcelableAnswer answer = (ParcelableAnswer) Launcher2.getParcelableCompat(extras, ParcelableAnswer.class, "Alice.ANSWER");
                }

                if (extras != null) {
                    extras.getString("Alice.SOURCE");
                }

                if (extras != null) {
                    extras.getString("Alice.ANALYTIC_EXTRAS");
                }
                // Routes on the target's dialog type ordinal: 1 opens through the static
                // ControllerHolder2.showDialog and 2 through showAnimatedDialog. Anything else
                // goes through the permission check, which may defer the fragment.
                switch (((DialogType) target.delegate).ordinal()) {
                    case 1:
                        messengerOnboarding = ControllerHolder2.showDialog(launchState, extras);
                        break;
                    case 2:
                        messengerOnboarding = launchState.showAnimatedDialog(extras);
                        break;
                    default:
                        messengerOnboarding = startWithPermissions(extras);
                        break;
                }
            }
        } else {
            // Builds fresh launch params instead of using the intent extras, so any extras on an
            // assist intent are ignored.
            LaunchParamsBuilder builder = new LaunchParamsBuilder();
            builder.mode = AliceMode.FORCE_RECOGNIZER;
            messengerOnboarding = startWithPermissions(builder.build());
        }

        // messengerOnboarding is null when startWithPermissions updated an existing AliceFragment
        // or asked for permissions, and commit receives that null.
        FragmentRouter router = fragmentRouter;
        router.commit(messengerOnboarding);
    }

    public final androidx.fragment.app.a createAliceTransaction(Bundle bundle) {
        ObjectHolder objectHolder = fragmentHost;
        // A null bundle becomes default params with mode DEFAULT, so the mode parse below always
        // has a bundle to read.
        if (bundle == null) {
            LaunchParamsBuilder builder = new LaunchParamsBuilder();
            builder.mode = AliceMode.DEFAULT;

            bundle = builder.build();
        }
        AliceMode mode = (AliceMode) EnumParser.parse(AliceMode.class, bundle.getString("Alice.MODE"));
        Fragment current = ((KeyboardListenerConfig) objectHolder.extra).getCurrentFragment();

        AliceMode fromMessenger = AliceMode.FROM_MESSENGER;
        AliceMode fromMessengerRecognition = AliceMode.FROM_MESSENGER_RECOGNITION;

        // If a fragment is already showing, the bundle is rebuilt with mode FROM_MESSENGER unless
        // recognition from the messenger was requested. The local mode keeps the value parsed
        // originally.
        if (current != null && mode != fromMessengerRecognition) {
            LaunchParamsBuilder launchParamsBuilder = LaunchParamsBuilder.fromBundle(bundle);
            launchParamsBuilder.mode = fromMessenger;
            bundle = launchParamsBuilder.build();
        }

        // Uses the parsed mode, not the rewritten one. For example, DEFAULT over an existing
        // fragment puts FROM_MESSENGER in the bundle but still gets initial state 2, while
        // RESUMING_SESSION and both messenger modes get 0.
        bundle.putInt("KEY_INITIAL_STATE",
                mode != AliceMode.RESUMING_SESSION && mode != fromMessenger && mode != fromMessengerRecognition ? 2 : 0);
        Fragment fragment = new AliceFragment();
        fragment.setArguments(bundle);
        // The new AliceFragment goes under tag "alice" with CLOSE_ALICE_STATE, and the transaction
        // is returned uncommitted so the caller can commit it.
        return objectHolder.replaceFragment(
                fragment, "alice", CLOSE_ALICE_STATE, true
        );

    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        KeyboardListenerConfig fragmentProvider = this.fragmentProvider;
        Fragment currentFragment = fragmentProvider.getCurrentFragment();
        // Results go only to the current fragment; with no fragment shown, the result is dropped.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void onPause() {
        analytics.onActivityPause();

        // Touch stays off while paused and is switched back on in onResume.
        rootLayout.setTouchEnabled(false);

        SettingsHost3 activity = this.activity;
        boolean isFinishing = activity.isFinishing();
        // Only a finishing pause overrides the close transition (when featureFlags.enabled) and
        // records should_finish_activity_on_resume.
        if (isFinishing) {
            if (featureFlags.enabled) {

                // API 34 and later use the ActivityTransitions helper; older releases call
                // overridePendingTransition(0, 0), which turns the transition animations off.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityTransitions.overrideCloseTransition(activity);
                } else {
                    activity.overridePendingTransition(0, 0);
                }
            }
            // Stored so that if this finishing activity is resumed again, onResume finishes it at
            // once.
            preferences.store.putBoolean("should_finish_activity_on_resume", true);
        }
    }

    public final void onResume() {
        AlicePreferences preferences = this.preferences;
        String key = "should_finish_activity_on_resume";
        // Reads the flag that a finishing onPause writes, defaulting to false.
        boolean shouldFinish = preferences.store.getBoolean(key, false);
        if (shouldFinish) {
            activity.finish();
        }
        rootLayout.setTouchEnabled(true);
        PlayableMapper playableMapper;
        playableMapper = analytics;

        playableMapper.onActivityResume();
    }

    public final void onStart() {
        MessengerSession messengerSession = this.messengerSession;

        MessengerPush messengerPush = messengerSession.pushProvider.get();

        String clientId = messengerSession.clientId;

        Handler handler = (PushHandler) messengerPush.dispatcher.handler;

        // Posts message 5 with this session's client id to the push handler; onStop posts message
        // 4 with the same id, so the two bracket the visible period.
        handler.sendMessage(handler.obtainMessage(5, clientId));

        PlayableMapper playableMapper;
        playableMapper = analytics;
        playableMapper.onActivityStart();

        // Auth starts only when an onboarding requester exists and no account is signed in. The
        // callbacks are references to the requester's onAuthCompleted and onAuthFailed methods.
        Object authenticationAction = authLauncher.action;
        if (authenticationAction != null) {
            OnboardingActionRequester onboardingActionRequester2 = (OnboardingActionRequester) authenticationAction;
            if (onboardingActionRequester2.accountSource.currentAccount() == null) {
                AuthCallbackReference successCallback = new AuthCallbackReference(0, onboardingActionRequester2, OnboardingActionRequester.class, "onAuthCompleted", "onAuthCompleted()V", 0, (byte) 1);
                AuthCallbackReference failCallback = new AuthCallbackReference(0, onboardingActionRequester2, OnboardingActionRequester.class, "onAuthFailed", "onAuthFailed()V", 0, (byte) 2);

                onboardingActionRequester2.authInitializer.startAuth(onboardingActionRequester2.activity, successCallback, failCallback);
            }
        }

    }

    public final void onStop() {
        MessengerSession connectedAccountWrapper = messengerSession;

        // The push object is fetched from the provider again on every call rather than cached.
        MessengerPush registration = connectedAccountWrapper.pushProvider.get();
        String via = connectedAccountWrapper.clientId;

        Handler handler = (PushHandler) registration.dispatcher.handler;

        handler.sendMessage(handler.obtainMessage(4, via));

        PlayableMapper playableMapper;
        playableMapper = analytics;
        playableMapper.onActivityStop();
    }

    public final void onDestroy() {
        try {
            MessengerSession messengerSession = this.messengerSession;
            MessengerPush messengerPush = messengerSession.pushProvider.get();
            String clientId = messengerSession.clientId;
            ArrayList registrations;
            // The registrations are copied while holding the map's monitor, so the loop and the
            // unregister calls run on the copy outside the lock.
            synchronized (messengerPush.registrations) {
                registrations = new ArrayList<>(messengerPush.registrations.values());
            }
            int size = registrations.size();
            for (int index = 0; index < size; index++) {
                PushRegistration pushRegistration = (PushRegistration) registrations.get(index);
                // TextUtils.equals also treats two nulls as equal, so with a null client id,
                // registrations that have no client id are unregistered.
                if (TextUtils.equals(pushRegistration.clientId, clientId)) {
                    messengerPush.unregister(pushRegistration.unregisterRequest());
                }
            }
            ((ListenerRegistry) lifecycleBinding.registry).remove(listener);
            analytics.onActivityDestroy();
            Object authenticationAction = authLauncher.action;
            if (authenticationAction != null) {
                OnboardingActionRequester requester = (OnboardingActionRequester) authenticationAction;
                // Both subscriptions are closed before being nulled. close() can throw
                // IOException, which goes to the catch below.
                Closeable authSubscription = requester.authSubscription;
                if (authSubscription != null) {
                    authSubscription.close();
                }
                Closeable accountSubscription = requester.accountSubscription;
                if (accountSubscription != null) {
                    accountSubscription.close();
                }
                requester.authSubscription = null;
                requester.accountSubscription = null;
                requester.authInitializer.release();
                requester.activity.getLifecycle().d(requester.lifecycleObserver);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged, and the cleanup steps after the
            // failing one are skipped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean handleBackPressed() {
        Fragment currentFragment = fragmentProvider.getCurrentFragment();
        if (currentFragment != null) {
            // The messenger onboarding fragment is left by closing the whole screen rather than
            // being popped.
            String str = "messenger_onboarding";
            String tag = currentFragment.getTag();
            boolean isOnboarding = tag != null && tag.equals(str);

            if (isOnboarding) {
                closeAlice();

                return true;
            }

            boolean nativeAliceParentFragment = currentFragment instanceof AliceFragment;
            if (nativeAliceParentFragment) {
                DialogSession dialogSession = ((AliceFragment) currentFragment).controller.dialogSession;

                ControllerHolder2 launchedParams = dialogSession.launchState;

                // Pending feedback is checked only when the dialog session's launch flag is set.
                boolean marusiaPromoFragmentOpened = launchedParams.flag;

                if (marusiaPromoFragmentOpened) {

                    FeedbackController feedbackController = (FeedbackController) ((TypedSupplier) launchedParams.delegate).get();
                    FillRouter aliceObjectAppViewDialogDestroyedEvent = feedbackController.feedback;
                    if (aliceObjectAppViewDialogDestroyedEvent != null) {
                        // The feedback view closes only when its approval check is active and the
                        // user has typed, selected or attached something; otherwise the press
                        // falls through.
                        boolean shouldApprove = ((ApprovalCheck) aliceObjectAppViewDialogDestroyedEvent.approvalCheck).isActive();
                        if (shouldApprove) {
                            FeedbackState feedbackState = (FeedbackState) aliceObjectAppViewDialogDestroyedEvent.state;
                            boolean hasPendingFeedback = feedbackState.hasInput || feedbackState.hasSelection || feedbackState.hasAttachment;
                            if (hasPendingFeedback) {
                                CloseHandler alicePromoNotifications = (CloseHandler) feedbackState.view.closeHandler;
                                alicePromoNotifications.close();

                                return true;
                            }
                        }
                    }
                }

                // Next, a showing dialog is dismissed after its content view's keyboard is hidden,
                // which consumes the press.
                BasicDialog basicDialog = (BasicDialog) dialogSession.dialogHolder.activeDialog;

                boolean isActive = false;
                if (basicDialog != null) {
                    isActive = basicDialog.isShowing;
                }
                if (isActive) {
                    KeyboardUtils.hide(basicDialog.contentView);
                    basicDialog.dismiss();

                    return true;
                }
            }
        }
        // Last, the router may pop. If it declines, closeAlice decides, and the result is false
        // when the current fragment is not a ClosingFragment.
        return fragmentRouter.handleBack() || closeAlice();
    }

    public final void onToolbarMenuOpened() {
        eventLogger.logEvent(AliceEvent.TOOLBAR_MENU_OPENED);
    }

    public final void onNewIntent(Intent intent) {
        DialogType dialogType = LaunchParamsBuilder.dialogTypeOf(intent.getExtras());

        DialogType skill = DialogType.SKILL;
        // Only intents whose extras name the SKILL dialog type are routed again through
        // handleIntent; other intents are not acted on here.
        if (skill == dialogType) {
            handleIntent(intent);
        } else {
            KeyboardListenerConfig fragmentProvider = (KeyboardListenerConfig) fragmentHost.extra;
            fragmentProvider.getCurrentFragment();
        }
    }

    public final void onIntentReceived(Intent intent) {
        // Unlike onNewIntent, this sends every intent to handleIntent with no SKILL filter.
        handleIntent(intent);
    }

    public final void onPermissionRequestResult(int requestCode) {
        int ALICE_PERMISSIONS_REQUEST_CODE = 55010;
        // Matches the request code that startWithPermissions uses; any other code is ignored.
        if (requestCode == ALICE_PERMISSIONS_REQUEST_CODE) {
            recreationState.pending = false;
            Intent activityIntent = activity.getIntent();

            // Only the request code is passed in, so grant results are not consulted. Null intent
            // or extras fall back to default params inside createAliceTransaction.
            androidx.fragment.app.a startTransaction = createAliceTransaction(activityIntent == null ? null : activityIntent.getExtras());
            fragmentRouter.commit(startTransaction);
        }
    }

    public final androidx.fragment.app.a startWithPermissions(Bundle bundle) {
        KeyboardListenerConfig fragmentProvider = (KeyboardListenerConfig) fragmentHost.extra;
        Fragment current = fragmentProvider.getCurrentFragment();
        boolean aliceFragment = current instanceof AliceFragment;

        // An AliceFragment already on screen gets the new params applied in place, and null is
        // returned so no transaction is committed. A null bundle leaves that fragment untouched.
        if (aliceFragment) {
            if (bundle != null) {

                ClientOptions bundleParams = new ClientOptions(bundle);
                ((AliceFragment) current).controller.applyParams(bundleParams, false);
            }
            return null;
        } else {
            LaunchParamsBuilder.dialogTypeOf(bundle);

            EditorActionHandler permissionRequester = permissionHelper;

            SettingsHost3 activity = (SettingsHost3) permissionRequester.activity;

            String[] permissions;
            // Android 11 (API 30, R) and later use PERMISSIONS_API_30 when the OS feature flag is
            // on; otherwise the base PERMISSIONS list applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ((OsFeatureFlags) permissionRequester.featureFlags).isEnabled()) {
                permissions = EditorActionHandler.PERMISSIONS_API_30;
            } else {
                permissions = EditorActionHandler.PERMISSIONS;
            }

            // Gathers the permissions not yet granted, in the array's order.
            ArrayList notGrantedPermissions = new ArrayList(permissions.length);

            for (String permission : permissions) {
                boolean permissionGranted = SharedUtils.isPermissionGranted(activity, permission);
                if (!permissionGranted) {
                    notGrantedPermissions.add(permission);
                }
            }

            String[] permissionsToRequire = (String[]) notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]);

            // If any are missing, they are passed with request code 55010 and null is returned, so
            // the fragment waits for onPermissionRequestResult. If none are missing, the
            // transaction is built right away.
            if (permissionsToRequire.length != 0) {

                int ALICE_PERMISSIONS_REQUEST_CODE = 55010;

                ActivityCompat.e(ALICE_PERMISSIONS_REQUEST_CODE, activity, permissionsToRequire);
                return null;
            } else {
                return createAliceTransaction(bundle);
            }
        }
    }

    public final boolean closeAlice() {
        DelegateHolder4 ui = navigator;
        AliceRootLayout root = rootLayout;
        Activity activity = this.activity;

        KeyboardListenerConfig fragmentProvider = (KeyboardListenerConfig) fragmentHost.extra;
        Fragment current = fragmentProvider.getCurrentFragment();
        // Only a ClosingFragment can close the screen; anything else returns false and leaves the
        // activity open.
        boolean closeAlice = current instanceof ClosingFragment;

        if (closeAlice) {
            boolean animatedClose = featureFlags.enabled;
            if (animatedClose) {
                // Touch is switched off first so no input lands during the delay.
                root.setTouchEnabled(false);

                // Finish the activity once the fragment's close animation is over
                long closeDelayMillis = ((ClosingFragment) current).closeDelayMillis();
                TaskRunnable aliceCloseRunnable = new TaskRunnable((byte)16);
                aliceCloseRunnable.target = activity;
                Logger6.trace();
                ui.postDelayed(aliceCloseRunnable, closeDelayMillis);
            } else {
                // Without the flag, the activity finishes at once and no delay applies.
                activity.finish();
            }
            return true;
        }

        if (closeAlice) {
            root.setTouchEnabled(false);

            long l = ((ClosingFragment) current).closeDelayMillis();

            TaskRunnable aliceCloseRunnable = new TaskRunnable((byte)16);
            aliceCloseRunnable.target = activity;
            Logger6.trace();
            ui.postDelayed(aliceCloseRunnable, l);
            return true;

        }
        Objects.toString(current);
        return false;
    }

    /**
     * Pair passed as the state argument to replaceFragment for every AliceFragment transaction;
     * its second element is null.
     */
    public static final StringPair CLOSE_ALICE_STATE;

    static {
        StringPair pair = new StringPair();
        pair.first = "CLOSE_ALICE_STATE_NAME";
        pair.second = null;

        Logger6.trace();

        CLOSE_ALICE_STATE = pair;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
