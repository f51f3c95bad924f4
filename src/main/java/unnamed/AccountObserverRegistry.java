package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the account observers that are currently registered, each once, in order. */
public class AccountObserverRegistry {
    public final List<AccountObserver> observers = new ArrayList<>();

    public final void addObserver(AccountObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void removeObserver(AccountObserver observer) {
        observers.remove(observer);
    }
}
