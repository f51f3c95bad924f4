package unnamed

import java.math.BigDecimal

/** The user's split discount in percent; zero means there is none to show. */
data class DiscountState(val amount: BigDecimal)
