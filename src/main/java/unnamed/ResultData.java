package unnamed;

/** The data of a result, handed to its ResultCallback19. */
public interface ResultData {
}
