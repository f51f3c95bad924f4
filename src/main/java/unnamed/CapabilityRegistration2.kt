package unnamed

/**
 * The result of registering a capability (Registered). (CapabilityRegistration, built with a host
 * and a directive handler in the waiting files, is another class of the same name.)
 */
interface CapabilityRegistration2
