/*
 * Builds a TDirective named client_action from the given text and the protobuf message encoded to
 * bytes, with every other field set to a fixed value.
 */
package unnamed;

import com.squareup.wire.Message;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;

public abstract class DirectiveFactory {

    public static final TDirective createClientAction(String msg, Message proto) {
        TDirective tdir = new TDirective(
        "client_action",
        msg,
        null,
        false,
        null,
        proto.encodeByteString(),
        null,
        null,
        false,
        null,
        false,
        0,
        null,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        1048540,
        null);
        return tdir;
    }
}
