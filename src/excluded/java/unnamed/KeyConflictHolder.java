/*
 * Plain mutable record that groups a password key conflict with its origin, form, pending fill and
 * resolver.
 */
package unnamed;

import com.yandex.browser.passman.KeyConflictsController;

public final class KeyConflictHolder {
    public KeyConflictsController.KeyConflict keyConflict;
    public ConflictOrigin origin;
    public RendererHolder form;
    public PassmanConflictResolver pendingFill;
    public KeyConflictResolver resolver;
}
