package unnamed;

/**
 * The verification intent of an AdditionalVerifyResult, compared by identity; its callers call no member of it.
 */
public class VerificationIntent {
}
