package unnamed;

/** An observer of the signed-in account that an AccountObserverRegistry lists. */
public class AccountObserver {
}
