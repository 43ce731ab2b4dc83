// Stand-in for the anti-addiction SDK's init callback (see AntiAddictionSdk).
package app.sdk.core.antiaddiction;

public interface InitCallback {
    void onSuccess(SdkResult result);

    void onError(int code, String message);
}
