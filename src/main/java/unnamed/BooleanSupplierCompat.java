/*
 * Single-method interface that supplies a boolean on demand and can be written as a lambda.
 */
package unnamed;

public interface BooleanSupplierCompat {
   boolean getAsBoolean();
}
