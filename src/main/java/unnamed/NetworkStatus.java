/*
 * Outcomes of a network operation: success, server error, no connectivity, or unknown.
 */
package unnamed;

public enum NetworkStatus {
  SUCCESS,
  SERVER_ERROR,
  NO_CONNECTIVITY,
  UNKNOWN_ERROR,
}
