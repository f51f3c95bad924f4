/*
 * Declares a class with a private no-argument constructor, so outside code cannot create
 * instances.
 */
package unnamed

class PrivateConstructor private constructor()
