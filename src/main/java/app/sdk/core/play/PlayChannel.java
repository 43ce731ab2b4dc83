/*
 * Chooses this channel when the activity's package name matches the single listed name, and
 * otherwise lets the base class resolve one.
 */
package app.sdk.core.play;

import app.sdk.core.ids.channel.BaseChannel;
import app.sdk.core.ids.channel.Channel;

import android.app.Activity;

import java.util.Arrays;

public class PlayChannel extends BaseChannel {
    /**
     * 包名匹配时返回自身，否则交给父类处理
     */
    @Override
    public Channel resolveChannel(Activity activity) {
        if (Arrays.asList("com.gamekipo.play").contains(activity.getPackageName())) {
            return this;
        }
        return super.resolveChannel(activity);
    }
}
