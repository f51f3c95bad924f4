/*
 * Wraps one registered capability, compared by value as a data class.
 */
package unnamed

data class Registered(val capability: Capability) : CapabilityRegistration2
