package unnamed;

/**
 * The tokenizer of an AdditionalVerifyResult, compared by identity; its callers call no member of it.
 */
public class TokenizerInstance {
}
