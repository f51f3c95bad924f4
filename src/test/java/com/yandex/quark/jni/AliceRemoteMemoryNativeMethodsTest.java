/*
 * Checks that both native calls on the remote memory API close the scope they open on the shared
 * pointer even when the native call throws, so openScopes is back at zero after each failure.
 */
package com.yandex.quark.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import org.junit.Test;

public class AliceRemoteMemoryNativeMethodsTest {
    @Test
    public void pointerScopeIsExitedWhenTheNativeCallFails() {
        AliceRemoteMemoryNativeMethodsApi api = AliceRemoteMemoryNativeMethodsApi.Companion.create();
        NativeSharedPtr pointer = new NativeSharedPtr(42L);
        // The assistant's native library is not loaded here, so the native call itself fails.
        assertThrows(UnsatisfiedLinkError.class, () -> api.isAliceMemoryEnabled(pointer));
        // The count is checked after each call, so a scope left open by either method alone would
        // show up here.
        assertEquals(0, pointer.openScopes);
        assertThrows(UnsatisfiedLinkError.class, () -> api.setAliceMemoryEnabled(pointer, true));
        assertEquals(0, pointer.openScopes);
    }
}
