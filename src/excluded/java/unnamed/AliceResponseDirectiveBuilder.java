/*
 * Wire protobuf builder that keeps a response state and a VINS response, and on build packs both,
 * plus any unknown fields gathered so far, into a TAliceResponseDirective message.
 */
package unnamed;

import com.squareup.wire.Message;

import quasar.proto.TAliceResponseDirective;

import ru.yandex.quasar.protobuf.AliceState;
import ru.yandex.quasar.protobuf.VinsResponse;

public final class AliceResponseDirectiveBuilder extends Message.Builder {
    public AliceState.ResponseState responseState;
    public VinsResponse vinsResponse;

    @Override // com.squareup.wire.Message.Builder
    public final Message build() {
        return new TAliceResponseDirective(this.responseState, this.vinsResponse, buildUnknownFields());
    }
}
