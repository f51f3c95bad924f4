/*
 * Callback object implementing many single-method interfaces, where the byte given to the
 * constructor, kept in invertToggle, selects the behavior of accept, apply and create. accept
 * drives an access-request screen: it either tears down a pending request or shows the modal and
 * starts a master-password unlock. apply turns a SettingsResult into a SettingsResponseProto or
 * hands a TelephonyManager to P.a. The remaining methods do not depend on the mode: a four-byte
 * frame-id check, pass-throughs, a toggle report, a non-negative test and several no-ops.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.suggest.NoResponse;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.locationinternal.impl.P;

import java.io.InputStream;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.ui.permissions.PermissionCallback;
import org.xbill.DNS.WireParseException;

public final class ObfuscatedAdapter
implements IntQuintPredicate, PasswordFormsCallback, ValueConsumer, WebContentsFactory, JsonAdapter, EventSink, ToggleListener, Deferred.DeferredHandler, ValuePredicate, FunctionWithThrowable, ResultCallback, PermissionResultListener, PermissionCallback {

    /**
     * Mode selector read by accept, apply and create; the ContextBarFactory constructor sets it to
     * 22.
     */
    public final byte invertToggle;

    public ObfuscatedAdapter(byte b16) {
        this.invertToggle = b16;
    }

    public ObfuscatedAdapter(ContextBarFactory contextBarFactory) {
        this.invertToggle = 22;
    }

    /**
     * Always throws, so code after a call to it is never reached.
     */
    public static void throwWireParseException(String string2) throws WireParseException {
        throw new WireParseException(string2);
    }

    /**
     * Joins the prefix and three values with no separators; example: ("bad ", 1, "/", 2) gives the
     * message "bad 1/2".
     */
    public static void throwIllegalState(String string2, Object object, Object object2, Object object3) {
        StringBuilder stringBuilder = new StringBuilder(string2);
        stringBuilder.append(object);
        stringBuilder.append(object2);
        stringBuilder.append(object3);
        throw new IllegalStateException(stringBuilder.toString());
    }

    /**
     * Uses the buffer's current contents as the message and always throws.
     */
    public static void throwIllegalArgument(StringBuffer buffer) {
        String message = buffer.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Same concatenation as throwIllegalState, but it throws IllegalArgumentException.
     */
    public static void throwIllegalArgument(String string2, Object object, Object object2, Object object3) {
        StringBuilder stringBuilder = new StringBuilder(string2);
        stringBuilder.append(object);
        stringBuilder.append(object2);
        stringBuilder.append(object3);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    @Override
    public final void accept(Object object) {
        byte b16 = this.invertToggle;
        AccessRequestScreen screen = (AccessRequestScreen) object;
        // Mode 23 tears down the screen's pending request; every other mode runs the
        // show-and-unlock path.
        switch (b16) {
            case 23: {
                Object pending = screen.pendingRequest.value;
                if (pending != null) {
                    PendingRequest request = (PendingRequest) pending;
                    // The job is cancelled and its observer is removed from the registry before
                    // reset, so the old request is stopped and unregistered first.
                    request.job.cancel();
                    RequestRegistry registry = request.registry;
                    RequestObserver observer = request.observer;
                    registry.observers.remove(observer);
                }
                screen.reset();
                return;
            }
            default: {
                // Nothing happens when the screen is already shown, so a repeated call does not
                // show the modal again or start a second unlock.
                if (!screen.isShown()) {
                    ModalState modal = screen.modalState;
                    ScreenCallback callback = new ScreenCallback((byte) 3);
                    callback.target = screen;
                    Logger6.log();
                    // The callback pointing back at the screen is stored in the modal state before
                    // show is called.
                    modal.quaternary = callback;
                    ((ModalController) modal.primary).show((ModalContent) modal.tertiary);
                    UnlockResultHandler resultHandler = new UnlockResultHandler((byte) 6);
                    UnlockPresenter presenter = screen.presenter;
                    // The presenter is bound to the screen's view before its unlock flow is used.
                    presenter.bind(screen.view);
                    UnlockFlow flow = presenter.unlockFlow;
                    Activity activity = screen.activity;
                    Intent intent = activity.getIntent();
                    // The extra is removed once read, so a later call with the same intent takes
                    // the else branch.
                    if (intent.getBooleanExtra("required_access_request", false)) {
                        intent.removeExtra("required_access_request");
                        ActivityHost host = new ActivityHost(activity);
                        UnlockSuccessCallback onSuccess = new UnlockSuccessCallback(presenter, resultHandler, (byte) 2);
                        // Both branches build the same host and callbacks; only the last
                        // UnlockRequest byte differs, 0 here and 1 in the else branch.
                        UnlockFailureCallback onFailure = new UnlockFailureCallback(presenter, host, (byte) 7);
                        ((PasswordManagerBridge) flow.passwordManager).unlockMasterPassword(new UnlockRequest(flow, host, onSuccess, onFailure, (byte) 0));
                    } else {
                        ActivityHost host = new ActivityHost(activity);
                        UnlockFailureCallback onFailure = new UnlockFailureCallback(presenter, host, (byte) 7);
                        UnlockSuccessCallback onSuccess = new UnlockSuccessCallback(presenter, resultHandler, (byte) 2);
                        boolean requiresConfirmation = presenter.requiresConfirmation;
                        ((PasswordManagerBridge) flow.passwordManager).unlockMasterPassword(new UnlockRequest(flow, host, onSuccess, onFailure, (byte) 1));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        // Modes 9 to 12 each build the same response: a header carrying the result's id and a
        // status mapped by StatusMapper. Any other mode casts the input to TelephonyManager and
        // passes it to P.a.
        switch (this.invertToggle) {
            case 9: {
                SettingsResult result = (SettingsResult) object;
                SettingsResponseBuilder builder = SettingsResponseProto.newBuilder();
                ResponseHeaderBuilder header = ResponseHeaderProto.newBuilder();
                header.setId(result.getId());
                builder.setHeader(header);
                builder.setStatus(StatusMapper.toProto(result.getStatus()));
                return (SettingsResponseProto) builder.build();
            }
            case 10: {
                SettingsResult result = (SettingsResult) object;
                SettingsResponseBuilder builder = SettingsResponseProto.newBuilder();
                ResponseHeaderBuilder header = ResponseHeaderProto.newBuilder();
                header.setId(result.getId());
                builder.setHeader(header);
                builder.setStatus(StatusMapper.toProto(result.getStatus()));
                return (SettingsResponseProto) builder.build();
            }
            case 11: {
                SettingsResult result = (SettingsResult) object;
                SettingsResponseBuilder builder = SettingsResponseProto.newBuilder();
                ResponseHeaderBuilder header = ResponseHeaderProto.newBuilder();
                header.setId(result.getId());
                builder.setHeader(header);
                builder.setStatus(StatusMapper.toProto(result.getStatus()));
                return (SettingsResponseProto) builder.build();
            }
            case 12: {
                SettingsResult result = (SettingsResult) object;
                SettingsResponseBuilder builder = SettingsResponseProto.newBuilder();
                ResponseHeaderBuilder header = ResponseHeaderProto.newBuilder();
                header.setId(result.getId());
                builder.setHeader(header);
                builder.setStatus(StatusMapper.toProto(result.getStatus()));
                return (SettingsResponseProto) builder.build();
            }
            default: {
                return P.a((TelephonyManager) object);
            }
        }
    }

    // Matches the frame ids "COMM" and "MLLT"; with major version 2 the fourth byte is not checked.
    @Override
    public final boolean check(int majorVersion, int id0, int id1, int id2, int id3) {
        // Example: ids 67, 79, 77, 0 fail with majorVersion 3 but pass with majorVersion 2, since
        // then only the first three bytes are compared.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public final void onPasswordForms(PasswordForm[] passwordFormArray, FormsResultCallback callback) {
        // The same array is handed straight to the callback with no filtering.
        callback.onResult(passwordFormArray);
    }

    @Override
    public final void onEvent(EventData eventData) {
    }

    @Override
    public final Object fromJson(InputStream stream) {
        // The stream is never read; the same NoResponse.b value is returned for any input.
        return NoResponse.b;
    }

    @Override
    public final Object create(WebContentsImpl webContentsImpl) {
        // Mode 14 yields a PageStateTracker; every other mode yields a PageEventTracker.
        switch (this.invertToggle) {
            case 14:
                return new PageStateTracker();
            default:
                return new PageEventTracker();
        }
    }

    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final void onToggled(boolean bl2) {
        String string2 = bl2 ? "on" : "off";
        // The new state is logged as "on" or "off" through the "main" logger under the "settings"
        // event with name "pip_full non_fullscreen".
        LoggerFactory.get("main").report("settings", "pip_full non_fullscreen", string2);
    }

    @Override
    public final boolean test(Object object) {
        // True for zero and above: 0 passes and -1 fails. The argument must be a Long.
        return (Long) object >= 0L;
    }

    @Override
    public final void r(int[] nArray, String[] stringArray) {
    }
}
