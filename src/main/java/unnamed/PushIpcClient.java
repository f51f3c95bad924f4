package unnamed;

/**
 * The IPC client of the push service that IpcClientsDto holds; its callers call no member of it.
 */
public class PushIpcClient {
}
