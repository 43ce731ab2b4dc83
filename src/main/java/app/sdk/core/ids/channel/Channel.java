package app.sdk.core.ids.channel;

import android.app.Activity;

/**
 * A store channel that recognises the package it runs under.
 */
public interface Channel {
    /**
     * Returns the channel that claims the activity's package, or null when none does.
     */
    Channel resolveChannel(Activity activity);
}
