/*
 * Loads the user's profile over GraphQL and records a chosen country. fetchUser either follows the
 * account state, reading the profile only while authorized, or runs one query with a client built
 * for the given token. isRegistered sends a profile update and stores the country when it
 * succeeds. It then reads the profile again before passing its result on.
 */
package com.quarera.apiapollo.repositories

import app.account.AccountRepository
import app.account.AccountState
import p.f.a.f.j0.resolveQuery as resolveQueryWithDefaults
import p.f.a.f.j0.watchQuery as watchQueryWithDefaults
import app.collections.AuthHeaderInterceptor
import app.graphql.operations.UpdateUserProfileMutation
import com.quarera.accountprovider.user.User
import com.quarera.apiapollo.api.resolveMutationFlow
import com.quarera.graphql_whitelists.content.GetUserProfileQuery
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.FlowPreview
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import p.h.o.model.AccessToken
import p.h.o.repository.UserRepository

@Suppress("EXPERIMENTAL_API_USAGE")
@FlowPreview
class UserRemoteRepository(
    private val userApolloClient: ApolloClient,
    private val publicApolloClient: ApolloClient,
    private val accountRepository: AccountRepository
) : UserRepository {
  /**
   * Yields null when the response holds no profile rows; otherwise it builds a User from the first
   * row.
   */
  private object UserProfileMapper : (GetUserProfileQuery.Data) -> User? {
    override fun invoke(data: GetUserProfileQuery.Data) = data
        .userProfiles
        .firstOrNull()
        ?.let { User(it.name, it.email, it.id, it.country) }
  }

  override fun fetchUser(accessToken: AccessToken?) = if (accessToken == null) {
    accountRepository.stateFlow
        .flatMapLatest {
          // flatMapLatest cancels the previous profile watch on each state change, so leaving the
          // authorized state stops the watch and emits null.
          if (it is AccountState.AuthorizedState) {
            userApolloClient.watchQueryWithDefaults(GetUserProfileQuery(), NULLABLE_PROFILE_MAPPER)
          } else {
            flowOf(null)
          }
        }
        .distinctUntilChanged()
  } else {
    getApolloClient(accessToken.accessToken).resolveQueryWithDefaults(GetUserProfileQuery(), PROFILE_MAPPER)
  }

  override fun isRegistered(country: String) =
      userApolloClient.resolveMutationFlow(UpdateUserProfileMutation(Input.optional(country)),
          { (it as UpdateUserProfileMutation.Data).updatePrivateUserProfile != null }, null) { accept(false) }
          .onEach { registered ->
            if (registered) {
              accountRepository.setAccountCountry(country)
            }
            // This profile read is awaited before the Boolean moves downstream; its value is not
            // kept.
            userApolloClient.resolveQueryWithDefaults(GetUserProfileQuery(), {
              this
                  .userProfiles
                  .firstOrNull()
                  ?.let { User(it.name, it.email, it.id, it.country) }
            })
                .first()
          }

  private fun getApolloClient(authHeader: String?): ApolloClient {
    if (authHeader == null) return userApolloClient

    // Each call builds a new client from the public one, with the token attached as an auth
    // header.
    return publicApolloClient.newBuilder()
        .addApplicationInterceptor(AuthHeaderInterceptor(authHeader))
        .build()
  }

  private companion object {
    /**
     * Both names point to the same mapper, so both fetchUser branches map the profile the same
     * way.
     */
    private val NULLABLE_PROFILE_MAPPER = UserProfileMapper
    private val PROFILE_MAPPER = UserProfileMapper
  }
}
