package unnamed

/** The analytics that a design card reports with. */
interface DesignAnalytics
