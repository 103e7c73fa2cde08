/*
 * Requests a token from the private service, passing "code" and the given code.
 */
package com.quarera.accountprovider.account

import app.account.PrivateServiceWrapper
import kotlinx.coroutines.coroutineScope

suspend fun PrivateServiceWrapper.getCodeForMarket(code: String) = coroutineScope { privateService.requestToken("code", code) }
