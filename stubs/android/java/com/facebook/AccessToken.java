// Stand-in for the Facebook SDK (com.facebook): a signed-in user's access token. Sign-in never
// succeeds here, so no token is ever made.
package com.facebook;

public final class AccessToken {

    private AccessToken() {
    }
}
