/*
 * Drives tab 0 through the device protocol: state() builds a STATE reply from a fixed
 * 112-character body, read() starts the app and answers a Read, and the tests compare the page's
 * texts, row visibility, toasts and the message a Write sends. A Write carries the password, the
 * version of the last accepted read and four hex words, one per output, with a timer dialog
 * supplying countdown times.
 */
package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The state tab (tab 0): reading the device's state, writing the four outputs, help. */
@RunWith(RobolectricTestRunner.class)
public class StateTabTest {

    /**
     * The 112 characters parseStatsV1 reads, at their offsets: 0 protocol version (1 or 2), 1 the
     * digit shown before it ("1.0"), 3-4 flags in hex (40 = UPS, 80 = rows 3 and 4 shown), 5 state
     * code, 6-10 and 11-15 two dates as day, month, year, hour, minute, each one character '0' + n,
     * 16-31 the four outputs as 4 hex digits, 32-35 input states, 36-43 the four analog bytes in
     * hex, 44-47 their types, 48-79 four input names and 80-111 four output names, 8 characters
     * each with '?' as padding.
     */
    static final String BASE = "10?000" + "11000" + "11000" + "0".repeat(16) + "0000" + "0".repeat(8)
            + "0000" + "?".repeat(64);

    /** A STATE reply: BASE with each (offset, text) pair written over it, then the closing '!'. */
    static String state(Object... at) {
        // Each pair overwrites text.length() characters from offset, so the body keeps 112
        // characters while offset plus length stays within it; state(0, "13", 3, "40") changes
        // only characters 0-1 and 3-4, and state() gives BASE unchanged. An odd number of
        // arguments fails on at[i + 1].
        StringBuilder s = new StringBuilder(BASE);
        for (int i = 0; i < at.length; i += 2) {
            int offset = (Integer) at[i];
            String text = (String) at[i + 1];
            s.replace(offset, offset + text.length(), text);
        }
        return "STATE" + s + "!";
    }

    /** Starts the app, presses Read on tab 0 and lets the device answer. */
    static MainActivity read(String reply) {
        MainActivity activity = Device.start().get();
        Device.click(activity, R.id.read_btn);
        Device.reply(reply);
        return activity;
    }

    /**
     * A down then an up reach the view's touch handling instead of calling performClick; idle then
     * runs the click that Android posts after the up.
     */
    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        Device.idle();
    }

    /** Turns a picker one step with the D-pad; computeScroll runs what a drawn frame would. */
    static void spin(NumberPicker picker, int keyCode) {
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        Device.wait(Duration.ofMillis(500));
        picker.computeScroll();
    }

    static boolean checked(MainActivity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    /**
     * The separator depends on the builder's length, so an empty first text also drops the
     * separator after it: texts giving "" and "x" yield "x".
     */
    static String texts(MainActivity activity, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(s.length() == 0 ? "" : "|").append(Device.text(activity, id));
        return s.toString();
    }

    /**
     * The page's pattern has minute precision; the test takes it before and after the reply so a
     * minute turning in between still passes.
     */
    static String phoneTime() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
    }

    @Test
    public void readFillsTheStatePage() {
        MainActivity activity = Device.start().get();
        Device.click(activity, R.id.read_btn);
        // Pressing Read sends the bare word STATE.
        assertEquals("STATE", Device.lastSent());

        String before = phoneTime();
        // "13" shows as 3.1; flags 40 mean UPS with rows 3 and 4 hidden; date characters
        // '5','9','J','A','a' are 5, 9, 26, 17, 49 ('0' + n), shown as 05/09/2026 17:49; outputs
        // 0000, FFFF, 0E8D (3725 s = 01:02:05), 0000; input 'A' shows 1.
        Device.reply(state(0, "13", 3, "40", 5, "7", 6, "59JAa", 11, "3:J7b", 16, "0000FFFF0E8D0000",
                32, "01A0", 36, "005AF001", 44, "0241", 48, "Kapi", 88, "Lamba"));
        String after = phoneTime();

        assertEquals("3.1|UPS|7|05/09/2026 17:49|03/10/2026 07:50", texts(activity, R.id.inp_state_1,
                R.id.inp_state_2, R.id.inp_state_4, R.id.inp_state_5, R.id.inp_state_6));
        String now = Device.text(activity, R.id.inp_state_01);
        assertTrue(now, now.equals(before) || now.equals(after));
        for (int row : new int[]{R.id.in2layout, R.id.in3layout, R.id.out2layout, R.id.out3layout}) {
            assertEquals(View.GONE, activity.findViewById(row).getVisibility());
        }
        assertEquals("0|1|01:02:05|0", texts(activity, R.id.inp_state_7_0, R.id.inp_state_7_1,
                R.id.inp_state_7_2, R.id.inp_state_7_3));
        assertEquals("0|1|1|0", texts(activity, R.id.inp_state_8_0, R.id.inp_state_8_1,
                R.id.inp_state_8_2, R.id.inp_state_8_3));
        // Byte 5A (90) with type 2 gives 20.0 °C and F0 (240) with type 4 gives 12.00 V; both fit
        // half the byte minus 25 and a twentieth of the byte.
        assertEquals("Kapalı|20.0 °C|12.00 V|Açık", texts(activity, R.id.inp_state_9_0,
                R.id.inp_state_9_1, R.id.inp_state_9_2, R.id.inp_state_9_3));
        // Only the first input name was set; the other slots stay '?' padding and show 2, 3 and 4.
        assertEquals("Kapi|2|3|4", texts(activity, R.id.inp_state_11_0, R.id.inp_state_11_1,
                R.id.inp_state_11_2, R.id.inp_state_11_3));
        // Offset 88 is the second output name (80 + 8), so Lamba lands in the second column.
        assertEquals("1|Lamba|3|4", texts(activity, R.id.inp_state_12_0, R.id.inp_state_12_1,
                R.id.inp_state_12_2, R.id.inp_state_12_3));
        assertEquals(activity.getString(R.string.status_stats_readed), Device.text(activity, R.id.status_text));
        assertTrue(activity.findViewById(R.id.write_btn).isEnabled());

        // Flag bit 7 alone: mains power, rows 3 and 4 shown.
        Device.reply(state(3, "80"));
        assertEquals("Şebeke", Device.text(activity, R.id.inp_state_2));
        for (int row : new int[]{R.id.in2layout, R.id.in3layout, R.id.out2layout, R.id.out3layout}) {
            assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
        }
    }

    @Test
    public void writeSendsTheFourOutputChoices() {
        MainActivity activity = read(state(0, "2"));
        // A read leaves every output on "Değiştirme" (unchanged, FFFE).
        Device.write(activity, "4321");
        // STATE- then the password 4321, the version 2 of the read, and FFFE for each output.
        assertEquals("STATE-43212FFFEFFFEFFFEFFFE!", Device.lastSent());

        Device.click(activity, R.id.inp_state_7_0_0); // Aç
        Device.click(activity, R.id.inp_state_7_1_1); // Kapat
        tap(activity.findViewById(R.id.inp_state_7_2_2_0)); // the time field opens the timer dialog
        Dialog timer = ShadowDialog.getLatestDialog();
        ((NumberPicker) timer.findViewById(R.id.hour)).setValue(1);
        ((NumberPicker) timer.findViewById(R.id.minute)).setValue(5);
        ((NumberPicker) timer.findViewById(R.id.second)).setValue(9);
        timer.findViewById(R.id.timerdialog_set_btn).performClick();

        assertEquals("01:05:09", Device.text(activity, R.id.inp_state_7_2_2_0));
        // Setting a time also checks that output's Süreli button and unchecks its button 3, as the
        // Aç click did for output 0.
        assertTrue(checked(activity, R.id.inp_state_7_2_2));
        assertFalse(checked(activity, R.id.inp_state_7_2_3));
        assertFalse(checked(activity, R.id.inp_state_7_0_3));
        Device.write(activity, "4321");
        // Aç sends FFFF, Kapat 0000, the timer 01:05:09 = 3909 s = 0F45, and the untouched fourth
        // output FFFE.
        assertEquals("STATE-43212FFFF00000F45FFFE!", Device.lastSent());
    }

    @Test
    public void helpButtonsShowTheirTextUntilKapat() {
        MainActivity activity = Device.start().get();
        int[] buttons = {R.id.btn_state_0, R.id.btn_state_1, R.id.btn_state_2};
        int[] helps = {R.string.helper_state_0, R.string.helper_state_1, R.string.helper_state_2};
        for (int i = 0; i < 3; i++) {
            Device.click(activity, buttons[i]);
            assertEquals(activity.getString(helps[i]), Device.snackbar(activity));
        }
        // A minute later the last help is still shown, so it stays until closed.
        Device.wait(Duration.ofMinutes(1));
        assertEquals(activity.getString(R.string.helper_state_2), Device.snackbar(activity));

        // The close action is the second child of the layout holding the snackbar's message.
        Button close = (Button) ((ViewGroup) activity.findViewById(R.id.snackbar_text).getParent()).getChildAt(1);
        assertEquals("Kapat", close.getText().toString());
        close.performClick();
        assertNull(Device.snackbar(activity));
    }

    @Test
    public void repliesOfTheWrongShapeChangeNothing() {
        MainActivity activity = read(state(48, "Kapi"));

        // Dropping the closing '!' (BASE holds none) gives the malformed-message toast; the next
        // reply is well formed but carries version 3.
        Device.reply(state(48, "Pencere", 16, "FFFF").replace("!", ""));
        assertEquals("Gelen SMS hatalı görünüyor", ShadowToast.getTextOfLatestToast());
        Device.reply(state(0, "3", 48, "Pencere", 16, "FFFF"));
        assertEquals("Uyumsuz Sürüm (3), yazılım (2)", ShadowToast.getTextOfLatestToast());

        // Neither rejected reply reached the page: the first input name and output 0 keep the
        // values of the first read, not Pencere and FFFF.
        assertEquals("Kapi|0", texts(activity, R.id.inp_state_11_0, R.id.inp_state_7_0));
        // The version of the good read still stands for writing.
        Device.write(activity, "1234");
        assertEquals("STATE-12341FFFEFFFEFFFEFFFE!", Device.lastSent());
    }

    @Test
    public void outputDisplaysShowOffOnOrACountdownThatANewReadCancels() {
        // Outputs 2 and 3 count down from 3725 s and 2 s, shown as hh:mm:ss and one second less
        // each second.
        MainActivity activity = read(state(16, "0000FFFF0E8D0002"));
        int[] outputs = {R.id.inp_state_7_0, R.id.inp_state_7_1, R.id.inp_state_7_2, R.id.inp_state_7_3};
        assertEquals("0|1|01:02:05|00:00:02", texts(activity, outputs));
        Device.wait(Duration.ofSeconds(1));
        assertEquals("01:02:04", Device.text(activity, R.id.inp_state_7_2));
        Device.wait(Duration.ofSeconds(2));
        assertEquals("0", Device.text(activity, R.id.inp_state_7_3)); // a finished countdown shows 0

        // A fresh read with all outputs 0 stops both countdowns; two seconds later no tick has
        // overwritten the zeros.
        Device.reply(state());
        Device.wait(Duration.ofSeconds(2));
        assertEquals("0|0|0|0", texts(activity, outputs));
    }

    @Test
    @Config(qualifiers = "tr") // a Turkish phone formats 12,75; the page shows 12.75
    public void analogValuesFollowTheirType() {
        // Types 0 and 9 show bytes 00 and 01 as Kapalı and Açık, ':' shows 20 (32) as -9.0 °C and
        // 5 shows FF (255) as 12.75 V.
        MainActivity activity = read(state(36, "000120FF", 44, "09:5"));
        int[] values = {R.id.inp_state_9_0, R.id.inp_state_9_1, R.id.inp_state_9_2, R.id.inp_state_9_3};
        assertEquals("Kapalı|Açık|-9.0 °C|12.75 V", texts(activity, values));

        // Types outside the three leave the value as it was.
        Device.reply(state(36, "5A5A5A5A", 44, "67?6"));
        assertEquals("Kapalı|Açık|-9.0 °C|12.75 V", texts(activity, values));
    }

    @Test
    public void timerDialogTakesItsTimeOnSetOnlyAndStopsAtTwelveHours() {
        MainActivity activity = read(state());
        Device.click(activity, R.id.inp_state_7_3_2); // "Süreli" opens the timer dialog too
        Dialog timer = ShadowDialog.getLatestDialog();
        ((NumberPicker) timer.findViewById(R.id.minute)).setValue(30);
        timer.findViewById(R.id.timerdialog_cancel_btn).performClick();
        // Cancel closes the dialog without copying its minute to the field.
        assertFalse(timer.isShowing());
        assertEquals("00:00:00", Device.text(activity, R.id.inp_state_7_3_2_0));

        Device.click(activity, R.id.inp_state_7_3_2);
        timer = ShadowDialog.getLatestDialog();
        NumberPicker hour = timer.findViewById(R.id.hour);
        NumberPicker minute = timer.findViewById(R.id.minute);
        NumberPicker second = timer.findViewById(R.id.second);
        minute.setValue(30);
        second.setValue(15);
        spin(hour, KeyEvent.KEYCODE_DPAD_UP); // below 0 comes 12, which clears minutes and seconds
        // The expected string pads minute and second with a literal "0", so it holds only while
        // both are single digits, here 0.
        assertEquals("12:00:00", hour.getValue() + ":0" + minute.getValue() + ":0" + second.getValue());
        // At 12 hours the minute and second pickers each get a step, yet Set still gives 12:00:00,
        // so twelve hours is the ceiling.
        spin(minute, KeyEvent.KEYCODE_DPAD_DOWN);
        spin(second, KeyEvent.KEYCODE_DPAD_DOWN);
        timer.findViewById(R.id.timerdialog_set_btn).performClick();
        assertEquals("12:00:00", Device.text(activity, R.id.inp_state_7_3_2_0));
    }
}
