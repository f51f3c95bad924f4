/*
 * Pairs an auth client and a push IPC client in one holder whose equality, hash and text form come
 * from both clients.
 */
package unnamed

class IpcClientsDto {
    /**
     * Both clients are lateinit, so calling equals, hashCode or toString before both are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var authIPCClient: AuthIpcClient
    lateinit var pushIPCClient: PushIpcClient

    override fun equals(other: Any?) = this === other ||
            (other is IpcClientsDto
                    && authIPCClient == other.authIPCClient
                    && pushIPCClient == other.pushIPCClient)

    override fun hashCode() = (authIPCClient.hashCode() * 31 + pushIPCClient.hashCode()) * 31 + 0

    override fun toString() = "IPCClientsDto(authIPCClient=$authIPCClient, pushIPCClient=$pushIPCClient, testPushIPCClient=null)"
}
