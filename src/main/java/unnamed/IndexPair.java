/*
 * Presenter command that carries two integer indices fixed at construction.
 */
package unnamed;

public final class IndexPair implements PresenterCommand {
    public final int first;
    public final int second;

    public IndexPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
