/*
 * Reports the outcome of an account sync and wakes a waiting thread. Each callback builds the same
 * parameter set from the fields: the account uid, the three flags and the report source's name. It
 * sends that set as a success or failure event through the owning updater's event reporter.
 * Failure also stores the exception in the shared reference, and both paths then count the latch
 * down once.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.core.accounts.AccountCallback;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.report.FlagParam;
import com.yandex.passport.internal.report.SyncFailureEvent;
import com.yandex.passport.internal.report.SyncSuccessEvent;
import com.yandex.passport.internal.report.UidParam;
import com.yandex.passport.internal.report.ValueParam;
import com.yandex.passport.internal.report.reporters.ReportSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class AccountReportCallback implements AccountCallback {
    /**
     * These fields are held as Object, and each callback casts them back to the updater, account,
     * source, latch and reference types given to the eight-argument constructor.
     */
    public Object owner;
    public Object account;
    public boolean flag1;
    public boolean flag2;
    public Object reporter;
    public boolean flag3;
    public Object latch;
    public Object resultRef;

    public AccountReportCallback() {
        this.reporter = EmptyState.INSTANCE;
        this.flag2 = true;
        this.latch = ImmutableList.of();
    }

    public AccountReportCallback(AccountsUpdater owner, ModernAccount account, boolean flag1, boolean flag2, ReportSource reporter, boolean flag3, CountDownLatch latch, AtomicReference resultRef) {
        this.owner = owner;
        this.account = account;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.reporter = reporter;
        this.flag3 = flag3;
        this.latch = latch;
        this.resultRef = resultRef;
    }

    @Override
    public void onFailure(Exception exception) {
        EventReporter eventReporter = ((AccountsUpdater) this.owner).eventReporter;
        Uid uid = ((ModernAccount) this.account).uid;
        boolean first = this.flag1;
        boolean second = this.flag2;
        ReportSource source = (ReportSource) this.reporter;
        boolean third = this.flag3;
        UidParam uidParam = new UidParam(Long.valueOf(uid.value));
        ValueParam param1 = new ValueParam(first, (byte) 29);
        ValueParam param2 = new ValueParam(second, (byte) 19);
        ValueParam param3 = new ValueParam((byte) 4, source.name());
        FlagParam flagParam = new FlagParam(third, (byte) 15);
        // The event goes out before the exception is stored and the latch released, so a thread
        // blocked on the latch finds the exception already set when it wakes.
        eventReporter.report(SyncFailureEvent.INSTANCE, uidParam, param1, param2, param3, flagParam);
        ((AtomicReference) this.resultRef).set(exception);
        ((CountDownLatch) this.latch).countDown();
    }

    /**
     * Sends the same parameters as onFailure under the success event and leaves resultRef
     * unchanged, so a waiter reads back whatever the reference held before.
     */
    @Override
    public void onSuccess() {
        EventReporter eventReporter = ((AccountsUpdater) this.owner).eventReporter;
        Uid uid = ((ModernAccount) this.account).uid;
        boolean first = this.flag1;
        boolean second = this.flag2;
        ReportSource source = (ReportSource) this.reporter;
        boolean third = this.flag3;
        UidParam uidParam = new UidParam(Long.valueOf(uid.value));
        ValueParam param1 = new ValueParam(first, (byte) 29);
        ValueParam param2 = new ValueParam(second, (byte) 19);
        ValueParam param3 = new ValueParam((byte) 4, source.name());
        FlagParam flagParam = new FlagParam(third, (byte) 15);
        eventReporter.report(SyncSuccessEvent.INSTANCE, uidParam, param1, param2, param3, flagParam);
        ((CountDownLatch) this.latch).countDown();
    }

    /**
     * Leaves every field at its default: null references and false flags.
     */
    public AccountReportCallback(int kind) {
    }
}
