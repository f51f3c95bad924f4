/*
 * Keeps the user's current-account selection and its OAuth token in a SQLite table through Room,
 * and resolves that selection to a full account row. Writes (insert, clear, clearOAuthToken) run
 * through DBUtil.performSuspending as non-read-only transactional work. The one-shot read runs
 * read-only and outside a transaction. The current account is found by joining current_account to
 * passport_accounts on both uid and environment, so a selection with no matching account row reads
 * as null. The two Flow methods re-run their query whenever a listed table changes, and the
 * converter fields are shared so values are written and read through the same conversions.
 */
package com.yandex.auth.browser.db.internal.account.current;

import androidx.annotation.NonNull;

import com.yandex.auth.browser.api.account.AccountEnvironment;
import com.yandex.auth.browser.api.account.PassportAccountInfoType;
import com.yandex.auth.browser.db.internal.account.AccountTypeConverters;
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityInsertAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentAccountDao_Impl implements CurrentAccountDao {
  // Database that every operation runs against; DBUtil and FlowUtil take it to obtain connections
  // and to watch table changes.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insert; it supplies the SQL and binds one
  // entity per call.
  private final EntityInsertAdapter<CurrentAccountEntity> __insertAdapterOfCurrentAccountEntity;

  // Converts the OAuth token entity to and from its text column; the insert binding and the token
  // query both use this same instance.
  private final CurrentAccountConverters __currentAccountConverters = new CurrentAccountConverters();

  // Converts environment and account type to and from integer columns, both for binding on insert
  // and for mapping joined account rows.
  private final AccountTypeConverters __accountTypeConverters = new AccountTypeConverters();

  // The adapter is created here, not at its declaration, because its bind method reads the
  // converter fields, which are initialised before this body runs.
  public CurrentAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCurrentAccountEntity = new EntityInsertAdapter<CurrentAccountEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL, so an entity that was never saved leaves the
        // key to the database when row_id is an integer primary key. OR ABORT makes a constraint
        // conflict, such as a duplicate key, fail the statement instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `current_account` (`oauth_token`,`row_id`,`uid`,`environment`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CurrentAccountEntity entity) {
        // Placeholders are 1-based and follow the column order in the query: token, row_id, uid,
        // environment. A null converter result is bound as SQL NULL, since bindText takes a
        // string.
        final String _tmp = __currentAccountConverters.fromOAuthTokenEntity(entity.getOAuthToken());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // Bound as-is; a value of 0 becomes NULL through nullif in the SQL, while any other value,
        // say 5, is stored as 5.
        statement.bindLong(2, entity.getRowId());
        statement.bindLong(3, entity.getUidValue());
        // Environment is stored as the integer the converter returns, and the read path passes
        // that column back through toAccountEnvironment.
        statement.bindLong(4, __accountTypeConverters.fromAccountEnvironment(entity.getEnvironment()));
      }
    };
  }

  @Override
  public Object insert(final CurrentAccountEntity account, final Continuation<? super Unit> $completion) {
    // A null argument fails here, before any connection or transaction is opened.
    if (account == null) throw new NullPointerException();
    // Arguments false and true mean writable and transactional, so a failing insert is rolled back
    // and its exception reaches the suspended caller.
    return DBUtil.performSuspending(__db, false, true, _connection -> insertAccountEntity(account, _connection), $completion);
  }

  @Override
  public Object currentAccount(final Continuation<? super PassportAccountEntity> $completion) {
    // Read-only and outside a transaction; the result is null when no current account row joins to
    // an account.
    return DBUtil.performSuspending(__db, true, false, this::queryCurrentAccountEntity, $completion);
  }

  @Override
  public Flow currentAccountFlow() {
    // Both tables are observed because the result depends on the join: a change to the selection
    // or to the selected account's profile re-emits.
    String[] _tablesArray = new String[] {"passport_accounts", "current_account"};

    // Uses its own copy of the join query; a change to the SQL or the column mapping must be made
    // in both query methods so the one-shot and observed results stay the same.
    return FlowUtil.createFlow(__db, false, _tablesArray, this::queryCurrentAccountEntityFlow);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // Removes only the selection; rows in passport_accounts are untouched, so after this
    // currentAccount and the observed flow yield null.
    return DBUtil.performSuspending(__db, false, true, CurrentAccountDao_Impl::clearAccounts, $completion);
  }

  @Override
  public Object clearOAuthToken(final Continuation<? super Unit> $completion) {
    // Keeps the selection row and nulls only its token, so currentAccount still finds the account
    // while the token flow emits the converter's value for null.
    return DBUtil.performSuspending(__db, false, true, CurrentAccountDao_Impl::clearOAuthTokenQuery, $completion);
  }

  @Override
  public Flow oAuthTokenFlow() {
    // Only current_account is watched, since the token lives solely in that table.
    String[] _tablesArray = new String[] {"current_account"};

    return FlowUtil.createFlow(__db, false, _tablesArray, this::queryOAuthTokenEntity);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // With no row the result is null without calling the converter. A row whose token column is NULL
  // passes null to toOAuthTokenEntity, which decides the result for that case.
  private PassportOAuthTokenEntity queryOAuthTokenEntity(@NonNull final SQLiteConnection __connection) {
    // LIMIT 1 reads only the first row the table returns, whichever row that is.
    final String _sql = "SELECT oauth_token FROM current_account LIMIT 1";

    final SQLiteStatement _stmt = __connection.prepare(_sql);

    try {
      final PassportOAuthTokenEntity _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = __currentAccountConverters.toOAuthTokenEntity(_tmp);
      } else {
        _result = null;
      }

      return _result;
    } finally {
      // Closed in finally so the prepared statement is released even when step or the converter
      // throws.
      _stmt.close();
    }
  }

  // Maps the first joined row into a PassportAccountEntity, or returns null when the join is
  // empty.
  private PassportAccountEntity queryCurrentAccountEntity(@NonNull final SQLiteConnection __connection) {
    // Both uid and environment must match, so the same uid stored under another environment is not
    // picked up. ORDER BY row_id with LIMIT 1 picks the lowest row_id when several rows join, for
    // example row_id 3 over 7.
    final String _sql = "SELECT accounts.* FROM passport_accounts accounts INNER JOIN current_account ON accounts.uid = current_account.uid AND accounts.environment = current_account.environment ORDER BY accounts.row_id LIMIT 1;";

    final SQLiteStatement _stmt = __connection.prepare(_sql);

    try {
      // Column positions are looked up by name before stepping; a name missing from the result set
      // makes this throw, which surfaces a schema mismatch as an error instead of misread data.
      final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "row_id");

      final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");

      final int _cursorIndexOfEnvironment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment");

      final int _cursorIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_type");

      final int _cursorIndexOfPrimaryDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_display_name");

      final int _cursorIndexOfSecondaryDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_display_name");

      final int _cursorIndexOfMachineReadableLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machine_readable_login");

      final int _cursorIndexOfNativeDefaultEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "native_default_email");

      final int _cursorIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");

      final int _cursorIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");

      final int _cursorIndexOfHasPlus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_plus");

      final int _cursorIndexOfIsStaff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_staff");

      final int _cursorIndexOfIsAvatarEmpty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avatar_empty");

      final int _cursorIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_url");

      final int _cursorIndexOfAndroidAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "android_account_name");

      final int _cursorIndexOfAndroidAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "android_account_type");

      final int _cursorIndexOfIsAuthorized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_authorized");

      final int _cursorIndexOfIs2faEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_2fa_enabled");

      final int _cursorIndexOfIsBrowserAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_browser_account");

      final PassportAccountEntity _result;
      // step returns false when the join yields no rows, which leads to the null result below.
      if (_stmt.step()) {
        final long _tmpRowId;
        _tmpRowId = _stmt.getLong(_cursorIndexOfRowId);
        final long _tmpUid;
        _tmpUid = _stmt.getLong(_cursorIndexOfUid);
        final AccountEnvironment _tmpEnvironment;
        final int _tmp;
        // Integer columns are read as long and narrowed to int, the type the converters accept.
        _tmp = ((int) (_stmt.getLong(_cursorIndexOfEnvironment)));
        _tmpEnvironment = __accountTypeConverters.toAccountEnvironment(_tmp);
        final PassportAccountInfoType _tmpAccountType;
        final int _tmp_1;
        _tmp_1 = ((int) (_stmt.getLong(_cursorIndexOfAccountType)));
        _tmpAccountType = __accountTypeConverters.toAccountType(_tmp_1);
        final String _tmpPrimaryDisplayName;
        // Text columns may be NULL; isNull is checked first so a NULL becomes a Java null rather
        // than being read as text.
        if (_stmt.isNull(_cursorIndexOfPrimaryDisplayName)) {
          _tmpPrimaryDisplayName = null;
        } else {
          _tmpPrimaryDisplayName = _stmt.getText(_cursorIndexOfPrimaryDisplayName);
        }
        final String _tmpSecondaryDisplayName;
        if (_stmt.isNull(_cursorIndexOfSecondaryDisplayName)) {
          _tmpSecondaryDisplayName = null;
        } else {
          _tmpSecondaryDisplayName = _stmt.getText(_cursorIndexOfSecondaryDisplayName);
        }
        final String _tmpMachineReadableLogin;
        if (_stmt.isNull(_cursorIndexOfMachineReadableLogin)) {
          _tmpMachineReadableLogin = null;
        } else {
          _tmpMachineReadableLogin = _stmt.getText(_cursorIndexOfMachineReadableLogin);
        }
        final String _tmpNativeDefaultEmail;
        if (_stmt.isNull(_cursorIndexOfNativeDefaultEmail)) {
          _tmpNativeDefaultEmail = null;
        } else {
          _tmpNativeDefaultEmail = _stmt.getText(_cursorIndexOfNativeDefaultEmail);
        }
        final String _tmpFirstName;
        if (_stmt.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_stmt.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
        }
        final boolean _tmpIsHasPlus;
        final int _tmp_2;
        _tmp_2 = ((int) (_stmt.getLong(_cursorIndexOfHasPlus)));
        // Flags are stored as integers, and any non-zero value counts as true: 1 gives true, 0
        // gives false, 2 also gives true.
        _tmpIsHasPlus = _tmp_2 != 0;
        final boolean _tmpIsStaff;
        final int _tmp_3;
        _tmp_3 = ((int) (_stmt.getLong(_cursorIndexOfIsStaff)));
        _tmpIsStaff = _tmp_3 != 0;
        final boolean _tmpIsAvatarEmpty;
        final int _tmp_4;
        _tmp_4 = ((int) (_stmt.getLong(_cursorIndexOfIsAvatarEmpty)));
        _tmpIsAvatarEmpty = _tmp_4 != 0;
        final String _tmpAvatarUrl;
        if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl);
        }
        final String _tmpAndroidAccountName;
        if (_stmt.isNull(_cursorIndexOfAndroidAccountName)) {
          _tmpAndroidAccountName = null;
        } else {
          _tmpAndroidAccountName = _stmt.getText(_cursorIndexOfAndroidAccountName);
        }
        final String _tmpAndroidAccountType;
        if (_stmt.isNull(_cursorIndexOfAndroidAccountType)) {
          _tmpAndroidAccountType = null;
        } else {
          _tmpAndroidAccountType = _stmt.getText(_cursorIndexOfAndroidAccountType);
        }
        final boolean _tmpIsAuthorized;
        final int _tmp_5;
        _tmp_5 = ((int) (_stmt.getLong(_cursorIndexOfIsAuthorized)));
        _tmpIsAuthorized = _tmp_5 != 0;
        final boolean _tmpIs2faEnabled;
        final int _tmp_6;
        _tmp_6 = ((int) (_stmt.getLong(_cursorIndexOfIs2faEnabled)));
        _tmpIs2faEnabled = _tmp_6 != 0;
        final boolean _tmpIsBrowserAccount;
        final int _tmp_7;
        _tmp_7 = ((int) (_stmt.getLong(_cursorIndexOfIsBrowserAccount)));
        _tmpIsBrowserAccount = _tmp_7 != 0;
        // Arguments follow the constructor's parameter order, which must match the column lookups
        // above when either side changes.
        _result = new PassportAccountEntity(_tmpRowId,_tmpUid,_tmpEnvironment,_tmpAccountType,_tmpPrimaryDisplayName,_tmpSecondaryDisplayName,_tmpMachineReadableLogin,_tmpNativeDefaultEmail,_tmpFirstName,_tmpLastName,_tmpIsHasPlus,_tmpIsStaff,_tmpIsAvatarEmpty,_tmpAvatarUrl,_tmpAndroidAccountName,_tmpAndroidAccountType,_tmpIsAuthorized,_tmpIs2faEnabled,_tmpIsBrowserAccount);
      } else {
        _result = null;
      }

      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same query and mapping as queryCurrentAccountEntity, used as the block that FlowUtil re-runs
  // on each change to the observed tables.
  private PassportAccountEntity queryCurrentAccountEntityFlow(@NonNull final SQLiteConnection __connection) {
    final String _sql = "SELECT accounts.* FROM passport_accounts accounts INNER JOIN current_account ON accounts.uid = current_account.uid AND accounts.environment = current_account.environment ORDER BY accounts.row_id LIMIT 1;";

    final SQLiteStatement _stmt = __connection.prepare(_sql);

    try {
      final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "row_id");

      final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");

      final int _cursorIndexOfEnvironment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment");

      final int _cursorIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_type");

      final int _cursorIndexOfPrimaryDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_display_name");

      final int _cursorIndexOfSecondaryDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_display_name");

      final int _cursorIndexOfMachineReadableLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "machine_readable_login");

      final int _cursorIndexOfNativeDefaultEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "native_default_email");

      final int _cursorIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");

      final int _cursorIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");

      final int _cursorIndexOfHasPlus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_plus");

      final int _cursorIndexOfIsStaff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_staff");

      final int _cursorIndexOfIsAvatarEmpty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avatar_empty");

      final int _cursorIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_url");

      final int _cursorIndexOfAndroidAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "android_account_name");

      final int _cursorIndexOfAndroidAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "android_account_type");

      final int _cursorIndexOfIsAuthorized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_authorized");

      final int _cursorIndexOfIs2faEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_2fa_enabled");

      final int _cursorIndexOfIsBrowserAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_browser_account");

      final PassportAccountEntity _result;
      // No joined row makes the flow emit null, for instance after clear empties current_account.
      if (_stmt.step()) {
        final long _tmpRowId;
        _tmpRowId = _stmt.getLong(_cursorIndexOfRowId);
        final long _tmpUid;
        _tmpUid = _stmt.getLong(_cursorIndexOfUid);
        final AccountEnvironment _tmpEnvironment;
        final int _tmp;
        _tmp = ((int) (_stmt.getLong(_cursorIndexOfEnvironment)));
        _tmpEnvironment = __accountTypeConverters.toAccountEnvironment(_tmp);
        final PassportAccountInfoType _tmpAccountType;
        final int _tmp_1;
        _tmp_1 = ((int) (_stmt.getLong(_cursorIndexOfAccountType)));
        _tmpAccountType = __accountTypeConverters.toAccountType(_tmp_1);
        final String _tmpPrimaryDisplayName;
        if (_stmt.isNull(_cursorIndexOfPrimaryDisplayName)) {
          _tmpPrimaryDisplayName = null;
        } else {
          _tmpPrimaryDisplayName = _stmt.getText(_cursorIndexOfPrimaryDisplayName);
        }
        final String _tmpSecondaryDisplayName;
        if (_stmt.isNull(_cursorIndexOfSecondaryDisplayName)) {
          _tmpSecondaryDisplayName = null;
        } else {
          _tmpSecondaryDisplayName = _stmt.getText(_cursorIndexOfSecondaryDisplayName);
        }
        final String _tmpMachineReadableLogin;
        if (_stmt.isNull(_cursorIndexOfMachineReadableLogin)) {
          _tmpMachineReadableLogin = null;
        } else {
          _tmpMachineReadableLogin = _stmt.getText(_cursorIndexOfMachineReadableLogin);
        }
        final String _tmpNativeDefaultEmail;
        if (_stmt.isNull(_cursorIndexOfNativeDefaultEmail)) {
          _tmpNativeDefaultEmail = null;
        } else {
          _tmpNativeDefaultEmail = _stmt.getText(_cursorIndexOfNativeDefaultEmail);
        }
        final String _tmpFirstName;
        if (_stmt.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_stmt.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
        }
        final boolean _tmpIsHasPlus;
        final int _tmp_2;
        _tmp_2 = ((int) (_stmt.getLong(_cursorIndexOfHasPlus)));
        _tmpIsHasPlus = _tmp_2 != 0;
        final boolean _tmpIsStaff;
        final int _tmp_3;
        _tmp_3 = ((int) (_stmt.getLong(_cursorIndexOfIsStaff)));
        _tmpIsStaff = _tmp_3 != 0;
        final boolean _tmpIsAvatarEmpty;
        final int _tmp_4;
        _tmp_4 = ((int) (_stmt.getLong(_cursorIndexOfIsAvatarEmpty)));
        _tmpIsAvatarEmpty = _tmp_4 != 0;
        final String _tmpAvatarUrl;
        if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl);
        }
        final String _tmpAndroidAccountName;
        if (_stmt.isNull(_cursorIndexOfAndroidAccountName)) {
          _tmpAndroidAccountName = null;
        } else {
          _tmpAndroidAccountName = _stmt.getText(_cursorIndexOfAndroidAccountName);
        }
        final String _tmpAndroidAccountType;
        if (_stmt.isNull(_cursorIndexOfAndroidAccountType)) {
          _tmpAndroidAccountType = null;
        } else {
          _tmpAndroidAccountType = _stmt.getText(_cursorIndexOfAndroidAccountType);
        }
        final boolean _tmpIsAuthorized;
        final int _tmp_5;
        _tmp_5 = ((int) (_stmt.getLong(_cursorIndexOfIsAuthorized)));
        _tmpIsAuthorized = _tmp_5 != 0;
        final boolean _tmpIs2faEnabled;
        final int _tmp_6;
        _tmp_6 = ((int) (_stmt.getLong(_cursorIndexOfIs2faEnabled)));
        _tmpIs2faEnabled = _tmp_6 != 0;
        final boolean _tmpIsBrowserAccount;
        final int _tmp_7;
        _tmp_7 = ((int) (_stmt.getLong(_cursorIndexOfIsBrowserAccount)));
        _tmpIsBrowserAccount = _tmp_7 != 0;
        _result = new PassportAccountEntity(_tmpRowId,_tmpUid,_tmpEnvironment,_tmpAccountType,_tmpPrimaryDisplayName,_tmpSecondaryDisplayName,_tmpMachineReadableLogin,_tmpNativeDefaultEmail,_tmpFirstName,_tmpLastName,_tmpIsHasPlus,_tmpIsStaff,_tmpIsAvatarEmpty,_tmpAvatarUrl,_tmpAndroidAccountName,_tmpAndroidAccountType,_tmpIsAuthorized,_tmpIs2faEnabled,_tmpIsBrowserAccount);
      } else {
        _result = null;
      }

      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Runs inside the transaction opened by insert, on the connection that performSuspending
  // supplies.
  private Unit insertAccountEntity(final CurrentAccountEntity account,
      @NonNull final SQLiteConnection _connection) {
    __insertAdapterOfCurrentAccountEntity.insert(_connection, account);
    // The block must return a value to the suspending runner, so Unit stands for completion.
    return Unit.INSTANCE;
  }

  // Static because it needs no converter or adapter state, only the connection it is given.
  private static Unit clearAccounts(@NonNull final SQLiteConnection _connection) {
    // No WHERE clause, so every row of current_account is removed; an already empty table is not
    // an error.
    final String _sql = "DELETE FROM current_account";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A single step runs the statement to completion, since DELETE produces no rows to iterate.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static Unit clearOAuthTokenQuery(@NonNull final SQLiteConnection _connection) {
    // Applies to every row in current_account and leaves uid and environment as they were, so the
    // account join still matches.
    final String _sql = "UPDATE current_account SET oauth_token = NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // One step completes the UPDATE; if the table is empty nothing changes and no error is
      // raised.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }
}
