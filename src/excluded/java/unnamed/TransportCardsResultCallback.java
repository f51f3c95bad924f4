/*
 * Reacts to a finished transport-card screen by reporting an analytics event through the
 * activity's result sink and then calling the activity's P. Kind 0 reports transport_bind_finish,
 * and every other kind reports transport_payment_finish. Both build the event from a description
 * text, stamp it with a fresh eventus_id and send it wrapped together with its name. The activity
 * field must be set before a result arrives, because both paths read from it.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.payment.sdk.transportcards.ui.TransportCardsActivity;

import java.util.LinkedHashMap;

public final class TransportCardsResultCallback implements ActivityResultCallback {
    public TransportCardsActivity activity;
    // 0 reports the end of the binding flow, anything else the end of the payment flow.
    public final byte kind;

    @Override
    public final void onActivityResult(Object obj) {
        TransportCardsActivity activity = this.activity;
        PaymentResult paymentResult = (PaymentResult) obj;
        switch (this.kind) {
            case 0: {
                ResultSink resultSink = activity.g;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                ValueType integerType = ValueType.integer;
                // The same empty LinkedHashMap is passed in both map positions of buildEvent,
                // along with the description text and the "description" key.
                EventBuilder eventBuilder = EventUtils.buildEvent("\u0422\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u0435 \u043a\u0430\u0440\u0442\u044b: \u0428\u0442\u043e\u0440\u043a\u0430 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u043e\u043f\u0443\u0441\u0442\u0438\u043b\u0430\u0441\u044c",
                        linkedHashMap, "description", linkedHashMap);
                EventusIdGenerator eventusGenerator = EventusIds.generator;
                // The shared generator's counter is advanced through EventUtils.increment before
                // use, and the id is the session prefix followed by the new counter, so a counter
                // of 7 yields the prefix followed by 7.
                eventusGenerator.counter = EventUtils.increment(1, eventusGenerator.counter);
                eventBuilder.setField(EventusSession.prefix() + eventusGenerator.counter, "eventus_id");
                eventBuilder.setName("transport_bind_finish");
                ((EventReporter) resultSink).reportEvent(new ServiceLocator3("transport_bind_finish", eventBuilder));
                // P is called only after the event has been handed to the reporter.
                activity.P();
                break;
            }
            default: {
                ResultSink resultSink = activity.g;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                ValueType integerType = ValueType.integer;
                EventBuilder eventBuilder = EventUtils.buildEvent("\u0422\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u0435 \u043a\u0430\u0440\u0442\u044b: \u0428\u0442\u043e\u0440\u043a\u0430 \u043e\u043f\u043b\u0430\u0442\u044b \u043e\u043f\u0443\u0441\u0442\u0438\u043b\u0430\u0441\u044c",
                        linkedHashMap, "description", linkedHashMap);
                EventusIdGenerator eventusGenerator = EventusIds.generator;
                // Same counter as the binding path, so binding and payment events draw ids from
                // one sequence.
                eventusGenerator.counter = EventUtils.increment(1, eventusGenerator.counter);
                eventBuilder.setField(EventusSession.prefix() + eventusGenerator.counter, "eventus_id");
                eventBuilder.setName("transport_payment_finish");
                ((EventReporter) resultSink).reportEvent(new ServiceLocator3("transport_payment_finish", eventBuilder));
                activity.P();
                break;
            }
        }
    }

    public TransportCardsResultCallback(byte kind) {
        this.kind = kind;
    }
}
