/*
 * Serializes frame drawing for WebContents: requests wait in an insertion-ordered map, and only
 * one drawing, held in currentDrawing, is active at a time. drawNext takes the oldest live entry,
 * arms a 10-second timeout on the handler and starts predrawing through predrawState. onFrameDrawn
 * ends the current drawing, cancels the timeout, posts a follow-up task and reports to the
 * request's callback. Status 1 is what this class passes on its cancel, destroyed-WebContents and
 * unknown-parent paths.
 */
package unnamed;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.chromium.chrome.browser.compositor.CompositorView;
import org.chromium.content_public.browser.WebContents;

public final class FrameDrawer implements FrameDrawCallback {

    public FramePredrawer predrawState;

    public Handler handler;

    /**
     * Keyed by WebContents in arrival order, so drawNext's iteration reaches the oldest request
     * first.
     */
    public LinkedHashMap pendingQueue;

    /**
     * Null while idle; otherwise holds the WebContents being drawn and its QueuedDrawing.
     */
    public Pair currentDrawing;

    public FrameDrawerTask timeoutTask;

    /**
     * Ignores a WebContents that is already drawing or already queued, so a repeated request keeps
     * its original helper and mode.
     */
    public final void enqueue(WebContents webContents, CompositeHelper helper, int mode) {
        AbstractMap abstractMap = this.pendingQueue;
        Pair pair = this.currentDrawing;
        if ((pair == null || webContents != pair.first) && !abstractMap.containsKey(webContents)) {
            SerializerRegistry.log("[App:FrameDrawer]", "Put new WC to FrameDrawingQueue");
            abstractMap.put(webContents, new QueuedDrawing(helper, mode));
            drawNext();
        }
    }

    public final void cancel(WebContents webContents) {
        LinkedHashMap linkedHashMap = this.pendingQueue;
        Pair pair = this.currentDrawing;
        // A WebContents being drawn is not removed here; only its predraw result, if one exists,
        // is completed with 1.
        if (pair != null && webContents == pair.first) {
            SerializerRegistry.log("[App:FrameDrawer]", "Forcibly interrupt drawing of WC in FrameDrawingQueue");
            FramePredrawer predrawer = this.predrawState;
            BridgeRegistry predraw = predrawer.predraw;
            if (predraw != null) {
                predraw.resultFor(predrawer).complete(1);
            }
            return;
        }
        // A queued request is removed and its callback, if any, is told status 1.
        if (linkedHashMap.containsKey(webContents)) {
            SerializerRegistry.log("[App:FrameDrawer]", "Cancel queued drawing of WC in FrameDrawingQueue");
            SharedUtils2.check("Waiting map must contain this value since we're waiting it.", linkedHashMap.containsKey(webContents));
            QueuedDrawing queuedDrawing = (QueuedDrawing) linkedHashMap.get(webContents);
            Objects.requireNonNull(queuedDrawing);
            linkedHashMap.remove(webContents);
            FrameDrawCallback callback = queuedDrawing.callback;
            if (callback != null) {
                callback.onFrameDrawn(1, webContents);
            }
        }
    }

    public final void drawNext() {
        Map.Entry next;
        FramePredrawer predrawer = this.predrawState;
        LinkedHashMap linkedHashMap = this.pendingQueue;
        // Does nothing while a drawing is current, so at most one drawing runs at a time.
        if (this.currentDrawing != null) {
            return;
        }
        Iterator it = linkedHashMap.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            WebContents webContents2 = (WebContents) entry.getKey();
            FrameDrawCallback callback = ((QueuedDrawing) entry.getValue()).callback;
            // Destroyed WebContents are dropped from the queue during the scan and each callback
            // is told status 1, so only a live entry can be chosen.
            if (webContents2.isDestroyed()) {
                it.remove();
                if (callback != null) {
                    callback.onFrameDrawn(1, webContents2);
                }
            } else {
                next = entry;
                break;
            }
        }
        if (next != null) {
            WebContents webContents3 = (WebContents) next.getKey();
            QueuedDrawing queuedDrawing = (QueuedDrawing) next.getValue();
            // The timeout is armed before the entry leaves the queue; the check expects no timeout
            // left over from an earlier drawing.
            SharedUtils2.checkIsNull(this.timeoutTask, "Timeout runnable is not null");
            FrameDrawerTask task = new FrameDrawerTask(this, (byte) 1);
            this.timeoutTask = task;
            this.handler.postDelayed(task, 10000L);
            linkedHashMap.remove(webContents3);
            CompositorView compositorView = (CompositorView) predrawer.viewHolder.compositorView;
            // Walks up from the WebContents view; a non-View parent before the compositor root is reported.
            String unknownParent = null;
            if (!webContents3.equals(compositorView.n)) {
                ViewParent viewParent = webContents3.B1().b.getParent();
                StringBuilder sb = new StringBuilder();
                for (; viewParent != null && viewParent != compositorView.m; viewParent = viewParent.getParent()) {
                    if (!(viewParent instanceof View)) {
                        unknownParent = sb.toString();
                        break;
                    }
                    View view3 = (View) viewParent;
                    Object tag = view3.getTag();
                    if (tag != null) {
                        sb.append(tag.toString());
                        sb.append(" > ");
                    } else {
                        sb.append(view3.toString());
                        sb.append(" > ");
                    }
                }
            }
            if (unknownParent != null) {
                SharedUtils2.logFailure("WebContents has unknown parent '" + unknownParent + "'.", null);
                // currentDrawing is set first because onFrameDrawn requires this WebContents to be
                // current.
                this.currentDrawing = Pair.create(webContents3, queuedDrawing);
                onFrameDrawn(1, webContents3);
                return;
            }
            this.currentDrawing = Pair.create(webContents3, queuedDrawing);
            int mode = queuedDrawing.mode;
            SerializerRegistry.log("[App:FrameDrawer]", "Attach new WC to FrameDrawer, url = ".concat(String.valueOf(webContents3.Q())));
            SharedUtils2.checkIsNull(predrawer.predraw, "Frame predrawing should be vacant.");
            SharedUtils2.checkFalse("Must not predraw for destroyed WC.", webContents3.isDestroyed());
            predrawer.predraw = new BridgeRegistry(mode, webContents3);
            CompositorView.d((CompositorView) predrawer.viewHolder.compositorView, webContents3);
            // Mode -1 stops after attaching, mode 0 also registers a PredrawCallback, and any
            // other mode is logged as unknown.
            if (mode != -1) {
                if (mode != 0) {
                    SharedUtils2.logFailure("Unknown drawing mode", null);
                    return;
                }
                webContents3.M(new PredrawCallback(predrawer, webContents3));
            }
        }
    }

    /**
     * Requires webContents to be the current drawing. currentDrawing is cleared before the
     * callback runs, so the callback may enqueue new work; follow-up work is posted to the handler
     * rather than run inline.
     */
    @Override
    public final void onFrameDrawn(int status, WebContents webContents) {
        Handler handler = this.handler;
        Pair pair = this.currentDrawing;
        SharedUtils2.check("Must be drawing this WebContents.", pair != null && webContents == pair.first);
        Pair pair2 = this.currentDrawing;
        Objects.requireNonNull(pair2);
        QueuedDrawing queuedDrawing = (QueuedDrawing) pair2.second;
        FrameDrawerTask task = this.timeoutTask;
        if (task != null) {
            handler.removeCallbacks(task);
            this.timeoutTask = null;
        }
        this.currentDrawing = null;
        handler.post(new FrameDrawerTask(this, (byte) 0));
        FrameDrawCallback callback = queuedDrawing.callback;
        if (callback != null) {
            callback.onFrameDrawn(status, webContents);
        }
    }

    /**
     * Cancels the timeout but keeps the drawing current; the runnable goes to the request's
     * callback, or runs at once when there is none.
     */
    @Override
    public final void drawThen(WebContents webContents, Runnable runnable) {
        Pair pair = this.currentDrawing;
        SharedUtils2.check("Must be drawing this WebContents.", pair != null && webContents == pair.first);
        Pair pair2 = this.currentDrawing;
        Objects.requireNonNull(pair2);
        QueuedDrawing queuedDrawing = (QueuedDrawing) pair2.second;
        FrameDrawerTask task = this.timeoutTask;
        if (task != null) {
            this.handler.removeCallbacks(task);
            this.timeoutTask = null;
        }
        FrameDrawCallback callback = queuedDrawing.callback;
        if (callback != null) {
            callback.drawThen(webContents, runnable);
        } else {
            runnable.run();
        }
    }
}
