package com.renvenor.parabola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.robolectric.shadows.ShadowAlertDialog;

/** What a person does on a screen: type into its fields, press a button, read the dialog. */
final class Ui {
    private Ui() {
    }

    static void type(Activity screen, int[] fields, String... texts) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(texts[i]);
        }
    }

    static String text(Activity screen, int field) {
        return ((EditText) screen.findViewById(field)).getText().toString();
    }

    /** The message of the dialog the last press showed, or null when none was shown. */
    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    static void assertShows(String message, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + message, message.contains(part));
        }
    }

    /** Types into every field, presses reset and checks that every field is empty again. */
    static void assertResetEmpties(Activity screen, int reset, int[] fields) {
        for (int field : fields) {
            ((EditText) screen.findViewById(field)).setText("1");
        }
        screen.findViewById(reset).performClick();
        for (int field : fields) {
            assertEquals("", text(screen, field));
        }
    }

    static String startedScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
