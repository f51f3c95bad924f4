/*
 * Mutable holder for one string, null until assigned.
 */
package unnamed;

public final class TextHolder {
   public String text;
}
