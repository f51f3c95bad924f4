/*
 * Holds screen content: optional header and promo state around required tab content.
 */
package unnamed

data class Content(
    val header: ContentHeader?,
    val tabContent: TabContent,
    val complimentsPromo: ComplimentsPromoState?
) : ContentState()
