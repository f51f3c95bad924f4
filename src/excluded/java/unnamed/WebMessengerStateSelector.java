/*
 * Reads a current value from the messenger's inner state: selector 0 returns the value of d.l, and
 * any other selector returns the value of d.j. messenger must be set before invoke.
 */
package unnamed;

import com.yandex.messenger.websdk.api.WebMessenger;

import kotlin.jvm.functions.Function0;

public final class WebMessengerStateSelector implements Function0 {

    public final byte selector;
    public WebMessenger messenger;

    public WebMessengerStateSelector(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        if (this.selector != 0) {
            return this.messenger.d.j.getValue();
        }
        return this.messenger.d.l.getValue();
    }

}
