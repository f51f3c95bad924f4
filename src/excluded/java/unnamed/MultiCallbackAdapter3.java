/*
 * Adapts one shared target object to many unrelated callback interfaces. Each callback method
 * casts target to the one type it needs and forwards the call, so an instance works only for
 * callbacks its target fits. A method whose cast does not match throws ClassCastException, and the
 * no-argument constructor leaves target null. Typical paths send a progress value to a
 * DownloadTask observer, group cursor rows into a HashMap, or route permission results back to a
 * SelectFileDialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.yandex.browser.ui.snowfall.SnowfallView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.chromium.ui.base.SelectFileDialog;
import org.chromium.ui.permissions.PermissionCallback;
import org.fbreader.text.view.Region;

import ru.yandex.searchplugin.settings.PushSubscriptionSettingsFragment;

public final class MultiCallbackAdapter3 implements ProgressCallback, ItemConsumer, ToggleCallback, BackgroundScheduler, InsetsListener, Region.Predicate, CompleterResolver, ShakeCallback, FragmentResultCallback, CursorMapper, PreferenceClickCallback, FutureResultCallback, ViewInflateListener, PermissionCallback, PreferencesEditorAction, AtomCallback, SuccessCallback, ErrorListener, FailureCallback {
    /**
     * Holds whichever object the current callback needs. Nothing checks that it fits, so whoever
     * creates the adapter decides its role.
     */
    public Object target;

    /**
     * The permissions array is not stored. Only the dialog is kept, for use by r.
     */
    public MultiCallbackAdapter3(SelectFileDialog dialog, String[] permissions) {
        this.target = dialog;
    }

    public MultiCallbackAdapter3(Object target) {
        this.target = target;
    }

    public MultiCallbackAdapter3() {
    }

    @Override
    public void removeKeys(SharedPreferences.Editor edit) {
        // target must be a String array here. Each entry is removed from the editor, and this
        // method does not commit or apply the edit.
        for (String key : (String[]) this.target) {
            edit.remove(key);
        }
    }

    @Override
    public void dispatchEvent(long value, AtomReader atomReader) {
        AtomDispatcher.dispatch(value, atomReader, (AtomHandler[]) ((PlaybackCoordinator) this.target).handlers);
    }

    @Override
    public void bindViews(View view) {
        PaymentController paymentController = (PaymentController) this.target;
        DialogState dialogState = paymentController.dialogState();
        AdComponent adComponent = new AdComponent((byte) 7);
        adComponent.first = ViewBindingUtils.find(R.id.progressBar, view);
        View retryButton = ViewBindingUtils.find(R.id.retryButton, view);
        adComponent.second = retryButton;
        View loginButton = ViewBindingUtils.find(R.id.loginButton, view);
        adComponent.third = loginButton;
        adComponent.fourth = (ViewStub) ViewBindingUtils.find(R.id.addAuthViewContainer, view);
        TextView titleView = (TextView) ViewBindingUtils.find(R.id.tvTitle, view);
        TextView messageView = (TextView) ViewBindingUtils.find(R.id.tvMessage, view);
        Logger6.log();
        // If an auth step is already pending, the views go to bindAuth, and the retry and login
        // listeners and the texts below are skipped.
        if (paymentController.pendingAuth != null) {
            paymentController.bindAuth(adComponent);
            return;
        }
        ClickListenerTask clickListenerTask = new ClickListenerTask((byte) 7);
        clickListenerTask.first = dialogState;
        Logger6.log();
        retryButton.setOnClickListener(clickListenerTask);
        ClickActionListener clickActionListener = new ClickActionListener((byte) 16);
        clickActionListener.first = paymentController;
        clickActionListener.second = adComponent;
        Logger6.log();
        loginButton.setOnClickListener(clickActionListener);
        titleView.setText(R.string.add_auth_title);
        messageView.setText(R.string.add_auth_message);
    }

    @Override
    public void onError(int code, String message) {
        ErrorReporter errorReporter = (ErrorReporter) this.target;
        // The reporter is cleared before the error is forwarded, so it ends up cleared even when
        // no listener is set.
        errorReporter.clear();
        ErrorListener listener = errorReporter.listener;
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void schedule(String backgroundTask) {
        CoroutineTaskScheduler scheduler = (CoroutineTaskScheduler) this.target;
        // Starts a coroutine in the scheduler's scope that runs ScheduledTaskBlock for the task
        // name. Context and start take their defaults, and the call returns without waiting.
        kotlinx.coroutines.BuildersKt.launch$default(scheduler.scope, null, null, new ScheduledTaskBlock(backgroundTask, null, (byte) 0), 3, null);
    }

    @Override
    public Object bindCompleteListener(RequestCompleter completer) {
        CompleteListenerHolder holder = (CompleteListenerHolder) this.target;
        holder.completer = completer;
        // The completer is stored on the holder. The return value is only a label,
        // RequestCompleteListener[...], built from the holder's toString.
        return "RequestCompleteListener[" + holder + ']';
    }

    @Override
    public void onProgress(long total, long loaded, long ignored) {
        DownloadTask downloadTask = (DownloadTask) this.target;
        ProgressObserver observer = downloadTask.progressObserver;
        if (observer == null) {
            return;
        }
        // The percentage is loaded times 100 divided by total, e.g. 50 of 200 gives 25.0. A total
        // of -1 or 0 yields -1.0 instead, which avoids dividing by zero.
        observer.onProgressChanged(total == -1 || total == 0 ? -1.0f : ((((float) loaded) * 100.0f) * 1.0f) / ((float) total), loaded);
    }

    public TokenSubscription setPermissionAndRefresh(PermissionType secret, boolean allowed) {
        QuarkImpl quarkImpl = (QuarkImpl) this.target;
        // The store's result is returned in every case. A refresh happens only for a TokenSuccess
        // holding a non-null Unit for InternetConnectionInfo. It parses the current source under
        // the tracker's lock and publishes only a non-null result.
        TokenSubscription permission = quarkImpl.permissionStore.setPermission(secret.code, allowed);
        TokenSuccess tokenSuccess = null;
        if (permission instanceof TokenSuccess) {
            tokenSuccess = (TokenSuccess) permission;
        }
        if (tokenSuccess != null) {
            Unit unit = (Unit) tokenSuccess.value;
            if (unit != null && secret == PermissionType.InternetConnectionInfo) {
                ConnectionInfoTracker tracker = quarkImpl.connectionInfoTracker;
                synchronized (tracker) {
                    ConnectionInfo info = ConnectionInfoTracker.parse(tracker.source.current());
                    if (info != null) {
                        tracker.publish(info);
                    }
                }
            }
        }
        return permission;
    }

    @Override
    public void accept(Object obj) {
        PreferenceBindingController controller = (PreferenceBindingController) this.target;
        PreferenceBinder preferenceBinder = (PreferenceBinder) obj;
        // The adapter binds first, and then a task holding the controller and binder is queued on
        // the binder's model.
        controller.adapter.bind(preferenceBinder);
        PreferenceModel model = preferenceBinder.model;
        TaskRunnable2 taskRunnable2 = new TaskRunnable2((byte) 7);
        taskRunnable2.first = controller;
        taskRunnable2.second = preferenceBinder;
        Logger6.log();
        model.enqueue(taskRunnable2);
    }

    @Override
    public Object readRows(Object obj) {
        HashMap hashMap = (HashMap) this.target;
        Cursor cursor = (Cursor) obj;
        // Groups rows by the long in column 0. A set is created the first time an id appears, and
        // each row adds one StringPair of columns 1 and 2. The method returns null, so the result
        // exists only in the map.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) hashMap.get(id);
            if (set == null) {
                set = new HashSet();
                hashMap.put(id, set);
            }
            String firstValue = cursor.getString(1);
            String secondValue = cursor.getString(2);
            StringPair pair = new StringPair();
            pair.first = firstValue;
            pair.second = secondValue;
            Logger6.log();
            set.add(pair);
        }
        return null;
    }

    @Override
    public boolean test(Region region) {
        return Region.a((Class[]) this.target, region);
    }

    @Override
    public void applyToggle(boolean checked) {
        ToggleBinding binding = (ToggleBinding) this.target;
        binding.listener.onToggle(binding.item, checked);
    }

    @Override
    public void onShake() {
        SnowfallView snowfallView = (SnowfallView) this.target;
        // Does nothing while an animation runs, when the view is unavailable, or without a host.
        // Otherwise it only reports the started event with source SHAKE.
        if (snowfallView.activeAnimation != null || !snowfallView.isAvailable() || snowfallView.host == null) {
            return;
        }
        SnowfallTrigger[] triggers = SnowfallTrigger.$VALUES;
        PainterRes.reportEvent("snowfall started", MetricaUtils.mapOf(new Pair("source", "SHAKE")));
    }

    @Override
    public WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
        ((InsetsConsumer) this.target).applyInsets(insets);
        // The insets are passed to the consumer and returned unchanged.
        return insets;
    }

    @Override
    public void r(int[] grantResults, String[] permissions) {
        SelectFileDialog selectFileDialog = (SelectFileDialog) this.target;
        // Stops at the first denied result (-1) when e is set and calls m. If the loop never stops
        // early, k is called. For {0, -1} with e true, m runs; with e false, k runs.
        int i = 0;
        while (true) {
            if (i >= grantResults.length) {
                selectFileDialog.k();
                return;
            } else if (grantResults[i] == -1 && selectFileDialog.e) {
                selectFileDialog.m();
                return;
            } else {
                i++;
            }
        }
    }

    @Override
    public void onInvoke(Bundle bundle, String str) {
        ((Function0) this.target).invoke();
    }

    @Override
    public boolean onPreferenceChange(Preference preference) {
        PushSubscriptionSettingsFragment fragment = (PushSubscriptionSettingsFragment) this.target;
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) preference;
        PushConfigStore store = fragment.pushConfigStore;
        String key = switchPreferenceCompat.l;
        boolean checked = switchPreferenceCompat.Y;
        ConfigDatabase database = store.state.database;
        if (database != null) {
            // The record id joins account id and key with an underscore, e.g. account 42 and key
            // news give 42_news. The current time is saved with the checked state, and the state
            // is then marked dirty.
            store.saveSubscription(UiHelpers.upsertRecord(database, "configs_pushes", store.state.accountId + "_" + key), key, System.currentTimeMillis(), checked);
            store.state.dirty = true;
            String status = checked ? "ENABLED" : "DISABLED";
            AppContext2.getInstance().reportStatus(key, status);
        }
        // This runs even when there is no database, so the list refreshes whether or not the
        // change was saved. The method always returns false.
        fragment.listAdapter.update(null, false);
        return false;
    }

    @Override
    public void onFailure(Throwable error) {
        AppUpdateController appUpdateController = (AppUpdateController) this.target;
        MessageBuilder builder = new MessageBuilder(appUpdateController.activity, false);
        builder.setMessage(R.string.push_server_subscribe_failed_message);
        // The failure dialog is shown before flow is removed from the secondary set.
        builder.build().show();
        ((CopyOnWriteArraySet) appUpdateController.stateHolder.secondary).remove(appUpdateController.flow);
    }

    @Override
    public void onSuccess(Object obj) {
        DispatchingLambda dispatchingLambda = (DispatchingLambda) this.target;
        Integer num = (Integer) obj;
        // getClass on a null obj throws NullPointerException, so invoke never receives null.
        num.getClass();
        dispatchingLambda.invoke(num);
    }
}
