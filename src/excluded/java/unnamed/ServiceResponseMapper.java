/*
 * Maps one value according to kind, using host as context, which must be set before invoke. Kind 0
 * turns a list into a ResponseEntry. Kinds 1 and 3 turn a PollingException into a logged and
 * reported failure. Kind 2 and every other kind pass a success payload through after reporting it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ServiceResponseMapper implements Function1 {
    public final byte kind;
    public ServiceHost host;

    public ServiceResponseMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceHost serviceHost = this.host;
        switch (this.kind) {
            case (byte) 0: {
                // The first two list elements become key and value, so a shorter list throws
                // IndexOutOfBoundsException and extra elements are ignored; the host's tag is
                // attached to the entry.
                List result = (List) obj;
                String key = (String) result.get(0);
                String value = (String) result.get(1);
                String tag = serviceHost.tag;
                ResponseEntry entry = new ResponseEntry();
                entry.key = key;
                entry.value = value;
                entry.tag = tag;
                Logger8.trace();
                return entry;
            }
            case (byte) 1: {
                PollingException exception = (PollingException) obj;
                LinkedHashMap sinks = LogSinks.registered;
                // The message is logged, reported to host.sink as a failed status, and the
                // exception is wrapped in AsyncTaskResult.failure as the return value.
                StatusLog.warn("Check status polling failed: " + exception.getMessage());
                ((EventReporter) serviceHost.sink).reportEvent(StatusFactory.failed(exception.getMessage()));
                return AsyncTaskResult.failure(exception);
            }
            case (byte) 2: {
                SuccessPayload success = (SuccessPayload) obj;
                ((EventReporter) serviceHost.sink).reportEvent(StatusFactory.succeeded());
                return success;
            }
            case (byte) 3: {
                PollingException exception2 = (PollingException) obj;
                LinkedHashMap sinks = LogSinks.registered;
                StatusLog.warn("Check status polling failed: " + exception2.getMessage());
                ((EventReporter) serviceHost.sink).reportEvent(StatusFactory.failed(exception2.getMessage()));
                return AsyncTaskResult.failure(exception2);
            }
            default: {
                // Any kind outside 0 to 3 behaves like kind 2: it reports a succeeded status and
                // returns the payload unchanged.
                SuccessPayload success2 = (SuccessPayload) obj;
                ((EventReporter) serviceHost.sink).reportEvent(StatusFactory.succeeded());
                return success2;
            }
        }
    }
}
