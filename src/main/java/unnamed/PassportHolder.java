/*
 * Plain holder that pairs a callback with an auth facade and has no behavior.
 */
package unnamed;

import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl;

public final class PassportHolder {
    public PassportCallback callback;
    public PassportApiFacadeJavaImpl facade;
}
