/*
 * Trades a refresh token for an AccessToken through a form POST made with OkHttp. exchangeCode
 * builds the form, posts it to a token path appended to config.authTokenType, and parses a 200
 * body with Gson. Any other status becomes a retrofit HttpException, and failures are logged and
 * rethrown.
 */
package com.quarera.accountprovider.network

import android.content.Context
import com.redmond.R
import app.network.auth.CodeExchanger
import p.h.o.model.AccessToken
import app.account.AccountInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class RestAuthServiceImpl constructor(
    private val config: AccountInfo,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
) : CodeExchanger {

  /**
   * Read from resources on the first exchange, then reused.
   */
  private val clientId by lazy {
    context.getString(R.string.account_provider_client_id)
  }

  private val gson: Gson = GsonBuilder().create()

  override suspend fun exchangeCode(refreshToken: String): AccessToken {
    val formBody = FormBody.Builder()
      .add("grant_type", "refresh_token")
      .add("client_id", clientId)
      .add("refresh_token", refreshToken)
      .build()

    val request = Request.Builder()
      .url(config.authTokenType + "/oauth/v2/token")
      .post(formBody)
      .build()

    val call = try {
      CoroutineScope(Dispatchers.IO)
      okHttpClient.newCall(request)
    } catch (e: Exception) {
      Timber.e(e)
      throw e
    }

    try {
      // execute() blocks the calling thread, and use closes the response after parsing or
      // throwing.
      call.execute().use { response ->
        if (response.code != 200) {
          // The error body is copied into memory so it stays readable after use closes the
          // response.
          val errorBody = response.body?.let { it.string().toResponseBody(it.contentType()) }
          throw HttpException(Response.error<Any>(response.code, errorBody))
        }
        return gson.fromJson(response.body!!.charStream(), AccessToken::class.java)
      }
    } catch (e: Exception) {
      Timber.e(e)
      throw e
    }
  }
}
