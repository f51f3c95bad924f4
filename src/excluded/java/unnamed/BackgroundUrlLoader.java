/*
 * Runs one URL load through a native bridge and tears it down. start uses the stored parameters
 * once, passes them to native code and keeps the returned pointer in the bridge. cancel can run on
 * any thread: it sets the cancelled flag once and schedules main-thread work. release detaches the
 * queued handle, the profile observer and the native pointer, then drops the callback and
 * parameters. cancel can land while start is inside the native call, so start checks the flag
 * again afterwards.
 */
package unnamed;

import J.N;

import com.yandex.browser.net.BackgroundUrlLoaderBridge;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

public final class BackgroundUrlLoader implements Cancellable4 {
    public UrlLoadParams loadParams;
    public Runnable onCancel;
    public LoadHandle loadHandle;
    public AtomicReference callbackRef;
    public AtomicReference resultRef;
    public AtomicBoolean cancelled;
    public boolean loaded;
    public TaskQueue taskQueue;
    public ProfileObserver profileObserver;
    public BackgroundUrlLoaderBridge bridge;

    // Builds a case-insensitive map from an array of alternating keys and values.
    public static TreeMap toCaseInsensitiveMap(String[] strArr) {
        // Entries are read in pairs, key then value. Keys that differ only in case collapse into
        // one, and the later value wins. A null array yields an empty map. An odd length reads
        // past the end on the last key and throws ArrayIndexOutOfBoundsException.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        if (strArr != null) {
            for (int i = 0; i <= strArr.length - 1; i += 2) {
                treeMap.put(strArr[i], strArr[i + 1]);
            }
        }
        return treeMap;
    }

    /**
     * A second call finds the handle and observer already null and the bridge already marked
     * destroyed, so it only clears the fields again.
     */
    public final void release() {
        LoadHandle loadHandle = this.loadHandle;
        if (loadHandle != null) {
            this.taskQueue.remove(loadHandle);
        }
        this.loadHandle = null;
        ProfileObserver profileObserver = this.profileObserver;
        if (profileObserver != null) {
            ItemList6 itemList6 = ProfileManager.a;
            if (itemList6 != null) {
                itemList6.removeObserver(profileObserver);
            }
        }
        this.profileObserver = null;
        BackgroundUrlLoaderBridge backgroundUrlLoaderBridge = this.bridge;
        if (!backgroundUrlLoaderBridge.destroyed) {
            backgroundUrlLoaderBridge.destroyed = true;
            long j = backgroundUrlLoaderBridge.nativePtr;
            // The pointer is zeroed before the native call, and the destroyed flag guards this
            // block, so it runs at most once per bridge.
            backgroundUrlLoaderBridge.nativePtr = 0L;
            if (j != 0) {
                N.VJ(4, j);
            }
        }
        this.callbackRef.set(null);
        this.loadParams = null;
        this.onCancel = null;
    }

    @Override
    public final void cancel() {
        // Only the first of several concurrent cancel calls passes compareAndSet, clears both
        // references and schedules the kind-2 task.
        if (this.cancelled.compareAndSet(false, true)) {
            this.resultRef.set(null);
            this.callbackRef.set(null);
            UrlLoaderTask urlLoaderTask = new UrlLoaderTask((byte) 2);
            urlLoaderTask.loader = this;
            Logger6.ensureInitialized();
            AppUtils.runOnMainThread(urlLoaderTask);
        }
    }

    public final void start(Profile profile) {
        int i;
        AtomicBoolean atomicBoolean = this.cancelled;
        if (atomicBoolean.get()) {
            return;
        }
        UrlLoadParams urlLoadParams = this.loadParams;
        if (urlLoadParams == null) {
            ErrorUtils.throwIllegalState("Required value was null.");
            return;
        }
        // The parameters are consumed here, so a second start on this loader fails the null check
        // above.
        this.loadParams = null;
        BackgroundUrlLoaderBridge backgroundUrlLoaderBridge = this.bridge;
        // onCancel and the callback are passed only as presence flags. The literal true is the one
        // argument not taken from the parameters or from this loader.
        backgroundUrlLoaderBridge.nativePtr = N.JIIIOOOOOOZZZZZZZZZ(urlLoadParams.requestMethod, urlLoadParams.priority, urlLoadParams.timeoutMs, backgroundUrlLoaderBridge, profile, urlLoadParams.url, urlLoadParams.headers, urlLoadParams.body, urlLoadParams.contentType, urlLoadParams.followRedirects, urlLoadParams.allowCookies, urlLoadParams.bypassCache, true, urlLoadParams.isPrefetch, urlLoadParams.reportProgress, this.onCancel != null, this.callbackRef.get() != null, urlLoadParams.keepAlive);
        if (backgroundUrlLoaderBridge.nativePtr == 0) {
            i = 2;
        } else {
            i = 1;
        }
        // If cancel ran during the native call, the loader releases itself instead of reporting a
        // result.
        if (atomicBoolean.get()) {
            release();
            return;
        }
        // The code is 1 for a non-zero pointer and 2 for zero, and it is mapped through the
        // ordinal table. A mapped 1 needs nothing more, a mapped 2 posts a kind-1 task carrying
        // this loader, and any other value is reported as unreachable.
        switch (LoadResultMappings.ordinalMap[CommonUtils5.decrementNonZero(i)]) {
            case 1:
                return;
            case 2:
                UrlLoaderTask urlLoaderTask = new UrlLoaderTask((byte) 1);
                urlLoaderTask.loader = this;
                Logger6.ensureInitialized();
                AppUtils.postTask(urlLoaderTask);
                return;
            default:
                ErrorReporter3.reportUnreachable();
        }
    }
}
