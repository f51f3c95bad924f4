/*
 * Holds three values of any type in final fields, set once by the constructor and never changed
 * afterwards.
 */
package unnamed;

/**
 * Three values kept together.
 */
public abstract class BaseTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public BaseTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
