/*
 * Runs the app's GraphQL operations through its own Apollo client against the stub server. Each
 * test starts the stubs, which also writes their address into the server setting, and shuts them
 * down afterwards. The client helper builds the URL from that setting, adds a bearer token when
 * given one, and asks for network-only fetches.
 */
package app.graphql

import android.content.Context
import app.env.EnvironmentStore
import app.graphql.operations.AddUserFavoriteMutation
import com.apollographql.apollo.ApolloClient
import com.quarera.AppHost
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery
import com.quarera.graphql_whitelists.content.GetUserFavoritesQuery
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p.h.p.client.ApolloClientFactory
import p.h.p.client.CheckingHostnameVerifier
import stubs.Accounts
import stubs.StubServer

/** The app's operations and Apollo client against the GraphQL stub, reached through the server setting. */
@RunWith(RobolectricTestRunner::class)
class ContentApiTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Must run before client(), since the GraphQL URL comes from the setting this call writes.
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    private fun client(token: String? = null): ApolloClient {
        // The same preferences file startServers wrote the stub address into, so
        // EnvironmentStore's graphqlUrl points at the stub.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("env_preferences", Context.MODE_PRIVATE)
        val http = OkHttpClient.Builder().hostnameVerifier(CheckingHostnameVerifier.INSTANCE)
        if (token != null) {
            // Every request of this client carries the token; without one the calls go out
            // anonymous.
            http.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        }
        // NETWORK_ONLY makes each answer come from the stub, not from a cache.
        return ApolloClientFactory.newClient(http.build(), EnvironmentStore(preferences).config.graphqlUrl,
            ApolloResponseFetchers.NETWORK_ONLY, null, false)
    }

    @Test
    fun queryAnswersFromTheDataFile() = runBlocking {
        val data = client().query(GetDevicesBySlugQuery("en", Input.absent(), "rmc-m800s")).await().data!!
        assertEquals("Multicooker RMC-M800S", data.device.single().translatable_fields.single().name)
    }

    @Test
    fun mutationIsKeptForTheRun() = runBlocking {
        // The token is issued by the running stub for the test user, so calls with it act as that
        // user.
        val user = client(server.accounts.issueAccessToken(Accounts.TEST_USER_ID))
        user.mutate(AddUserFavoriteMutation(Input.absent(), 5)).await()
        // Because the query goes to the network, the favorite added above shows up as recipe 5 in
        // the user's list.
        val favorites = user.query(GetUserFavoritesQuery(Accounts.TEST_USER_ID)).await().data!!
        assertTrue(favorites.private_UserFavoriteRecipes.any { it.fragments.userFavoriteRecipe.recipe_id == 5 })
    }
}
