/*
 * Screen object that hands the activity, dependencies and actions to BaseScreen, then keeps the
 * activity, navigator, dialog manager, logger, session cache, resources and settings in public
 * final fields for other code to read.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScreen extends BaseScreen {
    public final ScreenStyle style;

    public final Activity activity;
    public final Navigator navigator;
    public final DialogManager dialogs;
    public final ScreenLogger logger;
    public final SessionCache sessionCache;
    public final ResourceProvider resources;
    public final ScreenSettings settings;

    // Constructor
    public ActivityScreen(
            Activity activity,
            Navigator navigator,
            DialogManager dialogs,
            SessionCache sessionCache,
            ScreenLogger logger,
            ResourceProvider resources,
            ScreenSettings settings,
            ScreenDependencies dependencies,
            ScreenActions actions
    ) {
        // The superclass receives only the activity, dependencies and actions; the remaining
        // arguments are stored here.
        super(activity, dependencies, actions);

        int defaults = UiConstants.DEFAULT;
        // The style is always the default and is not taken from any argument.
        ScreenStyle style = ScreenStyle.DEFAULT;
        this.style = style;

        this.activity = activity;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.logger = logger;
        this.sessionCache = sessionCache;
        this.resources = resources;
        this.settings = settings;
    }
}
