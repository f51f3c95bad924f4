package unnamed;

/**
 * The default ResultCallback7: it ignores results and errors.
 */
public final class DefaultResultCallback implements ResultCallback7 {
    public final byte kind;

    public DefaultResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onResult(Object obj) {
    }
}
