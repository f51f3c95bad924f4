package unnamed

/** The DivKit data of a design card (DivKitDesign holds it). */
interface DesignDivData
