/*
 * Forwards each account query to the same-named method of repository, running it through
 * repository.runIn with repository.context and returning whatever runIn returns.
 */
package unnamed

import com.yandex.auth.authenticator.library.passport.PassportAccountsProvider

/**
 * [PassportAccountsProvider] implementation, works as proxy for accounts repository
 */
class PassportAccountsRepository : PassportAccountsProvider {

    /**
     * Must be assigned before any call, because every method reads it; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: AccountsRepository

    override suspend fun getAccount(account: com.yandex.passport.api.f3?): Result<Any?> {
        return repository.runIn(repository.context) {
            repository.getAccount(account)
        }
    }

    override suspend fun getAccounts(filter: com.yandex.passport.api.j1): Result<Any?> {
        return repository.runIn(repository.context) {
            repository.getAccounts(filter)
        }
    }

    override suspend fun isXTokenValid(uid: com.yandex.passport.api.f3): Result<Any?> {
        return repository.runIn(repository.context) {
            repository.isXTokenValid(uid)
        }
    }

    override suspend fun getAccount(accountName: String?): Result<Any?> {
        return repository.runIn(repository.context) {
            repository.getAccount(accountName)
        }
    }
}
