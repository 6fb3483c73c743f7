package com.taptap.sdk;

/**
 * Stand-in for TapTap login's error (a sign-in service, not rebuilt here).
 */
public class AccountGlobalError {
    private final String message;

    public AccountGlobalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
