/*
 * Applies a new button list to a ListHolder4, with the type byte choosing which input list is
 * replaced: 0 replaces the preference buttons, and any other value replaces the layout buttons.
 * Both branches then recompute the resolved buttons and layout from the two lists plus the session
 * and player commands and extras. They check that they run on the player's looper, notify the
 * session only when the resolved buttons changed, and report completion with the stored index.
 */
package unnamed;

import android.os.Looper;

import com.google.common.collect.ImmutableList;

public final class MediaItemUpdater implements MediaUpdate {
    
    public final byte type;
    public int index;
    public com.google.common.collect.c items;

    public MediaItemUpdater(final byte b) {
        this.type = b;
    }

    @Override
    public final void apply(final ListHolder4 listHolder4) {
        // Both cases run the same sequence and differ only in which list receives items and in
        // which argument slot each list takes in the resolver calls.
        switch (this.type) {
            default: {
                final int index = this.index;
                final com.google.common.collect.c items = this.items;
                // When the holder is not connected, nothing is stored and finishUpdate is not
                // called.
                if (listHolder4.isConnected()) {
                    // The previous resolved values are captured before being overwritten, so the
                    // change check below compares old against new.
                    final com.google.common.collect.c n = listHolder4.resolvedButtons;
                    final com.google.common.collect.c t = listHolder4.resolvedLayout;
                    listHolder4.layoutButtons = ImmutableList.copyOf(items);
                    final com.google.common.collect.c t2 = listHolder4.resolvedButtons = ListHolder4.resolveButtons(listHolder4.preferenceButtons, items, listHolder4.sessionCommands, listHolder4.playerCommands, listHolder4.sessionExtras);
                    listHolder4.resolvedLayout = ListHolder4.resolveLayout(t2, items, listHolder4.sessionExtras, listHolder4.sessionCommands, listHolder4.playerCommands);
                    final boolean equals = t2.equals(n);
                    listHolder4.resolvedLayout.equals(t);
                    final PlayerHolder3 a = listHolder4.playerHolder;
                    a.getClass();
                    // Fails unless this runs on the looper of the player holder's handler.
                    Assertions.checkState(Looper.myLooper() == a.handler.getLooper());
                    final androidx.media3.session.i d = a.session;
                    d.getClass();
                    final ImmediateFuture w = androidx.media3.session.i.w();
                    // The session's t() runs only when the newly resolved buttons differ from the
                    // ones captured above.
                    if (!equals) {
                        d.t();
                    }
                    // Completion reports the index and the future from w(), whether or not the
                    // session was notified.
                    listHolder4.finishUpdate(index, w);
                    break;
                }
                break;
            }
            case 0: {
                final int index2 = this.index;
                final com.google.common.collect.c items2 = this.items;
                if (listHolder4.isConnected()) {
                    final com.google.common.collect.c n2 = listHolder4.resolvedButtons;
                    final com.google.common.collect.c t3 = listHolder4.resolvedLayout;
                    listHolder4.preferenceButtons = ImmutableList.copyOf(items2);
                    final com.google.common.collect.c t4 = listHolder4.resolvedButtons = ListHolder4.resolveButtons(items2, listHolder4.layoutButtons, listHolder4.sessionCommands, listHolder4.playerCommands, listHolder4.sessionExtras);
                    listHolder4.resolvedLayout = ListHolder4.resolveLayout(t4, listHolder4.layoutButtons, listHolder4.sessionExtras, listHolder4.sessionCommands, listHolder4.playerCommands);
                    final boolean equals2 = t4.equals(n2);
                    listHolder4.resolvedLayout.equals(t3);
                    final PlayerHolder3 a2 = listHolder4.playerHolder;
                    a2.getClass();
                    Assertions.checkState(Looper.myLooper() == a2.handler.getLooper());
                    final androidx.media3.session.i d2 = a2.session;
                    d2.getClass();
                    final ImmediateFuture w2 = androidx.media3.session.i.w();
                    if (!equals2) {
                        d2.t();
                    }
                    listHolder4.finishUpdate(index2, w2);
                    break;
                }
                break;
            }
        }
    }
}
