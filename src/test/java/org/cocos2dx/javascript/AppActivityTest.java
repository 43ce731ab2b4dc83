/*
 * Drives AppActivity through Robolectric along each consent path. Agreeing stores the flag,
 * removes the dialog and logs one init message. Refusing finishes the activity with no flag and no
 * log. A flag stored beforehand skips the dialog. Each of the two titles in the dialog text opens
 * a view intent. The helpers find the dialog by the tag AppActivity passes to show, click a view
 * inside it and flush the main looper. They also read the stored flag and the messages logged
 * under the "Addiction----------" tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.xhykj.zsdtzGame.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static Option_isFirst dialogOf(Activity activity) {
        // Gives null once the dialog fragment has been removed, which is how the tests check it is
        // gone.
        return (Option_isFirst) activity.getFragmentManager().findFragmentByTag("Option_isFirst");
    }

    private static void tap(Activity activity, int id) {
        dialogOf(activity).getDialog().findViewById(id).performClick();
        // Idling runs work the click queued, such as the removal that dismiss schedules, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> addictionLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Addiction----------")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static boolean agreed(Activity activity) {
        return activity.getSharedPreferences(AppActivity.PREFS, 0).getBoolean(AppActivity.KEY_AGREED, false);
    }

    @Test
    public void agreeStoresConsentClosesDialogAndStartsInit() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertTrue(dialogOf(activity).getDialog().isShowing());
        TextView text = dialogOf(activity).getDialog().findViewById(R.id.Text_yisi);
        assertTrue(text.getText().toString().startsWith("欢迎进入《知识大挑战》"));

        tap(activity, R.id.myok);

        assertNull(dialogOf(activity));
        assertTrue(agreed(activity));
        // Exactly one message is expected, and it carries the appId and mode the init was
        // configured with.
        assertEquals(List.of("init ok: appId=YOUR_APP_ID, mode=0"), addictionLog());
    }

    @Test
    public void disagreeFinishesWithoutInit() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        tap(activity, R.id.mynook);

        assertTrue(activity.isFinishing());
        assertFalse(agreed(activity));
        // An empty list proves that refusing never reaches the init.
        assertEquals(List.of(), addictionLog());
    }

    @Test
    public void laterStartSkipsDialogAndStartsInit() {
        // commit writes synchronously, so the flag is in place before setupActivity runs onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppActivity.PREFS, 0).edit()
                .putBoolean(AppActivity.KEY_AGREED, true).commit();
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        assertNull(dialogOf(activity));
        // Only the count is checked here; the message text is pinned in the agree test.
        assertEquals(1, addictionLog().size());
    }

    @Test
    public void titlesOpenPrivacyPolicyAndUserAgreement() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        TextView text = dialogOf(activity).getDialog().findViewById(R.id.Text_yisi);
        Spanned spanned = (Spanned) text.getText();
        String[][] links = {{"《隐私政策》", "/privacy.html"}, {"《用户协议》", "/agreement.html"}};
        for (String[] link : links) {
            // The span must start at the title and end right after it, covering neither more nor
            // less.
            int start = spanned.toString().indexOf(link[0]);
            ClickableSpan[] spans = spanned.getSpans(start, start + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(start, spanned.getSpanStart(spans[0]));
            assertEquals(start + link[0].length(), spanned.getSpanEnd(spans[0]));

            // Calling onClick directly fires the link without touch handling; the shadow records
            // the started intent instead of launching it.
            spans[0].onClick(text);

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // Only the path suffix is compared, so the host part of the URL is not fixed by this
            // test.
            assertTrue(started.getDataString().endsWith(link[1]));
        }
    }
}
