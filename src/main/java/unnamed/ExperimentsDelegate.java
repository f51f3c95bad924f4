package unnamed;

/** The delegate that loads the experiments; its error reporter reads nothing of it. */
public interface ExperimentsDelegate {
}
