/*
 * One predicate class handles two kinds of input. With its value field set as a time mark, a file
 * passes when its last-modified time is not before the mark. When built with a uid, an account
 * passes when its uid equals that uid. The test sets the field directly and builds accounts from
 * dynamic proxies.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.auth.browser.api.account.PassportAccountInfo;
import java.io.File;
import java.lang.reflect.Proxy;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trace-file and account filter: files modified at or after the mark pass; accounts pass by their uid. */
@RunWith(RobolectricTestRunner.class)
public class FileOrUidPredicateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every method call on the account proxy returns the uid proxy, and every method call on that
     * returns the given number, so whichever accessor the predicate uses yields this uid.
     */
    private static PassportAccountInfo account(long uid) {
        AccountUid accountUid = (AccountUid) Proxy.newProxyInstance(AccountUid.class.getClassLoader(),
                new Class[] {AccountUid.class}, (proxy, method, args) -> uid);
        return (PassportAccountInfo) Proxy.newProxyInstance(PassportAccountInfo.class.getClassLoader(),
                new Class[] {PassportAccountInfo.class}, (proxy, method, args) -> accountUid);
    }

    @Test
    public void filesByModificationTimeAndAccountsByUid() throws Exception {
        File trace = folder.newFile("trace.perfetto");
        // 50 000 ms is a whole number of seconds, so file systems that keep coarse times still
        // store it exactly.
        trace.setLastModified(50_000L);
        FileOrUidPredicate sinceMark = new FileOrUidPredicate();
        sinceMark.value = 50_000L;
        // Equal times pass because 50 000 is not before the mark 50 000. A mark of 51 000 is one
        // second after the file's time, so the file is rejected.
        assertTrue(sinceMark.test(trace));
        sinceMark.value = 51_000L;
        assertFalse(sinceMark.test(trace));

        FileOrUidPredicate byUid = new FileOrUidPredicate(42L);
        assertTrue(byUid.test(account(42L)));
        assertFalse(byUid.test(account(43L)));
    }
}
