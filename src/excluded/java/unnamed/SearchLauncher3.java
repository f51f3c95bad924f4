/*
 * Bundles many small services behind one class: layout arrangement, flag-value construction, TLS
 * socket matching and adapters, an SQLite driver factory, launch intents for image, voice and text
 * search, a lazily built font registry and app-info fields. The kind byte chooses behaviour where
 * a method depends on it. Arrangement methods treat kind 28 as center and every other kind as
 * space-around, while toString names only 28 and 29. isEnabled returns true only for kinds 2, 13
 * and 19. createAnchor, createFlagValue and buildLaunchRequest are static and need no instance,
 * and fontCache is one static cache filled on first use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import javax.net.ssl.SSLSocket;

import org.chromium.base.task.PostTask;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.maps.uikit.slidingpanel.Anchor;

public final class SearchLauncher3 implements RolloutFactory, FontProviderSource, SocketAdapterFactory, DriverFactory, WidgetActions, AppInfoProvider, ListenerSource, HorizontalArrangement, VerticalArrangement {
    public static SearchLauncher3 instance;
    /**
     * Null until getFontProvider first runs; after that, all instances share the same registry.
     */
    public static FontRegistry fontCache;
    // 28 is the centered arrangement, 29 the space-around arrangement
    public final byte kind;
    public SearchLauncher3(byte kind){
        this.kind = kind;
    }

    /**
     * The anchor starts at position 0 with ratio 0 and index -1, and carries only the caller's
     * value and name.
     */
    public static Anchor createAnchor(int value, String name) {
        Anchor anchor = new Anchor();
        anchor.position = 0;
        anchor.ratio = 0.0F;
        anchor.value = value;
        anchor.index = -1;
        anchor.name = name;
        Logger6.mark();
        return anchor;
    }

    public static void initialize() {
        StartupChecks.check();
        String value = BuildInfo.VALUE;
    }

    // Wraps a raw value into the value type that matches the flag's type
    public static FlagValue createFlagValue(Flag flag, Object value) {
        // Dispatches on the ordinal of the flag type: 0 long, 1 boolean, 2 enum, 3 string, 4
        // float. A flag of the wrong class or a value of the wrong boxed type throws
        // ClassCastException. A null value throws NullPointerException when it is unboxed for
        // long, boolean or float.
        switch (EnumOrdinals.ordinal(flag.getType())) {
            case 0: {
                Flag longFlag = (LongFlag) flag;
                long longValue = (Long) value;
                LongFlagValue result = new LongFlagValue(longFlag.name);
                result.value = longValue;
                Logger6.mark();
                return result;
            }
            case 1: {
                Flag booleanFlag = (BooleanFlag) flag;
                boolean booleanValue = (Boolean) value;
                BooleanFlagValue result = new BooleanFlagValue(booleanFlag.name);
                result.value = booleanValue;
                Logger6.mark();
                return result;
            }
            case 2: {
                EnumFlag enumFlag = (EnumFlag) flag;
                Enum enumValue = (Enum) value;
                String name = enumFlag.name;
                Class enumClass = enumFlag.enumClass;
                EnumFlagValue result = new EnumFlagValue(name);
                // Enum values also carry an EnumInfo holding the flag's enum class.
                EnumInfo info = new EnumInfo();
                info.enumClass = enumClass;
                Collections.unmodifiableList(Arrays.asList((Enum[]) enumClass.getEnumConstants()));
                Logger6.mark();
                result.enumInfo = info;
                result.value = enumValue;
                Logger6.mark();
                return result;
            }
            case 3: {
                Flag stringFlag = (StringFlag) flag;
                String stringValue = (String) value;
                StringFlagValue result = new StringFlagValue(stringFlag.name);
                result.value = stringValue;
                Logger6.mark();
                return result;
            }
            case 4: {
                Flag floatFlag = (FloatFlag) flag;
                float floatValue = (Float) value;
                return new FloatFlagValue(floatFlag.name, floatValue);
            }
            default: {
                // Unknown ordinals are reported with a name taken from flag.getType() itself (1
                // LONG through 5 FLOAT, anything else "null"), and the method returns null, so
                // callers must handle a null result.
                String typeName;
                switch (flag.getType()) {
                    case 1:
                        typeName = "LONG";
                        break;
                    case 2:
                        typeName = "BOOLEAN";
                        break;
                    case 3:
                        typeName = "ENUM";
                        break;
                    case 4:
                        typeName = "STRING";
                        break;
                    case 5:
                        typeName = "FLOAT";
                        break;
                    default:
                        typeName = "null";
                }
                ErrorHelper.report("Unknown flag type: ", typeName, " for flag: ", flag.name);
                return null;
            }
        }
    }

    @Override
    public float getSpacing() {
        switch (kind){
            case 28:
                return 0;
        }
        return 0;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Checks the socket's runtime class name against that package prefix by passing both to
        // kotlin.text.b.s, with false as the last argument.
        String str=socket.getClass().getName();
        return  kotlin.text.b.s(str, "com.google.android.gms.org.conscrypt.", false) ;
    }

    @Override
    public SqlDriver openDriver(String str) {
        // Opens the database file at the given path, creating it if absent, with the default
        // cursor factory; the returned driver wraps that open database.
        SQLiteDatabase openOrCreateDatabase=SQLiteDatabase.openOrCreateDatabase(str,(SQLiteDatabase.CursorFactory) null);
        DatabaseWrapper wrapper=new DatabaseWrapper(openOrCreateDatabase);
        return new SqliteDriver(wrapper);
    }

    @Override
    public void openImageSearch(Context context, AppEntryPoint appEntryPoint, Bundle bundle) {
        // The data bundle sets the widget source scope, the reset flag with reset type 9, and the
        // image-search key.
        Bundle properties=new Bundle();
        properties.putString("ARG_SOURCE_SCOPE", "WIDGET");
        properties.putBoolean("ARG_RESET_MORDA", true);
        properties.putInt("ARG_RESET_MORDA_TYPE", 9);
        properties.putBoolean("REQUEST_IMAGE_SEARG_REQUEST_IMAGE_SEARCH", true);
        if (properties.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
            properties.getString("ARG_SOURCE_SCOPE");
        }

        // Targets the browser main activity with the launch-source extra, the action, a null
        // target intent and the data bundle. The entry point's settings are applied before the
        // caller's bundle extras are copied, and the activity is started through IntentHelper with
        // true.
        Intent intent = new Intent(context, YandexBrowserMainActivity.class);
        intent.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent");
        intent.setAction("ru.yandex.searchplugin.ACTION_MORDA");
        intent.putExtra("EXTRA_TARGET_INTENT", (Parcelable) null);
        intent.putExtra("EXTRA_MORDA_DATA_BUNDLE", properties);
        intent.putExtra("EXTRA_FROM_SEARCHLIB", true);
        EntryPointIntents.of(appEntryPoint).apply(intent);
        StringRes.copyExtras(intent, bundle);
        IntentHelper.startActivity(context, intent, true);
    }

    @Override
    public void arrangeHorizontally(SyncSource syncSource, int totalSize, int[] sizes, Rect2 direction, int[] positions) {
        switch (kind){
            case 28:
                // Only the Ltr direction passes false as the last argument to the arranger; any
                // other direction passes true.
                if (direction == Rect2.Ltr) {
                    BlendModeMapper.arrangeCenter(totalSize, sizes, positions, false);
                } else {
                    BlendModeMapper.arrangeCenter(totalSize, sizes, positions, true);
                } break;
            default:
                if (direction == Rect2.Ltr) {
                    BlendModeMapper.arrangeSpaceAround(totalSize, sizes, positions, false);
                } else {
                    BlendModeMapper.arrangeSpaceAround(totalSize, sizes, positions, true);
                }
        }
    }

    @Override
    public void arrangeVertically(SyncSource syncSource, int totalSize, int[] sizes, int[] positions) {
        switch (kind){
            case 28:
                BlendModeMapper.arrangeCenter(totalSize, sizes, positions, false);
                break;
            default:
                BlendModeMapper.arrangeSpaceAround(totalSize, sizes, positions, false);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        switch (kind){
            case 6:
                return false;
            case 7:
                return false;
            case 9:
                return false;
            case 10:
                return false;
            case 11:
                return false;
            case 12:
                return false;
            case 13:
                return true;
            case 0:
                return false;
            case 1:
                return false;
            case 19:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void openVoiceSearch(Context context, AppEntryPoint appEntryPoint, Bundle bundle) {
        // Assistant mode 1 requests the assistant with reset type 3 and also adds
        // EXTRA_REQUEST_VOICE_SEARCH_FROM 0 to the intent. Any other mode requests plain voice
        // search with reset type 8. The mode is read twice, once for the bundle and once for the
        // intent extra.
        Bundle properties = Strings.bundleOf("ARG_SOURCE_SCOPE", "WIDGET");
        final ReporterConfig reporter = ErrorReporter4.DEFAULT;
        if (Environment2.get().voiceSettings.getAssistantMode() == 1) {
            properties.putBoolean("ARG_REQUEST_ALICE", true);
            properties.putBoolean("ARG_RESET_MORDA", true);
            properties.putInt("ARG_RESET_MORDA_TYPE", 3);
        } else {
            properties.putBoolean("ARG_REQUEST_VOICE_SEARCH", true);
            properties.putBoolean("ARG_RESET_MORDA", true);
            properties.putInt("ARG_RESET_MORDA_TYPE", 8);
        }
        if (properties.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
            properties.getString("ARG_SOURCE_SCOPE");
        }
        Intent intent = new Intent(context, YandexBrowserMainActivity.class);
        intent.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent");
        intent.setAction("ru.yandex.searchplugin.ACTION_MORDA");
        intent.putExtra("EXTRA_TARGET_INTENT", (Parcelable) null);
        intent.putExtra("EXTRA_MORDA_DATA_BUNDLE", properties);
        if (Environment2.get().voiceSettings.getAssistantMode() == 1) {
            intent.putExtra("EXTRA_REQUEST_VOICE_SEARCH_FROM", 0);
        }
        intent.putExtra("EXTRA_FROM_SEARCHLIB", true);
        EntryPointIntents.of(appEntryPoint).apply(intent);
        StringRes.copyExtras(intent, bundle);
        IntentHelper.startActivity(context, intent, true);
    }

    @Override
    public SslSocketPlatform createAdapter(SSLSocket socket) throws NoSuchMethodException {
        // Climbs the superclass chain from the socket's class to the first class whose simple name
        // is OpenSSLSocketImpl and builds the adapter for that class. Example: a socket of class X
        // extending OpenSSLSocketImpl yields an adapter for OpenSSLSocketImpl. A chain that passes
        // Object without a match reports the failure and returns null.
        Class<?> cls = socket.getClass();
        Class<?> socketType = cls;
        while (!socketType.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketType = socketType.getSuperclass();
            if (socketType == null) {
                Logger3.fail(HashUtils.format(cls, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        return new OpenSslSocketAdapter(socketType);
    }

    public void launchQuery(Context context, AppEntryPoint appEntryPoint, Bundle bundle) {
        // Without a bundle, query stays null and proceedToSearch false, so a suggest URI is built
        // with default parameters; with a bundle, proceed_to_search defaults to true.
        String query = null;
        String queryType = null;
        boolean proceedToSearch =false;
        if(bundle!=null){
            query = (String)bundle.getString("query");
            queryType = (String)bundle.getString("query_type");
            proceedToSearch=bundle.getBoolean("proceed_to_search",true);
        }
        ReporterConfig reporter = ErrorReporter4.DEFAULT;
        DisplayInfo displayInfo = Environment2.get().displayInfo;
        QueryParams paramsBuilder;
        // TextUtils.isEmpty treats null and an empty string alike, so parameters are read from the
        // bundle only when there is a real query.
        if (!TextUtils.isEmpty(query)) {
            paramsBuilder = QueryParamsFactory.fromBundle(bundle, displayInfo);
        } else {
            paramsBuilder = new DefaultQueryParams((byte) 0, displayInfo);
        }
        Uri uri=proceedToSearch?SearchUris.searchUri(query,paramsBuilder) : SearchUris.suggestUri(query, queryType, paramsBuilder);
        // The chosen URI is wrapped in a launch request and handed to an AuthFlowHelper of kind
        // 27, which is launched from the given context.
        final AuthFlowHelper r=new AuthFlowHelper((byte) 27);
        LaunchAction s2=new LaunchAction(buildLaunchRequest(uri,appEntryPoint,bundle));
        r.setRequest(s2);
        r.launch(context);
    }

    public static LaunchRequest buildLaunchRequest(Uri uri, AppEntryPoint appEntryPoint, Bundle bundle) {
        String str=null;
        if(bundle!=null){
            // A widget type in the bundle wraps the URI request in WidgetLaunchRequest; otherwise
            // the plain UriLaunchRequest, built with a null third argument, is returned.
            str=bundle.getString("searchlib_widget_type");
        }
        UriLaunchRequest request=new UriLaunchRequest(uri, appEntryPoint, null);
        if(str!=null){
            return new WidgetLaunchRequest(request , str);
        }
        return request;
    }

    public String buildUri(String str) {
        // Builds a custom-scheme URI with an empty authority whose only query parameter, uri,
        // carries str encoded by Uri.Builder; for example, str a/b?c becomes uri=a%2Fb%3Fc.
        return new Uri.Builder().scheme("yandex-app-open").authority("").appendQueryParameter("uri", str).toString();
    }

    @Override
    public FontProvider getFontProvider() {
        // Builds the registry on the first call and stores it in fontCache; later calls return the
        // same object. The map sends five lower-case family names to font entries with weights
        // 400, 500 or 700, and names holds its own copy of those keys.
        FontRegistry cache = fontCache;
        BrowserBridge2 context;
        if (cache == null) {
            Context context2 = AppUtils3.appContext;
            context = new BrowserBridge2();
            HashMap customUrlMap = new HashMap();
            customUrlMap.put("google sans regular", FontRegistry.font(400, "Google Sans"));
            customUrlMap.put("google sans medium", FontRegistry.font(500, "Google Sans"));
            customUrlMap.put("google sans bold", FontRegistry.font(700, "Google Sans"));
            customUrlMap.put("noto color emoji compat", FontRegistry.font(400, "Noto Color Emoji Compat"));
            customUrlMap.put("google sans flex regular", FontRegistry.font(400, "Google Sans Flex"));
            cache = new FontRegistry();
            cache.cache = new HashMap();
            cache.executor = PostTask.a(5);
            cache.context = context2;
            cache.loader = context;
            cache.fonts = customUrlMap;
            cache.names = new HashSet(customUrlMap.keySet());
            Logger6.mark();
            fontCache = cache;
        }
        return cache;
    }

    @Override
    public void fillAppInfo(HostAdapter hostAdapter) {
        // Version name, version code and build number are fixed constants passed as strings; the
        // OS version comes from Build.VERSION.RELEASE.
        hostAdapter.put("app_version_name", "26.104");
        hostAdapter.put("app_version", String.valueOf(26100404L));
        hostAdapter.put("app_build_number", String.valueOf(261004043L));
        hostAdapter.put("os_version", Build.VERSION.RELEASE);
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.v1;
    }

    @Override
    public String toString() {
        // Kinds other than 28 and 29 fall back to Object's toString.
        switch (kind) {
            case 28:
                return "Arrangement#Center";
            case 29:
                return "Arrangement#SpaceAround";
            default:
                return super.toString();
        }
    }
}
