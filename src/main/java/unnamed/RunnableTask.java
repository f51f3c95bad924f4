/*
 * Marker interface extending Runnable, adding no methods of its own.
 */
package unnamed;

public interface RunnableTask extends Runnable {
}
