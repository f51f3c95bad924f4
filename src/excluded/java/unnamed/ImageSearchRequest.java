/*
 * Builds an image-upload search request and the parser for its response. create sets the fixed
 * query parameters, the chosen filename, the bitmap and the settings provider. prepare must run
 * before createParser, because only prepare fills baseUrl, combinedId and id from the settings.
 * createParser then passes these values to an ImageSearchParser.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.squareup.moshi.Moshi;

import java.util.Map;
import java.util.UUID;

public final class ImageSearchRequest extends BaseSearchRequest {
    public String baseUrl;
    public String combinedId;
    public String id;
    public Bitmap bitmap;
    public Provider6 settingsProvider;

    /**
     * The filename defaults to a random UUID with its dashes removed when the argument is null or
     * empty (36 chars minus 4 dashes gives 32).
     */
    public static ImageSearchRequest create(Bitmap bitmap, String str, LazySettings lazySettings, AuthProvider authProvider, NetworkClient networkClient, FeatureFlags featureFlags, Analytics analytics) {
        ArrayMap mapF = MapFactory.arrayMapOf("noredirect", "1", "images_avatars_size", "preview", 5);
        mapF.put("images_avatars_namespace", "images-cbir");
        mapF.put("ui", "webmobileapp.example");
        mapF.put("filename", TextUtils.isEmpty(str) ? UUID.randomUUID().toString().replace("-", "") : str);
        // No response cache is passed, so each request goes straight to the network client.
        ImageSearchRequest request = new ImageSearchRequest(mapF, null, networkClient, new RequestCallbacks(null, null, analytics, authProvider, featureFlags, null, null));
        request.bitmap = bitmap;
        request.settingsProvider = lazySettings;
        Logger8.log();
        return request;
    }

    @Override
    public final ResponseParser createParser() throws RequestException {
        String str = this.baseUrl;
        // baseUrl is set only in prepare, and only when URI 4 is present in the settings, so
        // createParser throws if prepare has not run or that URI is missing.
        if (str == null) {
            throw new RequestException("Base url is null");
        }
        String str2 = this.combinedId;
        String str3 = this.id;
        // The parser gets its own Moshi instance with a custom String adapter; combinedId and id
        // may still be null here if URI 5 was absent during prepare.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(String.class, new StringAdapter());
        ImageSearchParser parser = new ImageSearchParser();
        parser.baseUrl = str;
        parser.combinedId = str2;
        parser.id = str3;
        parser.moshi = builder.build();
        Logger8.log();
        return parser;
    }

    @Override
    public final boolean prepare(Context context, StringBuilder sb) {
        Provider6 provider6 = this.settingsProvider;
        ModeType modeType = ModeType.DEFAULT;
        Uri uriE = ((Settings4) provider6.get()).getUri(5, modeType);
        if (uriE != null) {
            Settings4 settings4 = (Settings4) this.settingsProvider.get();
            String strA = settings4.idSource.value();
            String strC = settings4.getPrefix();
            // With an empty id source the prefix is joined to itself, otherwise the prefix is
            // joined to the id, e.g. prefix "p" and id "x" give Strings.join("p", "x").
            this.combinedId = TextUtils.isEmpty(strA) ? Strings.join(strC, strC) : Strings.join(strC, strA);
            this.id = ((Settings4) this.settingsProvider.get()).idSource.value();
        }
        Uri uriE2 = ((Settings4) this.settingsProvider.get()).getUri(4, modeType);
        if (uriE2 != null) {
            this.baseUrl = uriE2.toString();
        }
        // The same RequestParams object is passed as both arguments of applyParams.
        RequestParams requestParams = (RequestParams) this.config;
        appendQuery(sb, requestParams);
        applyParams(context, requestParams, requestParams);
        // Always reports success, even when neither URI was found.
        return true;
    }

    @Override
    public final boolean isUpload() {
        return true;
    }

    @Override
    public final Uri.Builder buildBaseUri() {
        // Uses the same URI 5 that prepare checks before setting the ids, and returns null when it
        // is unset.
        Uri uriE = ((Settings4) this.settingsProvider.get()).getUri(5, ModeType.DEFAULT);
        if (uriE != null) {
            return uriE.buildUpon();
        }
        return null;
    }

    @Override
    public final String getSearchType() {
        return "image_search";
    }

    public ImageSearchRequest(Map map, ResponseCache responseCache, RequestExecutor requestExecutor, RequestCallbacks requestCallbacks) {
        super(map, responseCache, requestExecutor, requestCallbacks);
    }
}
