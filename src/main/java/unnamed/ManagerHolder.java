/*
 * Holds one mutable Manager reference and has no behaviour of its own.
 */
package unnamed;

public final class ManagerHolder {
    public Manager manager;
}
