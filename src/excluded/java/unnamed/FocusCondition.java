/*
 * Answers a yes/no question about the input method, chosen by kind: 0 focused editor, 1 active
 * editor, otherwise whether lockState is UNLOCKED.
 */
package unnamed;

public final class FocusCondition implements BooleanSupplierCompat {
    public final byte kind;
    public BaseLatinIME inputMethod;

    public FocusCondition(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (this.kind) {
            case 0:
                return EditorInfoUtils.isFocusedEditor(this.inputMethod.getCurrentInputEditorInfo());
            case 1:
                return EditorInfoUtils.isActiveEditor(this.inputMethod.getCurrentInputEditorInfo());
            default:
                // inputMethod must be assigned before any call.
                return this.inputMethod.lockState == LockState.UNLOCKED;
        }
    }
}
