/*
 * Holds one shared KindedLambda of kind 4, created at class load.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final KindedLambda defaultInstance = new KindedLambda((byte) 4);
}
