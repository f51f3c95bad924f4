package unnamed;

/** Lets the user pick an account; the keyboard accessory keeps one and calls nothing of it yet. */
public class AccountPicker {
}
