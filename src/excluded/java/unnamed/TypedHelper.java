/*
 * Groups small, unrelated callbacks behind several functional interfaces, with kind choosing the
 * branch in create, get and test. The static helpers build a message from their arguments and
 * throw it, so none of them returns normally even though each is declared void. accept starts an
 * AssistantWatcher once and hooks its settings holder to a content observer and an application
 * state listener. The get branches return fixed constant tables.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.squareup.moshi.JsonDataException;
import com.yandex.browser.media.MediaPlayerEventTabHelper;
import com.yandex.music.sdk.engine.backend.MusicSdkService;
import com.yandex.suggest.helpers.Provider;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Mp;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.base.ApplicationStatus;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;

public final class TypedHelper implements ValueConsumer, WebContentsHelperFactory, ValuePredicate, Provider, ValueSupplier, FunctionWithThrowable {

    /**
     * The values used are 15 in create, 17 to 24 in get and 0 to 2 in test. Any other value takes
     * the default branch of whichever method is called.
     */
    public final byte kind;

    public TypedHelper(byte kindData) {
        this.kind = kindData;
    }

    /**
     * The pending items are flushed only when MusicSdkService.b is true and the list is non-empty,
     * both checked under Analytics.lock. The lock is released in finally even if the flush throws.
     */
    public static void drainQueue() {
        ReentrantLock reentrantLock = Analytics.lock;
        reentrantLock.lock();
        try {
            if (MusicSdkService.b && !((CopyOnWriteArrayList) Analytics.pending.items).isEmpty()) {
                Analytics.flushPending();
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public static void throwJsonData(String s, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new JsonDataException(sb.toString());
    }

    public static void throwIllegalArgument(Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwWithDouble(String s, double d) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(d);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwFormatted(String s, Object[] args) {
        throw new IllegalArgumentException(String.format(s, args));
    }

    /**
     * The index is appended before obj. For example, (obj "x", 3, "bad ") gives the message "bad
     * 3x".
     */
    public static void throwWithIndex(Object obj, int i, String s) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(i);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWith(Object obj, String s, Object obj2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwJsonDataBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }

    /**
     * Produces "<prefix><obj> at path <obj2>", thrown as a ServiceException with the flag false.
     */
    public static void throwAtPath(Object obj, String s, Object obj2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(" at path ");
        sb.append(obj2);
        throw new ServiceException(sb.toString(), false);
    }

    /**
     * GeneralSecurityException is checked but is thrown here without a throws clause. The
     * RuntimeException return type of sneakyThrow only lets the call be written after throw.
     */
    public static void throwGeneralSecurity(String str) {
        throw TypedHelper.<RuntimeException>sneakyThrow(new GeneralSecurityException(str));
    }

    @Override
    public void accept(Object obj) {
        AssistantWatcher watcher = (AssistantWatcher) obj;
        // started is set before any registration, so a second call for the same watcher returns at
        // once.
        if (watcher.started) {
            return;
        }
        watcher.started = true;
        watcher.host.watchers.add(watcher);
        ClientHolder2 clientHolder2 = watcher.settings;
        AssistantObserver observer = new AssistantObserver();
        observer.watcher = watcher;
        Checkpoint.mark();
        // If the holder already has an observer, illegalState is reported and nothing more is
        // registered, but the watcher stays marked started and added to host.watchers.
        AssistantObserver current = (AssistantObserver) clientHolder2.observer;
        if (current != null) {
            AudioLogger.illegalState();
            return;
        }
        clientHolder2.observer = observer;
        ((Application) clientHolder2.application).getContentResolver().registerContentObserver(Settings.Secure.getUriFor("assistant"), false, (ObserverAdapter4) clientHolder2.contentObserver);
        ApplicationStatus.g((StateListener) clientHolder2.stateListener);
        clientHolder2.refresh();
    }

    @Override
    public Object apply(Object obj) {
        return Mp.b((Activity) obj);
    }

    @Override
    public Object create(WebContentsImpl webContentsImpl) {
        // Kind 15 returns a MediaPlayerEventTabHelper with a new ListHolder. Every other kind
        // returns a MediaSessionTabHelper and builds a watcher on the media session when one
        // exists, or on the web contents otherwise.
        switch (this.kind) {
            case 15: {
                MediaPlayerEventTabHelper helper = new MediaPlayerEventTabHelper();
                helper.a = new ListHolder();
                Checkpoint.mark();
                return helper;
            }
            default: {
                MediaSessionTabHelper tabHelper = new MediaSessionTabHelper();
                MediaSessionImpl mediaSession = MediaSessionImpl.h(webContentsImpl);
                // Constructed only for their side effects.
                if (mediaSession != null) {
                    new MediaSessionWatcher(mediaSession);
                } else {
                    new WebContentsWatcher(webContentsImpl);
                }
                return tabHelper;
            }
        }
    }

    @Override // com.yandex.suggest.helpers.Provider
    public Object get() {
        // Kind 17 returns the boxed Integer 1. Kinds 18 to 22 each return seven ScoreThreshold
        // pairs whose long values rise from 0 while the double values fall from 100 through 95,
        // 85, 70, 50 and 25 to 0. Only the long breakpoints differ; kind 21, for example, uses 0,
        // 50, 100, 150, 300, 500 and 750.
        switch (this.kind) {
            case 17:
                return 1;
            case 18:
                ArrayList arrayList = new ArrayList(7);
                arrayList.add(new ScoreThreshold(0L, 100.0d));
                arrayList.add(new ScoreThreshold(333L, 95.0d));
                arrayList.add(new ScoreThreshold(900L, 85.0d));
                arrayList.add(new ScoreThreshold(2000L, 70.0d));
                arrayList.add(new ScoreThreshold(4800L, 50.0d));
                arrayList.add(new ScoreThreshold(14000L, 25.0d));
                arrayList.add(new ScoreThreshold(28000L, 0.0d));
                return arrayList;
            case 19:
                ArrayList arrayList2 = new ArrayList(7);
                arrayList2.add(new ScoreThreshold(0L, 100.0d));
                arrayList2.add(new ScoreThreshold(150L, 95.0d));
                arrayList2.add(new ScoreThreshold(300L, 85.0d));
                arrayList2.add(new ScoreThreshold(400L, 70.0d));
                arrayList2.add(new ScoreThreshold(800L, 50.0d));
                arrayList2.add(new ScoreThreshold(4500L, 25.0d));
                arrayList2.add(new ScoreThreshold(9000L, 0.0d));
                return arrayList2;
            case 20:
                ArrayList arrayList3 = new ArrayList(7);
                arrayList3.add(new ScoreThreshold(0L, 100.0d));
                arrayList3.add(new ScoreThreshold(500L, 95.0d));
                arrayList3.add(new ScoreThreshold(1000L, 85.0d));
                arrayList3.add(new ScoreThreshold(2000L, 70.0d));
                arrayList3.add(new ScoreThreshold(3500L, 50.0d));
                arrayList3.add(new ScoreThreshold(5000L, 25.0d));
                arrayList3.add(new ScoreThreshold(10000L, 0.0d));
                return arrayList3;
            case 21:
                ArrayList arrayList4 = new ArrayList(7);
                arrayList4.add(new ScoreThreshold(0L, 100.0d));
                arrayList4.add(new ScoreThreshold(50L, 95.0d));
                arrayList4.add(new ScoreThreshold(100L, 85.0d));
                arrayList4.add(new ScoreThreshold(150L, 70.0d));
                arrayList4.add(new ScoreThreshold(300L, 50.0d));
                arrayList4.add(new ScoreThreshold(500L, 25.0d));
                arrayList4.add(new ScoreThreshold(750L, 0.0d));
                return arrayList4;
            case 22:
                ArrayList arrayList5 = new ArrayList(7);
                arrayList5.add(new ScoreThreshold(0L, 100.0d));
                arrayList5.add(new ScoreThreshold(50L, 95.0d));
                arrayList5.add(new ScoreThreshold(125L, 85.0d));
                arrayList5.add(new ScoreThreshold(200L, 70.0d));
                arrayList5.add(new ScoreThreshold(500L, 50.0d));
                arrayList5.add(new ScoreThreshold(1000L, 25.0d));
                arrayList5.add(new ScoreThreshold(2000L, 0.0d));
                return arrayList5;
            case 23:
                // Kinds 23 and 24 map four names to weights of 0.2 or 0.3 that add up to 1.0. They
                // differ only in using FirstInputDelay or InteractionToNextPaint.
                HashMap hashMap = new HashMap(4);
                Double valueOf = Double.valueOf(0.2d);
                hashMap.put("FirstFrameDrawn", valueOf);
                Double valueOf2 = Double.valueOf(0.3d);
                hashMap.put("FirstContentShown", valueOf2);
                hashMap.put("FirstInputDelay", valueOf);
                hashMap.put("TimeToInteractive", valueOf2);
                return hashMap;
            case 24:
                HashMap hashMap2 = new HashMap(4);
                Double valueOf3 = Double.valueOf(0.2d);
                hashMap2.put("FirstFrameDrawn", valueOf3);
                Double valueOf4 = Double.valueOf(0.3d);
                hashMap2.put("FirstContentShown", valueOf4);
                hashMap2.put("InteractionToNextPaint", valueOf3);
                hashMap2.put("TimeToInteractive", valueOf4);
                return hashMap2;
            default:
                // The default set holds exactly the two names that differ between kinds 23 and 24.
                // The initial capacity of 1 does not limit it, because a HashSet grows as needed.
                HashSet hashSet = new HashSet(1);
                ((HashSet) hashSet).add("FirstInputDelay");
                ((HashSet) hashSet).add("InteractionToNextPaint");
                return hashSet;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 0 and the default branch both reject an empty String, written two ways, and both
        // throw NullPointerException for null. Kinds 1 and 2 accept any argument, null included.
        switch (this.kind) {
            case 0:
                return !((String) obj).isEmpty();
            case 1:
                return true;
            case 2:
                return true;
            default:
                return ((String) obj).length() > 0;
        }
    }

    // Lets a checked exception pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
