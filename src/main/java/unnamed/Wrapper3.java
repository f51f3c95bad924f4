/*
 * Mutable holder for one WrapperContent value, with no behaviour.
 */
package unnamed;

public final class Wrapper3 {
    public WrapperContent content;

}
