/*
 * Operator named by functionName; its single shared instance passes the byte 1 to BaseOption.
 */
package unnamed;

public final class GetArrayOptColorOperator extends BaseOption
{
    public static final GetArrayOptColorOperator instance = new GetArrayOptColorOperator((byte) 1);
    public static final String functionName = "getArrayOptColor";

    @Override
    public final String getName()
    {
        return functionName;
    }

    public GetArrayOptColorOperator(byte b)
    {
        super(b);
    }
}
