/*
 * Request-options update that carries one bass options protobuf message.
 */
package unnamed

import ru.yandex.alice.protos.api.alicekit.events.alice_request.TAliceRequestProto

data class SetBassOptions(
    @JvmField var bassOptions: TAliceRequestProto.TRequest.TAdditionalOptions.TBassOptions,
) : RequestOptionsUpdate()
