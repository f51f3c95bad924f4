package unnamed

/**
 * An artist card's "donation" block.
 */
class ArtistDonation
