package unnamed

/** The tag that a design card's DivKit data is shown under. */
interface DesignDivDataTag
