package unnamed

/**
 * The result of registering a capability (Registered). (CapabilityRegistration, built with a host
 * and a directive handler in the files left out of the build, is another class of the same name.)
 */
interface CapabilityRegistration2
