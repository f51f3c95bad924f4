/*
 * Logs each status change, stores a connected flag derived from the status on the shared manager,
 * then calls refreshState so the manager acts on the new flag. Equality and hashing both come from
 * getFunctionDelegate, so instances compare by the function reference they build around their
 * manager.
 */
package unnamed

class MusicSdkStatusListener(
    @JvmField val manager: MusicSdkManager,
) : MusicSdkStatusCallback, FunctionDelegateHolder {
    override fun onStatusChanged(status: MusicSdkStatus) {
        val message = "status changed: $status"
        Logs.log(3, "MusicSdkConnectManager", null, message)
        // The first two states mean "not connected", the third leaves the state unknown.
        val connected: Boolean? = when (status.ordinal) {
            0, 1 -> false
            2 -> null
            3 -> true
            else -> {
                // An ordinal above 3 ends here, and the early return leaves sdkConnected unchanged
                // and skips refreshState.
                BranchGuards.unreachable()
                return
            }
        }
        manager.sdkConnected = connected
        manager.refreshState()
    }

    override fun getFunctionDelegate(): FunctionDelegateInfo = FunctionReferenceBase(
        1,
        manager,
        MusicSdkManager::class.java,
        "onRemoteSdkStatusChanged",
        "onRemoteSdkStatusChanged(Lcom/yandex/music/sdk/api/remote/RemoteSdkStatus;)V",
        0,
    )

    /**
     * Any object implementing both interfaces can match, not only this class, as long as its
     * delegate is equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is MusicSdkStatusCallback && other is FunctionDelegateHolder &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
