/*
 * Maps one input to a result chosen by the kind byte, serving as a Kotlin Function1. Some kinds
 * unwrap a field, two read every row of the auto tracks cache table into TrackCacheEntry lists,
 * several configure the passed object and return Unit, and others build status, payment or resend
 * results, wrapping outcomes with FailureFactory success or failure. The input is cast to the type
 * each kind expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yandex.fintechsdk.adapters.flex.sdk.impl.divkit.expression.BduiExpressionResolverImpl;
import com.yandex.fintechsdk.flows.applink.payment.internal.model.feature.FeatureFlag;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowResultMapper implements Function1 {
    public final byte kind;

    public RowResultMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                ((StatementOperations) result).commit();
                return Unit.INSTANCE;
            case 1: {
                // Reads each row of auto_tracks_cache_info into a TrackCacheEntry that pairs
                // track_id with the lastUseTimestamp from the cache_info JSON. A row whose version
                // is not 1 throws IllegalArgumentException and the list is discarded; the finally
                // block closes the cursor both on success and on an exception.
                QueryCursor cursor = ((DbConnection) result).query("SELECT * FROM auto_tracks_cache_info");
                ArrayList entries;
                try {
                    int track_id = CursorUtils.getColumnIndex(cursor, "track_id");
                    int info = CursorUtils.getColumnIndex(cursor, "cache_info");
                    entries = new ArrayList();
                    while (cursor.moveToNext()) {
                        String trackId = cursor.getString(track_id);
                        JsonObject cache_info = JsonParser.parseString(cursor.getString(info)).getAsJsonObject();
                        if (cache_info.s("version").a() != 1) {
                            throw new IllegalArgumentException("Unsupported auto tracks cache table version: 1");
                        }
                        JsonObject value = (JsonObject) cache_info.get("value");
                        CacheInfo info2 = new CacheInfo(value.s("lastUseTimestamp").f());
                        entries.add(new TrackCacheEntry(trackId, info2));
                    }
                } finally {
                    cursor.close();
                }
                return entries;
            }
            case 2: {
                // Same query, version check and mapping as kind 1.
                QueryCursor cursor = ((DbConnection) result).query("SELECT * FROM auto_tracks_cache_info");
                ArrayList entries;
                try {
                    int track_id = CursorUtils.getColumnIndex(cursor, "track_id");
                    int info = CursorUtils.getColumnIndex(cursor, "cache_info");
                    entries = new ArrayList();
                    while (cursor.moveToNext()) {
                        String trackId = cursor.getString(track_id);
                        JsonObject cache_info = JsonParser.parseString(cursor.getString(info)).getAsJsonObject();
                        if (cache_info.s("version").a() != 1) {
                            throw new IllegalArgumentException("Unsupported auto tracks cache table version: 1");
                        }
                        JsonObject value = (JsonObject) cache_info.get("value");
                        CacheInfo info2 = new CacheInfo(value.s("lastUseTimestamp").f());
                        entries.add(new TrackCacheEntry(trackId, info2));
                    }
                } finally {
                    cursor.close();
                }
                return entries;
            }
            case 3:
                return ((ValueHolder) result).value;
            case 4:
                return (RawValue) result;
            case 5:
                return ((PlayerHolder) result).player;
            case 6:
                return ((PlayerHolder) result).player;
            case 7:
                return ((PlayerHolder) result).player;
            case 8: {
                // Kinds 8 and 9 both set the scale-up factor to 1.2 and the scale-down factor to
                // 1; the EventSource must be a CounterDispatcher.
                CounterDispatcher counterDispatcher = (CounterDispatcher) ((EventSource) result);
                counterDispatcher.setScaleUp(1.2f);
                counterDispatcher.setScaleDown(1f);
                return Unit.INSTANCE;
            }
            case 9: {
                CounterDispatcher counterDispatcher = (CounterDispatcher) ((EventSource) result);
                counterDispatcher.setScaleUp(1.2f);
                counterDispatcher.setScaleDown(1f);
                return Unit.INSTANCE;
            }
            case 10: {
                // Only a TextItem yields its text; any other item, or null, yields null because
                // instanceof is false.
                Item item = (Item) result;
                TextItem textObject = null;
                if (item instanceof TextItem) {
                    textObject = (TextItem) item;
                }
                if (textObject != null) {
                    return textObject.text;
                }
                return null;
            }
            case 11: {
                // A null bitrate maps to null; otherwise the formatted value gets a "/s" suffix,
                // giving a per-second rate string.
                Long bitrate = (Long) result;
                if (bitrate != null) {
                    return ImageUrlList.formatBitrate(bitrate.longValue()).concat("/s");
                }
                return null;
            }
            case 12: {
                Integer key = (Integer) result;
                return (StatusEntry) StatusTable.entries.get(key);
            }
            case 13: {
                CommandBuilder command = (CommandBuilder) result;
                // Turns on all three command flags before returning Unit.
                command.enabled = true;
                command.visible = true;
                command.clickable = true;
                return Unit.INSTANCE;
            }
            case 14:
                return ((FeatureFlag) result).a;
            case 15: {
                Throwable throwable = (Throwable) result;
                return Unit.INSTANCE;
            }
            case 16: {
                // Reads status with getString and the code and description with getOptionalString,
                // then passes all three to StatusResponse in that order.
                ConfigValues2 configValues2 = ((ConfigSource3) result).toValues();
                String status = configValues2.getString("status");
                String statusCode = configValues2.getOptionalString("status_code");
                String statusDescription = configValues2.getOptionalString("status_desc");
                return new StatusResponse(status, statusCode, statusDescription);
            }
            case 17:
                ActionSignalHandler.handle((ActionSignal) result, ReplyCallbacks.DEFAULT);
                return Unit.INSTANCE;
            case 18: {
                // Wraps the context's content resolver in a new ResolverHolder.
                ContentResolver contentResolver = ((Context) result).getContentResolver();
                ResolverHolder holder = new ResolverHolder();
                holder.resolver = contentResolver;
                Logger8.ensureInitialized();
                return holder;
            }
            case 19: {
                StateChange state = (StateChange) result;
                return Unit.INSTANCE;
            }
            case 20: {
                StateChange state = (StateChange) result;
                return Unit.INSTANCE;
            }
            case 21:
                return (Long) result;
            case 22:
                return BduiExpressionResolverImpl.$r8$lambda$3AaL_l88dOmRAoItOGffbLmwl_U(result);
            case 23:
                return ((FeatureFlag) result).a;
            case 24:
                return ((Wrapper) result).value;
            case 25:
                return PlayableMapper.map((AuthData) result);
            case 26: {
                ConfigSource3 source = (ConfigSource3) result;
                // PaymentResult takes id, amount and currency from the PaymentData deserialized
                // from the whole source, and the payment_method read from the source's values is
                // set on it afterwards.
                PaymentData paymentData = (PaymentData) CommonHelpers.deserializeJsonItem(source, new ActionDispatcher20((byte) 24)).unwrap();
                ConfigValues2 values = source.toValues();
                String paymentMethod = values.getString("payment_method");
                values.getString("trust_payment_id");
                PaymentResult paymentResult = new PaymentResult(paymentData.id, paymentData.amount, paymentData.currency);
                paymentResult.paymentMethod = paymentMethod;
                Logger8.ensureInitialized();
                return paymentResult;
            }
            case 27:
                return (Payload) result;
            case 28: {
                String resendUntil = ((ResendCodeResponse) result).resendUntil;
                ResultOutcome outcome;
                // A present resendUntil yields a success wrapping a ResendRequest, and a null one
                // yields a failure carrying a PollingException, so the caller receives an outcome
                // rather than an exception.
                if (resendUntil != null) {
                    ResendRequest request = new ResendRequest();
                    request.resendUntil = resendUntil;
                    Logger8.ensureInitialized();
                    outcome = FailureFactory.success(request);
                } else {
                    outcome = FailureFactory.failure(new PollingException("Expected deny resend until field in resend code response", null));
                }
                return outcome;
            }
            default: {
                // Any kind not listed, including negative byte values, treats the input as a
                // PollingException, logs its message and returns it as a failure.
                PollingException exception = (PollingException) result;
                LinkedHashMap entries = ErrorStore.entries;
                AppUtils.logGenericError("Check status polling failed: " + exception.getMessage());
                return FailureFactory.failure(exception);
            }
        }
    }

}
