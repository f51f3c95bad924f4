/*
 * Read-only contract describing a device's identity, URI and access state; isIntroduced returns a
 * boxed Boolean, so it may be null.
 */
package unnamed;

import java.net.URI;

public interface DeviceInfo2 {
    String getCertificate();

    String getDeviceId();

    Identifier getId();

    String getName();

    String getPlatform();

    String getServiceName();

    boolean getShared();

    URI getUri();

    boolean isAccessible();

    Boolean isIntroduced();
}
