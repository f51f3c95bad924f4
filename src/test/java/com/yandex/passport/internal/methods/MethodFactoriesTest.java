/*
 * uidBundle gives every test a Bundle that holds an environment int and a uid long. The tests
 * check that a factory returns null until its own extra value is present. They also check that the
 * built calls carry the uid, the extra value, their name, their parameter list and their result
 * key.
 */
package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls read from a Bundle: the uid in its environment, then what each call needs. */
@RunWith(RobolectricTestRunner.class)
public class MethodFactoriesTest {
    /**
     * A fresh Bundle is built on each call, because processTagCallNeedsTheTag adds process_tag to
     * its copy.
     */
    private static Bundle uidBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("environment", 3);
        bundle.putLong("passport-uid", 77L);
        return bundle;
    }

    @Test
    public void processTagCallNeedsTheTag() {
        Bundle bundle = uidBundle();
        // The uid alone is not enough: without process_tag the factory returns null.
        assertNull(ProcessTagFactory.instance.invoke(bundle));

        bundle.putString("process_tag", "tag-1");
        ProcessTagMethod method = (ProcessTagMethod) ProcessTagFactory.instance.invoke(bundle);
        assertEquals(3, method.uid.b.b);
        assertEquals(77L, method.uid.c);
        assertEquals("tag-1", method.processTag);
    }

    @Test
    public void dropAllTokensCallCarriesTheUid() {
        DropAllTokensMethod method = (DropAllTokensMethod) DropAllTokensFactory.instance.invoke(uidBundle());

        assertSame(MethodName.DropAllTokensByUid, method.name);
        assertEquals(Collections.singletonList(method.uid), method.getParams());
        // The uid read from the helper's environment 3 and uid 77 must equal one built with
        // PassportEnvironment.TESTING and 77.
        assertEquals(new PassportUidImpl(com.yandex.passport.api.PassportEnvironment.TESTING, 77L), method.uid.value);
        // assertSame: this call shares the ResultKeys.unit result key instance.
        assertSame(ResultKeys.unit, method.getMethodType());
    }
}
