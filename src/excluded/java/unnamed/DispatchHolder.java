/*
 * Routes callbacks from many unrelated interfaces to whatever object is stored in the untyped
 * target field, and decodes binary and integer elements of a Matroska (EBML) stream into a
 * parser's state. Each interface method casts target to the type it needs and hands off to it, so
 * a given holder is only meaningful for the methods that match its target, and type chooses only
 * the toString text. The two Matroska handlers share a block state machine on the parser,
 * blockState 0, 1 and 2, so a block's header and samples can be handled across several calls. The
 * remaining methods pass results, errors and labels through, and schedule alarms, jobs and async
 * loads.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;

import com.yandex.auth.browser.api.result.PassportTurboAppJwtTokenInfo;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.browser.recovery.cleardata.RecoveryRequestReceiver;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdType;
import com.yandex.mobile.ads.nativeads.NativeAdWarning;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.common.domain.models.UserCallSource;
import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.aon.library.search.presentation.overlay.OverlayService;

/**
 * One object implements every listed interface, but each method reads target as a different class.
 * A mismatched pairing fails with a ClassCastException at the cast, not at construction.
 */
public class DispatchHolder implements ResultListener, AuthCallback, StartListener, TokenListener, LookupListener, ResultCallback22, SessionAction, ResultSink2, Observer4, ResetGroup {
    @Override
    public String toString() {
        // Only types 3 and 10 have their own text; any other type falls back to Object's default.
        switch (type) {
            case 3:
                {
                    StringBuilder builder = new StringBuilder();
                    // Target is read as a flat name/value array. The count uses integer division,
                    // so an odd trailing name is dropped: {"a","1","b"} gives count 1 and the text
                    // "a: 1\n".
                    String[] pairs = (String[]) this.target;
                    int count = pairs.length / 2;
                    for (int index = 0; index < count; index++) {
                        int position = index * 2;
                        String value = null;
                        // Each read checks its index against the array bounds and appends null
                        // when the check fails.
                        builder.append(position >= 0 && position < pairs.length ? pairs[position] : null);
                        builder.append(": ");
                        if (++position >= 0 && position < pairs.length) {
                            value = pairs[position];
                        }
                        builder.append(value);
                        builder.append("\n");
                    }
                    return builder.toString();
                }
            case 10:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.target).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    /**
     * Selects the toString branch; the constructors set it once and it cannot change afterwards.
     */
    public final byte type;

    @Override
    public void onSuccess(Object obj) {
        // A null token info is turned into an error built from code 4. Otherwise webContents is
        // cleared first and the token then goes to the pending callback.
        PassportTurboAppJwtTokenInfo passportTurboAppJwtTokenInfo = (PassportTurboAppJwtTokenInfo) obj;
        WebContentsHolder webContentsHolder = (WebContentsHolder) this.target;
        if (passportTurboAppJwtTokenInfo == null) {
            webContentsHolder.onWebContentsDestroyed(TurboAppErrors.fromCode(4));
            return;
        }
        webContentsHolder.webContents = null;
        webContentsHolder.pendingCallback.onTokenReceived(passportTurboAppJwtTokenInfo);
    }

    /**
     * Untyped target that every interface method casts to its own expected class. It stays null
     * after the type-only constructor until a caller assigns it.
     */
    public Object target;


    public DispatchHolder(byte type) {
        this.type = type;
    }

    public DispatchHolder(byte type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes the type at 27 and stores the resettable array before the callback is submitted. The
     * Callback4 points back at this holder, so whatever it runs can already reach the array.
     */
    public DispatchHolder(CoroutineScope5 coroutineScope5, Resettable[] resettableArr) {
        this.type = (byte) 27;
        this.target = resettableArr;
        CollectorState state = Collectors.of((CoroutineContext) coroutineScope5.context);
        Callback4 callback4 = new Callback4((byte) 12);
        callback4.target = this;
        Logger6.mark();
        state.submit(callback4);
    }

    @Override
    public void refresh() {
        ((DispatchingSession) ((QueueRestoreFacade) this.target).session).reload();
    }

    /**
     * Calls reset on each element in array order and needs target to be a Resettable array, as the
     * type-27 constructor stores. An exception from one element stops the rest.
     */
    public void resetAll() {
        for (Resettable resettable : (Resettable[]) this.target) {
            resettable.reset();
        }
    }

    @Override
    public UpdateBatch getSession(DispatchAdapter dispatchAdapter) {
        return dispatchAdapter.fetchNextUpdate();
    }


    @Override
    public void onFailure(Exception exc) {
        ((ResultRelay) this.target).fail(exc);
    }

    @Override
    public int getLimit() {
        // This getter and the two below read current() on each call, so they return the live value
        // rather than a snapshot.
        return ((ValueProvider2) this.target).limit.current();
    }

    @Override
    public int getSize() {
        return ((ValueProvider2) this.target).caseId.current();
    }

    @Override
    public int getOffset() {
        return ((ValueProvider2) this.target).offset.current();
    }

    @Override
    public int getPriority() {
        // Priority is a fixed 1, whatever target holds.
        return 1;
    }


    @Override
    public void onCancelled() {
        // Cancellation delivers no payload and result code 2, and onError below uses code 1, so
        // the receiver tells the two apart only by the code. reportError instead sends a mapped
        // event with a null result.
        Result2 result2 = new Result2(0);
        result2.code = 2;
        ((CallbackHolder) this.target).deliver(null, result2);
    }

    @Override
    public void onError() {
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        Result2 result2 = new Result2(0);
        result2.code = 1;
        callbackHolder.deliver(null, result2);
    }

    @Override
    public void onResult(Object obj) {
        // A detached call state returns at once, so neither the notification nor the call-log
        // record happens.
        InfoModel result = (InfoModel) obj;
        CallState callState = (CallState) this.target;
        if (!callState.isAttached()) {
            return;
        }
        boolean isEmpty = TextUtils.isEmpty(result.b);
        String str = result.b;
        // The notification path needs both a non-empty result text and notifyOnMissedCall. That
        // text becomes the notification body.
        if (!isEmpty && callState.notifyOnMissedCall) {
            String callerId = callState.phoneNumber.c();
            String uuid = callState.uuid;
            // The event parameters are caller_id and utm_medium, with uuid added afterwards. The
            // event is reported before the content intent is built, so it is sent even when no
            // notification follows.
            ArrayMap map = Maps.arrayMapOf("caller_id", callerId, "utm_medium", "missed-call-notification", 0);
            map.put("uuid", uuid);
            SessionLogger.INSTANCE.report(AnalyticsEvent2.create("cid.app.push.sent", map));
            OverlayService overlayService = (OverlayService) callState.getService();
            PhoneNumber phoneNumber = callState.phoneNumber;
            UserCallSource userCallSource = callState.callSource;
            CallerCategory category = result.g;
            MissedCallNotifier notifier = overlayService.q;
            PendingIntent a = notifier.createContentIntent(phoneNumber, userCallSource);
            // A null content intent skips only the notification; the call-log record below still
            // runs.
            if (a != null) {
                String string = notifier.context.getString(R.string.info_notification_unknown_contact_title, phoneNumber.d());
                notifier.showNotification(string, str, 1357856729, phoneNumber, a, category);
            }
        }
        ((CallLogRecorder) callState.recorderProvider.get()).record(callState.phoneNumber, callState.callDetails);
    }


    @Override
    public void submit(Object obj) {
        // Forwards the error object unchanged to the holder's destroyed handler, the same one
        // onSuccess uses when token info is null.
        TurboAppError turboAppError = (TurboAppError) obj;
        ((WebContentsHolder) this.target).onWebContentsDestroyed(turboAppError);
    }

    @Override
    public String getPositiveLabel() {
        // Each of the five label getters reads a different string resource through the host of the
        // Environment4 target. That host must be an Activity.
        return ((Activity) ((Environment4) this.target).host).getString(R.string.enable_autofill_positive);
    }

    @Override
    public String getNegativeLabel() {
        return ((Activity) ((Environment4) this.target).host).getString(R.string.enable_autofill_negative);
    }

    @Override
    public String getNeutralLabel() {
        return ((Activity) ((Environment4) this.target).host).getString(R.string.enable_autofill_not_now);
    }

    @Override
    public String getDeleteLabel() {
        return ((Activity) ((Environment4) this.target).host).getString(R.string.enable_autofill_never);
    }

    @Override
    public String getTitle() {
        return ((Activity) ((Environment4) this.target).host).getString(R.string.enable_autofill_title);
    }

    @Override
    public void notifyResult(RelayResult relayResult) {
        ((ResultRelay) this.target).deliver(relayResult);
    }

    public void setCanceledOnOutsideTouch(boolean z) {
        ((Dialog2) this.target).setCanceledOnTouchOutside(z);
    }

    /**
     * The dialog is shown before its list view and buttons are collected. Null entries in the list
     * are skipped.
     */
    public void showSecureDialog() {
        Dialog2 dialog2 = (Dialog2) this.target;
        dialog2.show();
        // Ignore touches while the dialog is covered by another window
        for (View view : new View[]{dialog2.controller.listView, dialog2.getDialogButton(-1), dialog2.getDialogButton(-2), dialog2.getDialogButton(-3)}) {
            if (view != null) {
                view.setFilterTouchesWhenObscured(true);
            }
        }
    }

    public void dismissDialog() {
        ((Dialog2) this.target).dismiss();
    }

    @Override
    public void reportError(CallEvent callEvent) {
        MappedCallEvent mapped = CallEventMapper.toMapped(callEvent);
        ((CallbackHolder) this.target).deliver(mapped, null);
    }

    @Override
    public void runCallback() {
        // The function is read from the bridge on each call, and a null function makes this a
        // no-op. runCompletion and onStatusChanged treat their own fields the same way.
        Function0 function0 = (Function0) ((SdkBridge) this.target).target;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onStatusChanged(StatusUpdate state) {
        ReferenceDispatcher payload = (ReferenceDispatcher) ((SdkBridge) this.target).payload;
        if (payload != null) {
            payload.invoke(state);
        }
    }

    @Override
    public void runCompletion() {
        Function0 function0 = (Function0) ((SdkBridge) this.target).source;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Arms two triggers for the same recovery broadcast: a main-looper task that fires 150 ms
     * early and a wall-clock alarm. With delay 5000, the task runs after 4850 ms and the alarm at
     * now + 5000 ms. A delay under 150 gives a negative delay, which Handler treats as zero.
     */
    public static void scheduleRecoveryAlarm(Context appContext, String action, int requestCode, long delay) {
        // The application context is used for the intent, the pending intent and the looper, so
        // none of them keeps the caller's context.
        Context context = appContext.getApplicationContext();
        Intent lSIntent = StringFormat.explicitIntent(context, RecoveryRequestReceiver.class, action);
        PendingIntent retryPendingIntent = Checks.broadcast(context, requestCode, lSIntent, 134217728);
        AlarmManager systemAlarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Handler handler = new Handler(context.getMainLooper());
        // The task receives the same intent, alarm manager and pending intent that the alarm below
        // uses.
        TaggedTask task = new TaggedTask((byte) 10);
        task.first = context;
        task.second = lSIntent;
        task.third = systemAlarmManager;
        task.fourth = retryPendingIntent;
        Logger6.mark();
        handler.postDelayed(task, delay - 150);
        systemAlarmManager.set(1, System.currentTimeMillis() + delay, retryPendingIntent);
    }


    @Override
    public void onCancel() {
        ((StartGate) this.target).pendingStart = null;
    }
    @Override
    public void onSuccess() {
        // The pending start is not cleared after it runs, so a second onSuccess would start it
        // again.
        Startable startable = ((StartGate) this.target).pendingStart;
        if (startable != null) {
            startable.start();
        }
    }

    @Override
    public void onError(Throwable th) {
        ((CallState) this.target).onLookupFailed();
    }

    @Override
    public void finish() {
        // Does nothing when no job parameters are held. Otherwise it finishes the job, passing
        // false as the second argument.
        OfflineUpdateJobService offlineUpdateJobService = (OfflineUpdateJobService) this.target;
        JobParameters jobParameters = offlineUpdateJobService.currentParams;
        if (jobParameters == null) {
            return;
        }
        offlineUpdateJobService.finishJob(jobParameters, false);
    }

    @Override
    public void scheduleOfflineUpdate(long delay) {
        // Only the application context of the captured BrowserContext is used for scheduling. The
        // extras carry KEY_OFFLINE_UPDATE = 1, and the delay is passed through unchanged.
        Context context = (BrowserContext) ((OfflineUpdateJobService) this.target).capturedFirst;
        context.getApplicationContext();
        OfflineUpdateConfig.INSTANCE.getClass();
        ((BadgeContext) (ComponentGraph) BrowserInitializer.instance.get()).prepareOfflineUpdate();
        Context appContext = context.getApplicationContext();
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("KEY_OFFLINE_UPDATE", 1);
        OfflineUpdateJobService.schedule(appContext, delay, extras, true);
    }

    public PendingRequest loadAsync(Object obj) {
        // Must be called on the main thread. The adapter carries this holder and the argument, and
        // the launched request is returned to the caller.
        ThreadAssert.assertMainThread();
        CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2((byte) 27);
        callbackAdapter2.target = this;
        callbackAdapter2.argument = obj;
        Logger6.mark();
        return RequestParser.launch(callbackAdapter2);
    }

    /**
     * Builds eight key/value pairs for one ad slot, with keys derived from str. A null value
     * becomes "". A null ad removes the pairs one at a time; otherwise all eight are set together.
     */
    public void resetCGAdError(String str, NativeAd ad) {
        TrackerBase trackerBase = (TrackerBase) this.target;
        // The type key is a plain concatenation, so str "top" gives "native_ad_type_var_top"; the
        // other keys come from AdParamKeys.key with a status constant.
        String typeKey = "native_ad_type_var_".concat(str);
        NativeAdType adType;
        String typeValue;
        // A missing ad, or an ad with no type, leaves the type value empty.
        if (ad != null && (adType = ad.getAdType()) != null) {
            typeValue = adType.getValue();
        } else {
            typeValue = null;
        }
        StringPair typePair = new StringPair(typeKey, typeValue == null ? "" : typeValue);
        String titleKey = AdParamKeys.key(AdStatus.TITLE, str);
        String title = ad != null ? ((AdAssetsData) ad.getAdAssets()).content.title : null;
        StringPair titlePair = new StringPair(titleKey, title == null ? "" : title);
        String bodyKey = AdParamKeys.key(AdStatus.BODY, str);
        String body = ad != null ? ((AdAssetsData) ad.getAdAssets()).content.body : null;
        StringPair bodyPair = new StringPair(bodyKey, body == null ? "" : body);
        String domainKey = AdParamKeys.key(AdStatus.DOMAIN, str);
        String domain = ad != null ? ((AdAssetsData) ad.getAdAssets()).content.domain : null;
        StringPair domainPair = new StringPair(domainKey, domain == null ? "" : domain);
        String labelKey = AdParamKeys.key(AdStatus.LABEL, str);
        String label = ad != null ? ((AdAssetsData) ad.getAdAssets()).content.label : null;
        StringPair labelPair = new StringPair(labelKey, label == null ? "" : label);
        String warningKey = AdParamKeys.key(AdStatus.WARNING, str);
        NativeAdWarning warning;
        String warningValue;
        // The warning comes from findWarning on the assets, not from a content field. A missing
        // warning becomes "".
        if (ad != null && (warning = ((AdAssetsData) ad.getAdAssets()).findWarning()) != null) {
            warningValue = warning.getValue();
        } else {
            warningValue = null;
        }
        StringPair warningPair = new StringPair(warningKey, warningValue == null ? "" : warningValue);
        String priceKey = AdParamKeys.key(AdStatus.APP_PRICE, str);
        String price = ad != null ? ((AdAssetsData) ad.getAdAssets()).content.price : null;
        StringPair pricePair = new StringPair(priceKey, price == null ? "" : price);
        String callToActionKey = AdParamKeys.key(AdStatus.CALL_TO_ACTION, str);
        String callToAction = ad != null ? ((AdAssetsData) ad.getAdAssets()).content.callToAction : null;
        StringPair[] pairs = {typePair, titlePair, bodyPair, domainPair, labelPair, warningPair, pricePair, new StringPair(callToActionKey, callToAction != null ? callToAction : "")};
        // With no ad, every value is empty, and each of the eight pairs goes to
        // TrackerParams.remove.
        if (ad == null) {
            for (int i = 0; i < 8; i++) {
                TrackerParams.remove(trackerBase, pairs[i]);
            }
            return;
        }
        // A fresh eight-element copy of the pairs array is passed to setParams.
        trackerBase.setParams(Arrays.copyOf(pairs, 8));
    }

    @Override
    public void onDeleteConfirmed() {
        // Steps run in this order: reload the session, hand the removal task to the password
        // store, report the delete event, show a snackbar, then close the editor activity.
        QueueRestoreFacade facade = (QueueRestoreFacade) this.target;
        ((DispatchingSession) facade.session).reload();
        PasswordStore store = ((PasswordStoreProvider) facade.storeProvider).get();
        PasswordForm form = (PasswordForm) facade.passwordForm;
        store.getClass();
        // The removal task is tagged 27 and carries the store and the form to delete.
        TaggedRunnable removal = new TaggedRunnable((byte) 27);
        removal.first = store;
        removal.second = form;
        Logger6.mark();
        store.execute(removal);
        ((SettingsMetrics) facade.metrics).getClass();
        HashMap map = new HashMap<>();
        map.put("action", "delete");
        ReporterRegistry.get("main").reportEvent("settings passman edit", map);
        SnackbarHelper snackbars = (SnackbarHelper) facade.snackbars;
        SettingsActivity activity = (SettingsActivity) facade.activity;
        // The snackbar anchors to the decor view when the policy says so, otherwise to the
        // activity's content view.
        View view = DecorViewPolicy.useDecorView() ? activity.getWindow().getDecorView() : activity.findViewById(android.R.id.content);
        snackbars.getClass();
        SnackbarHelper.showMessage(2132086130, view);
        ((SettingsActivity) facade.editorActivity).close();
    }

    /**
     * Handles binary elements for the parser held in target. Block ids move through blockState 0
     * (read the track number), 1 (parse the header and lacing) and 2 (write the samples). The
     * state lives on the parser, so a later call resumes at the stage it reached.
     */
    public void onBinaryElement(int id, int contentSize, InputSource input) throws MediaParseException {
        MatroskaParser parser = (MatroskaParser) this.target;
        VarintDecoder varintDecoder = parser.varintReader;
        SparseArray tracks = parser.tracks;
        ScratchBuffer seekIdBuffer = parser.seekEntryIdBytes;
        ScratchBuffer scratch = parser.scratch;
        // Block and SimpleBlock
        if (id == 161 || id == 163) {
            // Stage 0 reads the track-number varint, at most 8 bytes, and keeps its byte length
            // for later size arithmetic. The duration is reset to a sentinel until an integer
            // element supplies one.
            if (parser.blockState == 0) {
                parser.blockTrackNumber = (int) varintDecoder.readUnsignedVarint(input, false, true, 8);
                parser.blockTrackNumberLength = varintDecoder.lastLength;
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                scratch.reset(0);
            }
            MatroskaTrack track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
            // An unknown track skips the rest of the element, minus the track-number bytes already
            // read, and returns to stage 0.
            if (track == null) {
                input.skipFully(contentSize - parser.blockTrackNumberLength);
                parser.blockState = 0;
                return;
            }
            track.output.getClass();
            if (parser.blockState == 1) {
                // The three header bytes are two bytes of relative timecode and one flags byte.
                // Lacing is bits 1–2 of the flags byte: 0x02 gives 1, 0x04 gives 2 and 0x06 gives
                // 3.
                parser.fillScratch(input, 3);
                int lacing = (scratch.data[2] & 6) >> 1;
                // Without lacing there is one sample filling the content after the track number
                // and the 3 header bytes. The sizes array is reused and only reallocated when too
                // short.
                if (lacing == 0) {
                    parser.blockSampleCount = 1;
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    parser.blockSampleSizes = sizes;
                    sizes[0] = contentSize - parser.blockTrackNumberLength - 3;
                } else {
                    parser.fillScratch(input, 4);
                    // The fourth byte holds the sample count minus one, so 0 means 1 sample and
                    // 255 means 256.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    parser.blockSampleCount = sampleCount;
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        // Growth at least doubles the array, so repeated blocks rarely reallocate.
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    parser.blockSampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                // Only the first count − 1 sizes are laced; the last is whatever
                                // remains. headerSize starts at 4 and advances by one per lacing
                                // byte read.
                                lastIndex = parser.blockSampleCount - 1;
                                sampleSizes = parser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    parser.fillScratch(input, nextHeaderSize);
                                    int byteValue = scratch.data[headerSize] & 0xff;
                                    // The byte is added to the running size; a 255 means another
                                    // byte follows. Bytes 255, 255, 10 give 520.
                                    int sampleSize = parser.blockSampleSizes[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // Example with 2 samples, content 1000 and a 1-byte track number: a
                            // first size of 300 uses bytes 255, 45, so headerSize is 6 and the
                            // last size is 1000 − 1 − 6 − 300 = 693.
                            sampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw MediaParseException.create(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, the rest are signed varint differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1;
                                sampleSizes = parser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                parser.fillScratch(input, readPosition);
                                // A zero first byte has no leading 1 bit, so the varint length
                                // cannot be found.
                                if (scratch.data[headerSize] == 0) {
                                    throw MediaParseException.create(null, "No valid varint length mask found");
                                }
                                int maskIndex = 0;
                                int endPosition;
                                long value;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L;
                                        endPosition = readPosition;
                                        break;
                                    }
                                    // The position of the first set bit from the top gives the
                                    // count of extra bytes. 0x81 gives mask 0x80, no extra bytes
                                    // and value 1; 0x40 0x02 gives one extra byte and value 2.
                                    int mask = 1 << 7 - maskIndex;
                                    if ((scratch.data[headerSize] & mask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    endPosition = readPosition + maskIndex;
                                    parser.fillScratch(input, endPosition);
                                    // The marker bit is cleared, then each following byte is
                                    // shifted in big-endian.
                                    value = ~mask & (scratch.data[headerSize] & 0xff);
                                    for (; readPosition < endPosition; readPosition++) {
                                        value = value << 8 | scratch.data[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Every size after the first is a signed difference,
                                        // stored with a bias of 2^(7·(maskIndex+1)−1) − 1. For one
                                        // byte the bias is 63, so 0xBF means 0 and 0xC0 means +1.
                                        value -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // The value is range-checked before the cast so that no size is
                                // silently truncated to int.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw MediaParseException.create(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) value;
                                int[] currentSizes = parser.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // Differences build on the previous size, so a first size of
                                    // 300 followed by −20 gives 280.
                                    sampleSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = endPosition;
                            }
                            sampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing: all samples share the remaining size equally
                        int frameSize = contentSize - parser.blockTrackNumberLength - 4;
                        int count = parser.blockSampleCount;
                        Arrays.fill(sizes, 0, count, frameSize / count);
                    }
                }
                byte[] data = scratch.data;
                // The first byte is shifted with its sign, so the relative timecode is a signed
                // 16-bit value: 0xFF 0xFE gives −2.
                int high = data[0] << 8;
                int relativeTimecode = data[1] & 0xff | high;
                long clusterTimeUs = parser.clusterTimecodeUs;
                parser.blockTimeUs = parser.scaleTimecodeToUs(relativeTimecode) + clusterTimeUs;
                // blockFlags is 1 for any sample on a track of type 2, and on an id-163 block
                // whose flags byte has its top bit set. Every other case gives 0.
                parser.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                parser.blockState = 2;
                parser.blockSampleIndex = 0;
            }
            // For id 163, each sample is written and committed at once. Sample i gets blockTimeUs
            // + i × sampleDurationNs / 1000: index 2 with a 20,000,000 ns duration adds 40,000 µs.
            if (id == 163) {
                while (true) {
                    int index = parser.blockSampleIndex;
                    if (index >= parser.blockSampleCount) {
                        break;
                    }
                    int written = parser.writeSampleData(input, track, parser.blockSampleSizes[index], false);
                    long blockTimeUs = parser.blockTimeUs;
                    parser.commitSample(track, parser.blockSampleIndex * track.sampleDurationNs / 1000 + blockTimeUs, parser.blockFlags, written, 0);
                    parser.blockSampleIndex++;
                }
                // The state returns to 0 only after every sample is committed, so the next block
                // starts by reading a track number.
                parser.blockState = 0;
                return;
            }
            // For id 161, each sample is written with the final argument true, and its returned
            // length replaces the stored size. Nothing is committed here, and blockState stays 2,
            // which the id-165 branch below checks.
            while (true) {
                int index = parser.blockSampleIndex;
                if (index >= parser.blockSampleCount) {
                    return;
                }
                int[] sizes = parser.blockSampleSizes;
                sizes[index] = parser.writeSampleData(input, track, sizes[index], true);
                parser.blockSampleIndex++;
            }
        }
        // Any other id not listed here throws, so a new binary element needs its own branch.
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw MediaParseException.create(null, "Unexpected id: " + id);
                                }
                                parser.assertInTrackEntry(id);
                                // This branch and the next few allocate a new array of exactly
                                // contentSize, hang it on the current track, and fill it. Each
                                // first checks that a track entry is open.
                                input.readFully(parser.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                                return;
                            }
                            parser.assertInTrackEntry(id);
                            input.readFully(parser.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                            return;
                        }
                        // The seek id may be 0–4 bytes and is right-aligned in a zeroed 4-byte
                        // buffer. Bytes 0x12 0x34 land at offset 2 and read as 0x1234.
                        if (contentSize < 0 || contentSize > 4) {
                            throw MediaParseException.create(null, "Invalid SeekID size: " + contentSize);
                        }
                        Arrays.fill(seekIdBuffer.data, (byte) 0);
                        input.readFully(seekIdBuffer.data, 4 - contentSize, contentSize);
                        seekIdBuffer.setPosition(0);
                        parser.seekEntryId = (int) seekIdBuffer.readUnsignedInt();
                        return;
                    }
                    // The key bytes are read before the track-entry check and become the key id of
                    // new encryption data on the current track.
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize);
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.encryptionData = new EncryptionData(1, 0, 0, keyId);
                    return;
                }
                parser.assertInTrackEntry(id);
                input.readFully(parser.currentTrack.strippedHeaderBytes = new byte[contentSize], 0, contentSize);
                return;
            }
            parser.assertInTrackEntry(id);
            MatroskaTrack currentTrack = parser.currentTrack;
            int addIdType = currentTrack.blockAddIdType;
            // Only Dolby Vision configuration records ('dvvC' / 'dvcC') are kept
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.skipFully(contentSize);
                return;
            }
            // Kept bytes are stored whole as the track's configuration; any other type is skipped.
            input.readFully(currentTrack.dolbyVisionConfig = new byte[contentSize], 0, contentSize);
            return;
        }
        // Id 165 is handled only in stage 2, while a block's track number is known. Its payload is
        // kept only when the additional id is 4 and the codec id is "V_VP9"; otherwise it is
        // skipped.
        if (parser.blockState == 2) {
            MatroskaTrack track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
            int additionalId = parser.blockAdditionalId;
            ScratchBuffer additionalData = parser.blockAdditionalData;
            if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                additionalData.reset(contentSize);
                input.readFully(additionalData.data, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
            return;
        }
    }

    /**
     * Applies integer elements to the parser or the current track. Version and algorithm elements
     * are checked and throw when unsupported. Known ids with unmapped values, and ids not listed
     * here, leave the state unchanged.
     */
    public void onIntegerElement(int id, long value) throws MediaParseException {
        MatroskaParser parser = (MatroskaParser) this.target;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.type = (int) value;
                        return;
                    case 136:
                        parser.assertInTrackEntry(id);
                        // This flag, like flagForced below, is true only for exactly 1; any other
                        // value gives false.
                        parser.currentTrack.flagDefault = value == 1L;
                        return;
                    case 155:
                        parser.blockDurationUs = parser.scaleTimecodeToUs(value);
                        return;
                    case 159:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.channelCount = (int) value;
                        return;
                    case 176:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.width = (int) value;
                        return;
                    case 179:
                        parser.assertInCues(id);
                        // Cue times and the cluster and duration values are converted to
                        // microseconds through scaleTimecodeToUs before being stored.
                        parser.cueTimesUs.add(parser.scaleTimecodeToUs(value));
                        return;
                    case 186:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.height = (int) value;
                        return;
                    case 215:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.number = (int) value;
                        return;
                    case 231:
                        parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value);
                        return;
                    case 238:
                        parser.blockAdditionalId = (int) value;
                        return;
                    case 241:
                        // Only the first cluster position of a cue point is recorded. Later ones
                        // fall to break and are ignored while the flag stays set.
                        if (!parser.seenClusterPositionForCurrentCuePoint) {
                            parser.assertInCues(id);
                            parser.cueClusterPositions.add(value);
                            parser.seenClusterPositionForCurrentCuePoint = true;
                            return;
                        }
                        break;
                    case 251:
                        parser.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        if (value != 3L) {
                            throw MediaParseException.create(null, "ContentCompAlgo " + value + " not supported");
                        }
                        break;
                    case 17029:
                        if (value < 1L || value > 2L) {
                            throw MediaParseException.create(null, "DocTypeReadVersion " + value + " not supported");
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw MediaParseException.create(null, "EBMLReadVersion " + value + " not supported");
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw MediaParseException.create(null, "ContentEncAlgo " + value + " not supported");
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw MediaParseException.create(null, "AESSettingsCipherMode " + value + " not supported");
                        }
                        break;
                    case 21420:
                        // The seek position is relative to the segment content start: value 100
                        // with the segment at 4000 gives 4100.
                        parser.seekEntryPosition = value + parser.segmentContentPosition;
                        return;
                    case 21432:
                        {
                            int stereoMode = (int) value;
                            parser.assertInTrackEntry(id);
                            // Stereo modes are remapped 0→0, 1→2, 3→1 and 15→3. Other values leave
                            // the track's stereo mode unchanged.
                            if (stereoMode == 0) {
                                parser.currentTrack.stereoMode = 0;
                                return;
                            }
                            if (stereoMode == 1) {
                                parser.currentTrack.stereoMode = 2;
                                return;
                            }
                            if (stereoMode == 3) {
                                parser.currentTrack.stereoMode = 1;
                                return;
                            }
                            if (stereoMode == 15) {
                                parser.currentTrack.stereoMode = 3;
                                return;
                            }
                            break;
                        }
                    case 21680:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.flagForced = value == 1L;
                        return;
                    case 21938:
                        {
                            parser.assertInTrackEntry(id);
                            MatroskaTrack currentTrack = parser.currentTrack;
                            currentTrack.hasColorInfo = true;
                            // A bits-per-channel value also sets hasColorInfo.
                            currentTrack.bitsPerChannel = (int) value;
                            return;
                        }
                    case 21998:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.maxBlockAdditionId = (int) value;
                        return;
                    case 22186:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30114:
                        parser.discardPadding = value;
                        return;
                    case 30321:
                        {
                            parser.assertInTrackEntry(id);
                            int projectionType = (int) value;
                            // Projection types 0–3 are stored unchanged; any other value is
                            // ignored.
                            if (projectionType == 0) {
                                parser.currentTrack.projectionType = 0;
                                return;
                            }
                            if (projectionType == 1) {
                                parser.currentTrack.projectionType = 1;
                                return;
                            }
                            if (projectionType == 2) {
                                parser.currentTrack.projectionType = 2;
                                return;
                            }
                            if (projectionType == 3) {
                                parser.currentTrack.projectionType = 3;
                                return;
                            }
                            break;
                        }
                    case 2352003:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.sampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        parser.timecodeScale = value;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                {
                                    parser.assertInTrackEntry(id);
                                    int range = (int) value;
                                    // Range codes 1 and 2 are swapped when stored; other values
                                    // are ignored.
                                    if (range == 1) {
                                        parser.currentTrack.colorRange = 2;
                                        return;
                                    }
                                    if (range == 2) {
                                        parser.currentTrack.colorRange = 1;
                                        return;
                                    }
                                    break;
                                }
                            case 21946:
                                {
                                    parser.assertInTrackEntry(id);
                                    // The mapper returns −1 for an unknown code, and the transfer
                                    // is then left unchanged. Unlike the color-space case, this
                                    // case does not set hasColorInfo.
                                    int transfer = ColorMapper.transferFromIso((int) value);
                                    if (transfer != -1) {
                                        parser.currentTrack.colorTransfer = transfer;
                                        return;
                                    }
                                    break;
                                }
                            case 21947:
                                {
                                    parser.assertInTrackEntry(id);
                                    // hasColorInfo is set even when the color-space code cannot be
                                    // mapped.
                                    parser.currentTrack.hasColorInfo = true;
                                    int colorSpace = ColorMapper.colorSpaceFromPrimaries((int) value);
                                    if (colorSpace != -1) {
                                        parser.currentTrack.colorSpace = colorSpace;
                                        return;
                                    }
                                    break;
                                }
                            case 21948:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value != 1L) {
                throw MediaParseException.create(null, "ContentEncodingScope " + value + " not supported");
            }
        } else if (value != 0L) {
            throw MediaParseException.create(null, "ContentEncodingOrder " + value + " not supported");
        }
    }
}
