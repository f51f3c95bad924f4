/*
 * start reads the code list, text, context and locale from the pending request's slots and builds
 * a TranslatorSession from them. It then adds the request's state as listener, starts the session
 * and keeps it in job; without a request it does nothing. release stops the engine, then releases
 * and clears any session, and destroy simply delegates to release.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

public final class TranslationTask implements Disposable3, Destroyable {

    public Context context;

    public LruCacheConfig engine;

    public TranslatorSession job;

    public Task request;

    public final void start() {
        Task task = request;
        if (task == null) {
            return;
        }
        ArrayList codes = (ArrayList) task.owner;
        String str = (String) task.items;
        Context context = (Context) task.holder;
        Locale locale = (Locale) task.cache;
        ArgsHolder args = new ArgsHolder((byte) 2);
        args.list = codes;
        args.text = str;
        args.locale = locale;
        args.context = context;
        Logger6.mark();
        TranslatorSession session = TranslatorSession.create(args);
        session.addListener((SessionListener) this.request.state);
        session.start();
        job = session;
    }

    @Override
    public void destroy() {
        release();
    }

    @Override
    public final void release() {
        engine.stop();
        TranslatorSession task = job;
        if (task != null) {
            task.release();
            job = null;
        }
    }
}
