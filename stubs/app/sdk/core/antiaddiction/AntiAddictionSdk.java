// Stand-in for the third-party anti-addiction SDK, which can't be had here: it checks the
// config and answers the callback at once, without any server.
package app.sdk.core.antiaddiction;

import android.app.Activity;

public final class AntiAddictionSdk {
    public static void init(Activity activity, SdkConfig config, InitCallback callback) {
        if (config.appId == null || config.appId.isEmpty()) {
            callback.onError(1, "app id is empty");
            return;
        }
        callback.onSuccess(new SdkResult("init ok: appId=" + config.appId + ", mode=" + config.mode));
    }
}
