/*
 * Attaches tracking listeners to views under a root view that match configured bindings. run loads
 * the app's settings, parses the bindings into items, registers this object for global-layout and
 * scroll-change events on the root's tree observer, and makes a first pass; every later layout or
 * scroll repeats processViews. processViews walks the bindings, finds views along each binding's
 * path and, depending on the view's kind, wraps its touch, item-click or click listener in a
 * tracked one. trackedViews, shared by the three attach methods, records each match key so a view
 * is wrapped once; viewRef and trackedViews must be set before run.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class ViewClickTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {

    /**
     * Held weakly, so the tracker does not keep the root view alive; every use re-reads it and
     * handles null.
     */
    public WeakReference viewRef;
    /**
     * Keys of matches already handled; a key stays here even when listener creation failed, so
     * that match is not retried.
     */
    public HashSet trackedViews;
    /**
     * A binding with an empty screen name matches any screen; a null filter matches only those
     * bindings.
     */
    public String filterKey;
    /**
     * Bindings parsed by run; until then it is null and processViews does nothing.
     */
    public ArrayList items;

    public ViewClickTracker() {
    }

    /**
     * Wraps the view's current click listener in a TrackedClickListener that keeps weak references
     * to the view and root, plus the original listener, then installs the wrapper.
     */
    public final void attachClickListener(MatchedView match, View rootView, ClickBinding binding) {
        boolean tracked = true;
        HashSet hashSet = this.trackedViews;
        View matchedView = match.getView();
        if (matchedView == null) {
            return;
        }
        String key = match.mapKey;
        View.OnClickListener existing = ViewListenerUtils.getClickListener(matchedView);
        // A view counts as tracked only when its current listener is a TrackedClickListener that
        // is still active; an inactive one may be wrapped again.
        if (!(existing instanceof TrackedClickListener) || !((TrackedClickListener) existing).active) {
            tracked = false;
        }
        // The key set covers matches seen before, and the listener check covers a view reached
        // again under another key; either one prevents wrapping twice.
        if (!hashSet.contains(key) && !tracked) {
            TrackedClickListener listener = null;
            // Once ProviderDispatcher is in the crash set, no listener is built but the key is
            // still recorded, so the view keeps its own listener.
            if (!CrashReporter.crashedObjects.contains(ProviderDispatcher.class)) {
                try {
                    TrackedClickListener created = new TrackedClickListener();
                    created.binding = binding;
                    created.targetRef = new WeakReference(matchedView);
                    created.rootRef = new WeakReference(rootView);
                    created.originalListener = ViewListenerUtils.getClickListener(matchedView);
                    created.active = true;
                    listener = created;
                } catch (Throwable th) {
                    CrashReporter.report(ProviderDispatcher.class, th);
                }
            }
            if (listener != null) {
                matchedView.setOnClickListener(listener);
            }
            hashSet.add(key);

        }
    }

    /**
     * Same scheme as attachClickListener, applied to an AdapterView's item-click listener; the
     * cast throws for any view that is not an AdapterView.
     */
    public final void attachItemClickListener(MatchedView match, View rootView, ClickBinding binding) {
        boolean tracked = true;
        HashSet hashSet = this.trackedViews;
        AdapterView adapterView = (AdapterView) match.getView();
        if (adapterView == null) {
            return;
        }
        String key = match.mapKey;
        AdapterView.OnItemClickListener onItemClickListener = adapterView.getOnItemClickListener();
        if (!(onItemClickListener instanceof TrackedItemClickListener) || !((TrackedItemClickListener) onItemClickListener).active) {
            tracked = false;
        }
        if (!hashSet.contains(key) && !tracked) {
            TrackedItemClickListener listener = null;
            if (!CrashReporter.crashedObjects.contains(ProviderDispatcher.class)) {
                try {
                    TrackedItemClickListener created = new TrackedItemClickListener();
                    created.binding = binding;
                    created.targetRef = new WeakReference(adapterView);
                    created.rootRef = new WeakReference(rootView);
                    created.originalListener = adapterView.getOnItemClickListener();
                    created.active = true;
                    listener = created;
                } catch (Throwable th) {
                    CrashReporter.report(ProviderDispatcher.class, th);
                }
            }
            if (listener != null) {
                adapterView.setOnItemClickListener(listener);
            }
            hashSet.add(key);

        }
    }

    /**
     * Same scheme applied to touch listeners, gated on StyledText in the crash set instead of
     * ProviderDispatcher.
     */
    public final void attachTouchListener(MatchedView match, View rootView, ClickBinding binding) {
        boolean tracked = true;
        HashSet hashSet = this.trackedViews;
        View matchedView = match.getView();
        if (matchedView == null) {
            return;
        }
        String key = match.mapKey;
        View.OnTouchListener existing = ViewListenerUtils.getTouchListener(matchedView);
        if (!(existing instanceof TrackedTouchListener) || !((TrackedTouchListener) existing).active) {
            tracked = false;
        }
        if (!hashSet.contains(key) && !tracked) {
            TrackedTouchListener listener = null;
            if (!CrashReporter.crashedObjects.contains(StyledText.class)) {
                try {
                    TrackedTouchListener created = new TrackedTouchListener();
                    created.binding = binding;
                    created.targetRef = new WeakReference(matchedView);
                    created.rootRef = new WeakReference(rootView);
                    created.originalListener = ViewListenerUtils.getTouchListener(matchedView);
                    boolean active = true;
                    created.active = active;
                    Logger6.mark();
                    listener = created;
                } catch (Throwable th) {
                    CrashReporter.report(StyledText.class, th);
                }
            }
            if (listener != null) {
                matchedView.setOnTouchListener(listener);
            }
            hashSet.add(key);
        }

    }

    /**
     * Runs again on every layout and scroll; repeat passes reach the same matches, but the attach
     * methods skip keys already in trackedViews.
     */
    public final void processViews() {
        String screenFilter = this.filterKey;
        Reference reference = this.viewRef;
        ArrayList bindings = this.items;
        if (bindings != null && reference.get() != null) {
            int size = bindings.size();
            for (int i = 0; i < size; i++) {
                ClickBinding binding = (ClickBinding) bindings.get(i);
                // The root is re-read for each binding because it may be collected between
                // iterations, in which case that binding is skipped.
                View view = (View) reference.get();
                boolean noBinding = binding == null;
                boolean noView = view == null;
                if (!noBinding) {
                    String screenName = binding.screenName;
                    if (!noView) {
                        // With filterKey "home", for example, a binding for "home" or "" is
                        // processed and a binding for "cart" is skipped.
                        if (screenName.length() == 0 || screenName.equals(screenFilter)) {
                            List path = Collections.unmodifiableList(binding.pathElements);
                            // Paths longer than 25 elements are skipped; a path of 26 never
                            // reaches the matcher.
                            if (path.size() <= 25) {
                                ArrayList<MatchedView> matches = ViewPathMatcher.findMatches(view, path, 0, -1, screenFilter);
                                int matchCount = matches.size();
                                for (int j = 0; j < matchCount; j++) {

                                    MatchedView match = (MatchedView) matches.get(j);
                                    // A failure on one match is caught, so the remaining matches
                                    // and bindings are still processed.
                                    try {
                                        View matchedView = match.getView();
                                        if (matchedView != null) {
                                            View parent = ViewListenerUtils.getParentView(matchedView);
                                            // Touch handling takes priority: a view touchable
                                            // together with its parent gets a touch listener even
                                            // if it is also clickable or an AdapterView.
                                            if (parent != null && ViewListenerUtils.INSTANCE.isTouchableWithParent(matchedView, parent)) {
                                                attachTouchListener(match, view, binding);
                                            } else if (!kotlin.text.b.s(matchedView.getClass().getName(), "com.facebook.react", false)) {
                                                // AdapterViews other than ListView get no listener
                                                // at all, and never a plain click listener.
                                                if (matchedView instanceof AdapterView) {
                                                    if (matchedView instanceof ListView) {
                                                        attachItemClickListener(match, view, binding);
                                                    }
                                                } else {
                                                    attachClickListener(match, view, binding);
                                                }
                                            }
                                        }
                                    } catch (Exception unused) {
                                        CrashReporter.crashedObjects.contains(ComponentContext.class);
                                        SdkContext sdkContext = SdkContext.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        processViews();
    }

    @Override
    public final void onScrollChanged() {
        processViews();
    }

    @Override
    public final void run() {
        // This tracker itself is both the guard key and the object reported to CrashReporter, so
        // the whole run is skipped once the tracker is in the crash set.
        Set crashedObjects = CrashReporter.crashedObjects;
        if (!crashedObjects.contains(this)) {
            try {
                if (!crashedObjects.contains(this)) {
                    try {
                        AppSettings settings = SettingsRepository.load(SdkContext.getAppKey());
                        // Missing settings or disabled tracking leaves items and the registered
                        // listeners as they were.
                        if (settings != null && settings.trackingEnabled) {
                            JSONArray jsonBindings = settings.bindings;
                            ArrayList parsed = new ArrayList();
                            if (jsonBindings != null) {
                                // Parsing stops at the first malformed entry, and the bindings
                                // before it are kept; if the third of five entries is bad, two are
                                // stored.
                                try {
                                    int length = jsonBindings.length();
                                    int i = 0;
                                    while (i < length) {
                                        parsed.add(ProbeLookup.parseBinding(jsonBindings.getJSONObject(i)));
                                        i++;
                                    }
                                } catch (JSONException | IllegalArgumentException unused) {
                                }
                            }
                            // items is replaced as a whole, with an empty list when the settings
                            // carry no bindings.
                            this.items = parsed;
                            View view = (View) this.viewRef.get();
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // Listeners are added only to a live observer, but the first pass
                                // below runs either way.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(this);
                                    viewTreeObserver.addOnScrollChangedListener(this);
                                }
                                processViews();
                            }

                        }
                    } catch (Throwable th) {
                        CrashReporter.report(this, th);
                    }
                }
            } catch (Throwable th2) {
                CrashReporter.report(this, th2);
            }
        }
    }
}
