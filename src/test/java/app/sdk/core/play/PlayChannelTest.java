/*
 * Checks that PlayChannel.resolveChannel decides by package name. For com.gamekipo.play it returns
 * the very same channel instance, and for the game's own package it returns null.
 */
package app.sdk.core.play;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayChannelTest {

    /**
     * Gives an activity that reports any chosen package name, so one test can try several
     * packages.
     */
    private static Activity inPackage(final String packageName) {
        return new Activity() {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void claimsOnlyItsOwnPackage() {
        PlayChannel channel = new PlayChannel();
        assertSame(channel, channel.resolveChannel(inPackage("com.gamekipo.play")));
        assertNull(channel.resolveChannel(inPackage("com.xhykj.zsdtzGame")));
    }
}
