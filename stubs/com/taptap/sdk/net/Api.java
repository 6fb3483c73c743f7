package com.taptap.sdk.net;

/**
 * Stand-in for TapTap login's request API (a sign-in service, not rebuilt here): its callback.
 */
public class Api {
    public interface ApiCallback<T> {
        void onSuccess(T result);

        void onError(Throwable throwable);
    }
}
