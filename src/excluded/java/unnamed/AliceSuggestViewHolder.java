/*
 * Binds a suggest row for an AliceSuggest. The bind path casts the suggest and lets the superclass
 * fill the row. It then uses the suggest's subtype and the feature flags to set the title's line
 * limit, to decide whether the subtitle shows and with which text, and to pick the icon from the
 * presenter. The flags are read once in the constructor, so every bind on one holder uses the same
 * settings. The view setup in c looks up the icon view that each bind later updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.alice.AliceSuggest;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.viewholder.TextWithSubtitleViewHolder;

import kotlin.text.StringsKt;

public final class AliceSuggestViewHolder extends TextWithSubtitleViewHolder {
    public final boolean hideHistorySubtitle;
    public ImageView icon;
    public boolean isAlice;
    public boolean isEcom;
    public boolean isHistory;
    public boolean isText;
    public final SuggestIconProvider presenter;
    public final SubtitleType subtitleType;
    public final boolean titleOnlyAlice;
    public final int titleMaxLines;

    public AliceSuggestViewHolder(SuggestIconProvider presenter) {
        this.presenter = presenter;
        // Read once per holder. When this is false, ECOM suggests are treated like the other
        // subtypes: they get a single-line title and may show a subtitle.
        this.titleOnlyAlice = AppUtils2.getBooleanWithDefault(AliceTitleFlags.flags, "title_only_alice_suggests", false);
        SubtitleType defaultType = SubtitleType.FOURTH_LONG;
        SubtitleType[] values = SubtitleType.values();
        // FOURTH_LONG is passed as the default. The ordinal of the chosen constant later selects
        // the subtitle string.
        this.subtitleType = (SubtitleType) AppUtils2.getEnumOption(AliceInSuggestFlags.flags, "subtitle_type", defaultType, values);
        BooleanFlag booleanFlag = HistorySubtitleFlags.flags;
        // Either flag alone is enough to hide the subtitle on history suggests.
        this.hideHistorySubtitle = AppUtils2.getBooleanWithDefault(booleanFlag, "hide_history_subtitle", false) || AppUtils2.getBooleanWithDefault(SingleLineFlags.flags, "single_line", false);
        // Read from the same flag group as hide_history_subtitle, with a default of 2 lines.
        this.titleMaxLines = AppUtils2.getIntWithDefault(booleanFlag, "title_max_lines", 2);
    }

    @Override
    public final void j(String str, BaseSuggest baseSuggest, SuggestPosition suggestPosition) {
        bindAliceSuggest(str, (AliceSuggest) baseSuggest, suggestPosition);
    }

    @Override
    public final void j(String str, FullSuggest fullSuggest, SuggestPosition suggestPosition) {
        bindAliceSuggest(str, (AliceSuggest) fullSuggest, suggestPosition);
    }

    public final void bindAliceSuggest(String str, AliceSuggest aliceSuggest, SuggestPosition suggestPosition) {
        int i;
        // The superclass binding runs first, so the title and subtitle settings below are applied
        // after whatever it set.
        super.j(str, aliceSuggest, suggestPosition);
        this.isHistory = aliceSuggest.q == AliceSuggest.Subtype.HISTORY;
        this.isText = aliceSuggest.q == AliceSuggest.Subtype.TEXT;
        boolean ecom = aliceSuggest.q == AliceSuggest.Subtype.ECOM && this.titleOnlyAlice;
        this.isEcom = ecom;
        // For example, a HISTORY suggest with title_max_lines unset gets 2 lines, while an ECOM
        // suggest with title_only_alice_suggests off gets 1.
        this.i.setMaxLines((ecom || this.isHistory || this.isText) ? this.titleMaxLines : 1);
        // Depends on the concrete class of the suggest, not on its subtype.
        this.isAlice = aliceSuggest instanceof AliceCommandSuggest;
        // The subtitle is set GONE for text suggests, for ECOM suggests when the title flag is on,
        // and for history suggests when hideHistorySubtitle is set. Every other case may show it.
        if (!this.isEcom && !this.isText && (!this.isHistory || !this.hideHistorySubtitle)) {
            // When a0 returns false for the l field, the subtitle's visibility and text are left
            // as they were before this bind.
            if (StringsKt.a0(aliceSuggest.l)) {
                View view = this.j;
                if (view == null) {
                    view = null;
                }
                view.setVisibility(0);
                TextView textView = this.j;
                if (textView == null) {
                    textView = null;
                }
                // History suggests use one fixed string. Other suggests pick a string by the
                // ordinal of subtitleType, and each ordinal from 0 to 5 has its own resource.
                if (this.isHistory) {
                    i = 2132083017;
                } else {
                    int ordinal = this.subtitleType.ordinal();
                    if (ordinal == 0) {
                        i = 2132083060;
                    } else if (ordinal == 1) {
                        i = 2132083061;
                    } else if (ordinal == 2) {
                        i = 2132083062;
                    } else if (ordinal == 3) {
                        i = 2132083063;
                    } else if (ordinal != 4) {
                        if (ordinal == 5) {
                            i = 2132083065;
                        } else {
                            // An ordinal outside 0 to 5 is reported as unreachable, and the method
                            // returns before the icon is updated.
                            ErrorReporter3.unreachable();
                            return;
                        }
                    } else {
                        i = 2132083064;
                    }
                }
                textView.setText(i);
            }
        } else {
            View view2 = this.j;
            if (view2 == null) {
                view2 = null;
            }
            view2.setVisibility(8);
        }
        // The presenter picks the icon from isHistory and isAlice, so both must be computed before
        // this point.
        ImageView imageView = this.icon;
        FragmentUtils.setIcon(imageView != null ? imageView : null, this.presenter.getIcon(this.isHistory, this.isAlice));
    }

    @Override
    public final CharSequence k(BaseSuggest baseSuggest, String str) {
        // The suggest's a field is used as is; the query string str is ignored.
        return baseSuggest.a;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void c(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        // Superclass setup runs before the root view, b() and the subtitle are touched here.
        super.c(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        View view = this.a;
        if (view != null) {
            view.setId(R.id.extra_suggest_view_id);
        }
        // Clip-to-padding is turned off only when b() is a ViewGroup; for any other view the step
        // is skipped.
        View b = b();
        ViewGroup viewGroup2 = b instanceof ViewGroup ? (ViewGroup) b : null;
        if (viewGroup2 != null) {
            viewGroup2.setClipToPadding(false);
        }
        this.icon = (ImageView) b().findViewById(R.id.extra_suggest_view_icon);
        // Lets the subtitle wrap onto a second line. Binding later changes its text and
        // visibility.
        this.j.setSingleLine(false);
        this.j.setMaxLines(2);
    }
}
