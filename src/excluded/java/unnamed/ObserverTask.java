/*
 * Acts as an androidx Observer that reacts in one of three ways, chosen by kind. Kind 0 takes a
 * cards state, finds the cards that match the primary and then the secondary selection, and starts
 * loading each card's images. Kind 1 turns media updates into a playing-video flag and reports
 * changes to owner. Any other kind turns a peek limit into an enabled flag and disables peeking
 * when the flag turns off. owner and subscribed are assigned from outside, and their meaning
 * depends on kind.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObserverTask implements Observer {
    /**
     * For kind 0, whether k(this) still has to be called on the loading value. For the other
     * kinds, the last boolean already reported, which starts at false.
     */
    public boolean subscribed;
    public Object owner;
    public final byte kind;

    public ObserverTask(byte kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for a null card. Each image job is built with limit -1 and subscribed with a
     * CardEvent. The first pass through the loop also calls k on the loading value with this and
     * clears subscribed, so later items and later calls skip that step.
     */
    public void dispatchItems(CardWrapper card) {
        CookieManager2 manager = (CookieManager2) owner;
        if (card != null) {
            ArrayList list = card.buildImages((ImageFactoryHolder) manager.imageFactoryProvider.get(), false);
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                ((AvatarLoadJob) o).withLimit(-1).build().subscribe(null, new CardEvent((byte) 17));
                if (subscribed) {
                    ((ViewModelState2) manager.viewModelProvider.get()).loading.k(this);
                    subscribed = false;
                }
            }
        }
    }

    @Override
    public final void onChanged(Object o) {
        byte kind = this.kind;
        Boolean changed = null;
        CardWrapper card = null;
        boolean value = true;
        switch (kind) {
            case 0:
                CardsState mtvValue = (CardsState) o;
                CardWrapper foundCard = null;
                l1: {
                    if (mtvValue != null) {
                        SelectionHolder delegateInfo = mtvValue.primarySelection();
                        LayoutInfo layout = null;
                        if (delegateInfo != null) layout = (LayoutInfo) delegateInfo.primary;
                        if (layout != null) {
                            PrefEntry entry = ChromeUtils.toSettings(layout);
                            // Scans the cards in order and keeps the first whose cardData.key
                            // equals the settings entry; running off the end yields null.
                            Iterator iterator = ((Iterable) mtvValue.cards()).iterator();
                            Object item = null;
                            while (true) {
                                if (iterator.hasNext()) {
                                    item = iterator.next();
                                    CardData data = ((CardWrapper) item).cardData;
                                    if (entry.equals(data.key)) break;
                                    continue;
                                } else item = null;
                                break;
                            }
                            if (item instanceof CardWrapper) foundCard = (CardWrapper) item;
                            break l1;
                        }
                    }
                }
                // Called even when no card matched, relying on dispatchItems ignoring null.
                dispatchItems(foundCard);
                // The secondary lookup repeats the same scan on its own, so a card matching both
                // selections is dispatched twice.
                if (mtvValue != null) {
                    ServiceHolder9 holder = mtvValue.secondarySelection();
                    LayoutInfo layout2 = null;
                    if (holder != null) layout2 = (LayoutInfo) holder.value;
                    if (layout2 != null) {
                        PrefEntry entry2 = ChromeUtils.toSettings(layout2);
                        Iterator iterator2 = ((Iterable) mtvValue.cards()).iterator();
                        Object item2 = null;
                        while (true) {
                            if (iterator2.hasNext()) {
                                item2 = iterator2.next();
                                CardData data2 = ((CardWrapper) item2).cardData;
                                if (entry2.equals(data2.key)) break;
                                continue;
                            }
                            item2 = null;
                            break;
                        }
                        if (item2 instanceof CardWrapper) card = (CardWrapper) item2;
                    }
                }
                dispatchItems(card);
                return;
            case 1:
                MediaInfo value2 = (MediaInfo) o;
                // The flag is true only for a VIDEO item that is playing; for example, a playing
                // non-video item gives false.
                if (value2.type != MediaKind.VIDEO || !MediaInfoUtils.isPlaying(value2)) {
                    value = false;
                }
                Boolean boolValue = value;
                // owner is invoked only on a change, so repeated identical updates are dropped.
                if (value != subscribed) changed = boolValue;
                if (changed != null) {
                    subscribed = changed;
                    ((DispatchFunction3) owner).invoke(changed);
                }
                return;
            default:
                Integer listSize = (Integer) o;
                PeekController controller = (PeekController) owner;
                Integer peekLimit = (Integer) ((PeekThrottleSettings) controller.settings.get()).peekLimit.d();
                // Any limit other than 5 turns the flag off, while a missing value keeps it on.
                if (peekLimit != null && peekLimit != 5) {
                    value = false;
                }
                if (subscribed != value) {
                    subscribed = value;
                    // Only a switch to false has an effect; switching back on just records the
                    // state.
                    if (!value) controller.setPeekEnabled(false);
                }
                return;
        }
    }
}
