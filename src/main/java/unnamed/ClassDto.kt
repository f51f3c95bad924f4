package unnamed

/** An action that a serialized action names to run next (onSuccess, onError, onCompleteAction); serialized polymorphically. */
interface ClassDto
