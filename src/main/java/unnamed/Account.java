package unnamed;

/**
 * The account that the user is signed in with.
 */
public class Account {
}
