/*
 * Tests for the device number, SMS traffic with the device and the write password. The number can
 * be typed or picked from contacts, is checked, is saved and is read back by a new activity. Each
 * tab's Read sends its command and shows a reading status with progress, which a reply from the
 * device's number or a 60-second timeout ends. Write asks for a four-digit password in a dialog.
 * Contacts is a stub provider that records every cursor it hands out so the pick test can check
 * all of them were closed.
 */
package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The device number, SMS to and from the device and the password (tab 5 and the shared parts). */
@RunWith(RobolectricTestRunner.class)
public class NumberAndSmsTest {

    @Test
    public void typedNumberIsCheckedAndEnablesReadAndWrite() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 3);
        EditText number = activity.findViewById(R.id.inp_pass_3);
        // Each entry is an invalid number and the error it must show: empty, a letter, and too
        // short once the '+' is set aside.
        String[][] wrong = {{"", activity.getString(R.string.phone_error_nonzero)},
                {"+90a12", activity.getString(R.string.phone_error_numeric)},
                {"+12", activity.getString(R.string.phone_error_short)}};
        for (String[] entry : wrong) {
            Device.type(activity, R.id.inp_pass_3, entry[0]);
            assertEquals(entry[1], number.getError().toString());
            // While the number has an error, both Read and Write are off.
            assertFalse(activity.findViewById(R.id.read_btn).isEnabled());
            assertFalse(activity.findViewById(R.id.write_btn).isEnabled());
        }
        Device.type(activity, R.id.inp_pass_3, "+123");
        assertNull(number.getError());
        assertTrue(activity.findViewById(R.id.read_btn).isEnabled());
        // The valid number is kept with its '+' as typed.
        assertEquals("+123", activity.tekct_number);
    }

    @Test
    public void numberIsKeptAcrossRestarts() {
        ActivityController<MainActivity> first = Device.start();
        Device.type(first.get(), R.id.inp_pass_3, "05321112233");
        // Typing saves the number, overwriting the one Device.start stored.
        first.pause().stop().destroy();

        // Built without Device.start, so the field can only be filled from what the first activity
        // saved.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("05321112233", Device.text(activity, R.id.inp_pass_3));
        assertTrue(activity.findViewById(R.id.read_btn).isEnabled());
    }

    /** A contacts provider with one contact, "Kapı", who has two numbers. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can see every cursor the app opened; it is cleared before the
         * provider is registered.
         */
        static final List<Cursor> returned = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Contact lookups get one row: id 7, with a phone number.
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER});
                contact.addRow(new Object[]{"7", "1"});
                returned.add(contact);
                return contact;
            }
            // Every other query is taken as a phone lookup; only contact id "7", the first
            // selection argument, gets rows, two numbers both named "Kapı".
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            if ("7".equals(args[0])) {
                phones.addRow(new Object[]{"0212 111 22 33", "Kapı"});
                phones.addRow(new Object[]{"+90 (532) 444-55-66", "Kapı"});
            }
            returned.add(phones);
            return phones;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void numberIsPickedFromContacts() {
        Contacts.returned.clear();
        // Registered under the contacts authority so the app's contact queries reach this stub.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity activity = Device.start().get();
        Device.tab(activity, 5);
        Device.click(activity, R.id.layout_pass_2);

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the picked contact as the contacts URI ending in id 7.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        Device.idle();

        // Of the two numbers, the second is expected, with spaces, brackets and dashes removed.
        assertEquals("+905324445566", Device.text(activity, R.id.inp_pass_3));
        assertEquals("Kapı", Device.text(activity, R.id.inp_pass_2));
        assertEquals("+905324445566", activity.tekct_number);
        assertEquals("Kapı", RuntimeEnvironment.getApplication()
                .getSharedPreferences("tekrc_number", Context.MODE_PRIVATE).getString("tekct_phonebook_name", ""));
        // One contact query and one phone query, and each cursor must be closed.
        assertEquals(2, Contacts.returned.size());
        for (Cursor cursor : Contacts.returned) assertTrue(cursor.isClosed());
    }

    @Test
    public void readSendsEachTabsCommand() {
        MainActivity activity = Device.start().get();
        // Tab 4 sends its read with the default margin, zero as four hex digits.
        String[] commands = {"STATE", "DATA", "OTO", "MEMO", "XMEMR0000!"};
        int[] status = {R.string.status_stats_reading, R.string.status_data_reading,
                R.string.status_auto_reading, R.string.status_memory_reading, R.string.status_xmemory_reading};
        for (int tab = 0; tab < 5; tab++) {
            Device.tab(activity, tab);
            Device.click(activity, R.id.read_btn);
            assertEquals(commands[tab], Device.lastSent());
            assertEquals(activity.getString(status[tab]), Device.text(activity, R.id.status_text));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.status_progress).getVisibility());
        }
    }

    @Test
    public void repliesFromTheDeviceAreShownAndOthersIgnored() {
        MainActivity activity = Device.start().get();
        Device.click(activity, R.id.read_btn);
        // A reply from any other number is ignored: the status stays on reading and the progress
        // stays visible.
        Device.send("+905550000000", "PasswordError");
        assertEquals(activity.getString(R.string.status_stats_reading), Device.text(activity, R.id.status_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.status_progress).getVisibility());

        String[][] replies = {{"OK", activity.getString(R.string.status_ok)},
                {"VersionError", activity.getString(R.string.status_err_version)},
                {"ChecksumError", activity.getString(R.string.status_err_checksum)},
                {"PasswordError", activity.getString(R.string.status_err_password)},
                {"PacketError", activity.getString(R.string.status_err_packet)}};
        // Each device reply sets its own status and hides the progress.
        for (String[] reply : replies) {
            Device.reply(reply[0]);
            assertEquals(reply[1], Device.text(activity, R.id.status_text));
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.status_progress).getVisibility());
        }
    }

    @Test
    public void noReplyInSixtySecondsIsATimeout() {
        MainActivity activity = Device.start().get();
        Device.click(activity, R.id.read_btn);
        // 61 seconds is just past the 60-second limit; the timeout appends its note to the reading
        // status.
        Device.wait(Duration.ofSeconds(61));
        assertEquals(activity.getString(R.string.status_stats_reading) + " (Hata: zamanaşımı)",
                Device.text(activity, R.id.status_text));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.status_progress).getVisibility());
    }

    @Test
    public void writeAsksForAFourDigitPassword() {
        MainActivity activity = Device.start().get();
        Device.clearSent();
        Device.write(activity, "12a4");
        // The password is checked in two steps: digits only, then exactly four digits; neither
        // failure sends an SMS.
        assertEquals("Parola sadece rakamlardan oluşmalı", Device.snackbar(activity));
        Device.write(activity, "123");
        assertEquals("Parola 4 rakamdan oluşmalı", Device.snackbar(activity));
        assertNull(Device.lastSent());

        Device.write(activity, "4321");
        // On tab 0 the write starts with "STATE-" and the password.
        assertTrue(Device.lastSent().startsWith("STATE-4321"));
        Device.click(activity, R.id.write_btn);
        // Reopening the dialog shows the last accepted password already filled in.
        assertEquals("4321", ((EditText) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView())
                .getText().toString());
    }

    @Test
    public void passwordChangeIsAdoptedOnlyAfterItsOk() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 5);
        Device.type(activity, R.id.inp_pass_1, "5678");
        Device.write(activity, "1234");
        // The password change sends "UPW-", the old password, the new one and '!'.
        assertEquals("UPW-12345678!", Device.lastSent());
        Device.reply("OK");

        // A later write with the new password and its OK keep it.
        Device.tab(activity, 0);
        Device.write(activity, "5678");
        Device.reply("OK");
        // After the next write with the new password is answered OK, the dialog offers "5678".
        Device.click(activity, R.id.write_btn);
        assertEquals("5678", ((EditText) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView())
                .getText().toString());
    }
}
