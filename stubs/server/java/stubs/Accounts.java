/*
 * Stub (test and run host only): the user accounts of the server replacements. One test user; the
 * authorization codes, access and refresh tokens issued for the run; a request's
 * "Authorization: Bearer <token>" names its user.
 */
package stubs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {
    public static final int TEST_USER_ID = 7;
    public static final String TEST_USER_NAME = "Test Cook";
    public static final String TEST_USER_EMAIL = "cook@example.org";

    /** Lifetime of the access tokens issued, in seconds. */
    private static final long ACCESS_TOKEN_SECONDS = 3600;

    private final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();

    /** A new access token for the user, valid for the run. */
    public String issueAccessToken(int userId) {
        String token = "at-" + UUID.randomUUID();
        accessTokens.put(token, userId);
        return token;
    }

    public void revoke(String token) {
        accessTokens.remove(token);
        refreshTokens.remove(token);
    }

    /** A one-time authorization code for the user, as the sign-in page hands it to the redirect. */
    public String issueCode(int userId) {
        String code = "code-" + UUID.randomUUID();
        codes.put(code, userId);
        return code;
    }

    /** The user of a one-time code (which is used up), or null. */
    public Integer redeemCode(String code) {
        return code == null ? null : codes.remove(code);
    }

    /** The user of a refresh token (which is used up: each refresh hands out a new one), or null. */
    public Integer redeemRefreshToken(String token) {
        return token == null ? null : refreshTokens.remove(token);
    }

    /** A token response of the sign-in server for the user. */
    public Map<String, Object> issueTokens(int userId) {
        String refresh = "rt-" + UUID.randomUUID();
        refreshTokens.put(refresh, userId);
        return Map.of("access_token", issueAccessToken(userId), "token_type", "bearer", "expires_in", ACCESS_TOKEN_SECONDS,
                "scope", "recipes", "refresh_token", refresh);
    }

    /** The user of an Authorization header value, or null. */
    public Integer userFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return accessTokens.get(authorization.substring("Bearer ".length()).trim());
    }
}
