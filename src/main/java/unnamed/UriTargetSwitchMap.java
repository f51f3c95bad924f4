/*
 * Builds a table, once when the class loads, indexed by EUriTarget ordinal that gives External the
 * number 1, Internal 2 and every other constant 0. Each store is guarded by NoSuchFieldError, so a
 * constant absent at run time leaves its slot at 0.
 */
package unnamed;

import ru.yandex.alice.megamind.protos.scenarios.directive.deeplinks.TOpenUriDirective;

public abstract class UriTargetSwitchMap {
    public static final int[] $SwitchMap$ru$yandex$alice$megamind$protos$scenarios$directive$deeplinks$TOpenUriDirective$EUriTarget;

    static {
        int[] map = new int[TOpenUriDirective.EUriTarget.values().length];
        try {
            map[TOpenUriDirective.EUriTarget.External.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TOpenUriDirective.EUriTarget.Internal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$yandex$alice$megamind$protos$scenarios$directive$deeplinks$TOpenUriDirective$EUriTarget = map;
    }
}
