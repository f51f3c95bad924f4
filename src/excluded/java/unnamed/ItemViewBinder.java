/*
 * Sets up the views of a speech panel that are held in an AnimatorConfig. The first view gets a
 * black background. The icon container, play/pause button and sixth view each get a shaped or
 * ripple look and a SpeechPanelClickListener whose kind is 0, 1 or 2 and whose owner is this
 * binder. The card container gets padding, and the second view is attached into the seventh. The
 * root is built lazily through rootLazy, only on the first getRoot call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.quark.speechmode.internal.view.CheckableImageButton;

public final class ItemViewBinder {
    public Context context;
    public SpeechPanelHost host;
    public SpeechPanelPresenter presenter;
    public SpeechPanelDependencies dependencies;
    public LazyValue1 rootLazy;

    public final void bindViews(AnimatorConfig views) {
        View view = (View) views.first;
        // The value is ARGB 0xFF000000, which is opaque black.
        view.setBackgroundColor(-16777216);
        View iconContainer = (View) views.fifth;
        ViewOutlines.apply(iconContainer);
        // Clipping is enabled after the outline is applied, so the container's content is cut to
        // that outline shape.
        iconContainer.setClipToOutline(true);
        Context context = iconContainer.getContext();
        Drawable drawable = null;
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                TypedValue typedValue = new TypedValue();
                // A resourceId of 0 means the attribute did not resolve to a resource. In that
                // case the drawable stays null and the foreground is left unchanged.
                theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                int id = typedValue.resourceId;
                Integer resourceId = id > 0 ? Integer.valueOf(id) : null;
                if (resourceId != null) {
                    drawable = iconContainer.getContext().getDrawable(resourceId.intValue());
                }
            }
        }
        if (drawable != null) {
            iconContainer.setForeground(drawable);
        }
        SpeechPanelClickListener iconClickListener = new SpeechPanelClickListener((byte) 0);
        iconClickListener.owner = this;
        CallSiteMarker.mark();
        iconContainer.setOnClickListener(iconClickListener);
        CheckableImageButton playPauseButton = (CheckableImageButton) views.fourth;
        // The background is sized from the screen density, so it scales across displays. The
        // play/pause button passes true here, while the sixth view passes false.
        playPauseButton.setBackground(new SpeechButtonBackground(true, playPauseButton.getContext().getResources().getDisplayMetrics().density));
        ViewOutlines.apply(playPauseButton);
        SpeechPanelClickListener playPauseClickListener = new SpeechPanelClickListener((byte) 1);
        playPauseClickListener.owner = this;
        CallSiteMarker.mark();
        playPauseButton.setOnClickListener(playPauseClickListener);
        View adIndicator = (View) views.sixth;
        adIndicator.setBackground(new SpeechButtonBackground(false, adIndicator.getContext().getResources().getDisplayMetrics().density));
        SpeechPanelClickListener adIndicatorClickListener = new SpeechPanelClickListener((byte) 2);
        adIndicatorClickListener.owner = this;
        CallSiteMarker.mark();
        adIndicator.setOnClickListener(adIndicatorClickListener);
        View cardContainer = (View) views.ninth;
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131169502);
        // The same dimension is used for the left, right and bottom padding. The existing top
        // padding is kept.
        cardContainer.setPadding(dimensionPixelSize, cardContainer.getPaddingTop(), dimensionPixelSize, dimensionPixelSize);
        ((ViewGroupAttacher) views.second).attachTo((ViewGroup) views.seventh);
        UiHelper2.applyPaddingAndMargins(cardContainer, new KeyFactoryB((byte) 7));
    }

    /**
     * The first call creates the root through rootLazy, and later calls return that same value.
     */
    public final SpeechPanelRoot getRoot() {
        return (SpeechPanelRoot) this.rootLazy.getValue();
    }
}
