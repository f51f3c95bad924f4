/*
 * Gives access to credit cards held by a per-profile PersonalDataManager and fans that manager's
 * change notifications out to a list of CreditCardObserver instances. The first observer added
 * registers the shared PersonalDataListener with the manager, and removing the last one
 * unregisters it, so that listener is held only while someone is observing. Card lookups and
 * suppressFor go through getPersonalDataManager, which lazily creates and caches one manager per
 * profile. The constructor can also subscribe this object to an ObserverAdapter3 taken from the
 * supplied ActionHolder3.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.content_public.browser.WebContents;

public final class CreditCardManager implements Observable2 {
    public Boolean enabled;
    /**
     * Single listener registered with the manager on behalf of every observer; its owner points
     * back to this object.
     */
    public final PersonalDataListener observerAdapter;
    public final ItemList6 observers;
    public final AuthPortalCallbacks profileListener;

    public CreditCardManager(ActionHolder3 actionHolder3) {
        PersonalDataListener listener = new PersonalDataListener();
        listener.owner = this;
        Logger6.record();
        this.observerAdapter = listener;
        this.observers = new ItemList6();
        this.enabled = Boolean.TRUE;
        AuthPortalCallbacks authPortalCallbacks = new AuthPortalCallbacks((byte) 6);
        authPortalCallbacks.owner = this;
        Logger6.record();
        this.profileListener = authPortalCallbacks;
        ObserverAdapter3 observerAdapter3 = (ObserverAdapter3) actionHolder3.value;
        // The holder's value may be null, in which case no TaskRunnable10 subscription is made.
        if (observerAdapter3 != null) {
            TaskRunnable10 taskRunnable10 = new TaskRunnable10((byte) 9);
            taskRunnable10.payload = this;
            Logger6.record();
            observerAdapter3.delegate.addObserver(taskRunnable10);
        }
    }

    /**
     * Two cards count as the same when h and i are equal and f agrees in its first six and last
     * four characters; if either f is shorter than six, the whole strings must be equal. For
     * example, f values 4111110000001234 and 4111119999991234 match, while 41111 matches only
     * 41111.
     */
    public static boolean sameCard(PersonalDataManager.CreditCard creditCard, PersonalDataManager.CreditCard creditCard2) {
        if (!creditCard.h.equals(creditCard2.h) || !creditCard.i.equals(creditCard2.i)) {
            return false;
        }
        String str = creditCard.f;
        String str2 = creditCard2.f;
        // Comparing short values whole also keeps the last-four region from starting before index
        // 0.
        if (str.length() < 6 || str2.length() < 6) {
            return str.equals(str2);
        }
        return str.regionMatches(0, str2, 0, 6) && str.regionMatches(str.length() - 4, str2, str2.length() - 4, 4);
    }

    @Override
    public final void addObserver(Object obj) {
        addObserverInternal((CreditCardObserver) obj);
    }

    public final void addObserverInternal(CreditCardObserver observer) {
        ItemList6 itemList6 = this.observers;
        // Emptiness is checked before the add, so the manager hookup runs only on the transition
        // from zero observers to one.
        boolean isEmpty = itemList6.isEmpty();
        itemList6.add(observer);
        if (isEmpty) {
            PersonalDataManager personalDataManager = getPersonalDataManager();
            PersonalDataListener listener = this.observerAdapter;
            personalDataManager.a.add(listener);
            N.ZJ(14, personalDataManager.b);
        }
    }

    /**
     * Clears enabled before the call; no code here sets it back to TRUE.
     */
    public final void suppressFor(WebContents webContents) {
        this.enabled = Boolean.FALSE;
        N.VJOO(32, getPersonalDataManager().b, webContents, this.profileListener);
    }

    public final PersonalDataManager.CreditCard getCreditCardByGuid(String str) {
        return (PersonalDataManager.CreditCard) N.OJO(20, getPersonalDataManager().b, str);
    }

    /**
     * Takes the string array from N.OJ and resolves each entry with the same N.OJO call that
     * getCreditCardByGuid uses, keeping array order; an empty array yields an empty list.
     */
    public final List getAllCreditCards() {
        PersonalDataManager personalDataManager = getPersonalDataManager();
        String[] strArr = (String[]) N.OJ(13, personalDataManager.b);
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add((PersonalDataManager.CreditCard) N.OJO(20, personalDataManager.b, str));
        }
        return arrayList;
    }

    public final void removeObserverInternal(CreditCardObserver observer) {
        ItemList6 itemList6 = this.observers;
        // The manager listener is detached only when this removal took something out and left the
        // list empty; removing an unknown observer changes nothing.
        if (itemList6.remove(observer) && itemList6.isEmpty()) {
            PersonalDataManager personalDataManager = getPersonalDataManager();
            PersonalDataListener listener = this.observerAdapter;
            personalDataManager.a.remove(listener);
        }
    }

    @Override
    public final void removeObserver(Object obj) {
        removeObserverInternal((CreditCardObserver) obj);
    }

    /**
     * Looks up the manager for the current profile in the tracker's map; on a miss it creates,
     * checks and caches one, so later calls for that profile reuse it.
     */
    public static PersonalDataManager getPersonalDataManager() {
        Profile profile = ProfileManager.a();
        NgramTracker ngramTracker = PersonalDataRegistry.tracker;
        HashMap hashMap = (HashMap) ngramTracker.modelName;
        // When the tracker flag is set, the profile is first replaced by the one N.OJ returns for
        // it, and that profile becomes the map key.
        if (ngramTracker.numNgrams) {
            profile = (Profile) N.OJ(27, profile.b);
        }
        Object manager = hashMap.get(profile);
        if (manager == null) {
            PersonalDataManager personalDataManager2 = new PersonalDataManager();
            manager = personalDataManager2;
            personalDataManager2.a = new ArrayList();
            personalDataManager2.b = N.JOO(30, personalDataManager2, profile);
            ProfileChecks.checkProfile(profile);
            Logger6.record();
            hashMap.put(profile, personalDataManager2);
        }
        // One ProfileObserver is created per tracker and added to ProfileManager.a, creating that
        // list first if it is null; later calls skip this step.
        if (((ProfileObserver) ngramTracker.differentialPrivacyConfig) == null) {
            ProfileObserver profileObserver = new ProfileObserver();
            profileObserver.tracker = ngramTracker;
            Logger6.record();
            ngramTracker.differentialPrivacyConfig = profileObserver;
            ItemList6 itemList6 = ProfileManager.a;
            if (itemList6 == null) {
                itemList6 = new ItemList6();
                ProfileManager.a = itemList6;
            }
            itemList6.add(profileObserver);
        }
        return (PersonalDataManager) manager;
    }
}
