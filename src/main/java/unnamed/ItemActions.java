/*
 * Mutable bundle of a select callback and three item action slots, each null until assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemActions {
    public Function0 onSelect;
    public ItemAction primary;
    public ItemAction secondary;
    public ItemAction tertiary;
}
