/*
 * A single object that serves many unrelated interfaces. It finds native-ad subviews by tag,
 * creates, configures and starts a MediaCodec, evaluates "contains" and "trim" expression
 * functions, and writes and parses call status codes. It also reports permissions and feature
 * availability, sends a FIDO2 make-credential call, and turns profile JSON into the current
 * Profile. Its instance methods read no instance fields, so they can be called in any order. The
 * only static state besides the singleton is the shared token cache written by clearAccessToken.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.Profile;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.monetization.ads.nativeads.CustomizableMediaView;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class NativeAdViewBinder2 implements StringValueSpec, NativeAdViewFinder, TypedComponent, RequestTracker2, LabeledItem2, BindingFactory, PermissionFeature, CodecAdapterFactory, EventHandler, KindSource, AspectRatioSource, BannerLayoutFactory, StatusCodeMarshaller, ExpressionFunction, StatusListener {
    /**
     * Starts null, is set by the first getInstance call and is reused by later calls.
     */
    public static NativeAdViewBinder2 instance;

    /**
     * The default is a String, so it passes the accepts check, which admits only String values.
     */
    @Override
    public Object getDefaultValue() {
        return "";
    }

    @Override
    public int getTitle() {
        return R.string.t9_turn_off_in_cold_state_title;
    }

    @Override
    public ComponentType getType() {
        return FrameClockKey.DEFAULT;
    }

    @Override
    public void onCleared() {
    }

    @Override
    public boolean accepts(Object obj) {
        return obj instanceof String;
    }

    // Marks the token as removed instead of dropping the entry.
    public void clearAccessToken(String str) {
        synchronized (this) {
            synchronized (TokenStore.LOCK) {
            }
            synchronized (this) {
                // Overwrites any value already stored for str with the marker string, or adds the
                // key if it is absent, so a later lookup finds the marker rather than a missing
                // entry.
                TokenCache.tokens.put(str, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setDoNotTrack(boolean z) {
        // The boolean is reported on the "main" channel as the text "on" or "off", not as a
        // boolean value.
        Metrics.forChannel("main").reportEvent("settings do not track", "value", z ? "on" : "off");
    }

    @Override
    public String[] getAllPermissions() {
        // Required permissions come first, then optional ones. isAvailable checks this combined
        // set, while getPermissions returns only the required set.
        return (String[]) ArrayHelper.concat(PermissionSets.REQUIRED, PermissionSets.OPTIONAL);
    }

    @Override
    public CodecAdapter startCodec(ClientBuilder clientBuilder) throws IOException {
        // Declared outside the try so the catch can release a codec that was created but then
        // failed to configure or start.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(clientBuilder);
            Trace.beginSection("configureCodec");
            // Without an output surface the codec is configured detached when supported.
            mediaCodec.configure((MediaFormat) clientBuilder.mediaFormat, (Surface) clientBuilder.surface, (MediaCrypto) clientBuilder.crypto, (((CodecInfoHolder) clientBuilder.codecInfo).detachedSurfaceSupported && ((Surface) clientBuilder.surface) == null && TimeUtils.SDK_INT >= 35) ? 8 : 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The returned adapter holds the started codec together with the codec controller
            // taken from the builder, which may be null.
            AdRuntimeHelper adapter = new AdRuntimeHelper(0);
            adapter.target = mediaCodec;
            MultiTypeHolder lifecycleHolder = (MultiTypeHolder) clientBuilder.codecController;
            adapter.source = lifecycleHolder;
            // The codec is registered with the controller only on SDK 35 or later and only when a
            // controller was supplied. Otherwise the adapter simply holds a null source.
            if (TimeUtils.SDK_INT >= 35 && lifecycleHolder != null) {
                lifecycleHolder.addMediaCodec(mediaCodec);
            }
            Logger6.mark();
            return adapter;
        } catch (IOException | RuntimeException e) {
            // If creation itself threw, mediaCodec is still null and nothing is released. A
            // failure in configure or start releases the created codec, then rethrows the same
            // exception to the caller.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Creates the codec by its exact name from the builder's codec info, inside a trace section
     * named "createCodec:" plus that name. An IOException from creation reaches the caller.
     */
    public static MediaCodec createCodec(ClientBuilder clientBuilder) throws IOException {
        String codecName = ((CodecInfoHolder) clientBuilder.codecInfo).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * This and the other tag getters search the given view and its descendants for a matching tag.
     * instanceof is false for null, so a missing tag and a view of the wrong type both give null.
     */
    @Override
    public TextView getPriceView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("price");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public ExprValue contains(ExprValue left, ExprValue right) {
        ArrayValue array;
        ExprKind rightKind = right.kind;
        ExprKind leftKind = left.kind;
        if (leftKind == ExprKind.Array && rightKind == ExprKind.String_) {
            if (leftKind == ExprKind.Array) {
                array = (ArrayValue) left;
            } else {
                array = null;
            }
            if (array != null) {
                SwitchableProvider result = new SwitchableProvider(ExprKind.Boolean);
                // Membership uses the list's contains, so items "a" and "b" with a right value of
                // "b" yield enabled true.
                result.enabled = array.items.contains(right.getValue());
                Logger6.mark();
                return result;
            }
            throw new TypeMismatchException(left, ExprKind.Array);
        }
        ExprKind mapKind = ExprKind.Map;
        // Pairs such as Array with Boolean, or String with String, fail here, and the exception
        // reports both kinds.
        if (leftKind != mapKind || rightKind != ExprKind.String_) {
            throw new TypeMismatchException(leftKind, rightKind);
        }
        if (leftKind != mapKind) {
            throw new TypeMismatchException(left, mapKind);
        }
        // Only a Map with a String gets here. Logger3.notImplemented is called and null is
        // returned instead of a value.
        Logger3.notImplemented();
        return null;
    }

    @Override
    public byte[] encode(Object obj) {
        // Only the status code's ASCII bytes are written. No description carried by the CallStatus
        // is included.
        StatusCode code = ((CallStatus) obj).code;
        StatusCode okCode = StatusCode.OK;
        return code.asciiBytes;
    }

    @Override
    public boolean isAvailable(Context context) {
        // The SDK check runs first, so the role service is only looked up on API 29 and later. All
        // three conditions must hold.
        return Build.VERSION.SDK_INT >= 29 && RoleChecks.isRoleHeld((RoleManager) context.getSystemService("role"))
                && CommonUtils2.hasPermissions(context, getAllPermissions());
    }

    @Override
    public int getDescription() {
        return R.string.t9_turn_off_in_cold_state_subtitle;
    }

    @Override
    public ContentKind getKind() {
        return ContentKind.url;
    }

    @Override
    public TextView getSponsoredView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("sponsored");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public TextView getReviewCountView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("review_count");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public ImageView getIconView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("icon");
        if (viewFindViewWithTag instanceof ImageView) {
            return (ImageView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public TextView getTitleView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("title");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public TextView getDomainView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("domain");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public BannerConfig createBannerConfig(ProcessEnvironment processEnvironment, BannerRequest request, int i, ActionHolder3 actionHolder3) {
        String fontName = TypefaceLoader.getInstance().fontName;
        // All arguments are ignored. The config always uses the same layout and ids, the "1x1"
        // ratio that getAspectRatio also returns, and the current font name from the
        // TypefaceLoader singleton.
        return new BannerConfig(R.layout.mma_banner, "1x1", new ConfigCallback((byte) 22), null, R.id.body, null, R.id.button, null, null, fontName);
    }

    @Override
    public View getRatingView(View view) {
        // Unlike the other getters, this returns the tagged view whatever its type, or null when
        // no view carries the tag.
        return view.findViewWithTag("rating");
    }

    @Override
    public TextView getAgeView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("age");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public CustomizableMediaView getMediaView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("media");
        if (viewFindViewWithTag instanceof CustomizableMediaView) {
            return (CustomizableMediaView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public TextView getBodyView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("body");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public String getAspectRatio() {
        return "1x1";
    }

    @Override
    public CheckBox getMuteButton(View view) {
        View viewFindViewWithTag = view.findViewWithTag("mute_button");
        if (viewFindViewWithTag instanceof CheckBox) {
            return (CheckBox) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public void onAttached(HostContext hostContext) {
    }

    @Override
    public ProgressBar getVideoProgressBar(View view) {
        View viewFindViewWithTag = view.findViewWithTag("video_progress");
        if (viewFindViewWithTag instanceof ProgressBar) {
            return (ProgressBar) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public TextView getCallToActionView(View view) {
        TextView textView;
        View viewFindViewWithTag = view.findViewWithTag("call_to_action");
        if (viewFindViewWithTag instanceof TextView) {
            textView = (TextView) viewFindViewWithTag;
        } else {
            textView = null;
        }
        if (textView != null) {
            return textView;
        }
        return null;
    }

    @Override
    public ImageView getFaviconView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("favicon");
        if (viewFindViewWithTag instanceof ImageView) {
            return (ImageView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public TextView getWarningView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("warning");
        if (viewFindViewWithTag instanceof TextView) {
            return (TextView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public ImageView getFeedbackView(View view) {
        View viewFindViewWithTag = view.findViewWithTag("feedback");
        if (viewFindViewWithTag instanceof ImageView) {
            return (ImageView) viewFindViewWithTag;
        }
        return null;
    }

    @Override
    public void onEvent(HandlerEvent event, EventContext eventContext) {
    }

    @Override
    public Object trimFunction(EvalContext context, FunctionArgs args) {
        // Exactly one argument is accepted, and it must be a String. Kotlin's trim removes
        // whitespace from both ends, so "  hi " becomes "hi".
        if (args.count == 1) {
            Object obj = args.values[0];
            if (obj instanceof String) {
                return StringsKt.trim((String) obj).toString();
            }
            throw EvalErrors.typeError(obj, "Function \"trim\" is not defined for ");
        }
        StringBuilder builder = new StringBuilder("Function \"trim\" requires 1 argument but ");
        // For any other argument count, the message prefix and the " arguments passed" suffix are
        // handed to argumentCountError together with the actual count.
        throw EvalErrors.argumentCountError(args.count, " arguments passed", builder);
    }

    @Override
    public String[] getPermissions() {
        return PermissionSets.REQUIRED;
    }

    @Override
    public View findViewByTag(String str, View view) {
        return view.findViewWithTag(str);
    }

    @Override
    public void onStatus(int i, String str) {
    }

    @Override
    public void recordTiming(String str, long j, TimeUnit timeUnit) {
    }

    // Accepts a one- or two-digit decimal status code.
    @Override
    public Object parseErrorCode(byte[] bytes) {
        // index points at the units digit: 0 for a one-byte input, 1 for a two-byte input.
        int index = 0;
        // The single ASCII digit '0' returns OK directly, without reading CODES.
        if (bytes.length == 1 && bytes[0] == 48) {
            return CallStatus.OK;
        }
        int tens = 0;
        // A length other than 1 or 2, including an empty array, gives UNKNOWN with the raw bytes
        // in the description.
        if (bytes.length != 1) {
            if (bytes.length == 2) {
                byte first = bytes[0];
                if (first < 48 || first > 57) {
                    return CallStatus.UNKNOWN.withDescription("Unknown code ".concat(new String(bytes, Charsets.ASCII)));
                }
                // The first byte of a two-byte code gives the tens, so "07" is accepted and read
                // as 7.
                tens = (first - 48) * 10;
                index = 1;
            } else {
                return CallStatus.UNKNOWN.withDescription("Unknown code ".concat(new String(bytes, Charsets.ASCII)));
            }
        }
        byte digit = bytes[index];
        if (digit < 48 || digit > 57) {
            return CallStatus.UNKNOWN.withDescription("Unknown code ".concat(new String(bytes, Charsets.ASCII)));
        }
        // For the bytes "1" and "4", tens is 10 and the digit is 4, so code is 14. CODES.get(14)
        // is returned if CODES has more than 14 entries; otherwise the result is UNKNOWN described
        // as "Unknown code 14".
        int code = (digit - 48) + tens;
        List codes = CallStatus.CODES;
        if (code < codes.size()) {
            return (CallStatus) codes.get(code);
        }
        return CallStatus.UNKNOWN.withDescription("Unknown code ".concat(new String(bytes, Charsets.ASCII)));
    }

    /**
     * Created lazily with the int constructor on the first call. Every later call returns that
     * same object.
     */
    public static NativeAdViewBinder2 getInstance() {
        NativeAdViewBinder2 stringVariableProvider = instance;
        if (stringVariableProvider == null) {
            stringVariableProvider = new NativeAdViewBinder2(0);
            instance = stringVariableProvider;
        }
        return stringVariableProvider;
    }

    @Override
    public Logger9 createBinding(int i, int i2) {
        return new DefaultBinding();
    }

    public NativeAdViewBinder2(boolean z) {
    }

    public NativeAdViewBinder2() {
        ContentKind url = ContentKind.url;
    }

    public NativeAdViewBinder2(int i) {
    }

    /**
     * Builds the request parcel in a fixed order, sends it as call 1 on the client's executor, and
     * attaches both listeners through debug wrappers.
     */
    public static void makeFido2Credential(PresenterImpl presenter, ProtoPayload2 credentialRequest, Uri uri, byte[] bArr, Bundle bundle, ResultReceiver resultReceiver, OnSuccessListener onSuccessListener, OnFailureListener onFailureListener) throws NoSuchAlgorithmException {
        DebugLog.log("Fido2ApiCallHelper", "invokeFido2MakeCredential");
        Fido2ApiClient client = Fido2ClientFactory.getInstance().create(presenter.context);
        ApiCall call = new ApiCall(presenter.options, client);
        Parcel parcel = call.obtainParcel();
        CallbackBinder callback = new CallbackBinder(client.handler);
        // The parcel is read positionally, so the callback binder and the int 1 must be written
        // before the request fields, in this order.
        parcel.writeStrongBinder(callback);
        parcel.writeInt(1);
        client.requestWriter.writeMakeCredential(credentialRequest, uri, bArr, bundle, resultReceiver, parcel);
        Task task = call.execute(client.executor, 1, parcel, callback);
        task.addOnSuccessListener(DebugHelpers.wrapSuccessListener(onSuccessListener));
        task.addOnFailureListener(DebugHelpers.wrapFailureListener(onFailureListener));
    }

    public static void parseProfile(JSONObject json) {
        String id;
        if (json != null) {
            // With the default fallback, optString returns an empty string rather than null for a
            // missing key. The early return below therefore fires only for null json, and an empty
            // id is left to the Validation.notNullOrEmpty check.
            id = json.optString("id");
        } else {
            id = null;
        }
        if (id == null) {
            return;
        }
        String link = json.optString("link");
        // Only the picture uses a null fallback, so pictureUri can be null. The link always yields
        // a string, so linkUri is always parsed, possibly from an empty string.
        String picture = json.optString("profile_picture", null);
        String firstName = json.optString("first_name");
        String middleName = json.optString("middle_name");
        String lastName = json.optString("last_name");
        String name = json.optString("name");
        Uri linkUri = link != null ? Uri.parse(link) : null;
        Uri pictureUri = picture != null ? Uri.parse(picture) : null;
        Profile profile = new Profile();
        Validation.notNullOrEmpty(id, "id");
        profile.a = id;
        profile.b = firstName;
        profile.c = middleName;
        profile.d = lastName;
        profile.e = name;
        profile.f = linkUri;
        profile.g = pictureUri;
        EncodedResult.holder.getProfileManager().setCurrentProfile(profile, true);
    }
}
