/*
 * Observes one web contents and reacts to its events in one of five ways chosen by variant; target
 * and holder have a different type for each variant. Variant 0 reports load starts to a tracker.
 * Variant 1 completes a tab holder's pending handle on load, failure, first paint or destruction,
 * then stops observing. Variant 2 forgets the contents after some primary main frame navigations.
 * Variant 3 resizes a view on frame size changes. Variant 4 releases or discards two handles. Each
 * callback checks variant and ignores events that variant does not handle.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content.browser.webcontents.WebContentsObserverProxy;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.Page;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class WebContentsObserverAdapter2 extends WebContentsObserverBase {
    /**
     * Variant 0: target is a tracker and holder a page. Variant 1: target is the web contents and
     * holder a TabHolder. Variant 2: target is a weak reference to the contents and holder a
     * MultiTouchHandler. Variant 3: target is web contents and holder a View. Variant 4: target is
     * a TargetHandle and holder a HolderHandle.
     */
    public final byte variant;
    public Object target;
    public Object holder;

    // Stops observing the web contents and clears the pending handle of the tab holder.
    public void detachObserver() {
        // Only valid for variant 1, where target is the web contents and holder a TabHolder; the
        // casts fail for other variants.
        WebContentsObserverProxy proxy = ((WebContentsImpl) (WebContents) target).d;
        if (proxy != null) {
            proxy.b.f(this);
        }
        ((TabHolder)holder).pending = null;
    }

    /**
     * With this constructor, target and holder stay null until they are assigned.
     */
    public WebContentsObserverAdapter2(WebContents contents, byte variant) {
        super(contents);
        this.variant = variant;
    }

    public WebContentsObserverAdapter2(TabHolder   holder, WebContents contents) {
        super(contents);
        variant = 1;

        this.holder = holder;
        target = contents;
    }

    public WebContentsObserverAdapter2(WebContents contents, AliceContextTracker bridge, OfflinePage page) {
        super(contents);
        this.variant = 0;
        target = bridge;
        holder = page;
    }

    /**
     * The contents are held only through a WeakReference, so this observer does not keep them
     * reachable.
     */
    public WebContentsObserverAdapter2(MultiTouchHandler   sendEventCallback, WebContents contents) {

        super(contents);
        this.variant = 2;
        holder = sendEventCallback;
        target= new WeakReference(contents);
    }


    @Override
    public void onPageLoad(Page page, NavigationInfo navigationInfo, GURL url, boolean flag, int value) {
        switch (this.variant) {
            default:
                return;
            case 4:
                ((TargetHandle)target).release();
                ((HolderHandle)holder).close();
                return;

            case 1:
                PendingHandle pending = ((TabHolder)holder).pending;
                // Finishing, failing or first paint completes the pending handle with true;
                // destruction completes it with false. detachObserver then clears pending, so a
                // later event finds nothing to complete.
                if (pending != null) {
                    pending.complete(true);
                }
                detachObserver();
                return;
        }
    }

    @Override
    public void didFinishNavigationInPrimaryMainFrame(NavigationHandle handle) {
        switch (this.variant) {

            case 2: {
                // Acts only when flag b is set and d is not. The contents are removed from the
                // handler's map, and setContents(null) is called.
                if (handle.b && !handle.d) {
                    WebContents contents = (WebContents) ((WeakReference)target).get();

                    if (contents != null) {
                        ((WeakHashMap) ((MultiTouchHandler) holder).observedContents).remove(contents);

                        setContents(null);
                    }
                }
                return;
            }
        }
}

    @Override
    public void didFailLoad(boolean flag, int code, GURL gurl, int value) {
        switch (this.variant) {
            default : return;
            case 4 : {
                ((TargetHandle)target).release();
                ((HolderHandle)holder).close();
                return;
            }
            case 1 : {
                PendingHandle pending = ((TabHolder)holder).pending;
                if (pending != null) {
                    pending.complete(true);
                }
                detachObserver();
            }
        }
    }

    @Override
    public void didStartLoading(GURL url) {
        if (this.variant == 0) {

            // setContents(null) runs before the tracker is told that the tab changed.
            setContents(null);

            AliceContextTracker   browser = (AliceContextTracker)target;
            OfflinePage tab = (OfflinePage)holder;
            browser.onTabChanged(tab);
        }
    }

    @Override public void didFirstVisuallyNonEmptyPaint() {
        switch (this.variant) {
            default : break;
            case 4 : {
                ((TargetHandle)target).release();
                ((HolderHandle)holder).close();
                break;
            }
            case 1 : {
                PendingHandle pending = ((TabHolder)holder).pending;
                if (pending != null) {
                    pending.complete(true);
                }
                detachObserver();
            }
        }

    }

    @Override
    public void frameSizeChanged(boolean flag, int firstValue, int secondValue) {
        switch (this.variant) {
            default : return;
            case 3 : {

                View ev = (View) this.holder;
                if (flag) {
                    ViewGroup.LayoutParams params = ev.getLayoutParams();

                    Context context = ev.getContext();
                    WebContents contentViewCore = ((WebContents) target);

                    // Runs only when flag is true. The view's height follows the contents' height
                    // converted by dpToPx, and layout params are reassigned only when the value
                    // differs, which avoids a needless relayout.
                    int paramHeight = (int) AuthCookieInserter.dpToPx(context, contentViewCore.getHeight());
                    if (params.height != paramHeight) {
                        params.height = paramHeight;
                        ev.setLayoutParams(params);
                    }


                }
                return;
            }
        }
    }

    @Override
    public void webContentsDestroyed() {
        switch (this.variant) {
            default : return;
            // Destruction discards the target handle, whereas the other events release it.
            case 4 : {
                ((TargetHandle)target).discard();
                ((HolderHandle)holder).close();
                return;
            }
            case 1 : {
                PendingHandle pending = ((TabHolder)holder).pending;
                if (pending != null) {
                    pending.complete(false);
                }
                detachObserver();
            }
        }
    }
}
