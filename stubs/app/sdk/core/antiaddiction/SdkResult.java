// Stand-in for the anti-addiction SDK's init result (see AntiAddictionSdk).
package app.sdk.core.antiaddiction;

public final class SdkResult {
    private final String message;

    SdkResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
