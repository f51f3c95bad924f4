package unnamed

/**
 * The result of GET account/about.
 */
class AccountAboutDto
