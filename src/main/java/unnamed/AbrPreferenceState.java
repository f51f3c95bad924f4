/*
 * State holding two boolean preferences, abrEnabled and preferHigh, both false until set.
 */
package unnamed;

public final class AbrPreferenceState extends StateBase {
    public boolean abrEnabled;
    public boolean preferHigh;
}
