/*
 * Immutable list item for a card. It holds an id, a title, an optional subtitle, an icon, an
 * action, colors and a style, and it precomputes its display rows once in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CardItem implements Item {
    public final String id;
    public final int titleRes;
    public final Integer subtitleRes;
    public final HandleA icon;
    public final MultiStepLambda action;
    public final Flow2 colors;
    public final PreferenceKey2 style;
    public final ArrayList rows;

    /**
     * Uses DefaultColors.DEFAULT and a null style.
     */
    public CardItem(String id, int titleRes, Integer subtitleRes, HandleA icon, MultiStepLambda action) {
        this(id, titleRes, subtitleRes, icon, action, DefaultColors.DEFAULT, null);
    }

    public CardItem(String id, int titleRes, Integer subtitleRes, HandleA icon, MultiStepLambda action, Flow2 colors, PreferenceKey2 style) {
        this.id = id;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.icon = icon;
        this.action = action;
        this.colors = colors;
        this.style = style;
        // The row list always has two slots. The second slot is null when there is no subtitle, so
        // a card with titleRes only yields [title row, null].
        this.rows = Arrays.asList(new ListRow[]{new ListRow("title", titleRes), subtitleRes != null ? new ListRow("subtitle", subtitleRes.intValue()) : null});
    }

    @Override
    public final Flow2 getColors() {
        return this.colors;
    }

    @Override
    public final PreferenceKey2 getStyle() {
        return this.style;
    }

    @Override
    public final List getRows() {
        return this.rows;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
