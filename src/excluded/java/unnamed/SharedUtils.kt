package unnamed

import J.N
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.JsonReader
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertController
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.standalonecloud.permission.SatelliteActivityFlow
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.Collections
import java.util.function.BiFunction
import kotlinx.serialization.KSerializer
import org.chromium.chrome.browser.yandex.sync.SyncClient
import org.chromium.content_public.browser.WebContents

abstract class SharedUtils {

    companion object {
        @JvmField
        var rationaleChecker: BiFunction<Any?, Any?, Any?>? = null

        @JvmStatic
        fun getSatelliteActivityFlow(intent: Intent): SatelliteActivityFlow? {
            // The extra is read under the key "satelliteActivityFlow" with the class passed along,
            // and the cast is to a nullable type, so a null result from the helper comes back as
            // null instead of throwing.
            return AdErrorReporter.getSerializableExtra(intent, "satelliteActivityFlow", SatelliteActivityFlow::class.java) as SatelliteActivityFlow?
        }

        /**
         * Picks a serializer from the value's runtime shape: null, List, Array, Set and Map are
         * checked in that order before falling back to a lookup by the value's class, so a value
         * that is both a List and a Set would take the List branch.
         */
        @JvmStatic
        fun serializerForValue(obj: Any?, module: h990): KSerializer<*> {
            if (obj == null) {
                // A null value gets e7x.j0 applied to yxc0.a, the same wrapping that
                // collectionSerializer applies to a serializer when its collection holds a null.
                return e7x.j0(yxc0.a)
            }
            if (obj is List<*>) {
                // Lists and sets share the pn3 wrapper and differ only in the tag byte, 0 for
                // lists and 1 for sets; the element serializer comes from collectionSerializer,
                // which throws when elements resolve to more than one distinct serializer.
                return pn3(collectionSerializer(obj, module), 0.toByte())
            }
            if (obj is Array<*>) {
                // For an array, a non-null result from vo3.E is handed back to serializerForValue,
                // and that result is returned directly; only when vo3.E gives null is the fallback
                // element serializer yxc0.a put into pn3 with the list tag 0.
                val first = vo3.E(obj)
                if (first != null) {
                    return serializerForValue(first, module)
                }
                return pn3(yxc0.a, 0.toByte())
            }
            if (obj is Set<*>) {
                return pn3(collectionSerializer(obj, module), 1.toByte())
            }
            if (obj is Map<*, *>) {
                // Keys and values are resolved separately, so a map with mixed key types or mixed
                // value types makes collectionSerializer throw for that side.
                return yts(collectionSerializer(obj.keys, module), collectionSerializer(obj.values, module))
            }
            // Any other value first goes through the module's lookup for its runtime class with
            // dhj.a; only when that gives null does the code try itr.O and then n0g0.S on the same
            // class.
            val contextual = module.b(dp50.a(obj.javaClass), dhj.a)
            if (contextual == null) {
                val kClass = dp50.a(obj.javaClass)
                return itr.O(kClass) ?: n0g0.S(kClass)
            }
            return contextual
        }

        @JvmStatic
        fun hasOtherClients(clients: Array<SyncClient>): Boolean {
            for (syncClient in clients) {
                val clientType = syncClient.type
                if (clientType != 6 && clientType != 7) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            // ContextCompat.checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) for
            // a granted permission and a negative value otherwise.
            return ContextCompat.checkSelfPermission(context, permission) == 0
        }

        @JvmStatic
        fun hasPrimaryClient(clients: Array<SyncClient>): Boolean {
            for (syncClient in clients) {
                if (syncClient.type == 6) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isRecordAudioGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
        }

        @JvmStatic
        fun hasSecondaryClient(clients: Array<SyncClient>): Boolean {
            for (syncClient in clients) {
                if (syncClient.type == 7) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun wasPermissionDenied(context: Context, permission: String): Boolean {
            return !isPermissionGranted(context, permission) && !shouldShowAnyRationale(context, Collections.singleton(permission)) &&
                context.getSharedPreferences("PermissionUtils.Prefs", 0)
                    .getStringSet("prefs_key_answered_permission_set", Collections.emptySet<String>())!!.contains(permission)
        }

        @JvmStatic
        fun markPermissionsAnswered(context: Context, permissions: Array<String>) {
            val hashSet: HashSet<String> = HashSet(context.getSharedPreferences("PermissionUtils.Prefs", 0).getStringSet("prefs_key_answered_permission_set", Collections.emptySet<String>())!!)
            for (permission in permissions) {
                if (!hashSet.contains(permission) && (isPermissionGranted(context, permission) || shouldShowRationale(context, permission))) {
                    hashSet.add(permission)
                }
            }
            // The set is written back even when nothing was added; apply() commits the edit
            // asynchronously.
            context.getSharedPreferences("PermissionUtils.Prefs", 0).edit().putStringSet("prefs_key_answered_permission_set", hashSet).apply()
        }

        @JvmStatic
        fun hasWebFeature(webContents: WebContents): Boolean {
            return N.ZO(27, webContents)
        }

        @JvmStatic
        fun resolveRepeatMode(repeatMode: RepeatMode, shuffleMode: ShuffleMode): RepeatMode? {
            when (repeatMode.ordinal) {
                0 -> {
                    when (shuffleMode.ordinal) {
                        0 -> return RepeatMode.One
                        1 -> return RepeatMode.All
                    }
                    ErrorReporter3.unreachable()
                    return null
                }
                1 -> return RepeatMode.None
                2 -> return RepeatMode.One
            }
            ErrorReporter3.unreachable()
            return null
        }

        @JvmStatic
        fun openAppSettings(context: Context) {
            // Uri.fromParts builds a "package:" URI with this app's package name, which is how the
            // application-details settings action receives the app to show.
            context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.packageName, null)).addFlags(268435456))
        }

        @JvmStatic
        fun buildPermissionResults(grantResults: IntArray, permissions: Array<String>): PointerIcon {
            val simpleArrayMap: SimpleArrayMap<String, Boolean> = ArrayMap(0)
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && permissions.size == grantResults.size) {
                for (index in permissions.indices) {
                    simpleArrayMap.put(permissions[index], grantResults[index] == 0)
                }
            }
            return PointerIcon(18.toByte(), simpleArrayMap)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStringLists(reader: JsonReader): ArrayList<Any?> {
            val lists: ArrayList<Any?> = JsonListReader.openArray(reader)
            while (reader.hasNext()) {
                val strings: ArrayList<Any?> = JsonListReader.openArray(reader)
                while (reader.hasNext()) {
                    strings.add(reader.nextString())
                }
                reader.endArray()
                if (strings.isNotEmpty()) {
                    lists.add(strings)
                }
            }
            reader.endArray()
            return lists
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readJsonObjects(
            jsonReader: JsonReader,
            tableFieldHandler: (String, JsonReader) -> Any?,
            fieldHandler: (String, JsonReader) -> Any?,
            onTableEnd: () -> Any?
        ) {
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()
                    if (nextName == "tables") {
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                tableFieldHandler.invoke(jsonReader.nextName(), jsonReader)
                            }
                            jsonReader.endObject()
                            onTableEnd.invoke()
                        }
                        jsonReader.endArray()
                    } else {
                        fieldHandler.invoke(nextName, jsonReader)
                    }
                }
                jsonReader.endObject()
            }
            jsonReader.endArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readJsonObjectsWithDefaults(
            jsonReader: JsonReader,
            tableFieldHandler: (String, JsonReader) -> Any?,
            onTableEnd: () -> Any?,
            defaultsMask: Int
        ) {
            readJsonObjects(
                jsonReader,
                tableFieldHandler,
                SkipValueHandler(7.toByte()),
                if ((defaultsMask and 8) != 0) EmptyCallback(25.toByte()) else onTableEnd
            )
        }

        @JvmStatic
        fun addPadding(modifier: Modifier, bidiPadding: BidiPadding): Modifier {
            val paddingData = PaddingData()
            paddingData.padding = bidiPadding
            Touch.record()
            return modifier.then(paddingData)
        }

        @JvmStatic
        fun createUpdateIntent(context: Context, cls: Class<*>, packageName: String?, updatePreferences: Boolean, forceUpdateNotification: Boolean): Intent {
            val external: Boolean = packageName != null && packageName != context.packageName
            val componentName = if (external) ComponentName(packageName!!, cls.canonicalName!!) else ComponentName(context, cls)
            val intent = Intent().setComponent(componentName).putExtra("start", true).putExtra("update_preferences", updatePreferences).putExtra("force_update_notification", forceUpdateNotification)
            if (external) {
                intent.setFlags(32)
            }
            return intent
        }

        @JvmStatic
        fun requestPermissions(activity: YandexBrowserMainActivity, requestCode: Int, permissions: Array<String>) {
            ActivityCompat.e(requestCode, activity, permissions)
        }

        @JvmStatic
        fun serializerForProperty(module: h990, typeInfo: nnh0): KSerializer<*> {
            val kClass = typeInfo.a
            val type = typeInfo.c
            val typeSerializer = if (type.d().isEmpty()) null else itr.N(module, type, false)
            if (typeSerializer != null) {
                return typeSerializer
            }
            val contextual = module.b(kClass, dhj.a)
            if (contextual != null) {
                return if (type.b()) e7x.j0(contextual) else contextual
            }
            val serializer = itr.O(kClass) ?: n0g0.S(kClass)
            return if (type.b()) e7x.j0(serializer) else serializer
        }

        @JvmStatic
        fun shouldShowAnyRationale(context: Context, permissions: Iterable<String>): Boolean {
            for (permission in permissions) {
                if (shouldShowRationale(context, permission)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun shouldShowRationale(context: Context, permission: String): Boolean {
            if (context is Activity) {
                return ActivityCompat.shouldShowRequestPermissionRationale(context, permission)
            }
            if (rationaleChecker == null) {
                try {
                    // getMethod finds only public methods. When PackageManager has no public
                    // shouldShowRequestPermissionRationale(String), the NoSuchMethodException
                    // branch installs a FallbackRationaleChecker built with byte 2.
                    val method: Method = PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java)
                    val checker = PackageManagerRationaleChecker()
                    checker.method = method
                    Touch.record()
                    rationaleChecker = checker
                } catch (e: NoSuchMethodException) {
                    rationaleChecker = FallbackRationaleChecker(2.toByte())
                }
            }
            // The checker's result is cast to Boolean, so a checker that returns anything else
            // throws ClassCastException here.
            return rationaleChecker!!.apply(context, permission) as Boolean
        }

        @JvmStatic
        fun showPermissionDialog(
            fragmentActivity: FragmentActivity,
            messageRes: Int,
            positiveRes: Int,
            negativeRes: Int
        ) {
            val builder = PermissionDialogBuilder(fragmentActivity)
            builder.setMessage(messageRes)
            val listener = DialogClickListener2(17.toByte())
            listener.activity = fragmentActivity
            Touch.record()
            builder.setPositiveButton(positiveRes, listener)
            builder.setNegativeButton(negativeRes, null)
            val dialog = builder.create()
            dialog.show()
            val listView: AlertController.RecycleListView = dialog.f.f
            val button: Button = dialog.l1(-1)
            val button2: Button = dialog.l1(-2)
            val button3: Button = dialog.l1(-3)
            val views = arrayOf<View?>(listView, button, button2, button3)
            for (index in 0..3) {
                val view = views[index]
                if (view != null) {
                    view.setFilterTouchesWhenObscured(true)
                }
            }
        }

        @JvmStatic
        fun resolveRequestUrl(
            request: Request2,
            annotationArr: Array<Annotation>
        ): UrlSchemeResolver? {
            if (request.findAnnotation(TypeRefAnnotation::class.java) == null) {
                val url = request.target.url
                for (annotation in annotationArr) {
                    val resolver = when (annotation) {
                        is SchemeAnnotation -> {
                            val value = annotation.value
                            val nameOrDef = if (value.isNotEmpty()) value else null
                            ResolverWithScheme(url, nameOrDef ?: "URL_SCHEME")
                        }
                        is FallbackSchemeAnnotation -> {
                            val value = annotation.value
                            val nameOrDef = if (value.isNotEmpty()) value else null
                            UrlSchemeFallback(url, nameOrDef ?: "URL_SCHEME")
                        }
                        is ScanUtilsAnnotation -> {
                            val value = annotation.value
                            val nameOrDef = if (value.isNotEmpty()) value else null
                            ResolverAnnotated(url, nameOrDef ?: "URL_SCHEME")
                        }
                        else -> null
                    }
                    resolver?.let {
                        return it
                    }
                }
                // Reached only when none of the three annotation kinds is present. The condition
                // is reported as a ServiceException, and the caller still gets a non-null
                // UrlSchemeEmpty with an empty name.
                val message =
                    "Illegal state, must be returned before, annotations=" + annotationArr + ", url=" + url
                ErrorReporter.report(ServiceException(message, 0, 0))
                return UrlSchemeEmpty(url, "")
            }
            RequestErrors.unsupported()
            return null
        }

        @JvmStatic
        fun resolveTypography(style: TypographyStyle, composer: Composer): Typography? {
            val local = TypographyLocals.localTypography
            return resolveColorForState((composer as b0n).j(local) as TypographySet, style)
        }

        @JvmStatic
        fun WeatherCardContent(
            state: CardState,
            modifier: Modifier,
            style: CardStyle,
            onActionClick: () -> Any?,
            onClick: () -> Any?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-346450007)
            var dirty: Int
            // Each parameter owns a three-bit group in dirty: state uses mask 6, modifier 0x30,
            // style 0x180, onActionClick 0xc00 and onClick 0x6000. A group already set in changed
            // is kept; an empty group gets the larger or smaller value of its pair (4/2, 32/16,
            // 256/128, 2048/1024, 16384/8192) depending on the composer check for that argument.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.f(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.f(style)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.h(onActionClick)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composerImpl.h(onClick)) 16384 else 8192
            }
            // 0x2493 keeps bit 0 and the low bit of each group. With changed 0 and every check
            // false, dirty is 2|16|128|1024|8192 = 9362, and 9362 and 0x2493 equals 9362, so R
            // gets false and the else branch calls U. If only the state check is true, dirty is
            // 9364 and the masked value 9360 differs from 9362, so R gets true.
            if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                composerImpl.W()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.U()
                }
                composerImpl.r()
                // Every layout node below is built in the same order: compute the policy, key
                // hash, locals and modifier, call e0, take l(nodeFactory) when S is true or n0g0
                // otherwise, then apply the policy, locals, key hash and modifier through the yqa
                // setters. The matching q(true) calls at the end close the nodes innermost first.
                val boxPolicy = f97.c(xy9.c, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.m()
                val boxModifier = biq0.j0(composerImpl, modifier)
                val nodeFactory = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setPolicy = yqa.f
                ibs.O(composerImpl, boxPolicy, setPolicy)
                val setLocals = yqa.e
                ibs.O(composerImpl, boxLocals, setLocals)
                val setKeyHash = yqa.g
                ibs.O(composerImpl, boxKeyHash, setKeyHash)
                val applyKeyHash = yqa.h
                ibs.M(composerImpl, applyKeyHash)
                val setModifier = yqa.d
                ibs.O(composerImpl, boxModifier, setModifier)
                composerImpl.a0(233781588)
                // The a0/q(false) pair brackets only the surface-colour read, so it has its own
                // group keyed 233781588.
                val background = CardTheme.colors(composerImpl).surface
                composerImpl.q(false)
                val shape = style.shape
                val companion = fpv.a
                val columnModifier = cdr.P(owt.i(companion, background, shape), style.padding)
                val horizontalAlignment = xy9.p
                val columnPolicy = y4a.a(ipq.i0(12.0f), horizontalAlignment, composerImpl, 48)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val materializedColumn = biq0.j0(composerImpl, columnModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, columnPolicy, setPolicy)
                ibs.O(composerImpl, columnLocals, setLocals)
                Outlines.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                ibs.O(composerImpl, materializedColumn, setModifier)
                val rowPolicy = k170.b(ipq.a, xy9.l, composerImpl, 0)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val materializedRow = biq0.j0(composerImpl, companion)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, rowPolicy, setPolicy)
                ibs.O(composerImpl, rowLocals, setLocals)
                Outlines.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                ibs.O(composerImpl, materializedRow, setModifier)
                IconForState(state.icon, composerImpl, 0)
                e4x.d(composerImpl, kpa0.q(companion, 8.0f))
                val weight = t8s(true, 1.0f)
                val title = state.title
                val typographyLocal = jph0.b
                val text = khq0.X(
                    title,
                    psf0.b(
                        (composerImpl.j(typographyLocal) as eph0).j, 0L, 0L, tbm.i, null, 0L, 0L, null, null, 0, 0L, null, null, 0,
                        16777211
                    ).a,
                    composerImpl
                )
                val textStyle = (composerImpl.j(typographyLocal) as eph0).j
                xof0.c(text, weight, CardTheme.textColors(composerImpl).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 131064)
                // Both branches open a group with a distinct key before closing it, so the
                // composer sees different group keys for the shown and hidden action.
                if (state.showAction) {
                    composerImpl.a0(955428613)
                    e4x.d(composerImpl, kpa0.q(companion, 8.0f))
                    val buttonModifier = kpa0.m(companion, 24.0f)
                    val buttonContent = SingleCaptureLambda(20.toByte())
                    buttonContent.captured = style
                    Touch.record()
                    // (dirty shr 9) and 0xe moves onActionClick's group from bits 10–11 down to
                    // bits 1–2: 2048 becomes 4 and 1024 becomes 2. That puts it in the slot of
                    // pip.d's first argument, with 0x6030 added.
                    pip.d(onActionClick, buttonModifier, false, c9a.L(344404274, buttonContent, composerImpl), composerImpl, ((dirty shr 9) and 0xe) or 0x6030, 12)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(956062873)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                // The body lambda holds style, onClick and state, so a different onClick or state
                // reaches the card body through this lambda.
                val provided = whq.a.a(false)
                val body = CardBodyLambda(13.toByte())
                body.style = style
                body.onClick = onClick
                body.state = state
                Touch.record()
                fn5.a(provided, c9a.L(1509051501, body, composerImpl), composerImpl, 56)
                composerImpl.q(true)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            // When s() returns a scope, its d field gets a lambda holding the same five arguments
            // and the original changed, not the computed dirty.
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = CardContentRestartLambda(7.toByte())
                restart.state = state
                restart.modifier = modifier
                restart.style = style
                restart.onActionClick = onActionClick
                restart.onClick = onClick
                restart.changed = changed
                Touch.record()
                scope.d = restart
            }
        }

        @JvmStatic
        fun IconForState(
            iconState: IconState,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-593360879)
            // Besides iconState's group (4/2), the dirty value holds groups for the constants 28f
            // (32/16), 24f (256/128) and 32f (2048/1024). With changed 0 and every check false it
            // is 2|16|128|1024 = 1170, which equals the 0x493 mask comparison value, so R gets
            // false.
            val dirty = (if (composerImpl.f(iconState)) 4 else 2) or changed or (if (composerImpl.c(28.0f)) 32 else 16) or
                (if (composerImpl.c(24.0f)) 256 else 128) or (if (composerImpl.c(32.0f)) 2048 else 1024)
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                if (iconState is LoadingIconState) {
                    composerImpl.a0(1271640899)
                    jvv.a(kpa0.m(fpv.a, 28.0f), composerImpl, 0)
                    composerImpl.q(false)
                } else if (iconState is SelectedIconState) {
                    composerImpl.a0(1271780740)
                    // (dirty shl 3) and 0xfc00 moves the 24f group (256/128) to 2048/1024 and the
                    // 32f group (2048/1024) to 16384/8192. These are the 0xc00 and 0x6000 groups
                    // in which CheckboxIcon checks the same two constants.
                    CheckboxIcon(iconState.checked, iconState.selectable, iconState.icon, null, composerImpl, (dirty shl 3) and 0xfc00)
                    composerImpl.q(false)
                } else {
                    if (iconState !is DefaultIconState) {
                        throw fe70.j(1010850733, composerImpl, false)
                    }
                    composerImpl.a0(1272102148)
                    CheckboxIcon(iconState.checked, iconState.selectable, iconState.icon, null, composerImpl, (dirty shl 3) and 0xfc00)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = SingleCaptureLambda(21.toByte())
                restart.captured = iconState
                Touch.record()
                scope.d = restart
            }
        }

        @JvmStatic
        fun LabeledText(
            title: String,
            subtitle: String?,
            modifier: Modifier?,
            onClick: () -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(846765512)
            var dirty: Int
            // Groups: title uses mask 6 and onClick uses 0x30. The modifier group 0x180 is forced
            // on at the next step without a check, and the subtitle group is 0xc00.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composerImpl.f(title)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.h(onClick)) 32 else 16
            }
            val dirtyWithModifier = dirty or 0x180
            val subtitleDefaulted = defaults and 8
            val dirtyAll: Int
            var subtitleValue: String?
            if (subtitleDefaulted != 0) {
                dirtyAll = dirty or 0xd80
                subtitleValue = subtitle
            } else {
                subtitleValue = subtitle
                dirtyAll = dirtyWithModifier or (if (composerImpl.f(subtitle)) 2048 else 1024)
            }
            val resultModifier: Modifier?
            if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
                composerImpl.U()
                resultModifier = modifier
            } else {
                if (subtitleDefaulted != 0) {
                    subtitleValue = null
                }
                val companion = fpv.a
                val fillModifier = kpa0.d(companion, 1.0f)
                composerImpl.a0(113340268)
                // The slot value is compared by identity with hra.a. Only on that match is a new
                // owt.c() created and stored with k0, so later compositions reuse the stored
                // interaction source.
                var remembered = composerImpl.O()
                if (remembered === hra.a) {
                    remembered = owt.c()
                    composerImpl.k0(remembered)
                }
                val interactionSource = remembered as zow
                composerImpl.q(false)
                val clickableModifier = cdr.Q(
                    kop0.c(fillModifier, interactionSource, sv60.b(0.0f, 6, 0L, true), false, null, null, onClick, 28),
                    16.0f
                )
                val columnPolicy = y4a.a(ipq.c, xy9.o, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val columnModifier = biq0.j0(composerImpl, clickableModifier)
                val nodeFactory = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, columnPolicy, yqa.f)
                ibs.O(composerImpl, locals, yqa.e)
                ibs.O(composerImpl, keyHash, yqa.g)
                ibs.M(composerImpl, yqa.h)
                ibs.O(composerImpl, columnModifier, yqa.d)
                // (dirtyAll and 0xe) passes the title's group into the first slot of wof0.d, with
                // 0x6000 added.
                wof0.d(
                    title, null, (composerImpl.j(o3a.a) as m3a).q, rqy.s(18), null, null, 0L, null, rqy.s(22), 0, false, 0, 0, null,
                    null, composerImpl, (dirtyAll and 0xe) or 0x6000, 48, 260074
                )
                composerImpl.a0(-680787151)
                if (subtitleValue != null) {
                    val color = w1a.d
                    val fontSize = rqy.s(16)
                    // (dirtyAll shr 9) and 0xe moves the subtitle group from 2048/1024 to 4/2 for
                    // the first slot of this call.
                    wof0.d(
                        subtitleValue, kpa0.d(companion, 1.0f), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        ((dirtyAll shr 9) and 0xe) or 0x6180, 0, 262120
                    )
                }
                composerImpl.q(false)
                composerImpl.q(true)
                // In the composing branch the restart lambda receives fpv.a as its modifier; the
                // caller's modifier is kept only in the branch that calls U.
                resultModifier = companion
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = LabeledTextRestartLambda()
                restart.title = title
                restart.onClick = onClick
                restart.modifier = resultModifier
                restart.subtitle = subtitleValue
                restart.changed = changed.toByte()
                restart.defaults = defaults.toByte()
                Touch.record()
                scope.d = restart
            }
        }

        @JvmStatic
        fun CheckboxIcon(
            checked: Boolean,
            selectable: Boolean,
            icon: IconSource?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as b0n
            composerImpl.c0(-685271067)
            var dirty: Int
            // Groups: checked 6, selectable 0x30, icon 0x180, the constant 24f 0xc00, the constant
            // 32f 0x6000. 0x30000 is always added. For the icon, f is used when bit 0x200 of
            // changed is clear and h when it is set.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.g(selectable)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.f(icon) else composerImpl.h(icon)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.c(24.0f)) 2048 else 1024
            }
            val dirtyAll = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.c(32.0f)) 16384 else 8192) else dirty) or 0x30000
            val resultModifier: Modifier?
            if (composerImpl.R(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                val boxPolicy = f97.c(xy9.c, false)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val companion = fpv.a
                val boxModifier = biq0.j0(composerImpl, companion)
                val nodeFactory = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, boxPolicy, yqa.f)
                ibs.O(composerImpl, locals, yqa.e)
                ibs.O(composerImpl, keyHash, yqa.g)
                ibs.M(composerImpl, yqa.h)
                ibs.O(composerImpl, boxModifier, yqa.d)
                if (selectable) {
                    composerImpl.a0(1774871519)
                    // The icon is sized at 28f. The badge drawable depends only on checked, and
                    // each badge choice sits in its own keyed group.
                    val sizedIcon = SizedIcon(icon, 28.0f)
                    val badge: StateBadge
                    if (checked) {
                        composerImpl.a0(11836478)
                        badge = CheckedBadge(r8s.D(2131233548, composerImpl, 0))
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(11998267)
                        badge = UncheckedBadge(r8s.D(2131233546, composerImpl, 0))
                        composerImpl.q(false)
                    }
                    UiHelpers.animatedIcon(sizedIcon, badge, companion, composerImpl, 384)
                    composerImpl.q(false)
                    resultModifier = companion
                } else {
                    composerImpl.a0(1775212271)
                    val shifted = dirtyAll shr 3
                    resultModifier = companion
                    // The flag arguments move each group to IconCheckbox's parameter order.
                    // (dirtyAll shr 6) and 0xe puts icon (256/128) into slot 1 as 4/2. The two
                    // shifted masks keep 24f at 0x380 and 32f at 0x1c00. (dirtyAll shl 12) and
                    // 0xe000 turns checked's 4/2 into 16384/8192, the slot of the fifth argument,
                    // checked.
                    IconCheckbox.render(
                        icon, 2131236676, 24.0f, 32.0f, checked, resultModifier, 2.0f, 0.0f, 0L, composerImpl,
                        ((dirtyAll shr 6) and 0xe) or 0x1b0000 or (shifted and 0x380) or (shifted and 0x1c00) or ((dirtyAll shl 12) and 0xe000),
                        384
                    )
                    composerImpl.q(false)
                }
                composerImpl.q(true)
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = CheckboxIconRestartLambda(1.toByte())
                restart.checked = checked
                restart.selectable = selectable
                restart.icon = icon
                restart.modifier = resultModifier
                restart.changed = changed
                Touch.record()
                scope.d = restart
            }
        }

        @JvmStatic
        fun getDrawableHeight(drawable: Drawable?): Int {
            if (drawable != null) {
                val bounds: Rect? = drawable.bounds
                if (bounds != null) {
                    return bounds.height()
                }
            }
            return 0
        }

        @JvmStatic
        fun getStepParameter(uri: Uri): Int {
            val queryParameter = uri.getQueryParameter("step") ?: return 1
            return try {
                Integer.parseInt(queryParameter)
            } catch (e: NumberFormatException) {
                1
            }
        }

        @JvmStatic
        fun applyTypeface(
            view: TextView,
            fontFamily: Expression?,
            fontWeight: Expression?,
            fontWeightValue: Expression?,
            typefaceProviders: TypefaceProviders,
            resolver: ExpressionResolver
        ) {
            var weightValue: Int? = null
            val family: String? = if (fontFamily != null) fontFamily.evaluate(resolver) as String? else null
            var provider: TypefaceProvider? = null
            if (family != null) {
                provider = typefaceProviders.providers.get(family) as TypefaceProvider?
            }
            if (provider == null) {
                provider = TypefaceProvider.DEFAULT
            }
            val weight: TextFontWeight? = if (fontWeight != null) fontWeight.evaluate(resolver) as TextFontWeight? else null
            if (fontWeightValue != null) {
                // The Long is clamped into Int range. shr 31 gives 0 or -1 exactly when the value
                // fits. 700 shifts to 0 and stays 700; -5 shifts to -1 and stays -5; 3000000000
                // shifts to 1, so it becomes Int.MAX_VALUE.
                val longValue = (fontWeightValue.evaluate(resolver) as Number).toLong()
                val high = longValue shr 31
                weightValue = if (high != 0L && high != -1L) {
                    if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    longValue.toInt()
                }
            }
            val typefaceStyle = UiHelpers.typefaceStyle(weight, weightValue)
            provider as DefaultTypefaceProvider
            val typeface = Typeface.DEFAULT
            val created = Typeface.create(typeface, typefaceStyle, false)
            view.setTypeface(created ?: typeface)
        }

        @JvmStatic
        fun bindFontStyle(
            view: TextView,
            fontFamily: Expression?,
            fontWeight: Expression?,
            fontWeightValue: Expression?,
            ignoredExpression: Expression?,
            typefaceProviders: TypefaceProviders,
            resolver: ExpressionResolver
        ) {
            if (!ExpressionChecks.isConstantOrNull(fontFamily) || !ExpressionChecks.isConstantOrNull(fontWeight) || !ExpressionChecks.isConstantOrNull(fontWeightValue)) {
                val updater = FontStyleUpdater(26.toByte())
                updater.view = view
                updater.fontFamily = fontFamily
                updater.fontWeight = fontWeight
                updater.fontWeightValue = fontWeightValue
                updater.typefaceProviders = typefaceProviders
                updater.resolver = resolver
                Touch.record()
                if (fontFamily != null) {
                    (view as ExpressionSubscriber).addSubscription(fontFamily.observe(resolver, updater))
                }
                if (fontWeight != null) {
                    (view as ExpressionSubscriber).addSubscription(fontWeight.observe(resolver, updater))
                }
                if (fontWeightValue != null) {
                    (view as ExpressionSubscriber).addSubscription(fontWeightValue.observe(resolver, updater))
                }
            }
        }

        @JvmStatic
        fun bindTextSize(
            textView: TextView,
            fontSize: Expression?,
            unit: Expression?,
            previousFontSize: Expression?,
            previousUnit: Expression?,
            resolver: ExpressionResolver,
            subscriber: ExpressionSubscriber
        ) {
            if (!ExpressionChecks.areSameConstants(fontSize, previousFontSize) || !ExpressionChecks.areSameConstants(unit, previousUnit)) {
                // Runs only when the size or the unit differs from its previous constant. Both
                // fontSize and unit must be non-null on this path because of !!. Unit ordinal 1
                // gives complex unit 2, and any ordinal other than 0–2 reaches
                // ErrorReporter3.unreachable() and returns without setting a size.
                val ordinal = (unit!!.evaluate(resolver) as SizeUnit).ordinal
                // Maps the size unit onto TypedValue complex units: px = 0, dip = 1, sp = 2
                val complexUnit: Int
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        complexUnit = 2
                    } else if (ordinal == 2) {
                        complexUnit = 0
                    } else {
                        ErrorReporter3.unreachable()
                        return
                    }
                } else {
                    complexUnit = 1
                }
                // The size is read as a Long before conversion, so a fractional value loses its
                // fraction: 14.7 is applied as 14.
                textView.setTextSize(complexUnit, (fontSize!!.evaluate(resolver) as Number).toLong().toFloat())
                // One TextMetricsUpdater built with byte 1 is subscribed to both expressions when
                // either is non-constant, so a change to either one re-applies the pair.
                if (fontSize !is ConstantExpression || unit !is ConstantExpression) {
                    val updater = TextMetricsUpdater(1.toByte())
                    updater.view = textView
                    updater.primary = fontSize
                    updater.secondary = unit
                    updater.resolver = resolver
                    Touch.record()
                    subscriber.addSubscription(fontSize.observe(resolver, updater))
                    subscriber.addSubscription(unit.observe(resolver, updater))
                    return
                }
            }
        }

        @JvmStatic
        fun bindTextShadow(
            view: TextView,
            firstValue: Expression?,
            secondValue: Expression?,
            observedValue: Expression?,
            resolver: ExpressionResolver
        ) {
            if (ExpressionChecks.isConstantOrNull(observedValue)) {
                return
            }
            val subscriber = view as ExpressionSubscriber
            val subscription: Disposable?
            if (observedValue != null) {
                val updater = TextShadowUpdater(25.toByte())
                updater.view = view
                updater.primary = firstValue
                updater.secondary = secondValue
                updater.observed = observedValue
                updater.resolver = resolver
                Touch.record()
                subscription = observedValue.observe(resolver, updater)
            } else {
                subscription = null
            }
            subscriber.addSubscription(subscription)
        }

        @JvmStatic
        fun bindTextColor(view: TextView, color: Expression?, previousColor: Expression?, resolver: ExpressionResolver) {
            // The colour is applied whenever it differs from the previous constant, and a
            // subscription is added only when it isn't constant; color must be non-null on this
            // path because of !!.
            if (!ExpressionChecks.areSameConstants(color, previousColor)) {
                view.setTextColor((color!!.evaluate(resolver) as Number).toInt())
                if (color !is ConstantExpression) {
                    val subscriber = view as ExpressionSubscriber
                    val updater = TextColorUpdater(5.toByte())
                    updater.view = view
                    Touch.record()
                    subscriber.addSubscription(color.observe(resolver, updater))
                    return
                }
            }
        }

        @JvmStatic
        fun angleFromVector(packed: Long): Float {
            val xBits = (packed shr 32).toInt()
            if (Float.fromBits(xBits) == 0.0f && Float.fromBits((packed and 0xffffffffL).toInt()) == 0.0f) {
                return 0.0f
            }
            return -Math.atan2(Float.fromBits(xBits).toDouble(), Float.fromBits((packed and 0xffffffffL).toInt()).toDouble()).toFloat() * 180.0f /
                3.1415927f
        }

        @JvmStatic
        fun getDrawableWidth(drawable: Drawable?): Int {
            if (drawable != null) {
                val bounds: Rect? = drawable.bounds
                if (bounds != null) {
                    return bounds.width()
                }
            }
            return 0
        }

        @JvmStatic
        fun bindLetterSpacing(
            view: TextView,
            spacing: Expression?,
            fontSize: Expression?,
            previousSpacing: Expression?,
            previousFontSize: Expression?,
            resolver: ExpressionResolver,
            subscriber: ExpressionSubscriber
        ) {
            if (!ExpressionChecks.areSameConstants(spacing, previousSpacing) || !ExpressionChecks.areSameConstants(fontSize, previousFontSize)) {
                view.letterSpacing = (spacing!!.evaluate(resolver) as Number).toDouble().toFloat() / (fontSize!!.evaluate(resolver) as Number).toFloat()
                if (spacing !is ConstantExpression || fontSize !is ConstantExpression) {
                    val updater = TextMetricsUpdater(0.toByte())
                    updater.view = view
                    updater.primary = spacing
                    updater.secondary = fontSize
                    updater.resolver = resolver
                    Touch.record()
                    subscriber.addSubscription(fontSize.observe(resolver, updater))
                    subscriber.addSubscription(spacing.observe(resolver, updater))
                    return
                }
            }
        }

        @JvmStatic
        fun bindLineHeight(
            view: TextView,
            lineHeight: Expression?,
            unit: Expression?,
            previousLineHeight: Expression?,
            previousUnit: Expression?,
            resolver: ExpressionResolver,
            subscriber: ExpressionSubscriber
        ) {
            if (!ExpressionChecks.areSameConstants(lineHeight, previousLineHeight) || !ExpressionChecks.areSameConstants(unit, previousUnit)) {
                (view as FixedLineHeightView).setFixedLineHeight(
                    if (lineHeight != null) SizeUtils.unitToPx(
                        (lineHeight.evaluate(resolver) as Number).toLong(),
                        view.resources.displayMetrics,
                        unit!!.evaluate(resolver) as SizeUnit
                    ) else -1
                )
                if (lineHeight != null) {
                    if (lineHeight is ConstantExpression && unit is ConstantExpression) {
                        return
                    }
                    val updater = TextMetricsUpdater(2.toByte())
                    updater.view = view
                    updater.primary = lineHeight
                    updater.secondary = unit
                    updater.resolver = resolver
                    Touch.record()
                    subscriber.addSubscription(lineHeight.observe(resolver, updater))
                    subscriber.addSubscription(unit!!.observe(resolver, updater))
                }
            }
        }

        @JvmStatic
        fun computeCentroid(event: u220, useCurrentPosition: Boolean): Long {
            val changes = event.a
            val size = changes.size
            var sum = 0L
            var count = 0
            for (index in 0 until size) {
                val change = changes[index] as b320
                if (change.d && change.h) {
                    sum = vgy.j(sum, if (useCurrentPosition) change.c else change.g)
                    count++
                }
            }
            if (count == 0) {
                // Packed pair of NaNs marking an unspecified offset
                return 9205357640488583168L
            }
            return vgy.c(count, sum)
        }

        @JvmStatic
        fun computeMeanDistance(event: u220, useCurrentPosition: Boolean): Float {
            val centroid = computeCentroid(event, useCurrentPosition)
            var total = 0.0f
            if (vgy.d(centroid, 9205357640488583168L)) {
                return 0.0f
            }
            val changes = event.a
            val size = changes.size
            var count = 0
            for (index in 0 until size) {
                val change = changes[index] as b320
                if (change.d && change.h) {
                    total = vgy.e(vgy.i(if (useCurrentPosition) change.c else change.g, centroid)) + total
                    count++
                }
            }
            return total / count
        }

        @JvmStatic
        fun collectDirectoryStats(directory: File): DirectoryStats {
            val children = ArrayList<DirectoryStats>()
            val filesByExtension = LinkedHashMap<String, FileTypeStats>()
            var files = directory.listFiles()
            if (files == null) {
                files = arrayOf()
            }
            for (file in files) {
                if (file.isFile) {
                    val extension = FileNames.extensionOf(file)
                    var stats = filesByExtension[extension]
                    if (stats == null) {
                        stats = FileTypeStats()
                        stats.count = 0
                        stats.totalSize = 0L
                        filesByExtension[extension] = stats
                    }
                    stats.count++
                    stats.totalSize = file.length() + stats.totalSize
                } else if (file.isDirectory) {
                    children.add(collectDirectoryStats(file))
                }
            }
            val result = DirectoryStats()
            result.name = directory.name
            result.children = children
            result.filesByExtension = filesByExtension
            Touch.record()
            return result
        }

        @JvmStatic
        fun buildWeatherIconUrl(iconName: String?, theme: String?): String? {
            if (TextUtils.isEmpty(iconName)) {
                return null
            }
            return "https://static.example/weather/i/icons/portal/png/128x128/" + theme + "/" + iconName + ".png"
        }

        @JvmStatic
        fun resolveWeatherIconUrl(url: String?, theme: String?): String? {
            if (TextUtils.isEmpty(url)) {
                return null
            }
            var iconName: String? = null
            val uri = Uri.parse(url)
            val themedUrl: String?
            if (!WeatherIcons.isBundled(uri)) {
                themedUrl = null
            } else {
                val resourceId = WeatherIcons.resourceIdOf(uri)
                themedUrl = if (resourceId == 2131237118) {
                    if ("dark" == theme) WeatherIcons.uriOf(2131237119) else url
                } else if (resourceId == 2131237119) {
                    if ("dark" != theme) WeatherIcons.uriOf(2131237118) else url
                } else if (resourceId == 2131237120) {
                    if ("dark" == theme) WeatherIcons.uriOf(2131237121) else url
                } else if (resourceId == 2131237121 && "dark" != theme) {
                    WeatherIcons.uriOf(2131237120)
                } else {
                    url
                }
            }
            if (themedUrl != null) {
                return themedUrl
            }
            val source: String = url!!
            var start = source.lastIndexOf('/')
            if (start >= 0) {
                start++
                if (start < source.length) {
                    val end = source.indexOf('.', start)
                    if (end > start) {
                        iconName = source.substring(start, end)
                    }
                }
            }
            return buildWeatherIconUrl(iconName, theme)
        }

        @JvmStatic
        fun normalizeWeatherIconUrl(url: String?): String? {
            if (!TextUtils.isEmpty(url) && !url!!.startsWith("https://static.example/weather/i/icons/portal/png/")) {
                val resolved = resolveWeatherIconUrl(url, "light")
                if (resolved != null) {
                    return resolved
                }
            }
            return url
        }

        @JvmStatic
        fun adjustRepeatMode(repeatMode: RepeatMode, shuffleMode: ShuffleMode): RepeatMode? {
            val ordinal = shuffleMode.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter3.unreachable()
                    return null
                }
            } else {
                val modeOrdinal = repeatMode.ordinal
                if (modeOrdinal != 0 && modeOrdinal != 1) {
                    if (modeOrdinal == 2) {
                        AppLogger.log(
                            5, "RepeatModeType", null,
                            "RepeatModeType.All is not supported in WithFixedRecommendations mode. Overriding to RepeatModeType.None"
                        )
                        return RepeatMode.None
                    }
                    ErrorReporter3.unreachable()
                    return null
                }
            }
            return repeatMode
        }

        @JvmStatic
        fun defaultCardStyle(composer: Composer): CardStyle {
            val shape = wz60.b(20.0f)
            val padding = cfz(12.0f, 12.0f, 12.0f, 12.0f)
            val palette = CardTheme.palette
            val localResources = CardLocals.localResources
            val composerImpl = composer as b0n
            composerImpl.j(localResources) as ThemedResources
            val accentRes = ThemedResources.resolve(2131236678, composer, 2131236677)
            val actionShape = wz60.b((composerImpl.j(CardLocals.localCornerRadius) as CornerRadius).value)
            val actionPadding = cfz(14.0f, 6.0f, 14.0f, 6.0f)
            val style = CardStyle()
            style.shape = shape
            style.padding = padding
            style.accentRes = accentRes
            style.actionShape = actionShape
            style.actionPadding = actionPadding
            Touch.record()
            return style
        }

        @JvmStatic
        fun collectionSerializer(collection: Collection<*>, module: h990): KSerializer<*> {
            val iterable: Iterable<*> = collection
            val elements = iterable.filterNotNull()
            val serializers = elements.map { serializerForValue(it, module) }
            val seenNames = HashSet<Any?>()
            val distinctSerializers = ArrayList<KSerializer<*>>()
            for (serializer in serializers) {
                if (seenNames.add(serializer.descriptor.h())) {
                    distinctSerializers.add(serializer)
                }
            }
            if (distinctSerializers.size > 1) {
                val names = distinctSerializers.map { it.descriptor.h() }
                throw IllegalStateException(("Serializing collections of different element types is not yet supported. Selected serializers: " + names).toString())
            }
            val serializer: KSerializer<*> = distinctSerializers.singleOrNull() ?: yxc0.a
            if (!serializer.descriptor.b() && iterable.any { it == null }) {
                return e7x.j0(serializer)
            }
            return serializer
        }

        @JvmStatic
        fun fillTokenFields(token: Token, children: List<*>): Boolean {
            if (token is TripleValueToken) {
                val first = token.args[0] ?: throw MissingArgumentException(token)
                token.primary = ValueParser.parseValue(first)
                val second = token.args[1]
                token.secondary = if (second != null) ValueParser.parseValue(second) else null
                val third = token.args[2]
                token.tertiary = if (third != null) ValueParser.parseValue(third) else null
                return false
            }
            if (token is GroupToken) {
                val first = token.args[0]
                token.primary = if (first != null) ValueParser.parseValue(first) else null
                token.content = ContentParser.parseContent(token.args[1])
                val size = children.size
                // The copy is pre-filled with nulls because Collections.copy needs the destination
                // to be at least as long as the source; copying into an empty ArrayList would
                // throw IndexOutOfBoundsException.
                val copy = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    copy.add(null)
                }
                Collections.copy(copy, children)
                token.children = copy
                return true
            }
            if (token is BlockToken) {
                val first = token.args[0]
                token.primary = if (first != null) ValueParser.parseValue(first) else null
                token.content = ContentParser.parseContent(token.args[1])
                val size = children.size
                val copy = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    copy.add(null)
                }
                Collections.copy(copy, children)
                token.children = copy
                return true
            }
            if (token is ValueToken) {
                val first = token.args[0] ?: throw MissingArgumentException(token)
                token.primary = ValueParser.parseValue(first)
                return false
            }
            if (token is RepeatToken) {
                val first = token.args[0] ?: throw MissingArgumentException(token)
                // The count goes through Integer.parseInt, so a non-numeric argument throws
                // NumberFormatException. The child must be a Token: an empty list throws
                // MissingArgumentException, and any other element type fails the cast.
                token.count = Integer.parseInt(first)
                val child = children.firstOrNull() as Token? ?: throw MissingArgumentException(token)
                token.child = child
                return true
            }
            if (token is NamedToken) {
                val args = token.args
                val name = args[0] ?: throw MissingArgumentException(token)
                token.name = name
                val value = args[1] ?: throw MissingArgumentException(token)
                token.value = ValueParser.parseValue(value)
                val index = token.args[2]
                token.index = if (index != null) Integer.valueOf(Integer.parseInt(index)) else null
                val child = children.firstOrNull() as Token? ?: throw MissingArgumentException(token)
                token.child = child
                return true
            }
            if (token is RangeToken) {
                val first = token.args[0] ?: throw MissingArgumentException(token)
                token.primary = ValueParser.parseValue(first)
                val second = token.args[1]
                token.secondary = if (second != null) ValueParser.parseValue(second) else null
                val third = token.args[2]
                token.tertiary = if (third != null) ValueParser.parseValue(third) else null
                val fourth = token.args[3]
                token.quaternary = if (fourth != null) ValueParser.parseValue(fourth) else null
                val child = children.firstOrNull() as Token? ?: throw MissingArgumentException(token)
                token.child = child
                // Only one, two or four trailing non-null arguments are valid
                val args = token.args
                // The scan stops at index 0, so the count it yields is at least 1. Args [a, b,
                // null, null] give 2 and pass; [a, b, c, null] give 3 and fail. The fields above
                // are already set by the time a failing check returns false.
                var lastIndex = args.size - 1
                while (lastIndex > 0 && args[lastIndex] == null) {
                    lastIndex--
                }
                if (lastIndex + 1 != 1) {
                    val args2 = token.args
                    var lastIndex2 = args2.size - 1
                    while (lastIndex2 > 0 && args2[lastIndex2] == null) {
                        lastIndex2--
                    }
                    if (lastIndex2 + 1 != 2) {
                        val args3 = token.args
                        var lastIndex3 = args3.size - 1
                        while (lastIndex3 > 0 && args3[lastIndex3] == null) {
                            lastIndex3--
                        }
                        if (lastIndex3 + 1 != 4) {
                            ErrorReporter3.fail("Token invariants were not satisfied")
                            return false
                        }
                    }
                }
                return true
            }
            if (token is SequenceToken) {
                val size = children.size
                val copy = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    copy.add(null)
                }
                Collections.copy(copy, children)
                token.children = copy
                return true
            }
            ErrorReporter3.unreachable()
            return false
        }

        @JvmStatic
        fun resolveColorForState(typographySet: TypographySet, style: TypographyStyle): Typography? {
            when (style.ordinal) {
                0 -> return typographySet.heading
                1 -> return typographySet.title
                2 -> return typographySet.subtitle
                3 -> return typographySet.body
                4 -> return typographySet.caption
                5 -> return typographySet.footnote
            }
            ErrorReporter3.unreachable()
            return null
        }
    }

    @Throws(IOException::class)
    abstract fun readRows(reader: JsonReader): ArrayList<Any?>
}
