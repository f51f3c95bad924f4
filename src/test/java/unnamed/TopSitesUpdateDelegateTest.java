/*
 * Wires a TopSitesUpdateDelegate to a CommandBundle repository whose target, an ItemList6, holds
 * one ItemsConsumer that records each list it receives. Passing an array of one TopSite to
 * delegate.a must store the sites in repository.items and hand that same list to the observer
 * exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.history.TopSitesDelegate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's top sites reach the repository and its observers as a read-only list. */
@RunWith(RobolectricTestRunner.class)
public class TopSitesUpdateDelegateTest {
    @Test
    public void topSitesReachRepositoryAndObservers() {
        CommandBundle repository = new CommandBundle();
        repository.target = new ItemList6();
        List<List> received = new ArrayList<>();
        // The method reference becomes the ItemsConsumer, and each list it receives is appended to
        // received.
        repository.target.add((ItemsConsumer) received::add);
        TopSitesUpdateDelegate delegate = new TopSitesUpdateDelegate();
        delegate.listener = repository;

        // The score and boolean arguments play no part in the checks.
        TopSitesDelegate.TopSite site = new TopSitesDelegate.TopSite("https://ya.ru/", "Yandex", 9.5d, false);
        delegate.a(new TopSitesDelegate.TopSite[] {site});

        assertEquals(1, repository.items.size());
        assertSame(site, repository.items.get(0));
        assertEquals(1, received.size());
        // The observer gets the repository's own list instance, not a copy.
        assertSame(repository.items, received.get(0));
        // add on the stored list throws, so it reaches the repository read-only.
        assertThrows(UnsupportedOperationException.class, () -> repository.items.add(site));
    }
}
