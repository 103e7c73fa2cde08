package p.h.o.repository;

import c0.a.e2.c;

import com.quarera.accountprovider.user.User;

import p.h.o.model.AccessToken;

/**
 * Both methods hand back their result wrapped in c.
 */
public interface UserRepository {

    c<Boolean> isRegistered(String appSn);

    c<User> fetchUser(AccessToken accessToken);
}
