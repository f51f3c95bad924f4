package unnamed;

/**
 * The linked card of an AdditionalVerifyResult, compared by identity; its callers call no member of it.
 */
public class LinkedCardInfo {
}
