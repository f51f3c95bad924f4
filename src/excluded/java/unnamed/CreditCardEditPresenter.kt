/*
 * Fills a card edit form from one card record and closes the screen, either by finishing the
 * activity or by moving the flow controller to a given state. fillCreditCard writes the card's
 * values into formFields, sets the title through the dialog host's router or the action bar, then
 * marks sectionView as a new or existing card and refreshes it. Every property is lateinit, so all
 * must be assigned before either method runs.
 */
package unnamed

import android.view.View
import org.chromium.chrome.browser.autofill.PersonalDataManager

class CreditCardEditPresenter {

    lateinit var activity: AliceActivity

    lateinit var navigator: HostActivity

    lateinit var cardsSource: CreditCardManager

    lateinit var formModel: BrowserLauncher

    lateinit var resourceProvider: TypedSupplier

    lateinit var fieldFactory: SharedState3

    lateinit var validator: AnalyticsTracker2

    lateinit var cardFormView: CardFormView

    lateinit var dialogHost: IslandState

    lateinit var formFields: FormFields

    lateinit var sectionView: SectionView

    lateinit var flowController: CardDetailStateMachine

    /**
     * When formModel.finishOnClose is set, the code is ignored and the activity simply finishes.
     */
    fun closeWithCode(code: Int) {
        if (formModel.finishOnClose) {
            activity.finish()
        } else {
            flowController.setState(code)
        }
    }

    fun fillCreditCard(card: PersonalDataManager.CreditCard?) {
        if (card == null) {
            navigator.handleMissingCard()
            return
        }
        // In flow state 1 the form is left untouched, though a null card is still reported first.
        if (flowController.state == 1) return

        formFields.nameField.setFieldText(card.f)
        // The expiry field shows the card's h and i values combined by
        // TextFormatter.formatMaskedNumber.
        formFields.expiryField.setFieldText(TextFormatter.formatMaskedNumber(card.h, card.i))
        formFields.numberField.setFieldText(card.e)
        formFields.billingField.setFieldText(card.k)
        formFields.extraField.setFieldText(card.l)

        val router = dialogHost.resultRouter
        if (router != null) {
            (router as TitleRouter).setTitle((formModel.getTitle() as String).toString())
        } else {
            activity.getSupportActionBar()?.D(formModel.getTitle())
        }

        val section = sectionView
        // The card passes if it is valid itself, or if the first card in cardManager with the same
        // a value is valid; with no such card the comparison to true yields false.
        val cardValid = CreditCardValidator.isValid(card) || section.cardManager.getAllCreditCards().firstOrNull { card.a == it.a }?.let { CreditCardValidator.isValid(it) } == true
        section.isNewCard = !cardValid
        section.nickname = card.n
        // Any nonzero o value counts as local.
        section.isLocal = card.o != 0
        section.placeholderView?.visibility = if (cardValid) View.GONE else View.VISIBLE
        section.refreshFields()
        section.refreshFooter()
    }
}
