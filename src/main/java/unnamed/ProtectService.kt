package unnamed

/**
 * Handles a "protect" deep link: the action from its path and its query parameters.
 */
interface ProtectService {
    fun handleRequest(action: String, params: Map<String, String>)
}
