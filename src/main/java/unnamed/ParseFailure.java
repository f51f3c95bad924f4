package unnamed;

/** Thrown where a value falls outside every case the code knows (kind says where). */
public class ParseFailure extends RuntimeException {
    public final int kind;

    public ParseFailure(int kind) {
        this.kind = kind;
    }
}
