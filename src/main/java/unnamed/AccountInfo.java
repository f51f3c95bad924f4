package unnamed;

/** The signed-in account's information, as AccountState2 holds it. It has no member, as none is called. */
public interface AccountInfo {
}
