/*
 * Decides at start-up whether consent has already been given by reading the "isAgree" flag from
 * the private "privacy" preferences. When the flag is true, it constructs Addiction at once and
 * shows no dialog. Otherwise it shows an Option_isFirst dialog and waits for the answer. Agreeing
 * stores the flag, dismisses the dialog and then constructs Addiction. Refusing finishes the
 * activity without storing anything, so the dialog appears again on the next start.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The game's start: asks for privacy consent on the first start, then starts the anti-addiction
 * init.
 */
public class AppActivity extends Activity {
    /**
     * Package-visible so the tests can read and seed the same preference file and key.
     */
    static final String PREFS = "privacy";
    static final String KEY_AGREED = "isAgree";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            new Addiction(this);
            return;
        }
        final Option_isFirst dialog = new Option_isFirst();
        dialog.setOnDialogListener(new Option_isFirst.OnDialogListener() {
            @Override
            public void onDialogInput(boolean isAgree) {
                if (!isAgree) {
                    finish();
                    return;
                }
                // The flag is written before Addiction is built, so even if init later fails the
                // dialog is not shown again.
                prefs.edit().putBoolean(KEY_AGREED, true).apply();
                dialog.dismiss();
                new Addiction(AppActivity.this);
            }
        });
        dialog.show(getFragmentManager(), "Option_isFirst");
    }
}
