package com.quarera.accountprovider.user

/**
 * The signed-in user: account name, e-mail, numeric id and country code, read from the account's
 * user data (AccountRepositoryImpl) or from the profile query (UserRemoteRepository).
 */
data class User(
    val username: String?,
    val email: String?,
    val id: Int,
    val country: String?
)
