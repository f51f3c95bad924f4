/*
 * Callback that receives the options selected and the options deselected in one change, as two
 * arrays.
 */
package unnamed;

public interface SuggestsOptionsListener {
    void apply(CharSequence[] selectedOptions, CharSequence[] deselectedOptions);
}
