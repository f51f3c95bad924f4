/*
 * Checks the teardown rules of ExtensionActionsContainer. After one action is added, destroy
 * empties the action list and sets nativePointer back to 0, and a second destroy throws
 * IllegalStateException. The pointer starts at 42, a non-zero value, so the reset to 0 can be
 * seen.
 */
package org.chromium.chrome.browser.yandex.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class ExtensionActionsContainerTest {
    @Test
    public void destroyReleasesTheActionsOnceAndASecondDestroyFails() {
        ExtensionActionsContainer container = new ExtensionActionsContainer();
        container.actions = new ArrayList();
        container.nativePointer = 42;
        container.addAction(ExtensionActionViewBridge.create(7, "action"));
        assertEquals(1, container.actions.size());

        container.destroy();
        assertTrue(container.actions.isEmpty());
        assertEquals(0, container.nativePointer);
        assertThrows(IllegalStateException.class, container::destroy);
    }
}
