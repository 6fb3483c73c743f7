package com.taptap.sdk;

/**
 * Stand-in for the signed-in TapTap player's profile (a sign-in service, not rebuilt here).
 */
public class Profile {
    private final String openid;

    Profile(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
