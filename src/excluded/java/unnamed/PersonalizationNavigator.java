package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function object whose kind picks a settings route; each call navigates there or goes back, then
 * returns Unit.
 */
public final class PersonalizationNavigator implements Function0 {
    public final byte kind;
    public SettingsNavigator navigator;

    public PersonalizationNavigator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds share a target: 1 and 21 open debug_route, 2 and every kind above 21 open
        // experimental_flags, 5 and 8 open the background generation query, and 7 and 10 go back.
        switch (kind) {
            case 0:
                // Every navigate call passes the same trailing 6, so a new case should pass it
                // too.
                SettingsNavigator.navigate(navigator, "personalization_black_list", null, 6);
                break;
            case 1:
                SettingsNavigator.navigate(navigator, "debug_route", null, 6);
                break;
            case 2:
                SettingsNavigator.navigate(navigator, "experimental_flags", null, 6);
                break;
            case 3:
                SettingsNavigator.navigate(navigator, "version_history", null, 6);
                break;
            case 4:
                SettingsNavigator.navigate(navigator, "themes_editor", null, 6);
                break;
            case 5:
                SettingsNavigator.navigate(navigator, "theme_edit_background_generation_query", null, 6);
                break;
            case 6:
                SettingsNavigator.navigate(navigator, "theme_edit_color_picker", null, 6);
                break;
            case 7:
                navigator.back();
                break;
            case 8:
                SettingsNavigator.navigate(navigator, "theme_edit_background_generation_query", null, 6);
                break;
            case 9:
                SettingsNavigator.navigate(navigator, "theme_edit_image_picker", null, 6);
                break;
            case 10:
                navigator.back();
                break;
            case 11:
                SettingsNavigator.navigate(navigator, "personalization_route", null, 6);
                break;
            case 12:
                SettingsNavigator.navigate(navigator, "languages", null, 6);
                break;
            case 13:
                SettingsNavigator.navigate(navigator, "appearance", null, 6);
                break;
            case 14:
                SettingsNavigator.navigate(navigator, "sound_and_vibration", null, 6);
                break;
            case 15:
                SettingsNavigator.navigate(navigator, "keys", null, 6);
                break;
            case 16:
                SettingsNavigator.navigate(navigator, "input", null, 6);
                break;
            case 17:
                SettingsNavigator.navigate(navigator, "gestures_and_voice", null, 6);
                break;
            case 18:
                SettingsNavigator.navigate(navigator, "top_panel", null, 6);
                break;
            case 19:
                SettingsNavigator.navigate(navigator, "help", null, 6);
                break;
            case 20:
                SettingsNavigator.navigate(navigator, "about", null, 6);
                break;
            case 21:
                SettingsNavigator.navigate(navigator, "debug_route", null, 6);
                break;
            default:
                SettingsNavigator.navigate(navigator, "experimental_flags", null, 6);
        }
        return Unit.INSTANCE;
    }
}
