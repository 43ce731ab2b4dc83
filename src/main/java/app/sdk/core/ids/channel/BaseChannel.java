package app.sdk.core.ids.channel;

import android.app.Activity;

public class BaseChannel implements Channel {
    /**
     * The base lookup claims no package of its own.
     */
    @Override
    public Channel resolveChannel(Activity activity) {
        // The activity is ignored, even when null, so every caller gets null here and must handle
        // it.
        return null;
    }
}
