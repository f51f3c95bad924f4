package unnamed

/** An event of the smart camera's search (SearchFinishedEvent: a search came back). */
interface SmartCameraSearchEvent
