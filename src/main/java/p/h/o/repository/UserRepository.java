/*
 * Contract with two lookups, each returning a Kotlin Flow: a registration check keyed by a string,
 * and a user fetch from an AccessToken.
 */
package p.h.o.repository;

import kotlinx.coroutines.flow.Flow;

import com.quarera.accountprovider.user.User;

import p.h.o.model.AccessToken;

public interface UserRepository {

    Flow<Boolean> isRegistered(String appSn);

    Flow<User> fetchUser(AccessToken accessToken);
}
