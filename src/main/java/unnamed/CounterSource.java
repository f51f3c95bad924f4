/*
 * Exposes a counter's total, current value, start, end and step, and whether more values remain.
 */
package unnamed;

public interface CounterSource {
    int total();

    int current();

    boolean hasMore();

    int start();

    int end();

    int step();
}
