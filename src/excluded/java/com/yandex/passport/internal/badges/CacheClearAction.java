/*
 * Runs one of two blocking operations on a BadgesCache as a suspend lambda, chosen by $classId: 0
 * reads the cache file's contents, and 1 clears the cache by removing the last_update preference
 * and deleting the file. A failed read is reported through the cache's reporter and yields null,
 * and failures while clearing are swallowed.
 */
package com.yandex.passport.internal.badges;

import android.content.SharedPreferences;

import com.yandex.passport.internal.report.GetCacheError;
import com.yandex.passport.internal.report.ThrowableMessage;
import com.yandex.passport.internal.report.ThrowableParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import unnamed.FileReadUtils;
import unnamed.SuspendLambdaWithArity;

public final class CacheClearAction extends SuspendLambdaWithArity implements Function2 {
    /**
     * 0 selects reading, and any other value selects clearing and is normalised to 1 by create().
     */
    public final byte $classId;
    public final BadgesCache cache;

    public CacheClearAction(final BadgesCache bc, final Continuation c, byte b) {
        super(2, c);
        this.$classId = b;
        this.cache = bc;
    }

    @Override
    public final Continuation create(Object obj, final Continuation c) {
        byte b = this.$classId;

        switch (b) {
            case 0:
                return new CacheClearAction(this.cache, c, (byte) 0);
            default:
                return new CacheClearAction(this.cache, c, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.$classId;

        switch (b) {
            case 0:
                return ((CacheClearAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheClearAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stays null when the read throws, so callers receive null instead of an exception.
        Object cached = null;
        byte b = this.$classId;

        switch (b) {
            case 0:
                final BadgesCache badgesCache = this.cache;
                kotlin.ResultKt.throwOnFailure(object);

                try {
                    object = FileReadUtils.readFile(badgesCache.cacheFile);
                    cached = object;
                } catch (Exception exception) {
                    final ThrowableParam throwableParam = new ThrowableParam(exception);
                    // The exception is attached both as a parameter and as a message on the
                    // GetCacheError report.
                    badgesCache.reporter.reportError(GetCacheError.instance, throwableParam, new ThrowableMessage(exception));
                }

                return cached;
            default:
                final BadgesCache bc = this.cache;
                kotlin.ResultKt.throwOnFailure(object);

                try {
                    // The timestamp is removed before the file is deleted, and the result of
                    // delete() is not checked. If the file survives, the missing last_update still
                    // reads as 0, so the freshness check treats the cache as outdated.
                    SharedPreferences.Editor editor = bc.preferences.edit();
                    editor.remove("last_update");
                    editor.commit();
                    bc.cacheFile.delete();
                } catch (Exception ignored) {
                }

                return Unit.INSTANCE;
        }
    }
}
