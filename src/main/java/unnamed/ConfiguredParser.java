/*
 * A JsonListParser that carries a mutable ParserConfig field, assigned from outside after
 * construction.
 */
package unnamed;

public final class ConfiguredParser extends JsonListParser {
    public ParserConfig config;
}
