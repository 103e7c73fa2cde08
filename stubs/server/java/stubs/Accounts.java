/*
 * Stub (test and run host only): the user accounts of the server replacements. One test user, and
 * the access tokens issued for the run; a request's "Authorization: Bearer <token>" names its user.
 */
package stubs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {
    public static final int TEST_USER_ID = 7;
    public static final String TEST_USER_NAME = "Test Cook";
    public static final String TEST_USER_EMAIL = "cook@example.org";

    private final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();

    /** A new access token for the user, valid for the run. */
    public String issueAccessToken(int userId) {
        String token = "at-" + UUID.randomUUID();
        accessTokens.put(token, userId);
        return token;
    }

    public void revoke(String token) {
        accessTokens.remove(token);
    }

    /** The user of an Authorization header value, or null. */
    public Integer userFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return accessTokens.get(authorization.substring("Bearer ".length()).trim());
    }
}
