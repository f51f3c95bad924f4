/*
 * Contract for building a CreatedView from a Call.
 */
package unnamed;

public interface ViewFactory {
    CreatedView create(Call call);
}
