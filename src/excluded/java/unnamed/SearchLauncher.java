/*
 * Controls a search screen that switches between a results view and an overlay, and opens web
 * searches in the browser. setSearchActive marks search as active, disables search and voice input
 * in the graph and shows the overlay. reset reverses each of those steps and drops the stored
 * state. updateState and search are the entry points that drive these paths.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ru.yandex.speechkit.SpeechKitInitializationDelegate;

public final class SearchLauncher implements SearchCallbacks, VisibilityListener,
        SearchController {
    public HostContext hostContext;
    public FragmentActivity activity;

    public SearchStateHolder state;
    public SearchListener listener;
    public CardAnimator animator;
    public ResultsView resultsView;
    public DependencyGraph graph;
    public FrameLayout container;
    public OverlayView overlayView;
    public MediaItemData mediaItem;
    public SpeechKitInitializationDelegate speechKitDelegate;
    public boolean searchActive;
    public ShareHost shareHost;

    // Cancels any running animation and applies the visibility immediately.
    public static void setVisibleAnimated(
            View view,
            boolean visible
    ) {
        // Cancelling first keeps an unfinished fade from overwriting the visibility and alpha set
        // here.
        view.animate().cancel();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setAlpha(visible ? 1.0f : 0.0f);
    }

    @Override
    public final SearchStateHolder getState() {
        return state;
    }

    @Override
    public final void reset() {
        state = null;
        searchActive = false;
        graph.setSearchEnabled(true);
        graph.setVoiceEnabled(true);
        setVisibleAnimated(resultsView, true);
        setVisibleAnimated(overlayView, false);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    @Override
    public final void updateState(SearchState newState) {
        SearchStateHolder prev = state;
        // Only an existing state is updated, keeping its uri and params; when none is stored,
        // state stays null, yet search is still activated with animation.
        SearchStateHolder stateHolder = prev == null ? null : new SearchStateHolder(
                prev.uri,
                prev.params,
                newState);
        state = stateHolder;
        setSearchActive(true);
    }

    @Override
    public final void search(
            String query,
            SearchLocale locale
    ) {
        // A null query becomes empty, which leaves out the text parameter below.
        String q = query == null ? "" : query;
        openSearchUrl(q, locale);
    }

    public final void openSearchUrl(
            String query,
            SearchLocale loc
    ) {
        String base = activity.getString(R.string.main_app_domain);
        String lang = loc.language.tag;
        String region = loc.getRegion();
        String[] supported = RecognizerConstants.supportedLocales;
        Uri.Builder builder = UrlBuilder.buildUri("https", base);
        if (query.length() > 0) {
            builder.appendQueryParameter("text", query);
        }
        // lang is added only when both language and region are non-empty; e.g. query cats gives
        // text=cats plus a lang tag from buildLocaleTag.
        if (lang.length() > 0 && region.length() > 0) {
            String tag = RecognizerConstants.buildLocaleTag(lang, region);
            builder.appendQueryParameter("lang", tag);
        }
        Uri uri = builder.build();
        IntentHelper.openUrlInBrowser(hostContext.context, uri.toString());
    }

    public final void setSearchActive(boolean animated) {
        OverlayView overlay = overlayView;
        searchActive = true;
        graph.setSearchEnabled(false);
        graph.setVoiceEnabled(false);
        ResultsView results = resultsView;
        // The animated path fades over 500 ms; the other path switches at once through
        // setVisibleAnimated.
        if (animated) {
            ViewUtils4.fadeOut(results, 500L, null);
            ViewUtils4.fadeIn(overlay, 500L);
        } else {
            setVisibleAnimated(results, false);
            setVisibleAnimated(overlay, true);
        }
    }
}
