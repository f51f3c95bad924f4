/*
 * A lazy provider over a KeyboardSettingsActivity whose kind byte selects what it builds. Kind 0
 * assembles a StateSaver from the activity's intent handler, a ConfigHolder carrying its resource
 * scope and a localized label, its theme loader and its back-press dispatcher. Any other kind
 * returns the activity's navigation flow value as a ScreenItemsBuilder. The activity field must be
 * set before invoke is called.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class ToolbarStateFactory implements Function0 {
    public KeyboardSettingsActivity activity;
    public final byte kind;

    public ToolbarStateFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        KeyboardSettingsActivity keyboardSettingsActivity = this.activity;
        switch (b) {
            case 0:
                MultiTypeHolder4 multiTypeHolder4 = keyboardSettingsActivity.intentHandler;
                if (multiTypeHolder4 == null) {
                    multiTypeHolder4 = null;
                }
                Context applicationContext = keyboardSettingsActivity.getApplicationContext();
                ResourceScope resourceScope = keyboardSettingsActivity.resourceContext;
                if (resourceScope == null) {
                    resourceScope = null;
                }
                // ConfigHolder of kind 14 gets the scope and label before the StateSaver takes it.
                ConfigHolder config = new ConfigHolder((byte) 14);
                config.scope = resourceScope;
                config.label = applicationContext.getString(2132092099);
                Logger6.mark();
                AppDataHelper appDataHelper = keyboardSettingsActivity.themeLoader;
                if (appDataHelper == null) {
                    appDataHelper = null;
                }
                OnBackPressedDispatcher onBackPressedDispatcher = keyboardSettingsActivity.getOnBackPressedDispatcher();
                StateSaver stateSaver = new StateSaver();
                // All four StateSaver fields are assigned as read, so a null handler, scope or
                // loader passes straight through.
                stateSaver.intentHandler = multiTypeHolder4;
                stateSaver.config = config;
                stateSaver.dataHelper = appDataHelper;
                stateSaver.dispatcher = onBackPressedDispatcher;
                Logger6.mark();
                return stateSaver;
            default:
                int i = KeyboardSettingsActivity.defaultFlags;
                return (ScreenItemsBuilder) keyboardSettingsActivity.navigationFlow.getValue();
        }
    }
}
