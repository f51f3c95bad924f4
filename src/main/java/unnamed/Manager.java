package unnamed;

/**
 * The manager a ManagerHolder holds.
 */
public class Manager {
}
