/*
 * One untyped target object backs many unrelated callback, visitor and accessor interfaces. Each
 * method casts target to the type it expects and forwards to it, so an instance works only for the
 * methods that match what was stored. Targets used here include a dialog, a JSON array, a date
 * formatter, a call state, a queue facade holding form fields and a state machine, a surface
 * store, and a sparse array of graph maps. The one-argument constructor sets target directly,
 * while parseGraph builds with the empty constructor and fills target afterwards. A method whose
 * cast does not match the stored target throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.yandex.browser.passman.PasswordForm;
import com.yandex.music.sdk.api.media.data.RadioStreamQueueItem;
import com.yandex.music.sdk.api.media.data.Track;
import com.yandex.music.sdk.api.media.data.VideoClip;
import com.yandex.music.sdk.api.media.data.playable.RadioStreamPlayable;
import com.yandex.music.sdk.api.media.data.playable.TrackPlayable;
import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable;
import com.yandex.payment.sdk.ui.preselect.PreselectActivity;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import org.chromium.chrome.browser.offlinepages.ClientId;
import org.chromium.chrome.browser.offlinepages.OfflinePageItem;
import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.aon.library.common.domain.models.UserCall;
import ru.yandex.video.m3.player.provider.model.SurfaceSize;

public class ObjectWrapper implements ResultHandler, DismissListener2, ScreenController, PlayableVisitor, ClickHandler3, DismissHandler, ResultSink2, ViewBinder2, ContextMenuPopulatorFactory, ValueAccessor, EventSink, Callback2 {
    /**
     * Holds the wrapped object; its runtime type decides which methods are usable, and accept can
     * replace it.
     */
    public Object target;

    /**
     * Ignores the throwable and only finishes the call state, the same ending onResult reaches
     * after logging.
     */
    @Override
    public void onError(Throwable th) {
        ((CallState) this.target).finish();
    }

    /**
     * Pairs with accept; a target that is not a SurfaceSize fails the cast here instead of
     * reaching the caller.
     */
    @Override
    public Object get() {
        return (SurfaceSize) this.target;
    }

    public ObjectWrapper(Object obj) {
        this.target = obj;
    }

    /**
     * For each index 1 through 29, collects every graph key whose value has a child named "A" plus
     * that index, and maps the key to a node built from that child's "d" string. Every index gets
     * its own map in the sparse array even when the map is empty. For example, graph
     * {"x":{"A3":{"d":"v"}}} puts x only in the map for index 3.
     */
    public static ObjectWrapper parseGraph(JSONObject jSONObject) throws JSONException {
        ObjectWrapper objectWrapper = new ObjectWrapper();
        objectWrapper.target = new SparseArray();
        JSONObject jSONObject2 = jSONObject.getJSONObject("graph");
        for (int i = 1; i <= 29; i++) {
            HashMap hashMap = new HashMap();
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // getJSONObject throws JSONException if a graph value is not an object, and
                // getString below throws if "d" is missing; either one aborts the whole parse.
                JSONObject optJSONObject = jSONObject2.getJSONObject(next).optJSONObject("A" + i);
                if (optJSONObject != null) {
                    String string = optJSONObject.getString("d");
                    JSONArray optJSONArray = optJSONObject.optJSONArray("a");
                    if (optJSONArray != null && optJSONArray.length() != 0) {
                        ArrayList arrayList = new ArrayList(optJSONArray.length());
                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                            String optString = optJSONArray.optString(i2, "");
                            if ("B1".equals(optString)) {
                                arrayList.add(optString);
                            }
                        }
                        Collections.unmodifiableList(arrayList);
                    }
                    hashMap.put(next, new GraphNode(string));
                }
            }
            ((SparseArray) objectWrapper.target).put(i, hashMap);
        }
        Logger8.log();
        return objectWrapper;
    }

    /**
     * Builds the path from "/users/", the user id, the direction value and "/tracks/add", copies
     * the given headers, and adds a track-id body field only when trackId is non-null.
     */
    @Override
    public Request2 buildAddTrackRequest2(Object obj) {
        RequestParams requestParams = (RequestParams) obj;
        ((RuntimeHelper) this.target).getClass();
        RuntimeHelper.initialize();
        HttpRequest3 httpRequest3 = new HttpRequest3();
        httpRequest3.setUrl(StringFormat.format("/users/", requestParams.userId, "/", requestParams.direction.value, "/tracks/add"));
        RequestHelper.applyHeaders(httpRequest3, requestParams.headers);
        String str = requestParams.trackId;
        if (str != null) {
            ((JsonBody) httpRequest3.body).put("track-id", str);
        }
        return httpRequest3.build();
    }

    @Override
    public ViewHolderProvider createEmptyResult() {
        return new ViewHolderProvider();
    }

    /**
     * A null s() becomes an empty string. A null list, or a null result from joining the list
     * through the target's context, gives an empty second string. The third slot is the playable's
     * o().
     */
    @Override
    public Object visitVideoClip(VideoClipPlayable videoClipPlayable) {
        VideoClip clip = videoClipPlayable.g1();
        String s = clip.s();
        if (s == null) {
            s = "";
        }
        List list = clip.z();
        String str = "";
        String joined = list != null ? JsonUtils.join(((AppContext) this.target).context, list) : str;
        if (joined != null) {
            str = joined;
        }
        return new TrackMetadata(s, str, videoClipPlayable.o());
    }

    /**
     * Uses only the queue item's b field, with a null second string and the fixed value -2, unlike
     * the track and clip visitors, which pass the playable's o().
     */
    @Override
    public Object visitRadioStream(RadioStreamPlayable radioStreamPlayable) {
        RadioStreamQueueItem item = radioStreamPlayable.a;
        return new TrackMetadata(item.b, null, -2L);
    }

    @Override
    public PreselectController getPreselectController() {
        return ((PreselectActivity) this.target).g0();
    }

    /**
     * Replaces target itself, so after this call every other method sees a SurfaceSize.
     */
    @Override
    public void accept(Object obj) {
        this.target = (SurfaceSize) obj;
    }

    /**
     * Ignores both target and cls and looks up ServiceKey from the fragment's host, which must
     * implement ServiceHost.
     */
    @Override
    public Object resolveService(Fragment fragment, Class cls) {
        return ((ServiceHost) FragmentUtils.getHost(fragment)).getSource().get(ServiceKey.class);
    }

    /**
     * Returns null if no layout node is registered under str, if it is not ready, or if either
     * half of its size is not positive. Size and position each pack two values into one long: the
     * high 32 bits give the left/width side and the low 32 bits give the top/height side. Position
     * halves are float bits. If the rounded position is (10, 21) and the size is 100 by 50, the
     * result is Rect(10, 21, 110, 71).
     */
    @Override
    public Rect getSurfaceRect(String str, View view) {
        LayoutNode layoutNode = (LayoutNode) ((SurfaceStore) this.target).surfaces.get(str);
        if (layoutNode == null || !layoutNode.isReady() || ((int) (layoutNode.getSize() >> 32)) <= 0 || ((int) (layoutNode.getSize() & 4294967295L)) <= 0) {
            return null;
        }
        long position = layoutNode.getPosition(0L);
        int left = DimensionUtils.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = DimensionUtils.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        return new Rect(left, top, ((int) (layoutNode.getSize() >> 32)) + left, ((int) (layoutNode.getSize() & 4294967295L)) + top);
    }

    /**
     * Treats str as an index. Values 0 through length are accepted, so an array of length 3 takes
     * 0 to 3, where 3 appends. Anything outside that range goes to ErrorReporter3.fail, and a
     * non-numeric str throws NumberFormatException from parseInt before the check.
     */
    @Override
    public void putJsonItem(String str, Object obj) {
        JSONArray jSONArray = (JSONArray) this.target;
        int parseInt = Integer.parseInt(str);
        if (parseInt >= 0 && parseInt <= jSONArray.length()) {
            try {
                jSONArray.put(parseInt, obj);
                return;
            } catch (Throwable th) {
                // Exceptions thrown by put, such as JSONException for a non-finite number, are
                // passed to ResultKt.createFailure instead of being thrown.
                ResultKt.createFailure(th);
                return;
            }
        }
        ErrorReporter3.fail();
    }

    @Override
    public void release() {
        ((DispatchingSession) ((QueueRestoreFacade) this.target).holder).stopAll();
    }

    @Override
    public void resetPending() {
        ((ResetAction2) ((QueueRestoreFacade) this.target).player).accept(null);
    }

    /**
     * Returns the shared empty instance when target is null or has no entries. Otherwise it stores
     * each entry's page-list summary by key in a registry sized to the map and adds up the
     * summaries' b values. For example, two keys whose summaries have b of 2 and 3 give a total of
     * 5.
     */
    public PageSummary toCountMap() {
        ClientMap clientMap = (ClientMap) this.target;
        if (clientMap == null) {
            return EmptyCollection.INSTANCE;
        }
        Set entrySet = clientMap.entrySet();
        if (((AbstractCollection) entrySet).isEmpty()) {
            return EmptyCollection.INSTANCE;
        }
        MapKeySetView keySetView = (MapKeySetView) entrySet;
        BridgeRegistry bridgeRegistry = new BridgeRegistry(keySetView.map.size());
        int i = 0;
        for (Map.Entry entry : (Iterable<Map.Entry>) keySetView) {
            Object key = entry.getKey();
            com.google.common.collect.c summarize = ((PageList) entry.getValue()).summarize();
            bridgeRegistry.put(key, summarize);
            i += summarize.b;
        }
        return new PageSummary((SummaryMap) bridgeRegistry.build(), i);
    }

    /**
     * A nested array is wrapped in a new ObjectWrapper and an object in a BufferedSinkImpl. An
     * out-of-range index or JSON null gives null, and any other value, such as a string or number,
     * gives WireEnumLookup.NULL.
     */
    @Override
    public ValueAccessor get(String str) {
        Object opt = ((JSONArray) this.target).opt(Integer.parseInt(str));
        return opt instanceof JSONArray ? new ObjectWrapper((JSONArray) opt) : opt instanceof JSONObject ? new BufferedSinkImpl((JSONObject) opt) : (opt == null || opt.equals(JSONObject.NULL)) ? null : WireEnumLookup.NULL;
    }

    @Override
    public void setDebugMode(boolean z) {
    }

    public void cancel3() {
        ((Dialog2) this.target).cancel();
    }

    /**
     * Reads the four input texts and chooses a path by the state machine's state. State 0 saves a
     * new entry unless the save flag is set. State 1 saves an edit that also carries the existing
     * form, then logs an edit event. Any other state saves nothing but still completes the state
     * machine.
     */
    @Override
    public void onSave() {
        QueueRestoreFacade queueRestoreFacade = (QueueRestoreFacade) this.target;
        TertiaryField tertiaryField = (TertiaryField) queueRestoreFacade.fourthInput;
        PrimaryField primaryField = (PrimaryField) queueRestoreFacade.thirdInput;
        SecondaryField secondaryField = (SecondaryField) queueRestoreFacade.secondInput;
        TertiaryField tertiaryField2 = (TertiaryField) queueRestoreFacade.firstInput;
        EditorProvider editorProvider = (EditorProvider) queueRestoreFacade.editorProvider;
        CardDetailStateMachine cardDetailStateMachine = (CardDetailStateMachine) queueRestoreFacade.stateMachine;
        int state = cardDetailStateMachine.state;
        if (state != 0) {
            if (state == 1) {
                CredentialsEditor credentialsEditor = editorProvider.get();
                PasswordForm form = (PasswordForm) queueRestoreFacade.form;
                String text = ((TextInput) tertiaryField2.input).getText();
                String text2 = secondaryField.input.getText();
                String text3 = primaryField.input.getText();
                String text4 = tertiaryField.input.getText();
                credentialsEditor.getClass();
                MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable((byte) 5);
                multiTaskRunnable.owner = credentialsEditor;
                multiTaskRunnable.payload = form;
                multiTaskRunnable.value1 = text;
                multiTaskRunnable.value2 = text2;
                multiTaskRunnable.value3 = text3;
                multiTaskRunnable.value4 = text4;
                Logger8.log();
                credentialsEditor.save(multiTaskRunnable);
                ((AStarNode) queueRestoreFacade.analytics).getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("action", "edit");
                LoggerFactory.get("main").log("settings passman edit", hashMap);
            }
        } else {
            // Returning here skips complete(), so the state machine stays in state 0.
            if (((SaveFlag) queueRestoreFacade.saveFlag).value) {
                return;
            }
            CredentialsEditor credentialsEditor2 = editorProvider.get();
            String text5 = ((TextInput) tertiaryField2.input).getText();
            String text6 = secondaryField.input.getText();
            String text7 = primaryField.input.getText();
            String text8 = tertiaryField.input.getText();
            RequestTag requestTag = new RequestTag((byte) 8);
            credentialsEditor2.getClass();
            credentialsEditor2.save(new MultiTaskRunnable(credentialsEditor2, text5, text6, text7, text8, requestTag, (byte) 4));
        }
        cardDetailStateMachine.complete();
    }

    public void dismiss2() {
        ((Dialog2) this.target).dismiss();
    }

    /**
     * Indexes the pages by their components' info id. Pages without components are dropped, and a
     * later page with the same id replaces an earlier one. Each client id's b is parsed as an
     * integer to find its page, which throws for non-numeric text. That page is kept if any of the
     * client's items has a or e equal to its URL. For example, client b "12" with a page of id 12
     * whose URL equals one item's a adds that page once.
     */
    public HashSet filterPagesByClient(Iterator it) {
        int i;
        SparseArray sparseArray = new SparseArray();
        while (it.hasNext()) {
            OfflinePage offlinePage = (OfflinePage) it.next();
            BrowserComponents components = CoroutineHelpers.componentsOf(offlinePage);
            if (components == null) {
                i = -1;
            } else {
                i = components.info.id;
            }
            if (i != -1) {
                sparseArray.put(i, offlinePage);
            }
        }
        ClientStore clientStore = (ClientStore) this.target;
        clientStore.getClass();
        HashMap defaultOptions = clientStore.defaultOptions;
        // The lists are copied, so the loop below reads copies rather than the store's own lists.
        HashMap hashMap = new HashMap(defaultOptions.size());
        for (Map.Entry entry : (Set<Map.Entry>) defaultOptions.entrySet()) {
            hashMap.put((ClientId) entry.getKey(), new ArrayList((Collection) entry.getValue()));
        }
        HashSet hashSet = new HashSet();
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            OfflinePage offlinePage2 = (OfflinePage) sparseArray.get(Integer.parseInt(((ClientId) entry2.getKey()).b));
            List list = (List) entry2.getValue();
            if (offlinePage2 != null) {
                String url = offlinePage2.getUrl();
                for (OfflinePageItem offlinePageItem : (List<OfflinePageItem>) list) {
                    if (url.equals(offlinePageItem.a) || url.equals(offlinePageItem.e)) {
                        hashSet.add(offlinePage2);
                        break;
                    }
                }
            }
        }
        return hashSet;
    }

    /**
     * Finishes the host outright when the device info asks for it. Otherwise state 0 hands the
     * back press to the activity, and any other state steps the state machine back.
     */
    @Override
    public void onBack() {
        QueueRestoreFacade queueRestoreFacade = (QueueRestoreFacade) this.target;
        HostActivity hostActivity = (HostActivity) queueRestoreFacade.host;
        if (((DeviceInfo4) queueRestoreFacade.deviceInfo).finishOnBack) {
            hostActivity.finish();
            return;
        }
        CardDetailStateMachine cardDetailStateMachine = (CardDetailStateMachine) queueRestoreFacade.stateMachine;
        if (cardDetailStateMachine.state == 0) {
            hostActivity.onBackPressed();
        } else {
            cardDetailStateMachine.back();
        }
    }

    /**
     * For an instance built by parseGraph this returns a map for 1 to 29 and null for any other
     * index.
     */
    public Map getPageMap(int i) {
        return (Map) ((SparseArray) this.target).get(i);
    }

    /**
     * Delivers no value with result code 2; onError delivers code 1 the same way, and onEvent
     * delivers a mapped event with no result.
     */
    @Override
    public void onCancelled() {
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        Result2 result2 = new Result2(0);
        result2.code = 2;
        callbackHolder.deliver(null, result2);
    }

    /**
     * Notifies the dialog callbacks first and then closes the environment.
     */
    @Override
    public void onDismiss() {
        Environment4 environment4 = (Environment4) this.target;
        ((DialogCallbacks) environment4.callbacks).onDismiss();
        environment4.close();
    }

    @Override
    public void onError() {
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        Result2 result2 = new Result2(0);
        result2.code = 1;
        callbackHolder.deliver(null, result2);
    }

    /**
     * A non-null call is logged with its caller id, the call time in milliseconds as a string, the
     * state's uuid and the incoming flag. The call state is finished whether or not the call is
     * null.
     */
    @Override
    public void onResult(Object obj) {
        UserCall userCall = (UserCall) obj;
        CallState callState = (CallState) this.target;
        if (userCall != null) {
            String c = userCall.b.c();
            long time = userCall.c().getTime();
            String str = callState.uuid;
            boolean z = callState.incoming;
            ArrayMap ts = com.appsflyer.internal.k.b(0, "caller_id", c);
            ts.put("timestamp", String.valueOf(time));
            ts.put("uuid", str);
            ts.put("is_incoming", String.valueOf(z));
            SessionLogger.INSTANCE.postEvent(AnalyticsEvent2.create("cid.app.call.systemts", ts));
        }
        callState.finish();
    }

    public Window getWindow2() {
        return ((Dialog2) this.target).getWindow();
    }

    @Override
    public void onEvent(CallEvent callEvent) {
        ((CallbackHolder) this.target).deliver(CallEventMapper.map(callEvent), null);
    }

    public void setCanceledOnTouch(boolean z) {
        ((Dialog2) this.target).setCanceledOnTouchOutside(z);
    }

    /**
     * show runs before the list view and buttons are fetched; any of them may be null and is then
     * skipped. Ids -1, -2 and -3 are the dialog's positive, negative and neutral buttons, and each
     * view found is set to filter touches while obscured by another window.
     */
    public void showAndStyle() {
        Dialog2 dialog2 = (Dialog2) this.target;
        dialog2.show();
        AlertController$RecycleListView alertController$RecycleListView = dialog2.alert.listView;
        Button positiveButton = dialog2.getButton(-1);
        Button negativeButton = dialog2.getButton(-2);
        Button neutralButton = dialog2.getButton(-3);
        for (View view : new View[]{alertController$RecycleListView, positiveButton, negativeButton, neutralButton}) {
            if (view != null) {
                view.setFilterTouchesWhenObscured(true);
            }
        }
    }

    /**
     * SimpleDateFormat keeps mutable state, so concurrent calls on one instance share the same
     * formatter.
     */
    public String formatDate(long j) {
        return ((SimpleDateFormat) this.target).format(new Date(j));
    }

    /**
     * Follows the same steps as visitVideoClip, using the track from E3().
     */
    @Override
    public Object visitTrack(TrackPlayable trackPlayable) {
        Track track = trackPlayable.E3();
        String s = track.s();
        if (s == null) {
            s = "";
        }
        List list = track.z();
        String str = "";
        String joined = list != null ? JsonUtils.join(((AppContext) this.target).context, list) : str;
        if (joined != null) {
            str = joined;
        }
        return new TrackMetadata(s, str, trackPlayable.o());
    }

    /**
     * 8 is View.GONE, which removes the progress view from layout rather than only hiding it.
     */
    @Override
    public void hideProgress() {
        ((ProgressBinding) ((PreselectActivity) this.target).h0()).progressView.setVisibility(8);
    }

    /**
     * Wraps the target in a new holder built with byte 3, without reading the target itself.
     */
    @Override
    public ResultProvider toTrackResult() {
        ResultSource resultSource = (ResultSource) this.target;
        TypedHolder typedHolder = new TypedHolder((byte) 3);
        typedHolder.value = resultSource;
        Logger8.log();
        return typedHolder;
    }

    /**
     * Leaves target null; parseGraph sets it next, and any other caller must set it before using a
     * casting method.
     */
    public ObjectWrapper() {
    }
}
