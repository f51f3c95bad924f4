/*
 * Immutable composer intent that submits the given text to the given input target.
 */
package unnamed

public data class SubmitMultimodalText(
    public final val text: String,
    public final val inputTarget: InputTarget,
) : ComposerIntent
