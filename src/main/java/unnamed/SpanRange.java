/*
 * BaseState holding mutable integer start and end positions.
 */
package unnamed;

public final class SpanRange extends BaseState {
    public int end;
    public int start;
}
