package unnamed;

/**
 * The ways a compiled statement runs: update (rows changed), execute, insert (new row id).
 */
public interface StatementOperations {
    int update();

    void execute();

    long insert();
}
