/*
 * Concrete StringPairBase subclass that passes both strings to its parent unchanged.
 */
package unnamed;

public final class StringPairException2
    extends StringPairBase
{
    public StringPairException2(String str1, String str2)
    {
        super(str1, str2);
    }
}
