/*
 * Typed text for whitespace runs; toString always returns WHITE_SPACE instead of the text, and the
 * constructor forwards both values unchanged.
 */
package unnamed;

public final class WhiteSpaceType extends TypedText
{
    @Override
    public final String toString()
    {
        return "WHITE_SPACE";
    }

    public WhiteSpaceType(String whitespaces, boolean isMultiline)
    {
        super(whitespaces, isMultiline);
    }
}
