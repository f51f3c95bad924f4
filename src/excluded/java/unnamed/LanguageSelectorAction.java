/*
 * A no-argument function whose behaviour depends on the mode byte given at construction. Mode 0
 * builds language groups from the owner's configured languages; any other mode toggles the owner's
 * expanded state. owner must be set before invoke is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageSelectorAction implements Function0 {

    public final byte mode;
    public LanguageSelector owner;

    public LanguageSelectorAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                LanguageSelector owner = this.owner;
                LanguageGroups languageGroups = new LanguageGroups();
                languageGroups.groupsByLanguage = new LinkedHashMap<>();
                languageGroups.languages = new ArrayList<>();
                languageGroups.groupByLanguage(owner.model.config.languages);
                return languageGroups;
            }
            default: {
                LanguageSelector owner = this.owner;
                // Passes the negation of the current expanded property value, so each call flips
                // the state. The first argument is true on every call.
                owner.setExpanded(true, !((Boolean) owner.expandedDelegate.getValue(owner, LanguageSelector.properties[0])).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
