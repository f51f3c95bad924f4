/*
 * Mutable holder for a single BufferedSinkImpl in its public profileData field.
 */
package unnamed;

public final class ProfileHolder {

  public BufferedSinkImpl profileData;
}
