/*
 * Mutable holder for one ServiceHandle, null until it is assigned.
 */
package unnamed;

public final class ServiceHolder2 {
    public ServiceHandle service;
}
