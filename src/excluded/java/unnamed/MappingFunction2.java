/*
 * A Function1 whose behaviour is picked by the kind byte, bundling small conversions. Among them
 * are JSON parsing into result objects, mapping of polling outcomes and errors, conversion to
 * strings or regex groups, and callbacks that return Unit. Many kinds hand the entry to
 * CommonHelpers.deserializeJsonItem with a nested mapper, including kind 26 of this same class for
 * Detail objects. Callers must pass the argument type the chosen kind casts to, or a
 * ClassCastException is thrown.
 */
package unnamed;

import com.yandex.android.common.logger.Log;
import com.yandex.xplat.payment.sdk.MerchantAddress;
import com.yandex.xplat.payment.sdk.MerchantInfo;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MappingFunction2 implements Function1 {
    /**
     * Values 0 to 28 have their own branches; any other value runs the default reply handler.
     */
    public final byte kind;

    public MappingFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {
                JsonFields json = ((JsonEntry) arg0).asFields();
                // Name, schedule text and ogrn are read with require calls. The legal address is
                // optional, and the merchant gets a null address when optEntry returns null or
                // tryFields yields nothing.
                String name = json.requireString("name");
                String scheduleText = json.requireString("schedule_text");
                String ogrn = json.requireString("ogrn");
                JsonEntry legalAddress = json.optEntry("legal_address");
                MerchantAddress address = null;
                JsonFields addressJson;
                // The assignment happens inside the condition: addressJson keeps the fields only
                // when both lookups succeed, and is reset to null otherwise.
                if (legalAddress == null || (addressJson = legalAddress.tryFields()) == null) {
                    addressJson = null;
                }
                // The address fields are parsed with JsonMapping kind 29, and the result is
                // unwrapped with getValue.
                MerchantAddress merchantAddress = addressJson != null
                        ? (MerchantAddress) CommonHelpers.deserializeJsonItem(addressJson,
                        new JsonMapping((byte) 29)).getValue()
                        : address;
                return new MerchantInfo(name, scheduleText, ogrn, merchantAddress);
            }
            case 1: {
                // Kinds 1 and 2 take an error and return Unit; kind 2 formats it only when Log.a()
                // returns true.
                Throwable it = (Throwable) arg0;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th = (Throwable) arg0;
                if (Log.a()) {
                    Objects.toString(th);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((FlagHolder) arg0).flag = true;
                return Unit.INSTANCE;
            }
            case 4: {
                return String.valueOf(arg0);
            }
            case 5: {
                // Returns the first capture group; in getGroupValues, index 0 holds the whole
                // match.
                return (String) ((MatchResult) arg0).getGroupValues().get(1);
            }
            case 6: {
                PaymentResponseMapper mapper = new PaymentResponseMapper((byte) 22);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 7: {
                PaymentResponseMapper mapper = new PaymentResponseMapper((byte) 22);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            // Kinds 8, 11 and 12 all parse with this class's kind 26, which produces a Detail.
            case 8: {
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0,
                        new MappingFunction2((byte) 26));
            }
            case 9: {
                PaymentResponseMapper mapper = new PaymentResponseMapper((byte) 24);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 10: {
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0,
                        new DbMigrationStep((byte) 29));
            }
            case 11: {
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0,
                        new MappingFunction2((byte) 26));
            }
            case 12: {
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0,
                        new MappingFunction2((byte) 26));
            }
            case 13: {
                return ThreadAssert.success((JsonEntry) arg0);
            }
            case 14: {
                PaymentResponseMapper2 mapper = new PaymentResponseMapper2((byte) 4);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 15: {
                RadioStreamInitializer radioStreamInitializer = new RadioStreamInitializer((byte) 21);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, radioStreamInitializer);
            }
            case 16: {
                ComposeLambdaState rootContext = new ComposeLambdaState((byte) 16);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, rootContext);
            }
            case 17: {
                TaggedMapper mapper = new TaggedMapper((byte) 3);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 18: {
                TaggedMapper mapper = new TaggedMapper((byte) 4);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 19: {
                JsonEntry json = (JsonEntry) arg0;
                CallbackDispatcher7 callbackDispatcher = new CallbackDispatcher7((byte) 0);
                callbackDispatcher.target = json;
                Logger8.log();
                return CommonHelpers.deserializeJsonItem(json, callbackDispatcher);
            }
            case 20: {
                PaymentResponseMapper2 mapper = new PaymentResponseMapper2((byte) 3);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 21: {
                PaymentResponseMapper2 mapper = new PaymentResponseMapper2((byte) 5);
                return CommonHelpers.deserializeJsonItem((JsonEntry) arg0, mapper);
            }
            case 22: {
                // True maps to a single retry and false to no retry.
                return ((Boolean) arg0).booleanValue()
                        ? RetryMode.retryOnce
                        : RetryMode.noRetry;
            }
            case 23: {
                JsonFields json = ((JsonEntry) arg0).asFields();
                // Status, code and req_id are read with require calls, and message and subcode
                // with optional ones. Substatus is read but not kept on the result.
                String str = json.requireString("status");
                int code = json.requireInt("code");
                String reqId = json.requireString("req_id");
                String message = json.optString("message");
                Integer subcode = json.optInteger("subcode");
                json.optString("substatus");

                RecordSource recordSource = new RecordSource();
                recordSource.status = str;
                recordSource.code = code;
                recordSource.reqId = reqId;
                recordSource.message = message;
                recordSource.subcode = subcode;
                Logger8.log();
                return recordSource;
            }
            case 24: {
                Outcome result = (Outcome) arg0;
                // Success becomes done. A failure whose error is a retryable NetworkRecord becomes
                // a successful retry result, and any other failure passes its error on.
                boolean success = result.isSuccess();
                BaseRecord error = result.error;
                Outcome mapped;
                if (success) {
                    mapped = ThreadAssert.success(PollingStatus.done);
                } else {
                    // A failed outcome is expected to carry an error, and the check runs before
                    // the error is inspected.
                    NullChecks.require(error);
                    mapped = error instanceof NetworkRecord && ((NetworkRecord) error).isRetryable()
                            ? ThreadAssert.success(PollingStatus.retry)
                            : ThreadAssert.failure(error);
                }
                return mapped;
            }
            case 25: {
                BaseRecord prev = (BaseRecord) arg0;
                // A polling error is rewrapped as a network error whose message prefixes the
                // original text; for example, "timeout" becomes "Polling failed, error: timeout".
                // That error is then passed through withOrigin with the mobile backend origin. Any
                // other error is returned unchanged.
                return prev instanceof PollingErrorRecord
                        ? Outcomes.ofError(new NetworkRecord(
                        ErrorKind.network,
                        ErrorOrigin.internal_sdk,
                        null,
                        StringFormat.concat("Polling failed, error: ", prev.message),
                        null,
                        48
                ).withOrigin(ErrorOrigin.mobile_backend))
                        : Outcomes.ofError(prev);
            }
            case 26: {
                JsonFields json = ((JsonEntry) arg0).asFields();
                // Only status and message_code are kept in the Detail; code and message are read
                // and then dropped.
                String str = json.requireString("status");
                json.optString("code");
                json.optString("message");
                String h3 = json.optString("message_code");

                Detail detail = new Detail();
                detail.status = str;
                detail.messageCode = h3;
                Logger8.log();
                return detail;
            }
            case 27: {
                // Kinds 27 and 28 accept any event and return true.
                PollingEvent it = (PollingEvent) arg0;
                return Boolean.TRUE;
            }
            case 28: {
                EventResponse eventResponse = (EventResponse) arg0;
                return Boolean.TRUE;
            }
            default: {
                ReplySource replySource = (ReplySource) arg0;
                ReplyHelper.process(replySource);
                return Unit.INSTANCE;
            }
        }
    }
}
