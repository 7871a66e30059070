// Stand-in for the Facebook Login SDK's access token: only the members the app calls.
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class AccessToken {
    private final String token;
    private final String userId;
    /**
     * Always 60 days from creation, unlike the SDK's token, whose expiry comes from Facebook.
     */
    private final Date expires = new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000);

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }

    public Date getDataAccessExpirationTime() {
        return expires;
    }

    public Set<String> getDeclinedPermissions() {
        return Collections.emptySet();
    }
}
