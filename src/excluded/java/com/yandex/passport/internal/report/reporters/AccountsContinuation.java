/*
 * Holds the paused state of AccountsReporter.reportAccounts. While the call is paused, the fields
 * keep the account list, config, iterator, current row and current account. invokeSuspend stores
 * the resume result, sets the sign bit of flags and re-enters reportAccounts with this same
 * object.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.AccountsConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountsContinuation extends ContinuationImpl {
   public List accounts;
   public AccountsConfig config;
   public Iterator iterator;
   public AccountRow accountRow;
   public ModernAccount modernAccount;
   public Object result;
   public int flags;
   public final AccountsReporter owner;

   public AccountsContinuation(AccountsReporter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.reportAccounts(this);
   }
}
