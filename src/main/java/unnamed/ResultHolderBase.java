package unnamed;

/** The base of a result entry: the kind it was made as. */
public class ResultHolderBase {
    public final byte kind;

    public ResultHolderBase(byte kind) {
        this.kind = kind;
    }
}
