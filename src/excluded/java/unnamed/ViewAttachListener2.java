/*
 * Implements one attach-state listener whose reaction to attach and detach is chosen by a mode
 * byte, with argument and target holding the objects each mode casts and uses. Some modes act once
 * and remove themselves on attach. Others pair an action on attach with its undo on detach, such
 * as adding and removing a draw listener, registry item or observer, or cancelling a load job.
 * Mode 9 on attach releases a holder's owner at once if the holder is detached, or else installs a
 * mode-8 listener that releases it on a later detach. The three-argument constructor stores the
 * view as argument and the listener as target.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yandex.quark.cloudy2.internal.response.CloudResponseContainerView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import ru.yandex.video.m3.ui.ListYandexPlayerView;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks. On attach, any value outside 0 to 12 reaches the final
     * host-view branch; on detach, unmatched values do nothing.
     */
    public final byte mode;
    public Object argument;
    public Object target;

    public ViewAttachListener2(byte mode) {
        this.mode = mode;
    }

    public ViewAttachListener2(View view, Object listener, byte mode) {
        this.mode = mode;
        this.argument = view;
        this.target = listener;
    }

    private final void onAttachHookA(View view) {
    }

    private final void onAttachHookB(View view) {
    }

    private final void onAttachHookC(View view) {
    }

    private final void onAttachHookD(View view) {
    }

    private final void onAttachHookE(View view) {
    }

    private final void onAttachHookF(View view) {
    }

    private final void onAttachHookG(View view) {
    }

    private final void onAttachHookH(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        byte b = this.mode;
        Object obj = null;
        // Mode 0 runs its task once and then stops listening on the stored view.
        if (b == 0) {
            ((TaskDispatcher) this.target).invoke();
            ((View) this.argument).removeOnAttachStateChangeListener(this);
            return;
        }
        if (b != 1) {
            if (b == 2) {
                ((View) this.argument).removeOnAttachStateChangeListener(this);
                ((Binding) this.target).attach(v);
                return;
            }
            if (b == 3) {
                AttachRegistry registry = (AttachRegistry) this.target;
                AttachItem item = (AttachItem) this.argument;
                registry.items.add(item);
                return;
            }
            if (b == 4) {
                ((ListYandexPlayerView) this.target).getViewTreeObserver().addOnDrawListener((PlayerDrawListener) this.argument);
                return;
            }
            if (b == 5) {
                // The activity is held weakly. If it has been collected or its window has no
                // token, nothing is delivered, and because the listener is already removed there
                // is no retry.
                v.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) this.argument).get();
                Window window;
                WindowManager.LayoutParams attributes;
                if (activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
                    obj = attributes.token;
                }
                if (activity == null || obj == null) {
                    return;
                }
                ((WindowTokenHandler) this.target).onWindowToken((IBinder) obj, activity);
                return;
            }
            if (b == 6) {
                View view = (View) this.argument;
                // getRootWindowInsets can return null, and then the callback is skipped.
                WindowInsets rootWindowInsets = view.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    ((Function2) this.target).invoke(view, InsetsConverter.convert(rootWindowInsets, null));
                    return;
                }
                return;
            }
            if (b == 7) {
                ((ViewTracker) this.target).onAttached(v);
                return;
            }
            // Mode 8 acts only on detach.
            if (b == 8) {
                return;
            }
            if (b != 9) {
                if (b == 10) {
                    ((ViewGroup) this.target).addView((OverlayView) this.argument, 0);
                    v.removeOnAttachStateChangeListener(this);
                    return;
                }
                if (b == 11) {
                    ViewGroup viewGroup = (ViewGroup) this.target;
                    DrawCallback callback = (DrawCallback) this.argument;
                    ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
                    DrawWatcher watcher = new DrawWatcher();
                    watcher.view = viewGroup;
                    watcher.callback = callback;
                    // The watcher is given a main-looper handler. The draw listener is added and
                    // this one-shot listener is removed.
                    watcher.handler = new Handler(Looper.getMainLooper());
                    Logger6.trace();
                    viewTreeObserver.addOnDrawListener(watcher);
                    viewGroup.removeOnAttachStateChangeListener(this);
                    return;
                }
                // Values above 12 or below 0 end here. The listener detaches from the target host
                // view and starts the starter held by the argument's component.
                if (b != 12) {
                    ((HostView) this.target).removeOnAttachStateChangeListener(this);
                    ((Starter) ((HostView) this.argument).component.lazyStarter.getValue()).start();
                    return;
                } else {
                    ObserverHost host = (ObserverHost) this.target;
                    host.controller.registry.register(host.owner, host.observer);
                    ((ObservableData) this.argument).addObserver(host.stateObserver);
                    return;
                }
            }
            ((ViewHolder5) this.target).removeOnAttachStateChangeListener(this);
            ViewHolder5 viewHolder5 = (ViewHolder5) this.argument;
            // If the holder is no longer attached, its owner is released now. Otherwise a mode-8
            // listener releases the owner on the next detach.
            if (!viewHolder5.isAttachedToWindow()) {
                viewHolder5.owner.release();
                return;
            } else {
                viewHolder5.addOnAttachStateChangeListener(new ViewAttachListener2(viewHolder5, viewHolder5, (byte) 8));
                return;
            }
        }
        // Any running load job is cancelled before a new one is launched for the container, so
        // each list source tracks at most one job.
        ListSource2 listSource2 = (ListSource2) this.target;
        ViewGroup containerView = ((CloudResponseContainerView) this.argument).getContainerView();
        Job job = (Job) listSource2.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        listSource2.loadJob = Coroutines.launch((CoroutineContextHolder) listSource2.scope, null, null, new SuspendLambdaSwitch(listSource2, (FrameLayout) containerView, null, (byte) 10), 3);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        byte b = this.mode;
        if (b == 0) {
            return;
        }
        // Detach cancels the job and clears the reference, so the next attach starts a fresh one.
        if (b == 1) {
            ListSource2 listSource2 = (ListSource2) this.target;
            Job job = (Job) listSource2.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            listSource2.loadJob = null;
            return;
        }
        // After removing the item, mode 3 continues into the checks below, none of which match it.
        if (b == 3) {
            AttachRegistry registry = (AttachRegistry) this.target;
            AttachItem item = (AttachItem) this.argument;
            registry.items.remove(item);
        }
        // Modes 2, 6, 9 and 11 do nothing on detach.
        if (b != 2) {
            if (b == 4) {
                ((ListYandexPlayerView) this.target).getViewTreeObserver().removeOnDrawListener((PlayerDrawListener) this.argument);
                return;
            }
            if (b == 5) {
                return;
            }
            if (b == 6) {
            } else if (b == 7) {
                // The tracker is told about the detach before the view leaves its set.
                ViewTracker tracker = (ViewTracker) this.target;
                tracker.onDetached(v);
                tracker.views.remove(v);
                ((View) this.argument).removeOnAttachStateChangeListener(this);
            } else if (b == 8) {
                ((View) this.argument).removeOnAttachStateChangeListener(this);
                ((ViewHolder5) this.target).owner.release();
            } else if (b == 10) {
                ((ViewGroup) this.target).addView((OverlayView) this.argument, 0);
                // Mode 10 also inserts the overlay on detach, so whichever callback comes first
                // adds it and removes the listener.
                v.removeOnAttachStateChangeListener(this);
            } else if (b == 12) {
                ObserverHost host = (ObserverHost) this.target;
                host.controller.registry.unregister(host.observer);
                ((ObservableData) this.argument).removeObserver(host.stateObserver);
            }
        }
    }
}
