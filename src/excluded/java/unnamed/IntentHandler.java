/*
 * Decides whether an incoming intent is handled, using the pair held in chain: the first element
 * is the router and the second is the set of listeners. When no chain is set, or the intent fails
 * the filter, the answer is false. Otherwise the router handles the intent, every listener is told
 * about it, and the answer is whether the router's result is a HandledResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yandex.android.common.logger.Log;

import java.util.Iterator;

public final class IntentHandler {

    public SuggestServiceProvider chain;

    public final boolean handleIntent(Intent intent) {
        SuggestServiceProvider chain = this.chain;
        // With a null chain nothing is routed, and every intent reports as not handled.
        if (chain != null) {
            IntentRouter router = (IntentRouter) chain.first;
            ListenerSet listeners = (ListenerSet) chain.second;
            Context context = router.activity;
            boolean handled;

            // Only intents aimed at this activity, or special ones, are routed here.
            if (!ViewUtils5.isAssistantIntentAllowed(router.assistantSource, intent, intent)
                    && (intent.getComponent() != null
                    && TextUtils.equals(context.getClass().getName(), intent.getComponent().getClassName())
                    && TextUtils.equals(context.getPackageName(), intent.getComponent().getPackageName())
                    || CoroutineLauncher2.isSpecialIntent(intent))) {
                IntentResult result = router.routeIntent(intent);

                // Listeners are notified after routing, and only for intents that passed the
                // filter. The loop steps through the set with its ItemIterator.
                Iterator iterator = listeners.items.iterator();
                while (true) {
                    ItemIterator items = (ItemIterator) iterator;
                    if (!items.hasNext()) {
                        break;
                    }
                    ((IntentListener) items.next()).onIntent(intent);
                }

                // result.process() runs only when logging is enabled, and the intent's string form
                // is built and discarded.
                if (Log.a()) {
                    intent.toString();
                    result.process();
                }

                handled = result instanceof HandledResult;
            } else {
                handled = false;
            }

            if (handled) return true;
        }
        return false;
    }
}
