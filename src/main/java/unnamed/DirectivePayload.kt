package unnamed

/** A directive's payload; its JSON and binary forms implement it. */
interface DirectivePayload
