/*
 * Contract for creating a new style provider state.
 */
package unnamed;

public interface StateProvider5 {
    StyleProviderBase createState();
}
