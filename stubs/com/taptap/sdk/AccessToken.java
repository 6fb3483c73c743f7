package com.taptap.sdk;

/**
 * Stand-in for TapTap login's access token (a sign-in service, not rebuilt here): the key of a
 * local sign-in made by {@link TapLoginHelper#startTapLogin}.
 */
public class AccessToken {
    final String kid;

    AccessToken(String kid) {
        this.kid = kid;
    }
}
