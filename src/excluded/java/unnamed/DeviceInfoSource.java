/*
 * Contract for a source that exposes two names, default options, a status code, request creation,
 * value resolution and a name type; defaultValue is one shared constant built with byte 10.
 */
package unnamed;

public interface DeviceInfoSource {
    OptionsProvider defaultValue = new OptionsProvider((byte) 10);

    String getFirstName();
    String getSecondName();

    OptionsProvider getDefaultOptions();

    StatusValue getStatusCode();

    UnknownFields createRequest(boolean force, boolean silent, RequestParams params);

    Object resolveValue(ValueInput in);

    NameType name();
}
