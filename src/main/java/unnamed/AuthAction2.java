/*
 * Two constants, LOGIN and LOGOUT, for an authentication action.
 */
package unnamed;

public enum AuthAction2 {
    LOGIN,
    LOGOUT
}
