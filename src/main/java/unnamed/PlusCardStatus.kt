package unnamed

/** What a pay Plus card tells about its card. */
sealed interface PlusCardStatus

/** The card earns cashback (active or not, as the card state says). */
object CashbackStatus : PlusCardStatus

/** The card stands for the user's other cards, counted. */
object CardCountStatus : PlusCardStatus

/** The user has no Plus yet: the card offers it. */
object PlusStatus : PlusCardStatus

/** The card has expired. */
object ExpiredStatus : PlusCardStatus

/** The card can't be used yet (its data is loading): the card shimmers. */
object LockedStatus : PlusCardStatus
