package unnamed;

/**
 * The source of the accounts that AccountBundle holds; its callers call no member of it.
 */
public class AccountSource {
}
