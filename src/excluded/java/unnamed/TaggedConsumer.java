/*
 * A Consumer whose action is chosen by the kind byte. The four Object slots hold the arguments
 * captured for that kind, and accept casts them, along with its subject, to the types that kind
 * expects. Kinds 3 and 4 have constructors that fill the slots. The other kinds use the byte-only
 * constructor, and the caller must assign the slots before accept runs. Kinds 0, 3 and 4 enrich an
 * AppStartupState, 1 tears down a surface, 2 rebinds a keyboard controller to new WebContents, 5
 * loads an image path, and any other value loads a URL into a web view holder.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Consumer;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.content_public.common.ResourceRequestBody;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedConsumer implements Consumer {

    /**
     * Selects the branch in accept; any value other than 0 to 5 falls through to the default
     * URL-loading branch.
     */
    public final byte kind;
    /**
     * The slots are untyped and each kind casts them differently, so a non-null value of the wrong
     * type fails with ClassCastException inside accept.
     */
    public Object first;
    public Object second;
    public Object fourth;
    public Object third;

    public TaggedConsumer(byte kind) {
        this.kind = kind;
    }

    /**
     * The attributes map goes into fourth and the version into third, the reverse of the parameter
     * order; case 3 reads them back with the same mapping, so both places must change together.
     */
    public TaggedConsumer(String message, String orchestratorVersion, Throwable throwable, Map attributes) {
        kind = 3;
        first = throwable;
        second = message;
        fourth = attributes;
        third = orchestratorVersion;
    }

    public TaggedConsumer(ErrorLevel errorLevel, Throwable throwable, JSONObject extras, Uri uri) {
        kind = 4;
        first = errorLevel;
        second = throwable;
        third = extras;
        fourth = uri;
    }

    @Override
    public final void accept(Object subject) {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ReportTag reportTag = (ReportTag) first;
                String brandId = (String) second;
                String clid = (String) third;
                String url = (String) fourth;
                AppStartupState appStartupState = (AppStartupState) subject;
                appStartupState.setTag(reportTag);
                ReportAttributes attributes = appStartupState.attributes;
                attributes.putAttribute(brandId, 0, "brandId");
                attributes.putAttribute(clid, 0, "clid");
                attributes.putAttribute(url, 0, "url");
                return;
            case 1:
                SurfaceProcessor processor = (SurfaceProcessor) first;
                Chain chain = (Chain) second;
                SurfaceTexture surfaceTexture = (SurfaceTexture) third;
                Surface surface = (Surface) fourth;
                SurfaceResult surfaceResult = (SurfaceResult) subject;
                // The chain's output and listener are cleared under chain.lock before the texture
                // and surface are released, so code synchronizing on that lock finds null rather
                // than released objects.
                synchronized (chain.lock) {
                    chain.surfaceOutput = null;
                    chain.surfaceListener = null;
                }
                // The frame listener is detached first, so no callback stays registered on a
                // texture that is being released.
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surface.release();
                // The count is decremented before maybeRelease so that call sees this surface as
                // already gone.
                processor.activeSurfaces--;
                processor.maybeRelease();
                return;
            case 2:
                InputKeyboardController inputKeyboardController = (InputKeyboardController) first;
                String pageKey = (String) second;
                String pageLabel = (String) third;
                ValueHolder7 valueHolder7 = (ValueHolder7) fourth;
                WebContents webContents = (WebContents) subject;
                // Any existing session is unbound with bind(null) before a new session replaces
                // it.
                WebContentsBinding previousBinding = (WebContentsSession) inputKeyboardController.session;
                if (previousBinding != null) {
                    previousBinding.bind(null);
                }
                String formatted = ValueFormatter.format(valueHolder7.rawValue);
                RequestExtras extras = valueHolder7.extras;
                // The request combines the page key and label from the slots with the formatted
                // raw value and the extras taken from valueHolder7.
                PageRequest pageRequest = new PageRequest();
                pageRequest.key = pageKey;
                pageRequest.label = pageLabel;
                pageRequest.text = formatted;
                pageRequest.extras = extras;
                Logger6.trace();
                ControllerBinding controllerBinding = new ControllerBinding(0);
                controllerBinding.controller = inputKeyboardController;
                controllerBinding.request = pageRequest;
                Logger6.trace();
                // The new session gets the binding as its handler and an empty insertion-ordered
                // observer set, and only then is stored on the controller.
                WebContentsSession webContentsSession = new WebContentsSession(webContents, (byte) 1);
                webContentsSession.handler = controllerBinding;
                webContentsSession.observers = new LinkedHashSet();
                Logger6.trace();
                inputKeyboardController.session = webContentsSession;
                return;
            case 3:
                Throwable throwable = (Throwable) first;
                String message = (String) second;
                Map attributeMap = (Map) fourth;
                String orchestratorVersion = (String) third;
                AppStartupState state = (AppStartupState) subject;
                state.setThrowable(throwable);
                ReportAttributes reportAttributes = state.attributes;
                reportAttributes.putAll(attributeMap);
                if (orchestratorVersion != null) {
                    reportAttributes.putAttribute(orchestratorVersion, 0, "orchestrator_version");
                }
                state.message = message;
                return;
            case 4:
                ErrorLevel errorLevel = (ErrorLevel) first;
                Throwable error = (Throwable) second;
                JSONObject jsonObject = (JSONObject) third;
                Uri uri = (Uri) fourth;
                AppStartupState startupState = (AppStartupState) subject;
                startupState.level = errorLevel;
                ReportAttributes extraAttributes = startupState.attributes;
                // The stack trace, JSON extras and URI are each optional; each step is skipped
                // when its input is null.
                if (error != null) {
                    startupState.stackTrace = SearchUrlUtils.stackTraceToString(error, 10, 1, 250);
                }
                if (jsonObject != null) {
                    // Each top-level JSON key becomes an attribute holding its raw value; a
                    // JSONException is rethrown unchecked because accept cannot declare it.
                    Iterator<String> keys = jsonObject.keys();
                    try {
                        while (keys.hasNext()) {
                            String key = keys.next();
                            extraAttributes.putAttribute(jsonObject.get(key), 0, key);
                        }
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                }
                if (uri != null) {
                    startupState.url = uri.toString();
                    // Uri.getHost returns null for a URI without an authority, and that null is
                    // passed on as is.
                    MediaUtils.addHost(extraAttributes, uri.getHost());
                }
                return;
            case 5:
                ImageBinder imageBinder = (ImageBinder) first;
                ImageState imageState = (ImageState) second;
                AppCompatImageView imageView = (AppCompatImageView) third;
                ImageTarget imageTarget = (ImageTarget) fourth;
                String path = (String) subject;
                // A null path clears the image through the binder and skips loading entirely.
                if (path == null) {
                    Object placeholder = imageState.placeholder;
                    imageBinder.setImage(null);
                    return;
                }
                // Otherwise a request is built from the image view's context with DEFAULT_OPTIONS
                // and the path, then loaded into imageTarget.
                ImageRequest request = com.bumptech.glide.a.c(imageView.getContext()).e(File.class).a(GlideRequestManager.DEFAULT_OPTIONS).K(path);
                request.loadInto(imageTarget, null, request, ConfigurationMapper.DEFAULT);
                return;
            default:
                DialogState dialogState = (DialogState) first;
                String loadUrl = (String) second;
                DiagnosticsMap diagnosticsMap = (DiagnosticsMap) third;
                ResourceRequestBody resourceRequestBody = (ResourceRequestBody) fourth;
                WebViewHolder2 webViewHolder2 = (WebViewHolder2) subject;
                // getClass throws NullPointerException when dialogState is null, before any load
                // is attempted.
                dialogState.getClass();
                LoadUrlParams loadUrlParams = new LoadUrlParams(loadUrl, 0);
                loadUrlParams.g = diagnosticsMap;
                loadUrlParams.j = resourceRequestBody;
                // c is set to 1 only when a body is present; otherwise it keeps whatever value the
                // LoadUrlParams constructor gave it.
                if (resourceRequestBody != null) {
                    loadUrlParams.c = 1;
                }
                webViewHolder2.loadUrl(loadUrlParams);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original exception propagates
        // unchanged; the RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
