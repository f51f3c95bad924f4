/*
 * Suggest list view holder that shows a favicon next to a single-text suggestion, with the icon's
 * drawable and tint chosen from a SuggestAppearance. The constructor builds a kind-8
 * AppearanceListener that points back at this holder. c runs the base setup, finds the icon and
 * registers that listener, and d unregisters it. j binds a suggestion and then redraws the icon
 * through updateIcon, which picks the drawable from a design experiment and the tint from the
 * appearance style.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yandex.suggest.adapter.Cleanable;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;

public final class SingleTextIconViewHolder extends SsdkViewHolderProvider.SsdkSingleTextViewHolder implements Cleanable {
    public final SuggestAppearance provider;
    public final AppearanceListener cleanupTask;
    public ImageView icon;

    public SingleTextIconViewHolder(SuggestAppearance appearance) {
        this.provider = appearance;
        // One listener instance is kept so that the one added in c is the same one d removes.
        AppearanceListener task = new AppearanceListener((byte) 8);
        task.holder = this;
        Logger6.afterCreate();
        this.cleanupTask = task;
    }

    @Override
    public final void c(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.c(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        // icon stays null until c runs, and updateIcon checks for null before touching it.
        this.icon = (ImageView) b().findViewById(R.id.suggest_view_favicon);
        AppearanceListener task = this.cleanupTask;
        SuggestAppearance provider = this.provider;
        provider.addListener(task);
    }

    @Override
    public final void d() {
        AppearanceListener task = this.cleanupTask;
        SuggestAppearance provider = this.provider;
        provider.removeListener(task);
    }

    @Override
    public final int h() {
        return R.layout.ssdk_item_base_suggest_with_double_text;
    }

    @Override
    public final void j(String str, BaseSuggest baseSuggest, SuggestPosition suggestPosition) {
        // The suggestion is cast to IconSuggest, so any other BaseSuggest type fails here.
        super.j(str, (IconSuggest) baseSuggest, suggestPosition);
        updateIcon();
    }

    @Override
    public final boolean m() {
        return true;
    }

    public final void updateIcon() {
        DesignExperiments experiments = DesignConfig.experiments;
        int newDesign = 0;
        // The new design applies only when the design_v2 experiment is on (default false) and
        // DesignMode is enabled.
        if (ExperimentReader.getBoolean(experiments, "design_v2", false) && DesignMode.isEnabled()) {
            newDesign = 1;
        }
        int iconRes = newDesign == 0 ? 2131237772 : 2131231613;
        ColorStateList tint = null;
        // The new design keeps the icon untinted; otherwise the tint follows the appearance style.
        Number colorRes;
        if (newDesign != 0) {
            colorRes = null;
        } else {
            // Style ordinals 0 and 2 share one color and ordinals 1, 3 and 4 share another; any
            // other ordinal goes to Failures.unexpected and returns without changing the icon.
            int ordinal = this.provider.style.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        colorRes = 2131104303;
                    } else {
                        if (ordinal != 3 && ordinal != 4) {
                            Failures.unexpected();
                            return;
                        }
                        colorRes = 2131101231;
                    }
                } else {
                    colorRes = 2131101231;
                }
            } else {
                colorRes = 2131104303;
            }
        }
        ImageView icon = this.icon;
        if (icon != null) {
            // A null colorRes clears any tint, because setImageTintList then receives null.
            if (colorRes != null) {
                int color = colorRes.intValue();
                tint = ColorStateList.valueOf(b().getContext().getColor(color));
            }
            icon.setImageTintList(tint);
        }
        ImageView icon2 = this.icon;
        if (icon2 != null) {
            icon2.setImageResource(iconRes);
        }
    }
}
