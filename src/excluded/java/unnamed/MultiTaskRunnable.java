/*
 * One Runnable class carries up to six untyped arguments and, by kind, runs one of eight unrelated
 * jobs. These are background text measurement, a use-case session reset, a locale model load, an
 * entry callback, saving and editing stored passwords, queuing a sign-in request, and forwarding
 * message UUIDs as strings through N. The creator picks kind and fills first through sixth in the
 * order the chosen case casts them. A wrong type or order fails with ClassCastException only when
 * run executes. Cases share no state with each other.
 */
package unnamed;

import J.N;

import android.app.Service;
import android.os.Handler;
import android.os.Trace;

import androidx.collection.ArraySet;

import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.browser.passman.PasswordStorageBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.chromium.base.Callback;
import org.chromium.yandex.shared_space.SharedSpaceServiceImpl;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Kinds 0 to 6 have their own branches, and every other value takes
     * the default branch.
     */
    public final byte kind;
    /**
     * first through sixth mean something different for each kind; the casts at the top of each
     * case give their types.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public MultiTaskRunnable(byte type) {
        this.kind = type;
    }

    /**
     * Stores the arguments in order. This form fits kinds whose fourth value is a CharSequence,
     * such as 4 and 5, which read it as a String.
     */
    public MultiTaskRunnable(
            Object first,
            Object second,
            Object third,
            CharSequence fourth,
            Object fifth,
            Object sixth,
            byte type
    ) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 0: {
                MinSizeState minSizeState2 = (MinSizeState) this.first;
                Rect2 lastDrawArea = (Rect2) this.second;
                List list3 = (List) this.third;
                ly2 text = (ly2) this.fourth;
                SyncSource layout = (SyncSource) this.fifth;
                ViewBinder createConfig = (ViewBinder) this.sixth;
                // The outer finally closes the trace section even when the mutable child cannot be
                // created.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    beb0 current = leb0.h();
                    mqw parent = current instanceof mqw ? (mqw) current : null;
                    mqw mqwVar;
                    // The current beb0 from leb0.h() must be an mqw whose C(null, null) returns
                    // non-null. Otherwise the job stops with IllegalStateException before any
                    // work.
                    if (parent == null || (mqwVar = parent.C(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // previous is handed to beb0.q in the finally, so that call happens
                        // whether or not building the panel throws.
                        beb0 previous = mqwVar.j();
                        try {
                            MinSizeState minSizeState = UiUtils.resolveTextStyle(minSizeState2, lastDrawArea);
                            // A null list is replaced by dhj.a before the ProtectPanel is built.
                            List list2 = list3 == null ? dhj.a : list3;
                            ProtectPanel createPanel = new ProtectPanel(text, minSizeState, list2, layout, createConfig);
                            createPanel.getScaleY();
                            createPanel.getScaleX();
                        } finally {
                            beb0.q(previous);
                        }
                    } catch (Throwable th) {
                        // On any failure the child gets c() and the error is rethrown. On success,
                        // w().f() runs first and c() after it.
                        mqwVar.c();
                        throw th;
                    }
                    mqwVar.w().f();
                    mqwVar.c();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                UseCaseRegistry useCaseRegistry = (UseCaseRegistry) this.first;
                String str2 = (String) this.second;
                SessionConfiguration2 sessionConfiguration = (SessionConfiguration2) this.fourth;
                UseCaseOptions useCaseOptions = (UseCaseOptions) this.fifth;
                StreamParameters streamParameters = (StreamParameters) this.sixth;
                List list4 = (List) this.third;
                // The order matters: the attach state is updated first, then surfaces, the capture
                // session and the session config are redone from it. A session is opened only when
                // state equals 10.
                useCaseRegistry.debugLog("Use case " + str2 + " RESET", null);
                useCaseRegistry.attachState.updateUseCase(str2, sessionConfiguration, useCaseOptions, streamParameters, list4);
                useCaseRegistry.updateSurfaces();
                useCaseRegistry.resetCaptureSession();
                useCaseRegistry.updateSessionConfig();
                if (useCaseRegistry.state == 10) {
                    useCaseRegistry.openSession();
                }
                return;
            }
            case 2: {
                LocaleModelLoader loader = (LocaleModelLoader) this.first;
                Locale locale = (Locale) this.second;
                LoadToken token = (LoadToken) this.third;
                LoadRequest request = (LoadRequest) this.fourth;
                CountDownLatch latch = (CountDownLatch) this.fifth;
                Service service = (Service) this.sixth;
                LocaleModel model;
                // A load failure marks the locale as failed only if token is still the registry's
                // current token, so a superseded request leaves no mark. The request is still
                // completed and the latch counted down.
                try {
                    // The loader may throw this checked exception without declaring it.
                    if (false) {
                        throw (ModelLoadException) null;
                    }
                    model = loader.factory.load(locale, loader.options, loader.settings);
                } catch (ModelLoadException e) {
                    // Both locks are held across the token check and the add to failedLocales,
                    // which is keyed by language tag.
                    synchronized (loader.lock) {
                        if (token.equals((LoadToken) loader.registry.currentToken)) {
                            ControllerRef2 registry = loader.registry;
                            synchronized (registry.lock) {
                                ((ArraySet) registry.failedLocales).add(locale.toLanguageTag());
                            }
                        }
                    }
                    loader.complete(request);
                    latch.countDown();
                    return;
                }
                // A missing model and a model whose status is the text "null" are treated alike.
                // For that status, one task is posted on the callback handler and another on the
                // service handler, and nothing is stored.
                if ("null".equals(model == null ? "null" : model.status)) {
                    Handler handler = loader.callbackHandler;
                    DelayedRunnable delayedRunnable = new DelayedRunnable((byte) 20);
                    delayedRunnable.first = loader;
                    delayedRunnable.second = locale;
                    Logger6.mark();
                    handler.post(delayedRunnable);
                }
                Handler serviceHandler = loader.serviceHandler;
                String status;
                if (model == null) {
                    status = "null";
                } else {
                    status = model.status;
                }
                ReleasableModel loaded = null;
                if ("null".equals(status)) {
                    ServiceTask serviceTask = new ServiceTask((byte) 0);
                    serviceTask.first = loader;
                    serviceTask.second = service;
                    Logger6.mark();
                    serviceHandler.post(serviceTask);
                } else {
                    // A "mini" model gets an extra service task but still continues below, where
                    // only its readiness decides whether it is kept.
                    if ("mini".equals(status)) {
                        ServiceTask serviceTask = new ServiceTask((byte) 1);
                        serviceTask.first = loader;
                        serviceTask.second = service;
                        Logger6.mark();
                        serviceHandler.post(serviceTask);
                    }
                    // A model that is not ready is released here and reported with its status on
                    // the callback handler. A "down" status also posts a task to the service
                    // handler. Only a ready model reaches loaded.
                    if (!model.readiness.isReady()) {
                        model.release();
                        Handler handler = loader.callbackHandler;
                        DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2((byte) 8);
                        dispatchRunnable2.first = loader;
                        dispatchRunnable2.second = locale;
                        dispatchRunnable2.third = status;
                        Logger6.mark();
                        handler.post(dispatchRunnable2);
                        if ("down".equals(status)) {
                            DispatchRunnable2 dispatchRunnable22 = new DispatchRunnable2((byte) 9);
                            dispatchRunnable22.first = loader;
                            dispatchRunnable22.second = service;
                            dispatchRunnable22.third = locale;
                            Logger6.mark();
                            serviceHandler.post(dispatchRunnable22);
                        }
                    } else {
                        loaded = model;
                    }
                }
                // A ready model is stored under its language tag only if token is still current.
                // If a newer load has taken over, the model is released instead.
                synchronized (loader.lock) {
                    if (loaded != null && token.equals((LoadToken) loader.registry.currentToken)) {
                        ((ConcurrentHashMap) loader.registry.loadedModels).put(locale.toLanguageTag(), loaded);
                    } else if (loaded != null) {
                        loaded.release();
                    }
                }
                // Every normal exit ends by completing request and counting down latch, so a
                // thread waiting on the latch is released.
                loader.complete(request);
                latch.countDown();
                return;
            }
            // Passes the five remaining fields straight to handleEntry on the ControllerRef2 held
            // in first.
            case 3:
                ((ControllerRef2) this.first).handleEntry((EntryKey) this.second, (EntryKey) this.third, (EntryValue) this.fourth, (EntryValue) this.fifth, (Map.Entry) this.sixth);
                return;
            case 4: {
                CredentialsEditor credentialsEditor = (CredentialsEditor) this.first;
                String origin = (String) this.second;
                String username = (String) this.third;
                String passwordValue = (String) this.fourth;
                String usernameValue = (String) this.fifth;
                Callback<PasswordForm> callback = (Callback) this.sixth;
                PasswordStorageBridge bridge = credentialsEditor.bridge;
                // When N.OJOOOOO returns null, callback gets null and the password list is left
                // untouched.
                PasswordForm form = (PasswordForm) N.OJOOOOO(0, bridge.nativePointer, bridge, origin, username, passwordValue, usernameValue);
                if (form == null) {
                    callback.onResult(null);
                } else {
                    // The capacity leaves room for one appended form. A stored form equal to the
                    // result is replaced at the same position without re-sorting. Otherwise the
                    // form is appended and the list is sorted, so [a, b] with a new c becomes the
                    // sorted [a, b, c].
                    ArrayList newPasswords = new ArrayList<>(credentialsEditor.passwords.size() + 1);
                    boolean replaced = false;
                    for (PasswordForm oldForm : (List<PasswordForm>) credentialsEditor.passwords) {
                        if (oldForm.equals(form)) {
                            newPasswords.add(form);
                            replaced = true;
                        } else {
                            newPasswords.add(oldForm);
                        }
                    }
                    if (!replaced) {
                        newPasswords.add(form);
                        Collections.sort(newPasswords);
                    }
                    // The new list is published as unmodifiable before callback and observers run,
                    // so they already see the saved form in passwords. onPasswordsChanged runs
                    // last.
                    credentialsEditor.passwords = Collections.unmodifiableList(newPasswords);
                    callback.onResult(form);
                    ItemIterator it = new ItemIterator(credentialsEditor.observers);
                    while (it.hasNext()) {
                        ((PasswordObserver) it.next()).onPasswordSaved(form);
                    }
                    credentialsEditor.onPasswordsChanged();
                }
                return;
            }
            case 5: {
                CredentialsEditor credentialsEditor2 = (CredentialsEditor) this.first;
                PasswordForm basePassword = (PasswordForm) this.second;
                String baseUsername = (String) this.third;
                String basePassword2 = (String) this.fourth;
                String baseUsername2 = (String) this.fifth;
                String baseOrigin = (String) this.sixth;
                PasswordStorageBridge bridge2 = credentialsEditor2.bridge;
                // A null result ends the edit with no list change and no notification.
                PasswordForm updatedPassword = (PasswordForm) N.OJOOOOOO(bridge2.nativePointer, bridge2, basePassword, baseUsername, basePassword2, baseUsername2, baseOrigin);
                if (updatedPassword == null) {
                    return;
                }
                ArrayList newPasswords2 = new ArrayList<>(credentialsEditor2.passwords.size());
                // Every stored form equal to basePassword is swapped for the updated one. If none
                // matches, the list keeps its entries and is only re-sorted. Observers and
                // onPasswordsChanged follow in the same order as a save.
                for (PasswordForm oldPassword : (List<PasswordForm>) credentialsEditor2.passwords) {
                    if (oldPassword.equals(basePassword)) {
                        newPasswords2.add(updatedPassword);
                    } else {
                        newPasswords2.add(oldPassword);
                    }
                }
                Collections.sort(newPasswords2);
                credentialsEditor2.passwords = Collections.unmodifiableList(newPasswords2);
                ItemIterator it2 = new ItemIterator(credentialsEditor2.observers);
                while (it2.hasNext()) {
                    ((PasswordObserver) it2.next()).onPasswordEdited(updatedPassword);
                }
                credentialsEditor2.onPasswordsChanged();
                return;
            }
            case 6: {
                SignInLauncher launcher = (SignInLauncher) this.first;
                AccountUid accountUid = (AccountUid) this.second;
                String str5 = (String) this.third;
                String str6 = (String) this.fourth;
                UUID uuid = (UUID) this.fifth;
                HoverProcessorFactory hoverProcessorFactory = (HoverProcessorFactory) this.sixth;
                RequestQueue requestQueue = launcher.requestQueue;
                NgramTracker ngramTracker = launcher.tracker;
                // The environment subdomain is read from the scheduler config when this job runs,
                // then goes into the request with the captured values.
                String environmentSubdomain = requestQueue.scheduler.config.getEnvironmentSubdomain();
                requestQueue.enqueue(new FgSignInRequest(requestQueue, ngramTracker, accountUid, str5, environmentSubdomain, str6, uuid, hoverProcessorFactory));
                return;
            }
            default: {
                SharedSpaceServiceImpl sharedSpaceServiceImpl = (SharedSpaceServiceImpl) this.first;
                UUID[] uuidArr = (UUID[]) this.second;
                UUID[] uuidArr2 = (UUID[]) this.third;
                long[] jArr = (long[]) this.fourth;
                byte[][] bArr = (byte[][]) this.fifth;
                int[] iArr = (int[]) this.sixth;
                sharedSpaceServiceImpl.getClass();
                // Both UUID arrays become string arrays of the same length and order before
                // N.ZJOOOOO receives them with the three other arrays.
                String[] localMessageUuids = new String[uuidArr.length];
                for (int i3 = 0; i3 < uuidArr.length; i3++) {
                    localMessageUuids[i3] = uuidArr[i3].toString();
                }
                String[] remoteMessageUuids = new String[uuidArr2.length];
                for (int i4 = 0; i4 < uuidArr2.length; i4++) {
                    remoteMessageUuids[i4] = uuidArr2[i4].toString();
                }
                N.ZJOOOOO(1, sharedSpaceServiceImpl.nativePointer, localMessageUuids, remoteMessageUuids, jArr, bArr, iArr);
                return;
            }
        }
    }
}
