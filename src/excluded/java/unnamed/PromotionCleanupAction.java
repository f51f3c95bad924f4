/*
 * Returns Unit after one of two promotion actions chosen by kind, and both return early when
 * clipRef holds no PlaybackSource. Kind 0 saves the promotion with the current time, removes its
 * next-allowed preference key and optionally schedules it again. Other kinds optionally remove
 * that key, run the source's install command, log the outcome, show a toast and, on success, store
 * the source name under "clid".
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionCleanupAction implements Function0 {
    public PromotionController promotionManager;
    public AtomicReference clipRef;
    /**
     * In kind 0 this decides whether the promotion is scheduled again; in other kinds it decides
     * whether the next-allowed key is removed.
     */
    public boolean shouldClear;
    public final byte kind;

    public PromotionCleanupAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PromotionController manager = this.promotionManager;
                AtomicReference atomicReference = this.clipRef;
                boolean clearState = this.shouldClear;
                PlaybackSource playbackSource = (PlaybackSource) atomicReference.get();
                AudioLogger.check();
                if (playbackSource == null) {
                    return Unit.INSTANCE;
                }
                AdRuntimeHelper adRuntimeHelper = manager.scheduler;
                AppEventBridge appEventBridge = (AppEventBridge) adRuntimeHelper.target;
                PromotionId promotionId = playbackSource.getId();
                TimeSource timeSource = (TimeSource) adRuntimeHelper.source;
                // The saved time comes straight from System.currentTimeMillis; timeSource is only
                // touched by getClass, which throws if it is null.
                long appHierarchyManager = System.currentTimeMillis();
                timeSource.getClass();
                appEventBridge.savePromotion(promotionId, appHierarchyManager);
                String popupText = "next_allowed_promotion_%s";
                Object[] objArr = new Object[1];
                PromotionId id = playbackSource.getId();
                SharedPreferences.Editor editorEdit = ((SharedPreferences) appEventBridge.target).edit();
                objArr[0] = id.name();
                // For an id whose name is WIDGET, the key becomes "next_allowed_promotion_WIDGET";
                // removing it drops any stored wait before the next promotion.
                String string = String.format(popupText, Arrays.copyOf(objArr, 1));
                editorEdit.remove(string);
                // apply() commits in memory at once and writes to disk in the background, so the
                // method does not wait on storage.
                editorEdit.apply();
                if (clearState) {
                    adRuntimeHelper.schedulePromotion(playbackSource);
                }
                return Unit.INSTANCE;
            default:
                PromotionController manager2 = this.promotionManager;
                AtomicReference atomicReference2 = this.clipRef;
                boolean clearState2 = this.shouldClear;
                PlaybackSource playbackSource2 = (PlaybackSource) atomicReference2.get();
                AudioLogger.check();
                if (playbackSource2 == null) {
                    return Unit.INSTANCE;
                }
                if (clearState2) {
                    AppEventBridge appEventBridge2 = (AppEventBridge) manager2.scheduler.target;
                    String popupText2 = "next_allowed_promotion_%s";
                    Object[] objArr2 = new Object[1];
                    PromotionId id2 = playbackSource2.getId();
                    SharedPreferences.Editor editorEdit2 = ((SharedPreferences) appEventBridge2.target).edit();
                    objArr2[0] = id2.name();
                    String string2 = String.format(popupText2, Arrays.copyOf(objArr2, 1));
                    editorEdit2.remove(string2);
                    editorEdit2.apply();
                }
                AdContentHolder adContentHolder = manager2.widgetInstaller;
                SettingsHost3 settingsHost3 = (SettingsHost3) ((ComponentHolder9) adContentHolder.context).delegate;
                PromotionId id3 = playbackSource2.getId();
                WidgetInstallResult result = playbackSource2.createCommand((PromotionContext) adContentHolder.state);
                // An error code of -1 is logged for any result that is not a failure, including
                // success.
                int i = result instanceof WidgetInstallFailure ? ((WidgetInstallFailure) result).errorCode : -1;
                PhonotekaSynchronizer.logWidgetPromo("install", id3, result instanceof WidgetInstallSuccess, i);
                // A failure shows its toast and returns before the "clid" preference is touched.
                if (result instanceof WidgetInstallFailure) {
                    AppToast.makeText(settingsHost3, 2132087065, 1).show();
                    return Unit.INSTANCE;
                }
                if (result.equals(WidgetInstallSuccess.INSTANCE)) {
                    AppToast.makeText(settingsHost3, 2132087072, 1).show();
                    AppEventBridge appEventBridge3 = (AppEventBridge) adContentHolder.holder;
                    String clid = playbackSource2.getName();
                    SharedPreferences.Editor editorEdit3 = ((SharedPreferences) appEventBridge3.target).edit();
                    // An empty name becomes null, and putString with null removes "clid" instead
                    // of storing an empty string.
                    if (clid.length() == 0) {
                        clid = null;
                    }
                    editorEdit3.putString("clid", clid);
                    editorEdit3.apply();
                    return Unit.INSTANCE;
                }
                // Reached only when the result is neither a failure nor the success instance; the
                // method then returns null instead of Unit.
                ErrorReporter3.unreachable();
                return null;
        }
    }
}
