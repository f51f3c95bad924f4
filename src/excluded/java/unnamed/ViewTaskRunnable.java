/*
 * Runs one of four view jobs chosen by the mode byte, and the generic fields mean different things
 * in each mode. Mode 0 offloads a callable and hands its future to an update task. Mode 1 copies
 * transition names onto pairs of views. Mode 2 highlights a query in a password form and posts the
 * result in turn order. Other modes wait on a latch and then update a widget. Mode 2 tasks share a
 * PasswordFetchScheduler's lock and pendingCount: each task waits until the counter equals its own
 * count, then advances it.
 */
package unnamed;

import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.yandex.browser.passman.PasswordForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.weatherplugin.widgets.views.SynchronizedRemoteViews;

public final class ViewTaskRunnable implements Runnable {
    public final byte mode;
    public Object owner;
    public Object payload;
    public Object target;
    public int count;
    public Object views;

    /**
     * Mode 0 constructor; the callback is stored in the views field.
     */
    public ViewTaskRunnable(TaskOwner owner, List payload, List target, int count, Runnable callback) {
        this.mode = (byte) 0;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
        this.count = count;
        this.views = callback;
    }

    /**
     * Returns the fallback instance itself when the case-insensitive query is absent. Otherwise it
     * returns a new string with every match bold and accent-colored. Example: for text "Mail Box"
     * and query "box", the match is at 5, so the spans cover 5 to 8.
     */
    public final SpannableString highlight(String text, SpannableString fallback) {
        String lowerText = text.toLowerCase();
        String query = ((String) this.target).toLowerCase();
        int length = query.length();
        if (!lowerText.contains(query)) {
            return fallback;
        }
        SpannableString highlighted = colorize(text);
        // 16 is Pattern.LITERAL: the query is matched as plain text
        Matcher matcher = Pattern.compile(query, 16).matcher(lowerText);
        while (matcher.find()) {
            StyleSpan styleSpan = new StyleSpan(1);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(((PasswordFetchScheduler) this.owner).accentColor);
            int start = matcher.start();
            highlighted.setSpan(styleSpan, start, start + length, 0);
            highlighted.setSpan(colorSpan, start, start + length, 0);
        }
        return highlighted;
    }

    /**
     * Base styling: the whole text in the scheduler's primary color, with no other spans.
     */
    public final SpannableString colorize(String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(((PasswordFetchScheduler) this.owner).primaryColor), 0, spannable.length(), 0);
        return spannable;
    }

    /**
     * Advances the shared turn counter under the lock and wakes all waiters, so the task whose
     * count equals the new value can go on.
     */
    public final void signalDone() {
        synchronized (((PasswordFetchScheduler) this.owner).lock) {
            PasswordFetchScheduler scheduler = (PasswordFetchScheduler) this.owner;
            scheduler.pendingCount++;
            scheduler.lock.notifyAll();
        }
    }

    /**
     * Blocks on the scheduler's lock until pendingCount equals this task's count. Tasks numbered
     * 0, 1 and 2 therefore pass one at a time, in that order.
     */
    public final void awaitTurn() throws InterruptedException {
        synchronized (((PasswordFetchScheduler) this.owner).lock) {
            while (true) {
                if (this.count != ((PasswordFetchScheduler) this.owner).pendingCount) {
                    ((PasswordFetchScheduler) this.owner).lock.wait();
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Keeps waiting for the turn through interrupts, then restores the interrupt flag so the
     * interruption is not lost.
     */
    private void awaitTurnUninterruptibly() {
        boolean interrupted = false;
        while (true) {
            try {
                awaitTurn();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.mode) {
            case 0:
                // Mode 0: the callable runs this task elsewhere, and the returned future is handed
                // to an update task on the owner's executor.
                ViewTaskCallable callable = new ViewTaskCallable();
                callable.task = this;
                Logger6.log();
                TaskFuture future = UtilHelpers.submit(callable, true);
                Executor executor = ((TaskOwner) this.owner).executor;
                UpdateTask updateTask = new UpdateTask((byte) 7);
                updateTask.source = this;
                updateTask.future = future;
                Logger6.log();
                executor.execute(updateTask);
                return;
            case 1:
                // Mode 1: for each index below count, the payload and views lists get names from
                // the target and owner lists; all four lists need at least count entries.
                while (i < this.count) {
                    View view = (View) ((ArrayList) this.payload).get(i);
                    String transitionName = (String) ((ArrayList) this.target).get(i);
                    WeakHashMap cache = ViewCompatCache.cache;
                    view.setTransitionName(transitionName);
                    ((View) ((ArrayList) this.views).get(i)).setTransitionName((String) ((ArrayList) this.owner).get(i));
                    i++;
                }
                return;
            case 2:
                PasswordForm passwordForm = (PasswordForm) this.payload;
                boolean turnTaken = false;
                try {
                    String title = passwordForm.getTitle();
                    String details = passwordForm.details;
                    // Highlighting runs before waiting for the turn, so this work overlaps with
                    // other tasks and only the post is serialized.
                    SpannableString plainTitle = colorize(title);
                    SpannableString plainDetails = colorize(details);
                    SpannableString highlightedTitle = highlight(title, plainTitle);
                    SpannableString highlightedDetails = highlight(details, plainDetails);
                    awaitTurn();
                    turnTaken = true;
                    // A match is detected by reference: highlight returns the plain instance when
                    // nothing matched, so nothing is posted then.
                    if (highlightedTitle != plainTitle || highlightedDetails != plainDetails) {
                        HashMap map = new HashMap();
                        map.put(title, highlightedTitle);
                        map.put(details, highlightedDetails);
                        Handler handler = ((PasswordFetchScheduler) this.owner).mainHandler;
                        HighlightPoster poster = new HighlightPoster((byte) 26);
                        poster.source = this;
                        poster.highlights = map;
                        Logger6.log();
                        handler.post(poster);
                    }
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                } finally {
                    // If the turn was never reached because of an interrupt or an exception, the
                    // task still waits for it before signalling. This keeps the counter advancing
                    // in order, so later tasks are not left waiting.
                    if (!turnTaken) {
                        awaitTurnUninterruptibly();
                    }
                    signalDone();
                }
            default:
                // Default mode: the widget update runs only after the latch opens; an interrupt
                // restores the flag and skips the update.
                try {
                    ((CountDownLatch) this.payload).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                ((WidgetUpdater) this.views).update((SynchronizedRemoteViews) this.owner, (WidgetState) this.target, this.count);
                return;
        }
    }

    public ViewTaskRunnable(byte mode) {
        this.mode = mode;
    }
}
