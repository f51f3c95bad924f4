/*
 * Groups unrelated static helpers with an abstract size whose RectSize and CircleSize forms report
 * rounded-up bounds. The helpers build error states, DRM configs, TLS session info, ping-interval
 * results, filtered lists and slot registrations, and attach progress or error views to a bottom
 * sheet. Many builders follow one pattern: create an object, fill its fields, call vsw.a(), and
 * return it. createErrorState feeds showErrorContent, whose SynthesisRequest supplies the title,
 * message and retry button. Each of the two view helpers starts a collecting job on the given
 * scope and returns the handle from registrar.a, which owns disposal.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.smartcam.view.SmartCameraBottomSheetContainer;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import ru.yandex.video.m3.player.drm.DrmSecurityLevel;
import kotlin.ResultKt;

public abstract class ShapeSize {
    /**
     * Errors that are r8x or that gt3.S accepts get the second title and message pair. Every other
     * error gets the first pair. Both cases share the same button resource and the same retry
     * callback.
     */
    public static final SynthesisRequest createErrorState(Throwable error, Function0 onRetry) {
        return (!(error instanceof r8x) && !gt3.S(error)) ? new SynthesisRequest(2132093962, 2132093961, onRetry, 2132093960) : new SynthesisRequest(2132093959, 2132093958, onRetry, 2132093960);
    }

    /**
     * The caller fills a fresh DrmSessionInfo through configure, and its fields are then copied
     * into a DrmConfig. A missing level becomes DrmSecurityLevel.Default and a missing license
     * becomes axi.a. Session and licenseUrl are copied as they are, null included.
     */
    public static final DrmConfig buildConfig(Function1 configure) {
        DrmSessionInfo drmSessionInfo = new DrmSessionInfo();
        configure.invoke(drmSessionInfo);
        DrmSession session = drmSessionInfo.drmSession;
        String licenseUrl = drmSessionInfo.drmLicenseUrl;
        DrmSecurityLevel drmSecurityLevel = drmSessionInfo.securityLevel;
        if (drmSecurityLevel == null) {
            drmSecurityLevel = DrmSecurityLevel.Default;
        }
        DrmSecurityLevel securityLevel = drmSecurityLevel;
        DrmLicense drmLicense = drmSessionInfo.drmLicense;
        if (drmLicense == null) {
            drmLicense = axi.a;
        }
        DrmLicense license = drmLicense;
        DrmConfig config = new DrmConfig();
        config.session = session;
        config.licenseUrl = licenseUrl;
        config.level = securityLevel;
        config.license = license;
        vsw.a();
        return config;
    }

    /**
     * changed holds the caller's change bits for each parameter, three bits apiece. OR-ing in 6
     * marks the modifier slot as settled, so only text (bits 16/32) and onTextChange (bits
     * 128/256) are compared here.
     */
    public static final void RenderBanner(final int changed, Composer composer, Modifier modifier, String text, Function1 onTextChange) {
        Modifier modifier2;
        b0n composerImpl = (b0n) composer;
        composerImpl.c0(459069598);
        int dirty = changed | 6;
        // If the caller left the text bits unset, composer f compares text with the stored value
        // and records 32 when it changed or 16 when it is the same.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onTextChange) ? 256 : 128;
        }
        // For example, changed=0 with both arguments the same gives dirty 6|16|128=150. Then
        // 150&147=146, so if B allows skipping, U skips the body and the passed modifier is kept
        // for the restart.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.U();
            modifier2 = modifier;
        } else {
            o7m localValue = (o7m) composerImpl.j(pua.i);
            fpv companion = fpv.a;
            Modifier sizedModifier = kpa0.s(companion, 80.0f, 0.0f, 2);
            jjc0 themeLocal = o3a.a;
            psf0 textStyle = new psf0(((m3a) composerImpl.j(themeLocal)).q, rqy.s(16), null, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777212);
            vz60 shape = wz60.b(4.0f);
            // The colors callback is remembered in a composition slot. It is rebuilt only when
            // localValue changed or the slot still holds hra.a, the empty marker, so an unchanged
            // local reuses the cached instance.
            composerImpl.a0(-1973101374);
            boolean localChanged = composerImpl.h(localValue);
            Object cachedColors = composerImpl.O();
            s9a empty = hra.a;
            if (localChanged || cachedColors == empty) {
                ru60 colorsUpdate = new ru60((byte) 0);
                cachedColors = colorsUpdate;
                colorsUpdate.b = localValue;
                vsw.a();
                composerImpl.k0(cachedColors);
            }
            Function1 function1 = (Function1) cachedColors;
            composerImpl.q(false);
            wkr keyboardActions = new wkr(function1, null, null, 62);
            ipr keyboardOptions = new ipr(0, null, 7, 7, null, null, 115);
            ejf0 colors = g980.n(0L, 0L, 0L, 0L, 0L, 0L, ((m3a) composerImpl.j(themeLocal)).a, ((m3a) composerImpl.j(themeLocal)).a, 0L, 0L, composerImpl, 2147477503);
            String value = StringsKt.f0(text, "#");
            composerImpl.a0(-1973084203);
            // Bits 128 to 512 equal 256 only when onTextChange is marked changed. Only then, or on
            // an empty slot, is a new bc00 wrapper stored.
            boolean callbackChanged = (dirty & 896) == 256;
            Object cachedOnChange = composerImpl.O();
            if (callbackChanged || cachedOnChange == empty) {
                bc00 textChange = new bc00((byte) 6);
                cachedOnChange = textChange;
                textChange.b = onTextChange;
                vsw.a();
                composerImpl.k0(cachedOnChange);
            }
            Function1 function12 = (Function1) cachedOnChange;
            composerImpl.q(false);

            env.b(value,
                    function12, sizedModifier, false, textStyle, dna.a, dna.b, false,
                    x1o.a, keyboardOptions, keyboardActions, 0, 0, shape, colors, composerImpl, 14155776, 24576, 1982232);
            modifier2 = companion;
        }
        // A non-null scope means the composable can be restarted. The restart object captures
        // modifier2, text, onTextChange and the original changed bits, so it can re-invoke with
        // the same arguments.
        wh50 scope = composerImpl.s();
        if (scope != null) {
            ld00 restart = new ld00((byte) 1);
            restart.b = modifier2;
            restart.c = text;
            restart.d = onTextChange;
            restart.e = changed;
            vsw.a();
            scope.d = restart;
        }
    }

    /**
     * Returns null after logging in five cases: a null cipher suite, a NULL-cipher suite, a null
     * protocol, protocol "NONE", or an unmapped protocol. Otherwise it pairs the TLS version and
     * cipher with local and peer certificate lists.
     */
    public static c4p0 cipherInfoFromSession(SSLSession session) {
        List list;
        eyn0 tlsVersion;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            ekn0.h("cipherSuite == null");
            return null;
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            ekn0.n("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        n9n0 forJavaName = n9n0.b.c(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            ekn0.h("tlsVersion == null");
            return null;
        }
        if ("NONE".equals(protocol)) {
            ekn0.n("tlsVersion == NONE");
            return null;
        }
        // Only these five names map. For example, "TLSv1.3" gives TLS_1_3, while a name such as
        // "DTLSv1.2" falls to the default branch and returns null.
        switch (protocol) {
            case "TLSv1":
                tlsVersion = eyn0.TLS_1_0;
                break;
            case "TLSv1.1":
                tlsVersion = eyn0.TLS_1_1;
                break;
            case "TLSv1.2":
                tlsVersion = eyn0.TLS_1_2;
                break;
            case "TLSv1.3":
                tlsVersion = eyn0.TLS_1_3;
                break;
            case "SSLv3":
                tlsVersion = eyn0.SSL_3_0;
                break;
            default:
                ErrorReporter3.w("Unexpected TLS version: ".concat(protocol));
                return null;
        }
        // An unverified peer makes getPeerCertificates throw SSLPeerUnverifiedException. Like a
        // null array, this yields dhj.a instead of failing the whole call.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            list = peerCertificates != null ? ncq0.j(Arrays.copyOf(peerCertificates, peerCertificates.length)) : dhj.a;
        } catch (SSLPeerUnverifiedException unused) {
            list = dhj.a;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        // The local list is passed directly, while the peer list is wrapped in b0x.
        return new c4p0(tlsVersion, forJavaName, localCertificates != null ? ncq0.j(Arrays.copyOf(localCertificates, localCertificates.length)) : dhj.a, new b0x((byte) 22, list));
    }

    /**
     * Bits of defaultsMask choose defaults. Bit 4 sets f to 1.0 instead of 2.0, and bits 8, 16 and
     * 32 force the first, second and third flags to false. For example, mask 12 with all flags
     * true gives f=1.0, first=false, and second and third true.
     */
    public static hcq0 createOptions(int primary, int secondary, int defaultsMask, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        e5e0 defaults = hcq0.h;
        float f = (defaultsMask & 4) != 0 ? 1.0f : 2.0f;
        boolean third = false;
        boolean first = (defaultsMask & 8) != 0 ? false : firstFlag;
        boolean second = (defaultsMask & 16) != 0 ? false : secondFlag;
        if ((defaultsMask & 32) == 0) {
            third = thirdFlag;
        }
        return new hcq0(primary, secondary, 0, f, first, second, third);
    }

    /**
     * The concrete queue type is tested in this order. For gz90 and bu50 the visitor method takes
     * no argument, while the other four types pass the queue cast. Any other type goes to
     * Preconditions2.l and yields null.
     */
    public static final Object acceptVisitor(PlaybackQueue playbackQueue, h4a0 visitor) {
        if (playbackQueue instanceof gz90) {
            return visitor.b();
        }
        if (playbackQueue instanceof j4a0) {
            return visitor.Y((j4a0) playbackQueue);
        }
        if (playbackQueue instanceof i4a0) {
            return visitor.q((i4a0) playbackQueue);
        }
        if (playbackQueue instanceof s8e) {
            return visitor.t((s8e) playbackQueue);
        }
        if (playbackQueue instanceof k7m0) {
            return visitor.u((k7m0) playbackQueue);
        }
        if (playbackQueue instanceof bu50) {
            return visitor.g();
        }
        Preconditions2.l(playbackQueue, "Developer Error. Unexpected class for visit ");
        return null;
    }

    /**
     * UUID.fromString throws IllegalArgumentException for malformed text.
     */
    public static final UUID parseUuid(String str) {
        return UUID.fromString(str);
    }

    /**
     * abs.F walks node under key kff0.a. The traversal collector adds items to builder.a and
     * filters to builder.b, and those two lists are then merged. For example, [sep, A, sep, sep,
     * B, sep] with A rejected: the first sep is skipped, A is dropped, one sep is kept, the repeat
     * is skipped, B is kept, and the trailing sep is removed, giving [sep, B].
     */
    public static final iff0 buildFilteredList(pke node) {
        gff0 builder = new gff0();
        opw items = new opw();
        builder.a = items;
        builder.b = new opw();
        vsw.a();
        new end0(1, builder, gff0.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 17);
        mbf0 collector = new mbf0((byte) 8);
        collector.b = builder;
        vsw.a();
        mbf0 traversal = new mbf0((byte) 9);
        traversal.b = collector;
        vsw.a();
        abs.F(node, kff0.a, traversal);
        opw filtered = new opw();
        Object[] content = items.a;
        int size = items.b;
        boolean atStart = true;
        hff0 previous = null;
        uff0 separator = uff0.b;
        // Leading and repeated separators are skipped, as are items rejected by any filter.
        for (int index = 0; index < size; index++) {
            hff0 item = (hff0) content[index];
            // atStart turns false after the first item that is not a skipped leading separator,
            // even if that item is rejected.
            if (atStart && item == separator) {
                continue;
            }
            // previous changes only on accepted items. So a separator after a rejected item is
            // compared with the last kept item, not with the rejected one.
            if (item == separator && previous == separator) {
                atStart = false;
                continue;
            }
            boolean accepted = true;
            // Separators bypass the filters. Any other item must pass every filter in builder.b,
            // and the first false stops the check.
            if (item != separator) {
                opw filters = builder.b;
                Object[] filterContent = filters.a;
                int filterCount = filters.b;
                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                    if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(item)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                filtered.a(item);
                previous = item;
            }
            atStart = false;
        }

        // A trailing separator is dropped.
        Object last = !filtered.h() ? filtered.a[filtered.b - 1] : null;
        if (last == separator) {
            filtered.k(filtered.b - 1);
        }

        // filtered.c caches an mpw built around filtered. It is created on first use and stored
        // for later reuse.
        mpw mutableList = filtered.c;
        if (mutableList == null) {
            mutableList = new mpw(filtered);
            filtered.c = mutableList;
        }

        return new iff0(mutableList);
    }

    public static h8k0 newSessionHandler(s780 session, YandexBrowserMainActivity activity, plk primary, plk secondary) {
        h8k0 handler = new h8k0((byte) 6);
        handler.h = session;
        handler.e = activity;
        handler.f = primary;
        handler.g = secondary;
        vsw.a();
        return handler;
    }

    /**
     * Runs the policy for mode. A thrown exception or failed result becomes rk60 wrapping a u3d0
     * that carries the cause. A value below the mode's minimum becomes rk60 wrapping t3d0.
     * Otherwise the interval is returned in TokenSuccess.
     */
    public static TokenSubscription resolvePingInterval(l710 policy, p710 mode) {
        long minimum;
        Object result;
        try {
            result = c0x.O(policy.f(mode));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = bl60.b(result);
        if (failure != null) {
            u3d0 error = new u3d0("Ping interval policy failed");
            error.b = failure;
            vsw.a();
            return new rk60(error);
        }
        long longValue = ((Number) result).longValue();
        // The minimum is 0 for o710 and 1 for n710 or m710. For example, an interval of 0 passes
        // under o710 but fails under n710. Any other mode type goes to ErrorReporter3.r and
        // returns null.
        if (mode instanceof o710) {
            minimum = 0;
        } else if (mode instanceof n710) {
            minimum = 1;
        } else {
            if (!(mode instanceof m710)) {
                ErrorReporter3.r();
                return null;
            }
            minimum = 1;
        }
        if (longValue < minimum) {
            t3d0 tooShort = new t3d0(ant.p(longValue, "Ping interval policy returned an interval shorter than one millisecond: ", " ms"));
            tooShort.b = longValue;
            vsw.a();
            return new rk60(tooShort);
        }
        return new TokenSuccess(Long.valueOf(longValue));
    }

    /**
     * For example, str "cache" and a uri printing as "x" give "cache:x".
     */
    public static final String formatUriWithTag(Uri uri, String str) {
        return new StringBuilder(str).append(":").append(uri).toString();
    }

    /**
     * TypedValue type 6 is TYPE_FRACTION. A missing value or any other type returns f unchanged.
     * With base and pbase both 1, the result is the fraction as stored.
     */
    public static final float getFractionOrDefault(TypedArray typedArray, int i, float f) {
        TypedValue peekValue = typedArray.peekValue(i);
        return (peekValue == null || peekValue.type != 6) ? f : typedArray.getFraction(i, 1, 1, f);
    }

    /**
     * Names are cached per class in p3x.b, using the k3x annotation's value. A missing or empty
     * name is reported through ekn0.e and returns null, and nothing is cached for it.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = p3x.b;
        String str = (String) linkedHashMap.get(cls);
        if (str == null) {
            k3x annotation = (k3x) cls.getAnnotation(k3x.class);
            str = annotation != null ? annotation.value() : null;
            if (str == null || str.length() <= 0) {
                ekn0.e("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
                return null;
            }
            linkedHashMap.put(cls, str);
        }
        return str;
    }

    public static final rdv createDimens(Resources resources) {
        t6j0 defaultRadius = new t6j0();
        vsw.a();
        // getDimensionPixelSize throws Resources.NotFoundException if an id is absent.
        int adjacentEdgeWidth = resources.getDimensionPixelSize(2131165991);
        int horizontalGap = resources.getDimensionPixelSize(2131165992);
        yke size = new yke(adjacentEdgeWidth, horizontalGap);
        rdv dimens = new rdv();
        dimens.a = defaultRadius;
        dimens.b = size;
        vsw.a();
        return dimens;
    }

    /**
     * Each string becomes a SmartCameraSuggest in list order, and the result is tagged mj80.IMAGE.
     * An element that is not a String throws ClassCastException.
     */
    public static lj80 createImageSourceList(List list) {
        ArrayList arrayList = new ArrayList(m1a.o(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new SmartCameraSuggest((String) it.next()));
        }
        return new lj80(arrayList, mj80.IMAGE);
    }

    /**
     * The start mode is LAZY unless bit 4 of defaultsMask is set, which switches it to DEFAULT.
     */
    public static f8c0 createLazyValue(CoroutineScope scope, String str, Function2 block, int defaultsMask) {
        i1c start = i1c.LAZY;
        if ((defaultsMask & 4) != 0) {
            start = i1c.DEFAULT;
        }
        return zdt.R(scope, new b1c(str), start, block);
    }

    /**
     * The hashCode switch preselects a case and equals confirms it, so only these exact lowercase
     * names match. "Xiaomi", other names and null all return null.
     */
    public static final DeviceVendor vendorFromManufacturer(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            switch (hashCode) {
                case -759499589:
                    if (str.equals("xiaomi")) {
                        return DeviceVendor.XIAOMI;
                    }
                    break;
                case 99462250:
                    if (str.equals("honor")) {
                        return DeviceVendor.HONOR;
                    }
                    break;
                case 1053048157:
                    if (str.equals("transsion")) {
                        return DeviceVendor.TRANSSION;
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * The four registerSlot methods differ only in slot class and target map. Each wraps factory
     * with z9s.a and stores the slot under key.
     */
    public static final void registerSlotA(SlotRegistry registry, zf9 key, Function0 factory) {
        e5e0 lazyValue = z9s.a(factory);
        ri40 slot = new ri40();
        slot.a = lazyValue;
        vsw.a();
        registry.slotsA.put(key, slot);
    }

    public static final void registerSlotC(SlotRegistry registry, zf9 key, Function0 factory) {
        e5e0 lazyValue = z9s.a(factory);
        si40 slot = new si40();
        slot.a = lazyValue;
        vsw.a();
        registry.slotsC.put(key, slot);
    }

    public static final void registerSlotB(SlotRegistry registry, zf9 key, Function0 factory) {
        e5e0 lazyValue = z9s.a(factory);
        bj40 slot = new bj40();
        slot.a = lazyValue;
        vsw.a();
        registry.slotsB.put(key, slot);
    }

    public static final void registerSlotD(SlotRegistry registry, zf9 key, Function0 factory) {
        e5e0 lazyValue = z9s.a(factory);
        dj40 slot = new dj40();
        slot.a = lazyValue;
        vsw.a();
        registry.slotsD.put(key, slot);
    }

    public static final Lens createDefaultPipeline() {
        return new Lens(new TypeSwitchFunction((byte) 26), new DependencyFactory3((byte) 13));
    }

    /**
     * The full encoded key is hashed with SHA-256, and the 32-byte digest is wrapped in ot7 before
     * t() produces the result. Any throwable, NoSuchAlgorithmException included, is rethrown
     * unchanged through sneakyThrow.
     */
    public static final byte[] sha256Pin(PublicKey publicKey) {
        try {
            byte[] encoded = publicKey.getEncoded();
            int length = publicKey.getEncoded().length;
            owt.l(encoded.length, 0L, length);
            byte[] bytes = ro3.k(0, length, encoded);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes, 0, bytes.length);
            byte[] hash = digest.digest();
            return new ot7(hash).t();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The overlay is built only when playableMapper has no frame yet. In that case the bar is
     * inflated, put into a new FrameLayout, and both are stored on playableMapper. Otherwise only
     * refresh runs.
     */
    public static final mxd0 showProgress(nxd0 registrar, final PlayableMapper playableMapper, final ppm sheetHost, CoroutineScope scope) {
        final ViewGroup rootView = sheetHost.getRootView();
        SmartCameraBottomSheetContainer bottomSheet = sheetHost.getBottomSheet();
        if ((FrameLayout) playableMapper.frameLayout != null) {
            playableMapper.refresh();
        } else {
            playableMapper.progressBar = (ProgressBar) JsonListReader.h(rootView, 2131625955, rootView, false);
            FrameLayout frameLayout2 = new FrameLayout(rootView.getContext());
            playableMapper.refresh();
            ProgressBar progressBar = (ProgressBar) playableMapper.progressBar;
            frameLayout2.addView(
                    progressBar != null ? progressBar : null);
            playableMapper.frameLayout = frameLayout2;
        }

        FrameLayout frameLayout = (FrameLayout) playableMapper.frameLayout;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the frame fills rootView in both
        // directions.
        rootView.addView(frameLayout != null ? frameLayout : null, -1, -1);
        final ProgressBar progressBar2 = (ProgressBar) playableMapper.progressBar;
        bottomSheet.b(progressBar2 != null ? progressBar2 : null);
        View progressBar3 = (ProgressBar) playableMapper.progressBar;
        (progressBar3 != null ? progressBar3 : null).requestFocus();
        // The job collecting sourceState is stored on playableMapper. The v1h0 handle receives
        // playableMapper, so disposal works on the same object.
        playableMapper.job = ssx.A0(yj2.S(ciw.l((sxf0) playableMapper.sourceState), new hq(playableMapper, null, (byte) 25)), scope);
        v1h0 onDispose = new v1h0((byte) 15);
        onDispose.b = playableMapper;
        vsw.a();
        return registrar.a(onDispose);
    }

    /**
     * The title and message come from the request's resource ids. The root view is added to
     * rootView and to the bottom sheet, then made visible, and a job observing stateFlow starts on
     * scope.
     */
    public static final mxd0 showErrorContent(nxd0 registrar, e4v binding, final SynthesisRequest synthesisRequest, sxf0 stateFlow, ppm sheetHost, CoroutineScope scope) {
        ViewGroup rootView = sheetHost.getRootView();
        SmartCameraBottomSheetContainer bottomSheet = sheetHost.getBottomSheet();
        binding.getRoot();

        ((TextView) binding.getRoot().findViewById(R.id.title)).setText(synthesisRequest.titleResId);
        ((TextView) binding.getRoot().findViewById(R.id.message)).setText(synthesisRequest.messageResId);

        Button button = (Button) binding.getRoot().findViewById(R.id.button);
        int intValue = synthesisRequest.buttonResId;
        // The retry button is shown (0 is VISIBLE) only when a button resource and a callback both
        // exist. Otherwise it is hidden with 8 (GONE), which also removes its space.
        if (intValue != 0 && synthesisRequest.onRetry != null) {
            button.setVisibility(0);
            button.setText(intValue);
            ClickHandler3 clickHandler = new ClickHandler3((byte) 29);
            clickHandler.b = synthesisRequest;
            vsw.a();
            button.setOnClickListener(clickHandler);
        } else {
            button.setVisibility(8);
        }
        rootView.addView(binding.getRoot());
        bottomSheet.b(binding.getRoot());
        binding.getRoot().setVisibility(0);
        f8c0 job = ssx.A0(yj2.S(ciw.l(stateFlow), new hwi0(
                binding, stateFlow, null, (byte) 3)), scope);
        // The dispose handle receives both the job and the binding, so disposal can reach the
        // collector and the attached view.
        mwh0 onDispose = new mwh0((byte) 5);
        onDispose.b = job;
        onDispose.c = binding;
        vsw.a();
        return registrar.a(onDispose);
    }

    /**
     * Rounds up to a whole pixel. A RectSize of height 10.2 gives 11, and a CircleSize of radius
     * 2.5 gives ceil(5.0)=5. Any other subclass goes to ErrorReporter3.r and returns 0.
     */
    public float ceilHeight() {
        if (this instanceof RectSize) {
            return (float) Math.ceil(((RectSize) this).height);
        }
        if (this instanceof CircleSize) {
            return (float) Math.ceil(((CircleSize) this).radius * 2.0F);
        }
        ErrorReporter3.r();
        return 0.0F;
    }

    /**
     * Mirrors ceilHeight for width. A circle uses its diameter in both directions, so it reports a
     * square bound.
     */
    public float ceilWidth() {
        if (this instanceof RectSize) {
            return (float) Math.ceil(((RectSize) this).width);
        }
        if (this instanceof CircleSize) {
            return (float) Math.ceil(((CircleSize) this).radius * 2.0F);
        }
        ErrorReporter3.r();
        return 0.0F;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to end
        // control flow.
        throw (T) thrown;
    }
}
