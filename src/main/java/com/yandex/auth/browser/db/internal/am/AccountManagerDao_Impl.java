/*
 * Room data-access object for the account_manager_uids table of uid and environment pairs. insert
 * writes one entity through a prepared INSERT adapter, clear deletes every row, and accounts reads
 * the passport_accounts rows that have a matching uid row. Each public method wraps a private
 * helper in DBUtil.performSuspending, which supplies a connection and takes a Kotlin Continuation,
 * and returns Object as compiled suspend functions do. A single AccountTypeConverters instance
 * maps the environment and account type enums to and from stored integers, both for writing and
 * for reading.
 */
package com.yandex.auth.browser.db.internal.am;

import androidx.annotation.NonNull;

import com.yandex.auth.browser.api.account.AccountEnvironment;
import com.yandex.auth.browser.api.account.PassportAccountInfoType;
import com.yandex.auth.browser.db.internal.account.AccountTypeConverters;
import com.yandex.auth.browser.db.internal.account.PassportAccountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.coroutines.Continuation;

public final class AccountManagerDao_Impl implements AccountManagerDao {
    private final AccountTypeConverters __accountTypeConverters = new AccountTypeConverters();
    private final RoomDatabase __db;
    private final EntityInsertAdapter<AccountManagerUidEntity> __insertAdapterOfAccountManagerUidEntity;

    public AccountManagerDao_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        // Binds parameters in the same order as the columns listed in createQuery: row id, uid,
        // then the converted environment.
        this.__insertAdapterOfAccountManagerUidEntity = new EntityInsertAdapter<AccountManagerUidEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull AccountManagerUidEntity accountManagerUidEntity) {
                // A row id of 0 reaches the SQL as nullif(0, 0), which is NULL, while any other
                // value such as 5 is inserted unchanged.
                statement.bindLong(1, accountManagerUidEntity.getRowId());
                statement.bindLong(2, accountManagerUidEntity.getUidValue());
                statement.bindLong(3, AccountManagerDao_Impl.this.__accountTypeConverters.fromAccountEnvironment(accountManagerUidEntity.getEnvironment()));
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception
                // instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `account_manager_uids` (`row_id`,`uid`,`environment`) VALUES (nullif(?, 0),?,?)";
            }
        };
    }

    private List<PassportAccountEntity> queryAccounts(SQLiteConnection connection) {
        // The inner join keeps only accounts whose uid and environment both match a row in
        // account_manager_uids. An account with no such row is left out, and each extra matching
        // uids row repeats the account. Results follow passport_accounts row_id order.
        SQLiteStatement statement = connection.prepare("SELECT accounts.* FROM passport_accounts accounts INNER JOIN account_manager_uids uids ON accounts.uid = uids.uid AND accounts.environment = uids.environment ORDER BY accounts.row_id;");
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // here, before any row is read.
            int rowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_id");
            int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int environmentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "environment");
            int accountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_type");
            int primaryDisplayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primary_display_name");
            int secondaryDisplayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondary_display_name");
            int machineReadableLoginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "machine_readable_login");
            int nativeDefaultEmailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "native_default_email");
            int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_name");
            int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_name");
            int hasPlusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_plus");
            int isStaffIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_staff");
            int isAvatarEmptyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_avatar_empty");
            int avatarUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_url");
            int androidAccountNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "android_account_name");
            int androidAccountTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "android_account_type");
            int isAuthorizedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_authorized");
            int is2faEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_2fa_enabled");
            int isBrowserAccountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_browser_account");
            // With no matching rows the loop never runs and an empty list is returned, never null.
            ArrayList accounts = new ArrayList();
            while (statement.step()) {
                long rowId = statement.getLong(rowIdIndex);
                long uid = statement.getLong(uidIndex);
                // Stored integers are turned back into enums with the same converter instance used
                // when writing.
                AccountEnvironment accountEnvironment = this.__accountTypeConverters.toAccountEnvironment((int) statement.getLong(environmentIndex));
                PassportAccountInfoType accountType = this.__accountTypeConverters.toAccountType((int) statement.getLong(accountTypeIndex));
                // Nullable text columns are tested with isNull first and become null. Integer
                // flags become true for any nonzero value, so 1 gives true and 0 gives false.
                PassportAccountEntity passportAccountEntity = new PassportAccountEntity(rowId, uid, accountEnvironment, accountType, statement.isNull(primaryDisplayNameIndex) ? null : statement.getText(primaryDisplayNameIndex), statement.isNull(secondaryDisplayNameIndex) ? null : statement.getText(secondaryDisplayNameIndex), statement.isNull(machineReadableLoginIndex) ? null : statement.getText(machineReadableLoginIndex), statement.isNull(nativeDefaultEmailIndex) ? null : statement.getText(nativeDefaultEmailIndex), statement.isNull(firstNameIndex) ? null : statement.getText(firstNameIndex), statement.isNull(lastNameIndex) ? null : statement.getText(lastNameIndex), ((int) statement.getLong(hasPlusIndex)) != 0, ((int) statement.getLong(isStaffIndex)) != 0, ((int) statement.getLong(isAvatarEmptyIndex)) != 0, statement.isNull(avatarUrlIndex) ? null : statement.getText(avatarUrlIndex), statement.isNull(androidAccountNameIndex) ? null : statement.getText(androidAccountNameIndex), statement.isNull(androidAccountTypeIndex) ? null : statement.getText(androidAccountTypeIndex), ((int) statement.getLong(isAuthorizedIndex)) != 0, ((int) statement.getLong(is2faEnabledIndex)) != 0, ((int) statement.getLong(isBrowserAccountIndex)) != 0);
                accounts.add(passportAccountEntity);
            }
            return accounts;
        } finally {
            // Closing in finally releases the statement even when a column lookup or row
            // conversion throws.
            statement.close();
        }
    }

    /**
     * No type converter has to be supplied from outside, because this class creates its own
     * AccountTypeConverters.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Removes all uid rows but leaves passport_accounts untouched; because accounts() joins on
     * this table, it returns an empty list afterwards.
     */
    private static Unit clearUids(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM account_manager_uids");
        try {
            // One step executes the DELETE; it produces no rows to read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private Unit insertUid(AccountManagerUidEntity accountManagerUidEntity, SQLiteConnection connection) {
        this.__insertAdapterOfAccountManagerUidEntity.insert(connection, accountManagerUidEntity);
        return Unit.INSTANCE;
    }

    @Override
    public Object accounts(Continuation<? super List<PassportAccountEntity>> continuation) {
        // Passes isReadOnly true and inTransaction false, so the read runs on a read-only
        // connection outside a transaction.
        return DBUtil.performSuspending(this.__db, true, false, connection -> queryAccounts(connection), continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        // Both writes pass isReadOnly false and inTransaction true, so the helper runs inside a
        // write transaction.
        return DBUtil.performSuspending(this.__db, false, true, connection -> clearUids(connection), continuation);
    }

    @Override
    public Object insert(AccountManagerUidEntity accountManagerUidEntity, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> insertUid(accountManagerUidEntity, connection), continuation);
    }
}
