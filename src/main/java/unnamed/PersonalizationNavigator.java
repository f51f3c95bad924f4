/*
 * Navigates to one fixed route picked by kind, or pops the back stack, and returns Unit so it can
 * serve as a Kotlin Function0 callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalizationNavigator implements Function0 {
    public final byte kind;
    /**
     * Must be assigned before invoke; a null navigator throws NullPointerException for every kind.
     */
    public androidx.navigation.NavController navigator;

    public PersonalizationNavigator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds share a target: 1 and 21 open debug_route, 5 and 8 open the background
        // query screen, 7 and 10 pop back, and 2 plus every kind above 21 open experimental_flags.
        switch (kind) {
            case 0:
                // Every navigate call passes no options and no extras, so a new case should do
                // the same.
                navigator.navigate("personalization_black_list", null, null);
                break;
            case 1:
                navigator.navigate("debug_route", null, null);
                break;
            case 2:
                navigator.navigate("experimental_flags", null, null);
                break;
            case 3:
                navigator.navigate("version_history", null, null);
                break;
            case 4:
                // Route strings must match destinations on the navigation graph, since navigate
                // throws for an unknown route only when that case runs.
                navigator.navigate("themes_editor", null, null);
                break;
            case 5:
                navigator.navigate("theme_edit_background_generation_query", null, null);
                break;
            case 6:
                navigator.navigate("theme_edit_color_picker", null, null);
                break;
            case 7:
                // The Boolean from popBackStack is ignored, so popping with nothing left to pop
                // goes unnoticed here.
                navigator.popBackStack();
                break;
            case 8:
                navigator.navigate("theme_edit_background_generation_query", null, null);
                break;
            case 9:
                navigator.navigate("theme_edit_image_picker", null, null);
                break;
            case 10:
                navigator.popBackStack();
                break;
            case 11:
                navigator.navigate("personalization_route", null, null);
                break;
            case 12:
                navigator.navigate("languages", null, null);
                break;
            case 13:
                navigator.navigate("appearance", null, null);
                break;
            case 14:
                navigator.navigate("sound_and_vibration", null, null);
                break;
            case 15:
                navigator.navigate("keys", null, null);
                break;
            case 16:
                navigator.navigate("input", null, null);
                break;
            case 17:
                navigator.navigate("gestures_and_voice", null, null);
                break;
            case 18:
                navigator.navigate("top_panel", null, null);
                break;
            case 19:
                navigator.navigate("help", null, null);
                break;
            case 20:
                navigator.navigate("about", null, null);
                break;
            case 21:
                navigator.navigate("debug_route", null, null);
                break;
            // Unlisted kinds, including negative bytes, go to experimental_flags and do not fail.
            default:
                navigator.navigate("experimental_flags", null, null);
        }
        return Unit.INSTANCE;
    }
}
