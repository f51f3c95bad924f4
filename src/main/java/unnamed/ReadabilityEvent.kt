package unnamed

/** An action or event that a screen dispatches to its handler (ObtainAuthAction, RefreshTokenAction, ...). */
interface ReadabilityEvent
