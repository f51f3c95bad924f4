/*
 * When invoked, reports a resumption-notification event to the main reporter, with the specs text
 * and the showing mode as attributes. Kind 0, from the no-argument constructor, reports the closed
 * event, and kind 1 reports the shown event.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumptionNotificationLogger implements Function0 {
    public final byte kind;
    public NotificationSpecs specs;
    public ShowingMode mode;

    public ResumptionNotificationLogger(NotificationSpecs specs, ShowingMode mode) {
        this.kind = 1;
        this.specs = specs;
        this.mode = mode;
    }

	/**
	 * specs and mode stay null here and must be assigned before invoke, because specs.toString()
	 * is called.
	 */
	public ResumptionNotificationLogger() {
		this.kind = (byte) 0;
	}

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NotificationSpecs specs = this.specs;
                ShowingMode mode = this.mode;
                LoggerFactory.getReporter("main").reportEvent("resumption_notification_closed", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("notification_specs", specs.toString()), new Pair("showing_mode", mode)}));
                return Unit.INSTANCE;
            default:
                NotificationSpecs specs2 = this.specs;
                ShowingMode mode2 = this.mode;
                LoggerFactory.getReporter("main").reportEvent("resumption_notification_shown", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("notification_specs", specs2.toString()), new Pair("showing_mode", mode2)}));
                return Unit.INSTANCE;
        }
    }
}
