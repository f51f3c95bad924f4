/*
 * Adds no members to ListenerBase; it only gives that contract this name.
 */
package unnamed;

public interface SpeechListener extends ListenerBase {}
