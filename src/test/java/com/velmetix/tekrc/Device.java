package com.velmetix.tekrc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

/**
 * Stand-in for the TelepatiK device in the tests: it answers the app by SMS from the device's
 * number (an SMS_RECEIVED broadcast holding a GSM 7-bit SMS-DELIVER PDU), and helpers that use
 * the app as a person would.
 */
class Device {
    static final String NUMBER = "+905551234567";

    /** Starts the app with the device number saved by an earlier run. */
    static ActivityController<MainActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("tekrc_number", Context.MODE_PRIVATE).edit()
                .putString("tekct_number", NUMBER).commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS,
                android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_CONTACTS);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void tab(MainActivity activity, int position) {
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        idle();
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The last SMS the app sent to the device's number, or null. */
    static String lastSent() {
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        if (sms == null) return null;
        return sms.getDestinationAddress().equals(NUMBER) ? sms.getText() : "to " + sms.getDestinationAddress();
    }

    static void clearSent() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /** Presses Write and answers the password dialog with the given password. */
    static void write(MainActivity activity, String password) {
        click(activity, R.id.write_btn);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text of the snackbar shown now, or null. */
    static String snackbar(MainActivity activity) {
        View text = activity.findViewById(R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** The device answers with the given text from its number. */
    static void reply(String text) {
        send(NUMBER, text);
    }

    static void send(String from, String text) {
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu(from, text)});
        intent.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    /** An SMS-DELIVER PDU with no SMSC, GSM 7-bit text (ASCII letters, digits and !?-:. only). */
    static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        String digits = from.replace("+", "");
        out.write(digits.length());
        out.write(from.startsWith("+") ? 0x91 : 0x81);
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            out.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        out.write(0x00);
        out.write(0x00);
        out.write(new byte[]{0x62, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        out.write(text.length());
        int bits = 0;
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            bits |= (text.charAt(i) & 0x7f) << count;
            count += 7;
            while (count >= 8) {
                out.write(bits & 0xff);
                bits >>>= 8;
                count -= 8;
            }
        }
        if (count > 0) out.write(bits & 0xff);
        return out.toByteArray();
    }
}
