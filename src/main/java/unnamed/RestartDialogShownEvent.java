package unnamed;

import java.util.Map;

/**
 * This event is used to track the showing of a restart dialog in speech UI.
 */
public final class RestartDialogShownEvent
        extends AnalyticsEvent {
    /**
     * One shared event instance for the restart dialog.
     */
    public static final RestartDialogShownEvent RESTART_DIALOG_SHOWN;

    /**
     * Arguments go straight to AnalyticsEvent; the shared instance passes no params and false for
     * trimming.
     */
    public RestartDialogShownEvent(String eventName, Map<String, Object> params, boolean trimParams, int invalidParamsCount) {
        super(eventName, params, trimParams, invalidParamsCount);
    }

    static {
        // Create the RESTART_DIALOG_SHOWN event which will be logged when a restart dialog is shown in the SpeechGPT SpeechUI.
        RESTART_DIALOG_SHOWN = new RestartDialogShownEvent("SpeechGPT.SpeechUI.RestartDialog.Showed", null, false, 2);
    }
}
