/*
 * Immutable triple of a StringFilter, a name and a value, all fixed by the constructor.
 */
package unnamed;

public final class ParsedToken {

    public final StringFilter provider;

    public final String name;

    public final String value;

    public ParsedToken(StringFilter baseToken, String name, String value) {
        this.provider = baseToken;
        this.name = name;
        this.value = value;
    }


}
