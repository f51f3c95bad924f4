/*
 * A single Function1 whose byte type picks one of many small actions on its argument: lifecycle
 * calls on a media or video player, reading payment fields from a ConfigSource3's values,
 * deserializing JSON items with a chosen parser, mapping polling errors to failures, or setting a
 * request timeout. The type is fixed at construction, so an instance always runs the same branch
 * and can be passed wherever a one-argument function is expected. Branches that act through a side
 * effect return Unit.INSTANCE; the others return the value they build.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.playback.features.DisplayInfo;

public final class ActionDispatcher20 implements Function1 {
    /**
     * Branch selector read on every invoke; values 0 to 28 pick a case, and any other value falls
     * to the PlaybackFeature type check.
     */
    public final byte type;

    public ActionDispatcher20(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch casts o to the type it expects, so passing the wrong kind of object throws
        // ClassCastException.
        switch (type) {
            case 0:
                ((MediaPlayerApi) o).start();
                return Unit.INSTANCE;
            case 1:
                ((MediaPlayerApi) o).stop();
                return Unit.INSTANCE;
            case 2:
                ((MediaPlayerApi) o).reset();
                return Unit.INSTANCE;
            case 3:
                ((MediaPlayerApi) o).prepare();
                return Unit.INSTANCE;
            case 4:
                ((MediaPlayerApi) o).release();
                return Unit.INSTANCE;
            case 5:
                ((VideoPlayer2) o).pause();
                return Unit.INSTANCE;
            case 6:
                ((VideoPlayer2) o).play();
                return Unit.INSTANCE;
            case 7:
                ((VideoPlayer2) o).rewind();
                return Unit.INSTANCE;
            // Cases 8 and 10 only cast the argument and return Unit, acting as type-checked
            // no-ops.
            case 8: {
                Event3 it = (Event3) o;
                return Unit.INSTANCE;
            }
            case 9: {
                ConfigValues2 bundle = ((ConfigSource3) o).getValues();
                // Both method and payment_method_id are read with getString, unlike the
                // getOptionalString reads in case 24.
                String result = bundle.getString("method");
                String paymentMethodId = bundle.getString("payment_method_id");
                PaymentMethodData rowset = new PaymentMethodData(result);
                rowset.paymentMethodId = paymentMethodId;
                Logger8.record();
                return rowset;
            }
            case 10: {
                UiEvent it = (UiEvent) o;
                return Unit.INSTANCE;
            }
            case 11: {
                View view = (View) o;
                // Returns the CharSequence of a child TextView looked up by a fixed resource id.
                TextView label = (TextView) view.findViewById(2131427694);
                return label.getText();
            }
            case 12: {
                return SearchWidgetUtils.toValue(o);
            }
            case 13: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new ItemParser((byte) 22));
            }
            case 14: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new TaggedLambda3((byte) 5));
            }
            case 15: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new PaymentResponseMapper((byte) 21));
            }
            case 16: {
                // Cases 16, 17, 19, 20 and 21 all deserialize with the same SwitchFunction1(24)
                // parser, so they give identical results for the same source.
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new SwitchFunction1((byte) 24));
            }
            case 17: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new SwitchFunction1((byte) 24));
            }
            case 18: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new RowResultMapper((byte) 26));
            }
            case 19: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new SwitchFunction1((byte) 24));
            }
            case 20: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new SwitchFunction1((byte) 24));
            }
            case 21: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new SwitchFunction1((byte) 24));
            }
            case 22: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new PaymentResponseMapper((byte) 23));
            }
            case 23: {
                return CommonHelpers.deserializeJsonItem((ConfigSource3) o, new MappedFunction((byte) 27));
            }
            case 24: {
                ConfigValues2 bundle = ((ConfigSource3) o).getValues();
                String status = bundle.getString("status");
                // status is read as required; status_code and status_desc are optional reads.
                String statusCode = bundle.getOptionalString("status_code");
                String statusDesc = bundle.getOptionalString("status_desc");
                return new PaymentStatus(status, statusCode, statusDesc);
            }
            case 25: {
                PollingException it = (PollingException) o;
                // Polling failures are rewrapped as a network record whose message appends the
                // error, e.g. an error of "timeout" gives "Polling failed, error: timeout", and
                // are then tagged diehard; other exceptions go to FailureFactory.failure
                // unchanged.
                if (it instanceof PollingFailure) {
                    BaseRecord rec = new BaseRecord(Category.network, Detail.internal_sdk, null,
                            StringFormat.concat("Polling failed, error: ", it.error), null, 48);
                    return FailureFactory.failure(rec.withDetail(Detail.diehard));
                }
                return FailureFactory.failure(it);
            }
            case 26: {
                ConfigSource3 source = (ConfigSource3) o;
                // Reuses case 24 through a fresh dispatcher to parse the base status, unwraps it,
                // and then adds the optional status_3ds field.
                PaymentStatus inner = (PaymentStatus) CommonHelpers.deserializeJsonItem(source, new ActionDispatcher20((byte) 24)).unwrap();
                String status = source.getValues().getOptionalString("status_3ds");
                return new ThreeDsPaymentStatus(inner.status, inner.statusCode, inner.statusDesc, status);
            }
            case 27: {
                ((RequestFlags) o).setTimeout(5000L, TimeUnit.MILLISECONDS);
                return Unit.INSTANCE;
            }
            case 28: {
                return DisplayInfo.a((DisplayState) o);
            }
            default: {
                // Fallback for any other type value: returns a Boolean telling whether o is a
                // PlaybackFeature.
                return o instanceof PlaybackFeature;
            }
        }
    }
}
