/*
 * Sends each location update as a set_location directive and reports failures to a sink.
 * onLocation builds a JSON payload and encodes it into a directive. It wraps the encoded form in a
 * sendDirective MethodCall and sends that on the dispatcher session's command channel. A failure
 * at encoding or at sending is emitted to locationSink as a LocationSendError carrying the error
 * message. start and stop attach and detach this reporter on observerChain, so updates arrive only
 * between those calls.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class LocationReporter implements LocationObserver {
    public ObserverChain observerChain;
    public ActionDispatcher dispatcher;
    public LocationSink locationSink;
    public DirectiveChannel directiveChannel;

    @Override // unnamed.LocationObserver
    public final void onLocation(LocationUpdate locationUpdate) {
        LocationSink locationSink = this.locationSink;
        DirectiveChannel directiveChannel = this.directiveChannel;
        // The payload has the shape {"location": {lat, lon, recency, accuracy, speed}}. The first
        // four come from the update; speed is always 0.0 whatever the update holds.
        Pair[] pairs = new Pair[5];
        JsonPrimitiveValue latitude = JsonPrimitives.of(locationUpdate.latitude);
        pairs[0] = new Pair<>("lat", latitude);
        JsonPrimitiveValue longitude = JsonPrimitives.of(locationUpdate.longitude);
        pairs[1] = new Pair<>("lon", longitude);
        JsonPrimitiveValue recency = JsonPrimitives.of(locationUpdate.recency);
        pairs[2] = new Pair<>("recency", recency);
        JsonPrimitiveValue accuracy = JsonPrimitives.of(locationUpdate.accuracy);
        pairs[3] = new Pair<>("accuracy", accuracy);
        JsonPrimitiveValue speed = JsonPrimitives.of(0.0);
        pairs[4] = new Pair<>("speed", speed);
        Map map = Maps.mapOf(pairs);
        JsonObjectValue location = new JsonObjectValue(map);
        Map root = SingletonMaps.mapOf(new Pair<>("location", location));
        String payload = new JsonObjectValue(root).toString();
        DirectivePayload directivePayload = new DirectivePayload(payload);
        // Encoding yields either a success holding an EncodedDirective or a failure holding a
        // DirectiveError. Any other Outcome subtype is passed to ErrorReporter3.report and ends
        // the call without emitting anything.
        Outcome outcome = DirectiveEncoder.encode(new Directive("set_location", directivePayload), directiveChannel);
        if (!(outcome instanceof SuccessOutcome)) {
            if (!(outcome instanceof FailureOutcome)) {
                ErrorReporter3.report();
                return;
            }
            // The DirectiveError message is rewrapped in an ErrorReport, so the later failure step
            // handles a single error type.
            String message = ((DirectiveError) ((FailureOutcome) outcome).value).message;
            ErrorReport errorReport = new ErrorReport();
            errorReport.message = message;
            Logger6.trace();
            outcome = new FailureOutcome(errorReport);
        }
        // On success the encoded directive becomes a sendDirective MethodCall in a new
        // SuccessOutcome. A failure outcome passes through unchanged.
        if (outcome instanceof SuccessOutcome) {
            EncodedDirective encoded = (EncodedDirective) ((SuccessOutcome) outcome).value;
            DirectiveRequest request = new DirectiveRequest();
            request.name = "set_location";
            request.payload = encoded;
            Logger6.trace();
            MethodCall call = new MethodCall("sendDirective", request);
            outcome = new SuccessOutcome(call);
        } else if (!(outcome instanceof FailureOutcome)) {
            ErrorReporter3.report();
            return;
        }
        boolean z = outcome instanceof SuccessOutcome;
        FailureOutcome failure = null;
        SuccessOutcome success;
        if (z) {
            success = (SuccessOutcome) outcome;
        } else {
            success = null;
        }
        if (success != null) {
            Object value = success.value;
            if (value != null) {
                // The MethodCall is cast to Command and sent. A send failure emits its
                // CommandError message to the sink; a successful send emits nothing.
                Command command = (Command) value;
                Outcome sendOutcome = dispatcher.session.commandChannel.send(command);
                FailureOutcome sendFailure;
                if (sendOutcome instanceof FailureOutcome) {
                    sendFailure = (FailureOutcome) sendOutcome;
                } else {
                    sendFailure = null;
                }
                if (sendFailure != null) {
                    Object error = sendFailure.value;
                    if (error != null) {
                        String message = ((CommandError) error).message;
                        locationSink.emit(new LocationSendError(message));
                    }
                }
            }
        }
        // Reached with a failure only when encoding failed. Its ErrorReport message goes to the
        // sink, so each update emits at most one error.
        if (outcome instanceof FailureOutcome) {
            failure = (FailureOutcome) outcome;
        }
        if (failure != null) {
            Object error = failure.value;
            if (error != null) {
                String message = ((ErrorReport) error).message;
                locationSink.emit(new LocationSendError(message));
            }
        }
    }

    @Override // unnamed.LocationObserver
    public final void start() {
        observerChain.addObserver(this);
    }

    @Override // unnamed.LocationObserver
    public final void stop() {
        observerChain.removeObserver(this);
    }
}
