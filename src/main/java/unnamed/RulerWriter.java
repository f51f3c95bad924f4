package unnamed;

/** Receives a position for a ruler during layout. */
public interface RulerWriter {
    void provide(Object ruler, int position);
}
