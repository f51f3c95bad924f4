/*
 * Routes values from several payment-form streams into one card-input screen. kind chooses which
 * stream an instance handles, and owner points at the screen state it changes. Kinds 1 and 2 store
 * the entered card id and card system on the card controller; kind 0 reads them back when card
 * details become valid, to build and announce a new card selection. Kinds 3 and 4 and the default
 * branch drive the screen layout, dialogs and option lists through the binding and the payment
 * host. owner must be assigned before the first invoke, and each branch casts the incoming value
 * to the one type it expects.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.payment.sdk.core.data.CardId
import com.yandex.payment.sdk.core.data.PaymentMethod

class PaymentStateHandler(
    @JvmField val kind: Byte
) : (Any?) -> Any? {
    /**
     * Read at the start of every invoke; as a lateinit property it throws
     * UninitializedPropertyAccessException if invoke runs before assignment.
     */
    lateinit var owner: CardInputState

    override fun invoke(value: Any?): Any? {
        val state = owner
        when (kind) {
            0.toByte() -> {
                // Stored before any branching, so the controller holds the new button type even on
                // the path that returns null.
                val buttonType = value as CardDetailsState
                val controller = state.cardController
                controller.buttonType = buttonType

                // Preselection happens only when details are valid, the controller allows it and
                // the shared notifier's settings are enabled; every other combination just
                // refreshes the button state.
                if (buttonType == CardDetailsState.CARD_DETAILS_VALID && controller.preselectEnabled) {
                    val notifier = CardSelectionNotifier.shared
                    if (notifier.settings.isEnabled()) {
                        val selectedCardId = controller.selectedCardId
                        // selectedCardId is supplied by kind 1; valid details without it are
                        // reported as an error, and the handler returns null instead of Unit.
                        if (selectedCardId == null) {
                            Logger2.reportError("Valid card state without card number")
                            return null
                        }
                        val cardId = CardId("NEW_CARD")
                        val sessionHolder = controller.sessionHolder
                        val bankName = BankName.AlfaBank
                        // Builds the card from the fixed "NEW_CARD" id, the session holder stored
                        // by kind 2 and the entered card id.
                        val card = PaymentMethod.Card(cardId, sessionHolder, selectedCardId)
                        // Notifies only on a change, so repeated valid states for the same card
                        // refresh the button instead of announcing the selection again.
                        if (controller.selectedCard != card) {
                            controller.selectedCard = card
                            notifier.select(card)
                        } else {
                            controller.updateButtonState()
                        }
                    } else {
                        controller.updateButtonState()
                    }
                } else {
                    controller.updateButtonState()
                }
                return Unit
            }
            1.toByte() -> {
                val cardId = value as String
                state.cardController.selectedCardId = cardId
                return Unit
            }
            2.toByte() -> {
                val sessionHolder = value as CardSystem
                state.cardController.sessionHolder = sessionHolder
                return Unit
            }
            3.toByte() -> {
                val paymentUiState = value as ScreenState
                LayoutTransitions.animate(
                    state.requireBinding().rootLayout,
                    state.requireView().rootView.findViewById<ViewGroup>(2131429559)
                )
                // Form and loading states mirror each other. Form reports a BIND analytics event,
                // hides the progress result and shows the header and scroll container. Loading
                // shows the progress result in its loading state and hides both.
                when (paymentUiState) {
                    is FormScreenState -> {
                        (state.eventSink.value as ResultSink).reportEvent(AnalyticsEvents.forAction(PaymentAction.BIND))
                        state.requireBinding().progressResult.visibility = View.GONE
                        state.requireBinding().header.visibility = View.VISIBLE
                        state.requireBinding().scrollContainer.visibility = View.VISIBLE
                    }
                    is LoadingScreenState -> {
                        state.requireBinding().progressResult.visibility = View.VISIBLE
                        state.requireBinding().progressResult.setState(LoadingState(true))
                        state.requireBinding().header.visibility = View.GONE
                        state.requireBinding().scrollContainer.visibility = View.GONE
                    }
                    is SuccessScreenState -> {
                        // showResultScreen chooses between the dedicated result screen and a
                        // result shown in the form. The error branch below follows the same rule
                        // and passes a default message resource to ErrorMessages.
                        if (paymentUiState.showResultScreen) {
                            state.resultScreen.showSuccess(2132091864)
                        } else {
                            state.showResult(SuccessResult(2132091644))
                        }
                    }
                    is ErrorScreenState -> {
                        val error = paymentUiState.error
                        if (paymentUiState.showResultScreen) {
                            state.resultScreen.showError(error)
                        } else {
                            val messageRes = ErrorMessages.messageRes(error, 2132091712)
                            val descriptionRes = ErrorMessages.descriptionRes(error)
                            state.showResult(ErrorResult(messageRes, descriptionRes))
                        }
                    }
                    is ClosedScreenState -> {
                        // Closes only while the fragment is still added and the parent fragment
                        // manager's T() returns false; the pending result is cleared before close
                        // is called.
                        if (state.isAdded && !state.parentFragmentManager.T()) {
                            (state.paymentHost as PaymentHostImpl).session.pendingResult = null
                            (state.paymentHost as PaymentHostImpl).close()
                        }
                    }
                    else -> {
                        // An unexpected subclass hits the assertion and makes invoke return null
                        // instead of Unit; the branches for kind 4 and the default branch do the
                        // same.
                        Assertions.unreachable()
                        return null
                    }
                }
                return Unit
            }
            4.toByte() -> {
                // Hidden hides the dialog. Alert and confirm both show it with the same title and
                // texts, and differ only in dialog style, primary versus secondary.
                when (val progressAction = value as DialogState) {
                    is HiddenDialogState -> (state.paymentHost as PaymentHostImpl).setDialogVisible(false)
                    is AlertDialogState -> {
                        (state.paymentHost as PaymentHostImpl).setDialogVisible(true)
                        (state.paymentHost as PaymentHostImpl).setDialogStyle(PrimaryDialogStyle.INSTANCE)
                        (state.paymentHost as PaymentHostImpl).showDialog(
                            state.getString(progressAction.titleRes),
                            state.resolveText(progressAction.primaryText, state.requireContext()),
                            state.resolveText(progressAction.secondaryText, state.requireContext())
                        )
                    }
                    is ConfirmDialogState -> {
                        (state.paymentHost as PaymentHostImpl).setDialogVisible(true)
                        (state.paymentHost as PaymentHostImpl).setDialogStyle(SecondaryDialogStyle())
                        (state.paymentHost as PaymentHostImpl).showDialog(
                            state.getString(progressAction.titleRes),
                            state.resolveText(progressAction.primaryText, state.requireContext()),
                            state.resolveText(progressAction.secondaryText, state.requireContext())
                        )
                    }
                    else -> {
                        Assertions.unreachable()
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 4 is treated as the options stream.
                val uiState = value as OptionsState
                when (uiState) {
                    is OptionsShownState -> (state.paymentHost as PaymentHostImpl).showOptions(uiState.title, uiState.items)
                    is OptionsHiddenState -> (state.paymentHost as PaymentHostImpl).hideOptions()
                    else -> {
                        Assertions.unreachable()
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
