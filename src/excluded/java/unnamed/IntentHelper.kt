/*
 * Gathers process-wide static helpers in the companion of an abstract class whose own open hooks
 * do nothing. One group resolves Java reflection types: resolveSupertype finds how a class extends
 * a generic supertype, and resolveTypeVariable uses that to replace type variables with real
 * arguments, with getRawClass, typesEqual and the error builders around them. Most activity
 * launches go through startActivityChecked. It resolves the intent, adds NEW_TASK when asked and
 * hands off to dispatchIntent, which reports the launch and lets an interceptor consume it before
 * anything starts. Other helpers copy extension and clid extras between intents and bundles, pick
 * coroutine contexts for LocalDatabase work, store Compose effects when keys change, and do
 * layout, accessibility and serialization checks.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BaseBundle
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentActivity
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.passman.cardman.CardmanCardSaverDelegate
import com.yandex.div.core.view2.Div2View
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.chromium.content_public.browser.WebContents
import ru.yandex.common.clid.AppEntryPoint

/**
 * Has no instance state; subclasses can override only the six open hooks at the bottom, whose
 * defaults do nothing and report disabled.
 */
abstract class IntentHelper {

    companion object {
        /**
         * Starts true and is public and mutable, so any caller may change it for all other
         * callers.
         */
        @JvmField
        var isActive: Boolean = true

        @Volatile
        @JvmField
        var instance: ServiceInstance? = null

        /**
         * Unlike instance this field is not volatile, so a write on one thread carries no
         * visibility guarantee for other threads.
         */
        @JvmField
        var config: ServiceConfig? = null

        /**
         * Built once when the companion is initialized; the byte arguments here and in the fields
         * below are passed to the constructors as given.
         */
        @JvmField
        val dispatchHandler = DispatchHandler(6.toByte())

        @JvmField
        val selectorAction = SelectorAction(17.toByte())

        @JvmField
        val selectorTask = SelectorTask(14.toByte())

        @JvmField
        val defaultRegistry = DefaultRegistry()

        @JvmField
        val selectorListener = SelectorListener(5.toByte())

        /**
         * Three shared booleans, all false at start; any caller can read or flip an entry by index
         * 0 to 2.
         */
        @JvmField
        val flags = BooleanArray(3)

        @JvmField
        val stateHolder = StateHolder()

        /**
         * A zero-length array has no elements to change, so this one instance serves as the empty
         * lower bounds of every wildcard rebuilt in resolveTypeVariable.
         */
        @JvmField
        val EMPTY_TYPES: Array<Type> = arrayOf()

        /**
         * A plain Object whose only role here is as a monitor for synchronized blocks.
         */
        @JvmField
        val lock = Any()

        /**
         * Erases any reflective Type to the Class it stands for. For example, List<String> gives
         * List, a generic array of T gives Object[], T gives Object, and ? extends Number gives
         * Number.
         */
        @JvmStatic
        fun getRawClass(type: Type?): Class<*>? {
            // A null type fails right away with a NullPointerException carrying "type == null",
            // before any branch runs.
            Objects.requireNonNull(type, "type == null")
            if (type is Class<*>) return type
            if (type is ParameterizedType) {
                val rawType: Any? = type.rawType
                if (rawType is Class<*>) return rawType
                // A ParameterizedType whose raw type is not a Class is rejected; null comes back
                // only if Assertions.reject returns normally.
                Assertions.reject()
                return null
            }
            if (type is GenericArrayType) {
                val componentClass: Class<*>? = getRawClass(
                    type.genericComponentType
                )
                // Creates a zero-length array of the erased component class just to get its array
                // Class, so a component of List<String> yields List[].class.
                return java.lang.reflect.Array.newInstance(componentClass, 0).javaClass
            }
            // A type variable erases to Object here, not to its declared bound.
            if (type is TypeVariable<*>) return Any::class.java
            // Only the first upper bound is used, and for ? super X that bound is Object.
            if (type is WildcardType) return getRawClass(type.upperBounds[0])
            // Any other Type implementation ends in a type error; the null after it is reached
            // only if throwTypeError returns.
            ErrorHelper.throwTypeError(
                StringBuilder()
                    .append("Expected a Class, ParameterizedType, or GenericArrayType, but <")
                    .append(type),
                "> is of type ",
                type!!.javaClass.name,
            )
            return null
        }

        /**
         * Replaces type variables inside type with the arguments that contextType supplies.
         * Example: with context HashMap<String,Integer> and type Map's K, resolveSupertype gives
         * Map<K,V> in HashMap's own variables, so K becomes HashMap's K. On the next pass that K
         * resolves against the context itself to String.
         */
        @JvmStatic
        fun resolveTypeVariable(
            contextType: Type,
            contextRawType: Class<*>,
            type: Type?,
        ): Type? {
            var type: Type? = type
            // This is a loop because one substitution can produce another variable, as in the
            // HashMap example, which takes two passes.
            while (type is TypeVariable<*>) {
                val typeVariable: TypeVariable<*> = type
                // Variables declared by a method or constructor have no Class declaration and are
                // returned as they are.
                val declaredByRaw = typeVariable.genericDeclaration as? Class<*>
                var resolved: Type = typeVariable
                if (declaredByRaw != null) {
                    val declaredBy = resolveSupertype(contextType, contextRawType, declaredByRaw)
                    if (declaredBy is ParameterizedType) {
                        val typeParameters = declaredByRaw.typeParameters
                        var index = 0
                        // A linear search for the variable's position among its declaring class's
                        // parameters; that index picks the matching actual argument.
                        while (index < typeParameters.size && typeVariable != typeParameters[index]) {
                            index++
                        }
                        // When the variable is not among its own class's parameters,
                        // missingElement is called, and null comes back only if that call returns.
                        if (index == typeParameters.size) {
                            Failures.missingElement()
                            return null
                        }
                        resolved = declaredBy.actualTypeArguments[index]
                    }
                }
                // If no substitution happened, the variable itself is returned, which also stops
                // the loop from spinning on an unresolvable variable.
                if (resolved === typeVariable) {
                    return resolved
                }
                type = resolved
            }
            // An array Class is rebuilt only when resolving its component changes it. A plain
            // component class resolves to itself, so String[] comes back as the same object.
            if (type is Class<*> && type.isArray) {
                val original: Class<*> = type
                val originalComponentType = original.getComponentType()
                val newComponentType = resolveTypeVariable(
                    contextType, contextRawType, originalComponentType,
                )
                return if (originalComponentType === newComponentType) {
                    original
                } else {
                    // The new component can be a generic type, so the result is a
                    // GenericArrayTypeImpl rather than an array Class.
                    GenericArrayTypeImpl(newComponentType)
                }
            }
            if (type is GenericArrayType) {
                val original: GenericArrayType = type
                val originalComponentType: Type = original.getGenericComponentType()
                val newComponentType = resolveTypeVariable(
                    contextType, contextRawType, originalComponentType,
                )
                return if (originalComponentType === newComponentType) {
                    original
                } else {
                    GenericArrayTypeImpl(newComponentType)
                }
            }
            // A ParameterizedType is rebuilt only if its owner or at least one argument resolves
            // to a different object.
            if (type is ParameterizedType) {
                val p: ParameterizedType = type
                val ownerType = p.ownerType
                val newOwnerType = resolveTypeVariable(
                    contextType, contextRawType, ownerType,
                )
                // A changed owner already marks the type as changed, so the argument array is then
                // written directly, without a clone.
                var changed = newOwnerType !== ownerType
                var args: Array<Type?> = p.actualTypeArguments
                var t = 0
                val length = args.size
                while (t < length) {
                    val originalArgument = args[t]
                    val resolvedArgument = resolveTypeVariable(
                        contextType, contextRawType, originalArgument,
                    )
                    if (resolvedArgument !== originalArgument) {
                        // The argument array is cloned just before the first write, so the array
                        // read from p is not modified in place.
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[t] = resolvedArgument
                    }
                    t++
                }
                // Returning p itself when nothing changed lets callers use identity checks, like
                // those on the lines above, to detect change cheaply.
                return if (changed) {
                    ParameterizedTypeImpl(newOwnerType, p.rawType, args)
                } else {
                    p
                }
            }
            // A lower bound takes precedence: ? super T becomes ? super String with upper bound
            // Object, while ? extends T becomes ? extends X with no lower bounds. A wildcard with
            // several bounds is returned unchanged.
            if (type is WildcardType) {
                val original: WildcardType = type
                val lowerBounds: Array<Type> = original.getLowerBounds()
                val upperBounds: Array<Type> = original.getUpperBounds()
                if (lowerBounds.size == 1) {
                    val lowerBound = resolveTypeVariable(
                        contextType, contextRawType, lowerBounds[0],
                    )
                    if (lowerBound !== lowerBounds[0]) {
                        return WildcardTypeImpl(arrayOf<Type>(Any::class.java), arrayOf(lowerBound))
                    }
                } else if (upperBounds.size == 1) {
                    val upperBound = resolveTypeVariable(
                        contextType, contextRawType, upperBounds[0],
                    )
                    if (upperBound !== upperBounds[0]) {
                        return WildcardTypeImpl(arrayOf(upperBound), EMPTY_TYPES)
                    }
                }
            }
            // Classes that are not arrays, unchanged wildcards and any other Type fall through and
            // come back as given.
            return type
        }

        /**
         * Returns the generic form in which contextRawType, described by contextType, reaches
         * supertype. Interfaces are searched first, descending into the first interface that
         * extends the target, and then the superclass chain is climbed up to Object.
         */
        @JvmStatic
        fun resolveSupertype(
            contextType: Type,
            contextRawType: Class<*>,
            supertype: Class<*>,
        ): Type {
            // This is the base case of the recursion, and it is how resolveTypeVariable reaches
            // the caller's own type arguments.
            if (supertype === contextRawType) {
                return contextType
            }

            // getInterfaces and getGenericInterfaces list interfaces in the same order, so index i
            // of one matches index i of the other.
            if (supertype.isInterface) {
                val interfaces = contextRawType.interfaces
                var i = 0
                val length = interfaces.size
                while (i < length) {
                    if (interfaces[i] === supertype) {
                        return contextRawType.genericInterfaces[i]
                    } else if (supertype.isAssignableFrom(interfaces[i])) {
                        // The search descends into the first interface that extends the target,
                        // using that interface's generic form as the new context.
                        return resolveSupertype(
                            contextRawType.genericInterfaces[i], interfaces[i], supertype,
                        )
                    }
                    i++
                }
            }

            // otherwise, the type must be a superclass
            if (!contextRawType.isInterface) {
                // Climbs the superclass chain. A direct hit returns the generic superclass as
                // written, and a superclass that only extends the target is recursed into.
                var rawType = contextRawType
                while (rawType !== Any::class.java) {
                    val rawSupertype = rawType.superclass
                    if (rawSupertype === supertype) {
                        return rawType.genericSuperclass
                    } else if (supertype.isAssignableFrom(rawSupertype)) {
                        return resolveSupertype(
                            rawType.genericSuperclass, rawSupertype, supertype,
                        )
                    }
                    rawType = rawSupertype
                }
            }

            // If nothing matches, the raw class comes back. Because it is not a ParameterizedType,
            // resolveTypeVariable then leaves that class's variables unresolved.
            return supertype
        }

        /**
         * Compares two Types by structure rather than by the class that implements them. Classes
         * use equals, parameterized types compare owner, raw type and arguments, arrays compare
         * components, wildcards compare both bound arrays, and variables compare declaration and
         * name.
         */
        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            if (a === b) {
                return true
            }
            if (a is Class<*>) {
                return a == b
            }
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) {
                    return false
                }
                val ownerA = a.ownerType
                val ownerB = b.ownerType
                // A null owner counts as equal only to another null owner.
                val ownersEqual = ownerA === ownerB || (ownerA != null && ownerA == ownerB)
                val rawTypesEqual = a.rawType == b.rawType
                // Arguments are compared with their own equals through Arrays.equals, not
                // recursively through typesEqual.
                val argumentsEqual = Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
                return ownersEqual && rawTypesEqual && argumentsEqual
            }
            if (a is GenericArrayType) {
                if (b !is GenericArrayType) {
                    return false
                }
                return typesEqual(a.genericComponentType, b.genericComponentType)
            }
            if (a is WildcardType) {
                if (b !is WildcardType) {
                    return false
                }
                return Arrays.equals(a.upperBounds, b.upperBounds) &&
                        Arrays.equals(a.lowerBounds, b.lowerBounds)
            }
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) {
                    return false
                }
                // Two variables with the same name from different declarations fall through to
                // false.
                if (a.genericDeclaration === b.genericDeclaration && a.name == b.name) {
                    return true
                }
            }
            return false
        }

        /**
         * Formats message with String.format, then appends "for method Class.name" on a new
         * indented line. Example: "Unable to create %s" with Foo for Api.get gives "Unable to
         * create Foo" followed by "for method Api.get". Placeholders must match args, or
         * String.format throws.
         */
        @JvmStatic
        fun methodError(
            method: Method,
            cause: Exception?,
            message: String,
            vararg args: Any?,
        ): IllegalArgumentException {
            val formatted = String.format(message, *args)
            return IllegalArgumentException(
                formatted + "\n    for method " + method.declaringClass.simpleName + "." + method.name,
                cause,
            )
        }

        /**
         * The parameter description is added to message before formatting, so any percent sign in
         * it is also read by String.format as a placeholder.
         */
        @JvmStatic
        fun parameterError(method: Method, index: Int, message: String, vararg args: Any?): IllegalArgumentException {
            return methodError(
                method, null,
                message + " (" + ParameterDescriber.DEFAULT.describe(method, index) + ")", *args,
            )
        }

        /**
         * Same as parameterError but keeps cause as the cause of the returned exception.
         */
        @JvmStatic
        fun parameterErrorWithCause(
            method: Method,
            cause: Exception?,
            index: Int,
            message: String,
            vararg args: Any?,
        ): IllegalArgumentException {
            return methodError(
                method, cause,
                message + " (" + ParameterDescriber.DEFAULT.describe(method, index) + ")", *args,
            )
        }

        /**
         * Opens the system app-details settings screen for any package. The Boolean from
         * startActivityChecked is dropped, so a device without that screen does nothing and
         * reports nothing.
         */
        @JvmStatic
        fun openAppDetails(context: Context, packageName: String) {
            val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            details.data = Uri.parse("package:$packageName")
            startActivityChecked(context, details, enableNewTask = true)
        }

        /**
         * Only builds the intent for this app's own details screen. Uri.fromParts encodes the
         * package name, and NEW_TASK lets the intent start from a non-Activity context.
         */
        @JvmStatic
        fun buildAppDetailsIntent(context: Context): Intent {
            val uri = Uri.fromParts("package", context.packageName, null)
            return Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * Passes no extra text and the fixed source value 11 through the openUrlWithSource path.
         */
        @JvmStatic
        fun openUrlInBrowser(context: Context, url: String) {
            openUrlWithSource(context, url, null, 11)
        }

        /**
         * Same reporting and interception as dispatchIntent but starts with an options bundle.
         * Nothing is resolved or caught first, so launch exceptions reach the caller.
         */
        @JvmStatic
        fun startActivityWithBundle(
            activity: Activity,
            intent: Intent,
            bundle: Bundle?,
        ) {
            reportExternalLaunch(intent)
            val em = (ServiceHub2.components() as AppComponent).intentInterceptor()
            if (em.intercept(intent)) {
                return
            }
            activity.startActivity(intent, bundle)
        }

        @JvmStatic
        fun startFromActivity(activity: FragmentActivity, intent: Intent): Boolean {
            // Unlike startActivityWithBundle, this goes through resolution and exception handling
            // and reports success as a Boolean.
            return startActivityChecked(activity, intent, true)
        }

        /**
         * Adds form-* query parameters for app, build and device to builder in place.
         * appendQueryParameter returns the same builder, so the chained names all refer to one
         * object. The uuid parameter is added last and only when the account module supplies an
         * identity.
         */
        @JvmStatic
        fun appendFormParams(context: Context, builder: Uri.Builder) {
            val userData =
                (ServiceHub2.components() as AppComponent).accountModule().uuidProvider.get() as DeviceIdentity?
            val uuid = userData?.uuid
            val withName = builder.appendQueryParameter("form-app_name", context.getString(2132082868))
            Pkg.checkBuild()
            val withVersion = withName.appendQueryParameter("form-app_version", "26.104")
            Pkg.checkBuild()
            withVersion.appendQueryParameter("form-app_build_number", Integer.toString(261004043))
                .appendQueryParameter("form-device_model", Build.MODEL)
                .appendQueryParameter("form-device_manufacturer", Build.MANUFACTURER)
                .appendQueryParameter("form-device_os", "Android: " + Build.VERSION.RELEASE)
            if (uuid != null) {
                builder.appendQueryParameter("form-uuid", uuid)
            }
        }

        /**
         * Normalizes url with parseUrl and gathers uri, source and optional text into a
         * QueryBuilder, whose built intent becomes the target wrapped by buildMordaIntent. The
         * result is started with NEW_TASK, and a failed start is silently dropped.
         */
        @JvmStatic
        fun openUrlWithSource(
            context: Context,
            url: String,
            text: String?,
            handlerSource: Int,
        ) {
            TextUtils.isEmpty(url)
            val uri = parseUrl(url)
            val params = QueryBuilder()
            params.setUri(uri)
            params.setSource(handlerSource)
            if (text != null) {
                params.setText(text)
            }
            val intent = buildMordaIntent(
                context, handlerSource, params.build(context), null,
            )
            startActivityChecked(context, intent, enableNewTask = true)
        }

        /**
         * Every launch through startActivityChecked ends here. The launch is reported first, then
         * an intercepting handler may consume the intent, in which case nothing starts. Exceptions
         * from startActivity propagate.
         */
        @JvmStatic
        fun dispatchIntent(context: Context, intent: Intent) {
            reportExternalLaunch(intent)
            val em = (ServiceHub2.components() as AppComponent).intentInterceptor()
            if (em.intercept(intent)) {
                return
            }
            context.startActivity(intent, null)
        }

        /**
         * Opens url in a browser without landing back in this app. If the default handler is
         * already a known browser, it launches as is. Otherwise the first installed and enabled
         * known browser is pinned; failing that, a handler other than this app is chosen.
         */
        @JvmStatic
        fun openUrlInDefaultBrowser(context: Context, url: String): Boolean {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = parseUrl(url)
            val list = UrlFilters.browserPackages
            if (resolvePackageIn(context, intent, list) != null) {
                return startActivityChecked(context, intent, true)
            }
            // First installed and enabled package of the known list
            var defaultBrowser: String? = null
            for (pname in list) {
                if (!isPackageInstalled(context, pname)) {
                    continue
                }
                val packageManager: PackageManager = context.packageManager
                val enabled: Boolean
                // A package removed between the install check and this lookup counts as disabled.
                enabled = try {
                    val applicationInfo = packageManager.getApplicationInfo(pname, 0)
                    applicationInfo?.enabled ?: false
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (enabled) {
                    defaultBrowser = pname
                    break
                }
            }
            if (defaultBrowser != null) {
                intent.setPackage(defaultBrowser)
            }

            // After any pinning, the intent must still resolve; otherwise false is returned
            // without any launch attempt.
            val resolveInfo = context.packageManager.resolveActivity(intent, 0)
            if (resolveInfo?.activityInfo == null) {
                return false
            }
            // Reached only when no known browser was installed and enabled, so the platform
            // decides the handler.
            if (TextUtils.isEmpty(intent.`package`)) {
                val matches = context.packageManager.queryIntentActivities(intent, 0)
                // Launches unpinned unless this app is the only match or is the default handler.
                // Example: with two matching browsers and neither app set as default, the intent
                // goes straight out.
                if (matches.size != 1 || context.packageName != matches[0].activityInfo.packageName) {
                    val defaultPackage = context.packageManager
                        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        ?.activityInfo?.packageName
                    if (context.packageName != defaultPackage) {
                        return startActivityChecked(context, intent, true)
                    }
                }

                // Pick the default browser, or else the first browser that is not this app
                val httpBrowseIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
                val defaultHttpHandler = context.packageManager.resolveActivity(httpBrowseIntent, 0)
                    ?.takeIf { context.packageName != it.activityInfo.packageName }
                val results = context.packageManager.queryIntentActivities(
                    httpBrowseIntent, 0,
                )
                // The default web handler wins only if it also appears among the queried handlers,
                // compared by package name ignoring case. Otherwise the first handler that is not
                // this app is used, and if none exists the intent stays unpinned.
                val chosen: ResolveInfo? =
                    if (defaultHttpHandler != null && results.any {
                            defaultHttpHandler.activityInfo.packageName.equals(
                                it.activityInfo.packageName, ignoreCase = true,
                            )
                        }) {
                        defaultHttpHandler
                    } else {
                        results.firstOrNull { context.packageName != it.activityInfo.packageName }
                    }
                if (chosen != null) {
                    intent.setPackage(chosen.activityInfo.packageName)
                }
            }
            return startActivityChecked(context, intent, true)
        }

        /**
         * True only when every bit of mask is set in value. Example: value 6 with mask 4 gives
         * true, mask 9 gives false, and mask 0 always gives true.
         */
        @JvmStatic
        fun hasFlags(value: Int, mask: Int): Boolean {
            return (value and mask) == mask
        }

        /**
         * getPackageInfo throws NameNotFoundException for a package the manager cannot see, which
         * maps to false.
         */
        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, id: Int): Drawable? {
            // Goes through the shared DrawableCache instead of loading the drawable directly from
            // resources.
            return DrawableCache.get().getDrawable(context, id)
        }

        @JvmStatic
        fun getColorCompat(context: Context, colorRes: Int): Int {
            // Passing a null theme means theme attributes inside the color resource are not
            // resolved.
            return context.resources.getColor(colorRes, null)
        }

        /**
         * First tries the package's own launch intent, using the platform default since no class
         * is given. If that fails and fallbackToMarket is set, it goes to openMarketOrUrl without
         * a campaign; otherwise it returns false.
         */
        @JvmStatic
        fun openUrlWithFallback(
            context: Context,
            packageName: String,
            fallbackUrl: String?,
            fallbackToMarket: Boolean,
        ): Boolean {
            val intent = buildLaunchIntent(context, packageName, null)
            return if (intent != null && startActivityChecked(context, intent, true)) {
                true
            } else {
                if (fallbackToMarket) {
                    openMarketOrUrl(context, packageName, fallbackUrl, null)
                } else {
                    false
                }
            }
        }

        /**
         * Tries the store page first. If that fails and url is given, true is returned once the
         * browser path is started, whatever its outcome. With no url, a long toast is shown and
         * false is returned.
         */
        @JvmStatic
        fun openMarketOrUrl(
            context: Context,
            packageName: String,
            url: String?,
            campaign: String?,
        ): Boolean {
            val marketIntent = buildMarketIntent(packageName, campaign)
            if (startActivityChecked(context, marketIntent, true)) {
                return true
            }
            if (url != null) {
                openUrlInBrowser(context, url)
                return true
            }
            Toast.makeText(context, 2132096555, Toast.LENGTH_LONG).show()
            return false
        }

        /**
         * Returns false without launching when no activity resolves. True means dispatchIntent ran
         * without SecurityException or ActivityNotFoundException, which includes the case where
         * the interceptor consumed the intent and nothing started.
         */
        @JvmStatic
        fun startActivityChecked(
            context: Context,
            intent: Intent,
            enableNewTask: Boolean,
        ): Boolean {
            // Check if an activity can be resolved before launching it
            val packageManager = context.packageManager
            val resolveInfo = packageManager.resolveActivity(intent, 0)
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                val intentToStart =
                    if (enableNewTask && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0) {
                        Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else {
                        intent
                    }
                try {
                    dispatchIntent(context, intentToStart)
                } catch (e: SecurityException) {
                    return false
                } catch (e: ActivityNotFoundException) {
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun getCardSaverDelegate(contents: WebContents): CardmanCardSaverDelegate? {
            // Destroyed WebContents yield null without making the native call.
            if (!contents.isDestroyed()) {
                return N.OO(25, contents) as CardmanCardSaverDelegate?
            }
            return null
        }

        /**
         * Always throws, so code after a call never runs; the Unit return type does not tell the
         * compiler that.
         */
        @JvmStatic
        fun fail(message: String) {
            throw AssertionError(message)
        }

        /**
         * Returns false when the extras cannot be unparcelled. The class loader is set first so
         * app-defined Parcelables can be found, and it stays set on the intent afterwards. keySet
         * forces unparcelling, and any Throwable from it becomes false; an intent with no extras
         * gives true.
         */
        @JvmStatic
        fun hasReadableExtras(intent: Intent): Boolean {
            intent.setExtrasClassLoader(IntentHelper::class.java.classLoader)
            return try {
                val extras: BaseBundle? = intent.extras
                if (extras != null) {
                    try {
                        extras.keySet()
                    } catch (e: Throwable) {
                        throw ExtrasUnparcelException(e)
                    }
                }
                true
            } catch (e: ExtrasUnparcelException) {
                false
            }
        }

        /**
         * Builds an assertion message. When the two values print differently it is "start
         * expected:<a> but was:<b>". When they print the same, class names are added to tell them
         * apart: Long 1 against String "1" gives "expected: java.lang.Long<1> but was:
         * java.lang.String<1>". An empty start adds no prefix.
         */
        @JvmStatic
        fun formatMismatch(expected: Any?, start: String, actual: Any?): String {
            val prefix = if (start == "") "" else "$start "
            val expectedString = expected.toString()
            val actualString = actual.toString()
            return if (expectedString == actualString) {
                prefix + "expected: " + describeValue(expected, expectedString) +
                        " but was: " + describeValue(actual, actualString)
            } else {
                prefix + "expected:<" + expectedString + "> but was:<" + actualString + ">"
            }
        }

        @JvmStatic
        fun describeValue(value: Any?, string: String) =
            (value?.javaClass?.name ?: "null") + "<$string>"

        /**
         * Runs checkThread and checkTransaction before anything else. It then blocks the current
         * thread on a BlockingTask, using the database's stored suspending context or an empty one
         * if none is set.
         */
        @JvmStatic
        fun runBlockingOnDatabase(
            database: LocalDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: Function1<Any?, Any?>,
        ): Any? {
            database.checkThread()
            database.checkTransaction()
            val context = database.suspendingContext.get() as CoroutineContext?
            val runContext = context ?: EmptyCoroutineContext
            return CoroutineRunner.blockOn(
                BlockingTask(runContext, database, inTransaction, isReadOnly, block, null),
            )
        }

        /**
         * Driver-backed databases run block through AppStatics.runWithConnection. Other databases
         * switch to the context from resolveContext, always asking for the transaction context.
         */
        @JvmStatic
        suspend fun useReaderConnection(database: LocalDatabase, block: Function1<Any?, Any?>): Any? {
            if (database.usesDriver()) {
                return AppStatics.runWithConnection(
                    database, ConnectionTask(0.toByte(), null, database, block),
                )
            }
            if (database.usesDriver() && database.isOpen() && database.hasActiveConnection()) {
                return database.useConnection(false, ReaderTask(1.toByte(), null, database, block))
            }
            val context = resolveContext(database, true)
            return ContextSwitch.withContextOf(context, ContextTask(null, database, block))
        }

        /**
         * An open driver-backed database with an active connection runs block on that connection,
         * read-only when isReadOnly is set. Otherwise it switches to the context that
         * resolveContext picks for inTransaction.
         */
        @JvmStatic
        suspend fun runInDatabaseContext(
            database: LocalDatabase,
            block: Function1<Any?, Any?>,
            isReadOnly: Boolean,
            inTransaction: Boolean,
        ): Any? {
            if (database.usesDriver() && database.isOpen() && database.hasActiveConnection()) {
                return database.useConnection(
                    isReadOnly, TransactionTask(null, database, block, inTransaction, isReadOnly),
                )
            }
            val context = resolveContext(database, inTransaction)
            return ContextSwitch.withContextOf(
                context, ContextBlockTask(null, database, block, isReadOnly, inTransaction),
            )
        }

        /**
         * Picks the coroutine context for database work. A transaction already recorded in the
         * caller's context is always added to the scope context. Without one, driver databases use
         * their transactionContext when inTransaction is set; otherwise the bare scope context is
         * used. Adding EmptyCoroutineContext leaves a context unchanged.
         */
        @JvmStatic
        suspend fun resolveContext(database: LocalDatabase, inTransaction: Boolean): CoroutineContext? {
            val element = coroutineContext[TransactionElement.KEY] as TransactionElement?
            val transactionContext = element?.transactionContext()
            if (database.usesDriver()) {
                if (transactionContext != null) {
                    return (database.scopeHolder!!.scopeContext as CoroutineContext).plus(transactionContext)
                }
                if (inTransaction) {
                    return database.transactionContext
                }
                return database.scopeHolder!!.scopeContext as CoroutineContext
            }
            return (database.scopeHolder!!.scopeContext as CoroutineContext)
                .plus(transactionContext ?: EmptyCoroutineContext)
        }

        /**
         * Runs the same thread and transaction checks as runBlockingOnDatabase, then queries
         * through the writable database even for reads.
         */
        @JvmStatic
        fun query(database: LocalDatabase, query: SqlQuery): Cursor {
            database.checkThread()
            database.checkTransaction()
            return database.openHelper().writableDatabase().query(query)
        }

        @JvmStatic
        fun buildMarketIntent(packageName: String, campaign: String?): Intent {
            val marketIntent = Intent(Intent.ACTION_VIEW)
            val builder = Uri.Builder()
                .scheme("market")
                .authority("details")
                .appendQueryParameter("id", packageName)
            if (campaign != null) {
                builder.appendQueryParameter("referrer", campaign)
            }
            marketIntent.data = builder.build()
            marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return marketIntent
        }

        @JvmStatic
        fun parseUrl(url: String): Uri {
            val uri = Uri.parse(url.trim { it <= ' ' })
            val scheme = uri.scheme
            val parsed: Uri = if (TextUtils.isEmpty(scheme)) {
                if (UrlChecks.prefersHttps(uri)) Uri.parse("https://${url.trim { it <= ' ' }}") else Uri.parse("http://${url.trim { it <= ' ' }}")
            } else uri.normalizeScheme()
            return parsed
        }

        @JvmStatic
        fun buildBrowseIntent(url: String, categoryBrowsable: Boolean): Intent {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = parseUrl(url)
            if (categoryBrowsable) {
                // The BROWSABLE category limits resolution to activities that accept links from a
                // browser.
                intent.addCategory("android.intent.category.BROWSABLE")
            }
            return intent
        }

        /**
         * Probes four fixed URLs in order: plain http, plain https, then both with BROWSABLE. It
         * returns the first default handler found in packages, or null when none of the four
         * resolves into the list.
         */
        @JvmStatic
        fun findBrowserPackage(context: Context, packages: List<String>): String? {
            val plainHttp = resolvePackageIn(context, buildBrowseIntent("http://start.example", false), packages)
            if (plainHttp != null) {
                return plainHttp
            }
            val plainHttps = resolvePackageIn(context, buildBrowseIntent("https://start.example", false), packages)
            if (plainHttps != null) {
                return plainHttps
            }
            val browsableHttp = resolvePackageIn(context, buildBrowseIntent("http://start.example", true), packages)
            if (browsableHttp != null) {
                return browsableHttp
            }
            val browsableHttps = resolvePackageIn(context, buildBrowseIntent("https://start.example", true), packages)
            if (browsableHttps != null) {
                return browsableHttps
            }
            return null
        }

        /**
         * Builds the base URL from settings. With features active, a non-empty "host" wins.
         * Otherwise a non-empty fqdn or communal_login selects the beta address, and the dev
         * address is used when both are empty; the fqdn value itself is not used. Without
         * features, the stored url is returned as is, with no scheme added, or the default home
         * when blank.
         */
        @JvmStatic
        fun getBaseUrl(): String {
            val features = ServiceHub.features
            if (features.isActive()) {
                var address: String? = SharedUtils2.readString(features, "host", "")
                if (address!!.isEmpty()) address = null

                if (address == null) {
                    val fqdn = SharedUtils2.readString(features, "fqdn", "")
                    if (fqdn.isEmpty()) {
                        val communalLogin = SharedUtils2.readString(features, "communal_login", "")
                        address = if (communalLogin.isEmpty()) "api-dev.example" else "beta.example"
                    } else {
                        address = "beta.example"
                    }
                }
                return "https://$address"
            } else {
                val url = SharedUtils2.readString(Launcher2.settings, "url", "")
                return if (url.isBlank()) "https://home.example" else url
            }
        }

        /**
         * Wraps intent and mordaData in an explicit intent to the main activity. The two branches
         * build the same intent, and widget sources are only additionally decorated. A
         * handlerSource of -1 adds no source extra, and 30 replaces the action with VIEW.
         */
        @JvmStatic
        fun buildMordaIntent(
            context: Context,
            handlerSource: Int,
            intent: Intent,
            mordaData: Bundle?,
        ): Intent {
            val mordaIntent: Intent
            if (WidgetSources.isWidgetSource(handlerSource)) {
                mordaIntent = Intent(context, YandexBrowserMainActivity::class.java)
                    .putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent")
                    .setAction("ru.yandex.searchplugin.ACTION_MORDA")
                    .putExtra("EXTRA_TARGET_INTENT", intent)
                    .putExtra("EXTRA_MORDA_DATA_BUNDLE", mordaData)
                SearchWidgetUtils.decorate(mordaIntent)
            } else {
                mordaIntent = Intent(context, YandexBrowserMainActivity::class.java)
                    .putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent")
                    .setAction("ru.yandex.searchplugin.ACTION_MORDA")
                    .putExtra("EXTRA_TARGET_INTENT", intent)
                    .putExtra("EXTRA_MORDA_DATA_BUNDLE", mordaData)
            }
            if (handlerSource != -1) {
                mordaIntent.putExtra("EXTRA_URI_HANDLER_FROM", handlerSource)
            }
            if (handlerSource == 30) {
                mordaIntent.setAction(Intent.ACTION_VIEW)
            }
            return mordaIntent
        }

        @JvmStatic
        fun buildOpenUriIntent(context: Context, uri: Uri, handlerSource: Int): Intent {
            // The action built here is the same string that isOpenUriAction checks for, so intents
            // from this builder pass that test.
            return Pkg.mainIntent(context, null)
                .setAction(context.packageName + ".action.ACTION_OPEN_URI")
                .setData(uri)
                .putExtra("EXTRA_URI_HANDLER_FROM", handlerSource)
        }

        @JvmStatic
        fun isFromHandler(handlerSource: Int, intent: Intent): Boolean {
            // An intent without the extra reads as 0, so a handlerSource of 0 also matches intents
            // that never set it.
            return intent.getIntExtra("EXTRA_URI_HANDLER_FROM", 0) == handlerSource
        }

        @JvmStatic
        fun isSearchAppOpenIntent(intent: Intent): Boolean {
            // Needs the VIEW action and one of two app-open schemes, compared ignoring case; any
            // intent without data is rejected.
            if (Intent.ACTION_VIEW != intent.action) {
                return false
            }
            val data = intent.data ?: return false
            val scheme = data.scheme
            return "ya-search-app-open".equals(scheme, ignoreCase = true) ||
                    "yandex-app-open".equals(scheme, ignoreCase = true)
        }

        @JvmStatic
        fun isLauncherIntent(intent: Intent?): Boolean {
            // The entry point is read before the null check, so AppEntryPoint.fromIntent must
            // accept null. A null intent still ends as false.
            val entryPoint: AppEntryPoint? = AppEntryPoint.fromIntent(intent)
            return (entryPoint == null || "widget" != entryPoint.type) &&
                    intent != null &&
                    Intent.ACTION_MAIN == intent.action
        }

        @JvmStatic
        fun isApplinkSearch(data: Intent): Boolean {
            // The path is lowercased with the default locale before comparing, so
            // /AppLink/SearchApp also matches.
            if (Intent.ACTION_VIEW == data.action) {
                val uri = data.data
                if (uri != null) {
                    val str = uri.path
                    if (!TextUtils.isEmpty(str) &&
                        "/applink/searchapp" == str!!.lowercase(Locale.getDefault())
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isAppWidgetIntent(data: Intent): Boolean {
            // Matches when either the data URI or the parcelable origin_uri extra has the
            // appwidget scheme, ignoring case.
            val uri = data.data
            if (uri != null && "appwidget".equals(uri.scheme, ignoreCase = true)) {
                return true
            }
            val extra: Uri? = IntentExtras.getParcelable(data, "origin_uri", Uri::class.java) as Uri?
            return extra != null &&
                    "appwidget".equals(extra.scheme, ignoreCase = true)
        }

        @JvmStatic
        fun isOpenUriAction(context: Context, intent: Intent) =
            StringFormat.appendPackageName(context, StringBuilder(), ".action.ACTION_OPEN_URI") == intent.action

        @JvmStatic
        fun isAssistIntent(intent: Intent) = Intent.ACTION_ASSIST == intent.action

        /**
         * Copies extension info, both clids and the searchlib flag from intent into bundle;
         * restoreIntentExtras reads them back. The extension type is stored as its ordinal, so
         * reordering ExtensionType changes what saved ordinals mean.
         */
        @JvmStatic
        fun saveExtensionInfo(intent: Intent, bundle: Bundle) {
            val extInfo = ExtensionInfo.fromIntent(intent)
            if (extInfo != null) {
                extInfo.entryPoint.saveToBundle(bundle)
                bundle.putInt("EXTRA_EXTENSION_TYPE", extInfo.type.ordinal)
                bundle.putString("EXTRA_EXTENSION_CLID", extInfo.clid)
            }
            val overrideClid: String? = intent.getStringExtra("EXTRA_OVERRIDE_CLID")
            if (overrideClid != null) {
                bundle.putString("EXTRA_OVERRIDE_CLID", overrideClid)
            }
            val deeplinkClid: String? = intent.getStringExtra("EXTRA_DEEPLINK_CLID")
            if (deeplinkClid != null) {
                bundle.putString("EXTRA_DEEPLINK_CLID", deeplinkClid)
            }
            val searchlibFlag = SearchlibExtras.flag
            if (intent.getBooleanExtra("EXTRA_FROM_SEARCHLIB", false)) {
                bundle.putBoolean("EXTRA_FROM_SEARCHLIB", true)
            }
        }

        /**
         * Reverses saveExtensionInfo onto outIntent. Without an entry point the extension extras
         * are removed from outIntent, so stale values do not survive. A saved type of -1 is
         * derived from the entry type instead.
         */
        @JvmStatic
        fun restoreIntentExtras(intentExtras: Bundle, outIntent: Intent) {
            val defaultInfo = ExtensionInfo.EMPTY
            val entryPoint = AppEntryPoint.fromBundle(intentExtras)
            val extInfo = when {
                entryPoint == null -> null
                else -> {
                    val extensionClid = intentExtras.getString("EXTRA_EXTENSION_CLID")
                    val extensionType = intentExtras.getInt("EXTRA_EXTENSION_TYPE", -1)
                    if (extensionType != -1) {
                        val types = ExtensionType.values()
                        // Out-of-range ordinals fall back to the launcher type
                        val type = if (extensionType >= 0 && extensionType < types.size) {
                            // Example: ordinal 99 when ExtensionType has three values falls back
                            // to LAUNCHER rather than throwing.
                            types[extensionType]
                        } else {
                            ExtensionType.LAUNCHER
                        }
                        ExtensionInfo(entryPoint, type, extensionClid)
                    } else {
                        ExtensionInfo(entryPoint, ExtensionType.fromEntryType(entryPoint.type), extensionClid)
                    }
                }
            }
            if (extInfo != null) {
                extInfo.applyTo(outIntent)
            } else {
                AppEntryPoint.removeFromIntent(outIntent)
                outIntent.removeExtra("EXTRA_EXTENSION_TYPE")
                outIntent.removeExtra("EXTRA_EXTENSION_CLID")
            }
            val overrideClid: String? = intentExtras.getString("EXTRA_OVERRIDE_CLID")
            if (overrideClid != null) {
                outIntent.putExtra("EXTRA_OVERRIDE_CLID", overrideClid)
            }
            val deeplinkClid: String? = intentExtras.getString("EXTRA_DEEPLINK_CLID")
            if (deeplinkClid != null) {
                outIntent.putExtra("EXTRA_DEEPLINK_CLID", deeplinkClid)
            }
            if (intentExtras.getBoolean("EXTRA_FROM_SEARCHLIB", false)) {
                outIntent.putExtra("EXTRA_FROM_SEARCHLIB", true)
            }
        }

        /**
         * Mirrors saveExtensionInfo from intent to intent, clearing the extension extras on target
         * when the source has none. When the searchlib flag is set, CommonUtils2 also copies the
         * searchlib extras from the source's bundle.
         */
        @JvmStatic
        fun addExtensionInfo(sourceIntent: Intent, targetIntent: Intent) {
            val extInfo = ExtensionInfo.fromIntent(sourceIntent)
            if (extInfo != null) {
                extInfo.applyTo(targetIntent)
            } else {
                AppEntryPoint.removeFromIntent(targetIntent)
                targetIntent.removeExtra("EXTRA_EXTENSION_TYPE")
                targetIntent.removeExtra("EXTRA_EXTENSION_CLID")
            }
            val overrideClid: String? =
                sourceIntent.getStringExtra("EXTRA_OVERRIDE_CLID")
            if (overrideClid != null) {
                targetIntent.putExtra("EXTRA_OVERRIDE_CLID", overrideClid)
            }
            val deeplinkClid: String? =
                sourceIntent.getStringExtra("EXTRA_DEEPLINK_CLID")
            if (deeplinkClid != null) {
                targetIntent.putExtra("EXTRA_DEEPLINK_CLID", deeplinkClid)
            }
            val searchlibFlag = SearchlibExtras.flag
            if (sourceIntent.getBooleanExtra("EXTRA_FROM_SEARCHLIB", false)) {
                targetIntent.putExtra("EXTRA_FROM_SEARCHLIB", true)
                CommonUtils2.copySearchlibExtras(targetIntent, sourceIntent.extras)
            }
        }

        @JvmStatic
        fun handleDeepLink(activity: Context, intent: Intent): Intent {
            if (!isSearchAppOpenIntent(intent)) {
                return intent
            }
            val uri = intent.data
            if (TextUtils.isEmpty(IntentExtras.queryParameter(uri, "new_uri"))) {
                val uri2 = uri!!.getQueryParameter("uri")
                val searchlibFlag = SearchlibExtras.flag
                // getQueryParameter has already decoded once; intents flagged as from searchlib
                // are decoded a second time.
                val updatedUri = if (intent.getBooleanExtra("EXTRA_FROM_SEARCHLIB", false)) Uri.decode(uri2) else uri2
                if (!TextUtils.isEmpty(updatedUri)) {
                    val result = Uri.parse(updatedUri)
                    if (!TextUtils.isEmpty(result.scheme)) {
                        val externalSchemes = UriSchemes.externalSchemes
                        val scheme = Uri.parse(updatedUri).scheme
                        // Schemes listed in UriSchemes.externalSchemes are wrapped through
                        // UriSchemes.wrap instead of being opened directly.
                        val resultUri = if (UriSchemes.externalSchemes.contains(scheme)) {
                            UriSchemes.wrap(activity, updatedUri, null)
                        } else {
                            result
                        }
                        val out = buildOpenUriIntent(activity, resultUri, 8)
                        val source = IntentExtras.queryParameter(uri, activity.packageName + "_SOURCE")
                        if (ResultUtils.hasText(source)) {
                            out.putExtra("EXTRA_DEEPLINK_SOURCE", source)
                        }
                        val clid = uri.getQueryParameter("clid")
                        if (!TextUtils.isEmpty(clid)) {
                            // The clid goes onto the incoming intent, not onto out;
                            // addExtensionInfo below copies it across, so that call must stay
                            // after this one.
                            intent.putExtra("EXTRA_DEEPLINK_CLID", clid)
                        }
                        addExtensionInfo(intent, out)
                        return out
                    }
                }
            }
            return intent
        }

        @JvmStatic
        fun handleWidgetIntent(activity: Context, intent: Intent) {
            // Counts only the two 4x1 widget sources, reporting each to the reporter and to
            // WidgetStats; other sources and intents without data do nothing.
            val uri = intent.data ?: return
            val externalSchemes = UriSchemes.externalSchemes
            val source = IntentExtras.queryParameter(uri, activity.packageName + "_SOURCE")
            if ("WIDGET_4X1" == source) {
                val widgetType = WidgetTypes.fromSize("4x1")
                AppStatics.reporter().reportWidgetSearch(widgetType, "SEARCH")
                WidgetStats.logSearch("4x1")
            } else if ("WIDGET_4X1_PLUS" == source) {
                val widgetType = WidgetTypes.fromSize("4x1+")
                AppStatics.reporter().reportWidgetSearch(widgetType, "SEARCH")
                WidgetStats.logSearch("4x1+")
            }
        }

        @JvmStatic
        fun isShareIntent(intent: Intent): Boolean {
            // Needs an explicit component with the share activity's class name and a SEND or
            // SEND_MULTIPLE action.
            val cn = intent.component ?: return false
            return "com.yandex.browser.ShareActivity" == cn.className &&
                    (Intent.ACTION_SEND == intent.action ||
                            Intent.ACTION_SEND_MULTIPLE == intent.action)
        }

        @JvmStatic
        fun rethrowFatal(exception: Throwable) {
            // Rethrows JVM-fatal errors and returns normally for anything else, so a caller can
            // swallow the rest.
            when (exception) {
                is VirtualMachineError -> throw exception
                is ThreadDeath -> throw exception
                is LinkageError -> throw exception
            }
        }

        @JvmStatic
        fun resolvePackageIn(
            context: Context,
            intent: Intent,
            packages: List<String>,
        ): String? {
            // MATCH_DEFAULT_ONLY returns the activity that would actually start. When several apps
            // match with no default set, that is the platform's chooser, whose package is not in
            // the list, so the result is null.
            val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            val pkg = resolveInfo?.activityInfo?.packageName
            return if (packages.contains(pkg)) {
                pkg
            } else {
                null
            }
        }

        @JvmStatic
        fun reportExternalLaunch(intent: Intent) {
            // Implicit intents and components with an empty package count as external. Only
            // explicit components whose package starts with the app's own prefix skip the report,
            // which carries the action and data string.
            val comp = intent.component
            var external = true
            if (comp != null) {
                val packageName = comp.packageName
                if (!TextUtils.isEmpty(packageName)) {
                    Pkg.checkBuild()
                    external = !packageName.startsWith("com.yandex.searchapp")
                }
            }
            if (external) {
                AppStatics.reporter().reportLaunch(intent.action, intent.dataString)
            }
        }

        @JvmStatic
        @Throws(RuntimeWrapperException::class)
        fun findTooltipState(root: DivHost, name: String): NavigationPath {
            // A name with an even number of slash-separated parts, such as "a/b", is looked up
            // among the states shown in tooltips of a Div2View root. Any other name, or another
            // root, is parsed directly as a path.
            if (name.split('/').size % 2 == 0 && root is Div2View) {
                val stateManager = (root.getDiv2Component() as DivComponentImpl).stateRegistry()
                // Prefixing "0/" changes the part count, so "a/b" is parsed as "0/a/b" and yields
                // the div/state pairs to append.
                val currentStateSplit = PathParser.parse("0/$name").states
                val divStates = stateManager.states()
                val divStatesInTooltips = stateManager.tooltipStates.values.map { (it as TooltipEntry).state() }
                // States in tooltips and regular states are merged and kept only when bound to
                // this root. Each entry's path, extended with the requested pairs, is added once
                // for each match StateLookup counts.
                val shown = (divStatesInTooltips + divStates)
                    .filter {
                        (it as DivStateEntry).view() == root
                    }
                    .flatMap {
                        DivPaths.collect(it as DivStateEntry)
                    }
                    .flatMap { entry ->
                        val pathEntry = entry as StatePathEntry
                        var statePath = pathEntry.path
                        for (pair in currentStateSplit) {
                            val divId = pair.first as String
                            val stateId = pair.second as String
                            statePath = statePath.append(divId, stateId, stateId)
                        }
                        val lastStateId = statePath.lastStateId()
                        if (lastStateId == null) {
                            emptyList()
                        } else {
                            val lookup = StateLookup(lastStateId)
                            lookup.attach(pathEntry)
                            val count = lookup.count()
                            List(count) { statePath }
                        }
                    }
                // Exactly one match is required; zero or several matches throw with distinct
                // messages.
                return when (shown.size) {
                    0 -> throw RuntimeWrapperException("State '$name' is not found in shown tooltips", null)
                    1 -> shown.first()
                    else -> throw RuntimeWrapperException("State '$name' is ambiguous in shown tooltips", null)
                }
            }
            return PathParser.parse(name)
        }

        @JvmStatic
        fun typeName(type: Type) =
            if (type is Class<*>) type.name else type.toString()

        /**
         * For a Map subtype this gives the Map form in the context's own arguments; for example,
         * HashMap<String,Integer> gives Map<String,Integer>. A non-Map raw type is rejected, and
         * null comes back only if reject returns.
         */
        @JvmStatic
        fun resolveMapType(contextType: Type, contextRawType: Class<*>): Type? {
            if (MutableMap::class.java.isAssignableFrom(contextRawType)) {
                return resolveTypeVariable(
                    contextType, contextRawType,
                    resolveSupertype(contextType, contextRawType, MutableMap::class.java),
                )
            }
            Assertions.reject()
            return null
        }

        /**
         * Returns the argument at index, with a wildcard replaced by its first upper bound.
         * Example: Map<String, ? extends Number> at index 1 gives Number, and ? super X gives
         * Object. Index 2 on a Map throws "Index 2 not in range [0,2)".
         */
        @JvmStatic
        fun getTypeArgumentAt(index: Int, parameterType: ParameterizedType): Type {
            val actualTypeArguments = parameterType.actualTypeArguments
            if (index < 0 || index >= actualTypeArguments.size) {
                throw IllegalArgumentException(
                    "Index $index not in range [0,${actualTypeArguments.size}) for $parameterType"
                )
            }
            val typeArgument = actualTypeArguments[index]
            return when (typeArgument) {
                is WildcardType -> typeArgument.upperBounds[0]
                else -> typeArgument
            }
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            // Only primitive Class objects are rejected; wrapper classes and other Types pass.
            if (type is Class<*> && type.isPrimitive) {
                Assertions.reject()
            }
        }

        /**
         * True when a type variable or wildcard appears anywhere, searching arguments and array
         * components recursively. Plain classes are false, and null or other Type kinds end in a
         * type mismatch error.
         */
        @JvmStatic
        fun hasUnresolvableType(type: Type?): Boolean {
            if (type is Class<*>) {
                return false
            }
            if (type is ParameterizedType) {
                for (typeArgument in type.actualTypeArguments) {
                    if (hasUnresolvableType(typeArgument)) {
                        return true
                    }
                }
                return false
            }
            if (type is GenericArrayType) {
                return hasUnresolvableType(type.genericComponentType)
            }
            if (type is TypeVariable<*>) {
                return true
            }
            if (type is WildcardType) {
                return true
            }
            ErrorHelper.throwTypeMismatch(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                type?.javaClass?.name ?: "null",
            )
            return false
        }

        @JvmStatic
        fun hasAnnotation(annotations: Array<Annotation>, annotationClass: Class<*>): Boolean {
            for (annotation in annotations) {
                // isInstance also matches annotations of subclasses of annotationClass.
                if (annotationClass.isInstance(annotation)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isKnownUrl(uri: Uri, host: String): Boolean {
            // Exact host matches, which are case sensitive, are tried before the patterns. The
            // patterns use find, so they match anywhere in the full URI string.
            for (candidate in UrlFilters.knownHosts) {
                if (host == candidate) {
                    return true
                }
            }
            for (pattern in UrlFilters.knownPatterns) {
                if (pattern.matcher(uri.toString()).find()) {
                    return true
                }
            }
            return false
        }

        /**
         * Gives each log key a 1-based index within its entry. The first call for an entry stores
         * first=1 and returns 1 without storing logKey. A later "x" gets size+1, so 2, and repeats
         * of "x" return 2. A null logKey on an existing non-empty entry gives null.
         */
        @JvmStatic
        fun nextIndexFor(
            keys: ConcurrentHashMap<LogEntryKey, ConcurrentHashMap<LogItemKey, Int>>,
            entryKey: String,
            logKey: String?,
        ): Int? {
            val logs = keys[LogEntryKey.of(entryKey)] ?: run {
                keys[LogEntryKey.of(entryKey)] = ConcurrentHashMap(mapOf(LogItemKey.of("first") to 1))
                return 1
            }
            if (logs.isEmpty()) {
                keys[LogEntryKey.of(entryKey)]?.put(LogItemKey.of("first"), 1)
                return 1
            }
            if (logKey == null) {
                return null
            }
            if (logs[LogItemKey.of(logKey)] != null) {
                return logs[LogItemKey.of(logKey)]
            }
            val newIndex = logs.size + 1
            keys[LogEntryKey.of(entryKey)]?.put(LogItemKey.of(logKey), newIndex)
            return newIndex
        }

        @JvmStatic
        fun isEmptyState(state: BorderData?): Boolean =
            state == null || (state.radius == null &&
                    state.stroke == null &&
                    state.insets == null &&
                    state.shadow == null &&
                    state.hasShadow == ConstantExpression(false))

        /**
         * A null or empty className uses the platform launch intent, which may be null. Otherwise
         * an explicit MAIN/LAUNCHER intent is used when it resolves, with the platform intent as
         * fallback.
         */
        @JvmStatic
        fun buildLaunchIntent(context: Context, packageName: String, className: String?): Intent? {
            if (TextUtils.isEmpty(className)) {
                return context.packageManager.getLaunchIntentForPackage(packageName)
            }
            val packageManager = context.packageManager
            val launcherIntent =
                Intent()
                    .setPackage(packageName)
                    .setClassName(packageName, className!!)
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
            return if (CollectionChecks.hasItems(packageManager.queryIntentActivities(launcherIntent, 0))) {
                launcherIntent
            } else {
                context.packageManager.getLaunchIntentForPackage(packageName)
            }
        }

        @JvmStatic
        fun resolveLaunchActivity(context: Context, data: LaunchTarget): ResolveInfo? {
            val packageName = data.packageName
            val className = data.className
            val packageManager = context.packageManager
            val launcherIntent = buildLaunchIntent(context, packageName, className)
            if (launcherIntent != null) {
                // The first matching activity is returned; an empty or null query result gives
                // null.
                val activities = packageManager.queryIntentActivities(launcherIntent, 0)
                if (CollectionChecks.hasItems(activities)) {
                    return activities[0]
                }
            }
            return null
        }

        /**
         * Joins the chain of causes recursively, for example "java.io.IOException: a" followed by
         * "Cause: java.net.SocketException: b" on the next line.
         */
        @JvmStatic
        fun describeThrowable(throwable: Throwable): String {
            val sb = StringBuilder(throwable.toString())
            val cause = throwable.cause
            if (cause != null) {
                sb.append("\n Cause: ".plus(describeThrowable(cause)))
            }
            return sb.toString()
        }

        /**
         * A null intent gives UNKNOWN. A positive plugged value means charging, and a missing one
         * reads as -1, meaning not charging. Level 50 on scale 200 gives 25. Results outside
         * 0..100 become 100: level -1 on scale 100 gives -1, which becomes 100.
         */
        @JvmStatic
        fun batteryInfoFromIntent(batteryStatus: Intent?): BatteryInfo {
            if (batteryStatus == null) {
                return BatteryInfo.UNKNOWN
            }
            val plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val isCharging = plugged != -1 && plugged != 0
            var level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            level = level * 100 / scale
            val timestamp = SystemClock.elapsedRealtime()
            if (level < 0 || level > 100) {
                level = 100
            }
            return BatteryInfo(level, timestamp, isCharging)
        }

        @JvmStatic
        fun assertEquals(expected: Long, actual: Long, message: String) {
            // The message is used as the start of the mismatch text, so the output reads "message
            // expected:<1> but was:<2>".
            if (expected == actual) {
                return
            }
            Failures.assertionFailed(formatMismatch(expected, message, actual))
        }

        @JvmStatic
        fun assertFalse(message: String, condition: Boolean) {
            // Delegates with the condition negated, so the failure message is the same one
            // assertTrue would give.
            assertTrue(message, !condition)
        }

        @JvmStatic
        fun assertNotNull(value: Any?, message: String) {
            if (value != null) {
                return
            }
            Failures.assertionFailed(message)
        }

        @JvmStatic
        fun assertTrue(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            Failures.assertionFailed(message)
        }

        /**
         * A context that already holds a Job is not thrown on. Instead a scope is returned whose
         * fresh Job has already finished with an IllegalArgumentException. Otherwise the new scope
         * combines the composer's effect context with the given context and uses itself as its
         * lock.
         */
        @JvmStatic
        fun createCompositionScope(context: CoroutineContext, composer: Composer): ScopeHandle {
            if (context[JobKeys.KEY] != null) {
                val job = Job()
                val error = IllegalArgumentException(
                    "CoroutineContext supplied to rememberCoroutineScope may not include a parent job",
                )
                job.finishWith(FailureState(error, false))
                return CoroutineScope(job)
            }
            val parentContext = (composer as ComposerRuntime).effectContext
            val scope = CompositionScope()
            scope.parentContext = parentContext
            scope.overlayContext = context
            scope.lock = scope
            RuntimeHooks.onCreated()
            return scope
        }

        /**
         * The calculation is wrapped by StateSources and is not called here.
         */
        @JvmStatic
        fun createDerivedValue(calculation: Function0<Any?>): DerivedValue {
            val derived = DerivedValue()
            derived.source = StateSources.wrap(calculation)
            RuntimeHooks.onCreated()
            return derived
        }

        /**
         * Uses or, not ||, so hasChanged runs for every key on each call even after one reports a
         * change. A new DisposableEntry is stored when any key changed or nothing has been
         * remembered yet.
         */
        @JvmStatic
        fun effectForKeys3(key1: Any?, key2: Any?, key3: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            val runtime = composer as ComposerRuntime
            val changed = runtime.hasChanged(key1) or runtime.hasChanged(key2) or runtime.hasChanged(key3)
            val remembered = runtime.peekRemembered()
            if (changed || remembered === ComposerSentinel.EMPTY) {
                runtime.storeRemembered(DisposableEntry(effect))
            }
        }

        @JvmStatic
        fun effectForKeys2(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            val runtime = composer as ComposerRuntime
            val changed = runtime.hasChanged(key1) or runtime.hasChanged(key2)
            val remembered = runtime.peekRemembered()
            if (changed || remembered === ComposerSentinel.EMPTY) {
                runtime.storeRemembered(DisposableEntry(effect))
            }
        }

        @JvmStatic
        fun effectForKey(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            val runtime = composer as ComposerRuntime
            val changed = runtime.hasChanged(key)
            val remembered = runtime.peekRemembered()
            if (changed || remembered === ComposerSentinel.EMPTY) {
                runtime.storeRemembered(DisposableEntry(effect))
            }
        }

        /**
         * Same rule as the fixed-arity versions for any number of keys; an empty array stores an
         * entry only on the first call.
         */
        @JvmStatic
        fun effectForKeyArray(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: Composer) {
            var changed = false
            for (key in keys) {
                changed = changed or (composer as ComposerRuntime).hasChanged(key)
            }
            val runtime = composer as ComposerRuntime
            val remembered = runtime.peekRemembered()
            if (!changed && remembered !== ComposerSentinel.EMPTY) {
                return
            }
            runtime.storeRemembered(DisposableEntry(effect))
        }

        /**
         * Like effectForKey, but stores a LaunchedTask that captures the composer's effect context
         * at the moment of storing.
         */
        @JvmStatic
        fun launchForKey(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) {
            val context = (composer as ComposerRuntime).effectContext
            val runtime = composer
            val changed = runtime.hasChanged(key)
            val remembered = runtime.peekRemembered()
            if (changed || remembered === ComposerSentinel.EMPTY) {
                runtime.storeRemembered(LaunchedTask(context, block))
            }
        }

        @JvmStatic
        fun launchForKeys3(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = (composer as ComposerRuntime).effectContext
            val runtime = composer
            val changed = runtime.hasChanged(key1) or runtime.hasChanged(key2) or runtime.hasChanged(key3)
            val remembered = runtime.peekRemembered()
            if (changed || remembered === ComposerSentinel.EMPTY) {
                runtime.storeRemembered(LaunchedTask(context, block))
            }
        }

        @JvmStatic
        fun launchForKeys2(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = (composer as ComposerRuntime).effectContext
            val runtime = composer
            val changed = runtime.hasChanged(key1) or runtime.hasChanged(key2)
            val remembered = runtime.peekRemembered()
            if (changed || remembered === ComposerSentinel.EMPTY) {
                runtime.storeRemembered(LaunchedTask(context, block))
            }
        }

        @JvmStatic
        fun launchForKeyArray(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = (composer as ComposerRuntime).effectContext
            var changed = false
            for (key in keys) {
                changed = changed or composer.hasChanged(key)
            }
            val runtime = composer
            val remembered = runtime.peekRemembered()
            if (!changed && remembered !== ComposerSentinel.EMPTY) {
                return
            }
            runtime.storeRemembered(LaunchedTask(context, block))
        }

        /**
         * Queues the effect as a SIDE_EFFECT operation with the effect in argument slot 0; it is
         * not run here.
         */
        @JvmStatic
        fun sideEffect(effect: Function0<Any?>, composer: Composer) {
            val queue = (composer as ComposerRuntime).changeList.operations.queue
            queue.push(Operations.SIDE_EFFECT)
            OperationSlots.put(queue, 0, effect)
        }

        /**
         * Replaces the process-wide handler in SharedHandlers for every later reader.
         */
        @JvmStatic
        fun installDefaultHandler() {
            SharedHandlers.current = SelectorAction(29.toByte())
        }

        @JvmStatic
        fun invalidateLayerIfAttached(node: UiNode) {
            // Detached nodes are skipped; otherwise the coordinator for the node is required and
            // its layer invalidated.
            if ((node as UiNodeImpl).owner.isAttached) {
                NodeCoordinators.require(node, 1).invalidateLayer()
            }
        }

        /**
         * An alpha of exactly 1.0 returns the modifier unchanged with no layer. Any other value
         * adds a graphics layer that sets only alpha, leaving the other parameters at their given
         * constants.
         */
        @JvmStatic
        fun alphaModifier(modifier: Modifier, alpha: Float): Modifier {
            if (alpha == 1.0f) {
                return modifier
            }
            return GraphicsLayers.layer(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, 520187)
        }

        /**
         * Accepts only JSON decoders; any other decoder is reported through wrongFormat with its
         * class, and null follows only if that call returns.
         */
        @JvmStatic
        fun asJsonInput(decoder: Decoder): JsonInput? {
            val input = decoder as? JsonInput
            if (input != null) {
                return input
            }
            SerializationErrors.wrongFormat(
                decoder::class,
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
            )
            return null
        }

        /**
         * The encoder side of asJsonInput, with the same rule for non-JSON encoders.
         */
        @JvmStatic
        fun asJsonOutput(encoder: Encoder): JsonOutput? {
            val output = encoder as? JsonOutput
            if (output != null) {
                return output
            }
            SerializationErrors.wrongFormat(
                encoder::class,
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
            )
            return null
        }

        /**
         * Nodes are collected from the root before measurement info and frame time are read, and
         * all three are stored on a new capture.
         */
        @JvmStatic
        fun captureLayout(source: LayoutSource): LayoutCapture {
            val collector = NodeCollector()
            source.rootNode().collectInto(collector)
            val measureInfo = source.measureInfo()
            val frameTime = source.frameTime()
            val capture = LayoutCapture()
            capture.info = measureInfo
            capture.timestamp = frameTime
            capture.collector = collector
            RuntimeHooks.onCreated()
            return capture
        }

        /**
         * Any absent link in holder, source, state or value yields FOLDED.
         */
        @JvmStatic
        fun currentFoldState(holder: FoldingStateHolder): FoldState {
            val source = holder.source as FoldingSource?
            if (source != null) {
                val state = source.state()
                if (state != null) {
                    val value = (state as ObservableValue).value as FoldState?
                    if (value != null) {
                        return value
                    }
                }
            }
            return FoldState.FOLDED
        }

        /**
         * Sets the collection item position for a selectable node whose parent declares collection
         * info. Example: three selectable tabs laid out in a row, with this one placed third, give
         * row 0 and column 2. A node that already has item info is rejected before anything is
         * set.
         */
        @JvmStatic
        fun populateCollectionItemInfo(node: AccessibleNode, info: AccessibilityNodeInfoCompat) {
            val config = node.config()
            if (config.entries.getOrNull(NodeProperties.collectionItemInfo) != null) {
                Failures.invalidState()
                return
            }
            val parent = node.parent() ?: return
            if (parent.config().entries.getOrNull(NodeProperties.collectionInfo) == null) {
                return
            }
            val size = parent.config().entries.getOrNull(NodeProperties.collectionSize) as CollectionSize?
            if (size != null && (size.rowCount < 0 || size.columnCount < 0)) {
                return
            }
            if (!node.config().entries.contains(NodeProperties.selected)) {
                return
            }
            val selectable = ArrayList<AccessibleNode>()
            val children = AccessibleNode.childrenOf(4, parent)
            var precedingCount = 0
            // Counts selectable siblings placed before this node; that count becomes the column
            // index in a row and the row index in a column.
            for (index in 0 until children.size) {
                val child = children[index] as AccessibleNode
                if (child.config().entries.contains(NodeProperties.selected)) {
                    selectable.add(child)
                    if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                        precedingCount++
                    }
                }
            }
            if (selectable.isEmpty()) {
                return
            }
            val inRow = isLaidOutInRow(selectable)
            val rowIndex = if (inRow) 0 else precedingCount
            val columnIndex = if (inRow) precedingCount else 0
            val selected = node.config().entries.getOrNull(NodeProperties.selected) ?: false
            info.y(CollectionItems.itemInfo(rowIndex, 1, columnIndex, 1, selected as Boolean))
        }

        /** True when the summed horizontal distance between neighbours exceeds the vertical one. */
        @JvmStatic
        fun isLaidOutInRow(nodes: ArrayList<*>): Boolean {
            // Fewer than two nodes skip the comparison and count as a row. That makes the size
            // checks inside this branch always take their second path.
            if (nodes.size >= 2) {
                val deltas: List<PackedOffset>
                if (nodes.size <= 1) {
                    deltas = emptyList()
                } else {
                    val result = ArrayList<PackedOffset>()
                    var previous = nodes[0]
                    val lastIndex = nodes.lastIndex
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val current = nodes[index]
                        val currentNode = current as AccessibleNode
                        val previousNode = previous as AccessibleNode
                        // The top-left corner is packed with x's float bits in the high 32 and y's
                        // in the low 32; each neighbour pair adds its absolute dx and dy to the
                        // list.
                        val dx = abs(
                            Float.fromBits((previousNode.boundsInRoot().packedTopLeft() shr 32).toInt()) -
                                    Float.fromBits((currentNode.boundsInRoot().packedTopLeft() shr 32).toInt())
                        )
                        val dy = abs(
                            Float.fromBits((previousNode.boundsInRoot().packedTopLeft() and 0xffffffffL).toInt()) -
                                    Float.fromBits((currentNode.boundsInRoot().packedTopLeft() and 0xffffffffL).toInt())
                        )
                        result.add(
                            PackedOffset(
                                (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                            )
                        )
                        previous = current
                    }
                    deltas = result
                }
                val total: Long
                if (deltas.size == 1) {
                    total = deltas.first().packedValue
                } else {
                    if (deltas.isEmpty()) {
                        CollectionErrors.unsupported("Empty collection can't be reduced.")
                        throw NullPointerException()
                    }
                    // Neighbour deltas are merged with PackedOffset.combine, which per the comment
                    // above sums them.
                    var accumulated = deltas.first()
                    val lastIndex = deltas.lastIndex
                    for (index in 1..lastIndex) {
                        val next = deltas[index].packedValue
                        accumulated = PackedOffset(PackedOffset.combine(accumulated.packedValue, next))
                    }
                    total = accumulated.packedValue
                }
                val horizontal = Float.fromBits((total shr 32).toInt())
                // A row needs a strictly larger horizontal sum, and a tie counts as a column.
                // Example: tops at (0,0), (100,0), (200,5) sum to dx 200 and dy 5, so this is a
                // row.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < horizontal)) {
                    return false
                }
            }
            return true
        }

        /**
         * Both arguments pack width and height as float bits, and the smaller axis ratio wins.
         * Example: size 200x100 into target 100x100 gives min(0.5, 1.0) = 0.5. A zero size
         * component gives Infinity or NaN under float rules.
         */
        @JvmStatic
        fun minScaleRatio(size: Long, target: Long): Float {
            return Math.min(
                Float.fromBits((target shr 32).toInt()) / Float.fromBits((size shr 32).toInt()),
                Float.fromBits((target and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt()),
            )
        }

        @JvmStatic
        fun containsTarget(entries: List<*>, target: TargetId): Boolean {
            // Compares each entry's descriptor target with equals; entries must be FilterEntry, or
            // the cast throws.
            val match = entries.firstOrNull { (it as FilterEntry).descriptor.target == target }
            return match != null
        }

        /** Stretches a match-parent child to the parent's edges directly in the solver. */
        @JvmStatic
        fun applyMatchParent(container: WidgetContainer, solver: EquationSolver, widget: LayoutWidget) {
            // Both resolutions are reset to -1 first, so an axis that does not qualify stays
            // unresolved and 2 marks an axis pinned here.
            widget.horizontalResolution = -1
            val baseline = widget.baselineAnchor
            val bottom = widget.bottomAnchor
            val top = widget.topAnchor
            val right = widget.rightAnchor
            val left = widget.leftAnchor
            widget.verticalResolution = -1
            val parentHorizontal = container.dimensionBehaviours[0]
            val matchParent = SizeBehaviour.MATCH_PARENT
            val wrapContent = SizeBehaviour.WRAP_CONTENT
            // Only when the parent does not wrap content and the child matches the parent.
            // Example: width 300 with margins 10 and 20 gives x 10 and width 270. With minWidth
            // 300 the width becomes 300, while the equations still pin 10 and 280.
            if (parentHorizontal != wrapContent && widget.dimensionBehaviours[0] == matchParent) {
                val start = left.margin
                val end = container.currentWidth() - right.margin
                left.variable = solver.createVariable(left)
                right.variable = solver.createVariable(right)
                solver.addEquality(left.variable, start)
                solver.addEquality(right.variable, end)
                widget.horizontalResolution = 2
                widget.x = start
                val width = end - start
                widget.width = width
                val minWidth = widget.minWidth
                if (width < minWidth) {
                    widget.width = minWidth
                }
            }
            if (container.dimensionBehaviours[1] != wrapContent && widget.dimensionBehaviours[1] == matchParent) {
                val start = top.margin
                val end = container.currentHeight() - bottom.margin
                top.variable = solver.createVariable(top)
                bottom.variable = solver.createVariable(bottom)
                solver.addEquality(top.variable, start)
                solver.addEquality(bottom.variable, end)
                // The baseline is pinned at its distance below the top margin when the distance is
                // positive or visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    baseline.variable = solver.createVariable(baseline)
                    solver.addEquality(baseline.variable, widget.baselineDistance + start)
                }
                widget.verticalResolution = 2
                widget.y = start
                val height = end - start
                widget.height = height
                val minHeight = widget.minHeight
                if (height < minHeight) {
                    widget.height = minHeight
                }
            }
        }

    }

    /**
     * Default hooks do nothing and report disabled; subclasses override only what they need.
     */
    open fun reset() {}
    open fun isEnabled(): Boolean = false
    open fun onPrepare() {}
    open fun onAttach() {}
    open fun onFinish() {}
    open fun onDetach() {}
}
