package unnamed

/**
 * Holds a piece of info of one kind; NtpInfoHolder holds the NTP activation info.
 */
interface InfoHolder
