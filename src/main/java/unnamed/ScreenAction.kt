package unnamed

/** An action that a screen hands to its event hub (UpdateCoroutine turns it into an event). */
interface ScreenAction
