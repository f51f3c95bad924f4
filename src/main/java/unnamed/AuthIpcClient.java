package unnamed;

/**
 * The IPC client of the sign-in service that IpcClientsDto holds; its callers call no member of it.
 */
public class AuthIpcClient {
}
