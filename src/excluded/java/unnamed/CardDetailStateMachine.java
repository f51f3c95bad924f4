/*
 * Tracks an integer card-detail state and notifies registered observers when it moves. The kind
 * byte decides which observer type addObserver and removeObserver accept, but both types go into
 * the one shared observers list, which must be assigned before first use. setState applies only a
 * fixed table of transitions and then updates each DetailObserver's target. advanceState flips
 * between states 1 and 2, and cancelAll reports cancellation before advancing.
 */
package unnamed;

import android.view.View;

import com.yandex.browser.passman.cardman.detailview.CardDetailDataFieldView;

public final class CardDetailStateMachine implements Observable2 {
    public ItemList6 observers;
    /**
     * Defaults to 0, and the transition checks in setState also treat -1 as a valid current value.
     */
    public int state;

    public final byte kind;

    public CardDetailStateMachine(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void addObserver(Object obj) {
        // Kind 0 accepts only DetailObserver and any other kind accepts only StateObserver; an
        // argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                DetailObserver observer = (DetailObserver) obj;
                this.observers.add(observer);
                return;
            default:
                this.registerObserver((StateObserver) obj);
                return;
        }
    }

    public void registerObserver(StateObserver obj) {
        this.observers.add(obj);
    }

    public void cancelAll() {
        ItemList6 observers = this.observers;
        ItemIterator iterator = StringFormat.iterate(observers, observers);
        while (iterator.hasNext()) {
            ((StateObserver) iterator.next()).onCancel();
        }

        // The advance is skipped in state 2 because advancing from 2 would move it back to 1; from
        // 0 or 1 the state becomes 2.
        if (this.state != 2) {
            this.advanceState();
        }
    }

    public void advanceState() {
        // Maps 0 and 1 to 2, and 2 to 1. Any other value, such as -1, stays unchanged, but
        // observers are still notified.
        this.state = this.state == 0 ? 2 : (this.state == 1 ? 2 : (this.state == 2 ? 1 : this.state));
        ItemList6 observers = this.observers;
        ItemIterator iterator = StringFormat.iterate(observers, observers);
        while (iterator.hasNext()) {
            ((StateObserver) iterator.next()).onStateChanged(this.state);
        }
    }

    public void setState(int state) {
        // Only the allowed transitions from the current state are applied.
        switch (state) {
            // Target 0 is accepted from 1, 2 or -1, target 1 from 0 or -1, and target 2 only from
            // -1. A repeat of the current state, or any other target, returns without notifying
            // anyone. Example: in state 0, setState(2) is ignored, while in state -1 it succeeds.
            case 0:
                if (this.state != 1 && this.state != 2 && this.state != -1) {
                    return;
                }
                break;
            case 1:
                if (this.state != 0 && this.state != -1) {
                    return;
                }
                break;
            case 2:
                if (this.state != -1) {
                    return;
                }
                break;
            default:
                return;
        }
        this.state = state;
        ItemList6 observers = this.observers;
        ItemIterator iterator = StringFormat.iterate(observers, observers);
        while (iterator.hasNext()) {
            DetailObserver observer = (DetailObserver) iterator.next();
            // Reads the field after the assignment above, so every observer sees the new value.
            int current = this.state;
            byte observerKind = observer.kind;
            Object target = observer.target;
            switch (observerKind) {
                case 0: {
                    final CardDetailHolder host = (CardDetailHolder) target;
                    final CardDetailDataFieldView addressField = host.addressField;
                    final CardDetailDataFieldView cvcField = host.cvcField;
                    final CardDetailDataFieldView expiryField = host.expiryField;
                    final CardDetailDataFieldView nameField = host.nameField;
                    // The holder records the new state before its fields change, and apply runs
                    // only after all five fields are updated.
                    host.state = current;
                    final CardDetailDataFieldView numberField = host.numberField;
                    // State 0 stops all five fields from taking focus or input and keeps the
                    // number, name and expiry hints visible; the CVC and address hints are left as
                    // they were.
                    if (current == 0) {
                        numberField.root.setFocusable(false);
                        numberField.root.setEnabled(false);
                        nameField.root.setFocusable(false);
                        nameField.root.setEnabled(false);
                        expiryField.root.setFocusable(false);
                        expiryField.root.setEnabled(false);
                        cvcField.root.setFocusable(false);
                        cvcField.root.setEnabled(false);
                        addressField.root.setFocusable(false);
                        addressField.root.setEnabled(false);
                        numberField.hint.setVisibility(View.VISIBLE);
                        nameField.hint.setVisibility(View.VISIBLE);
                        expiryField.hint.setVisibility(View.VISIBLE);
                    } else {
                        numberField.refresh();
                        nameField.refresh();
                        expiryField.refresh();
                        cvcField.refresh();
                        addressField.refresh();
                        // After the refresh, state 2 hides the three hints, and any other non-zero
                        // state, such as 1, shows them.
                        if (current == 2) {
                            numberField.hint.setVisibility(View.GONE);
                            nameField.hint.setVisibility(View.GONE);
                            expiryField.hint.setVisibility(View.GONE);
                        } else {
                            numberField.hint.setVisibility(View.VISIBLE);
                            nameField.hint.setVisibility(View.VISIBLE);
                            expiryField.hint.setVisibility(View.VISIBLE);
                        }
                    }
                    host.apply();
                    break;
                }
                case 1:
                    ((DetailListener) target).onStateChanged(current);
                    break;
                // Any observer kind other than 0 or 1 refills the edit presenter from the card
                // already held in its form model.
                default: {
                    CreditCardEditPresenter creditCardEditPresenter = (CreditCardEditPresenter) target;
                    creditCardEditPresenter.fillCreditCard(creditCardEditPresenter.formModel.card);
                    break;
                }
            }
        }
    }

    @Override
    public final void removeObserver(Object obj) {
        switch (kind) {
            case 0: {
                DetailObserver observer = (DetailObserver) obj;
                this.observers.remove(observer);
                return;
            }
            default: {
                StateObserver observer = (StateObserver) obj;
                this.observers.remove(observer);
                return;
            }
        }
    }
}
