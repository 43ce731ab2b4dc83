/*
 * Initializes the anti-addiction SDK in the constructor, so creating an instance is the whole
 * setup. It passes the activity and a config with mode 0, and the callback only logs the outcome.
 */
package org.cocos2dx.javascript;

import app.sdk.core.antiaddiction.AntiAddictionSdk;
import app.sdk.core.antiaddiction.InitCallback;
import app.sdk.core.antiaddiction.SdkConfig;
import app.sdk.core.antiaddiction.SdkResult;

import android.util.Log;

public class Addiction {

    private final AppActivity context;
    public Addiction(final AppActivity context){
        this.context=context;
        //实例化及初始化
        AntiAddictionSdk.init(context,new SdkConfig.Builder()
                .setAppId("YOUR_APP_ID")//AppId
                .setMode(0)
                .build()//构建SdkConfig
                , new InitCallback() {
                    @Override
                    public void onSuccess(SdkResult result) {
                        Log.d("Addiction----------",result.getMessage());

                    }

                    @Override
                    public void onError(int code, String message) {
                        // The code and message are joined with no separator, so code 2 with
                        // message failed logs as 2failed.
                        Log.d("Addiction----------",code + message);

                    }
                }
        );

    }

}
