package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The Otomatik tab (tab 2): four plans of 24 hour choices, read from and written to the device. */
@RunWith(RobolectricTestRunner.class)
public class AutoTabTest {

    /**
     * V1 reply after "OTO", 60 characters: 0 version '1' | 1-2 hex flags, bit 7 shows plans 2 and 3
     * | 3-26 twelve "hour used" bytes, plan p (0-3) hours 8b..8b+7 at 3+6p+2b, bit = hour % 8
     * | 27-34 one day byte per plan at 27+2p, bit d = day box d | 35-58 the matching "relay on"
     * bytes, 32 after their "hour used" byte | 59 '!'.
     */
    static final String V1 = "180" + "0".repeat(56) + "!";
    /**
     * V2 reply after "OTO", 84 characters: 0 version '2' | 1-2 hex flags, bit 7 shows the day rows
     * of outputs 2 and 3 | 3-26 "hour used" bytes as in V1 | 27-50 the "relay on" bytes, 24 after
     * their "hour used" byte | 51-82 four outputs of seven day digits (0 none, 1-4 a plan) and
     * a '0', output o (0-3) at 51+8o | 83 '!'.
     */
    static final String V2 = "280" + "0".repeat(80) + "!";

    /** Plan 0 hour 0 off, hour 9 on; plan 3 hour 23 on; days 0 and 6 of plan 0, all of plan 3. */
    static final String SAMPLE_V1 = msg(V1, 3, "0102", 25, "80", 27, "41", 33, "7F", 35, "0002", 57, "80");
    /** Plan 0 hour 0 off, hour 9 on; plan 3 hour 23 on; day digits of outputs 0 and 3. */
    static final String SAMPLE_V2 = msg(V2, 3, "0102", 25, "80", 27, "0002", 49, "80", 51, "1234012", 75, "4000001");

    /** Child index of the checked button in an hour's RadioGroup. */
    static final int UNUSED = 2, OFF = 4, ON = 6;

    /** The base message with each (offset, text) pair written over it. */
    static String msg(String base, Object... atAndText) {
        StringBuilder out = new StringBuilder(base);
        for (int i = 0; i < atAndText.length; i += 2) {
            String text = (String) atAndText[i + 1];
            int at = (Integer) atAndText[i];
            out.replace(at, at + text.length(), text);
        }
        return out.toString();
    }

    static <T extends View> T view(MainActivity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** The choice shown for an hour of a plan (plan and hour from 0): UNUSED, OFF or ON. */
    static int hour(MainActivity activity, int plan, int hour) {
        RadioGroup group = view(activity, "inp_auto_" + plan + "_" + hour);
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    static void choose(MainActivity activity, int plan, int hour, int choice) {
        RadioGroup group = view(activity, "inp_auto_" + plan + "_" + hour);
        group.getChildAt(choice).performClick();
        Device.idle();
    }

    /** The seven V2 day digits of an output (0-3). */
    static String days(MainActivity activity, int output) {
        StringBuilder out = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            out.append(((TextView) view(activity, "inp_auto_9_" + output + "_" + day)).getText());
        }
        return out.toString();
    }

    /** Replaces a field's text from the keyboard (which also drops an error the edit did not set). */
    static void key(EditText field, String text) {
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        field.setSelection(0, field.length());
        keyboard.commitText(text, 1);
        Device.idle();
    }

    static boolean dayBox(MainActivity activity, int plan, int day) {
        return ((CheckBox) view(activity, "inp_auto_" + plan + "_24_" + day)).isChecked();
    }

    static MainActivity autoTab() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 2);
        return activity;
    }

    @Test
    public void readFillsThePageFromTheReply() {
        MainActivity activity = autoTab();
        assertFalse(activity.findViewById(R.id.write_btn).isEnabled());
        Device.click(activity, R.id.read_btn);
        assertEquals("OTO", Device.lastSent());

        Device.reply("OTO" + SAMPLE_V2);
        assertEquals(activity.getString(R.string.status_auto_readed), Device.text(activity, R.id.status_text));
        assertEquals("2", Device.text(activity, R.id.inp_auto_1));
        assertEquals("80", Device.text(activity, R.id.inp_auto_2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v2_auto_show_0).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v1_auto_show_0).getVisibility());
        assertEquals(OFF, hour(activity, 0, 0));
        assertEquals(UNUSED, hour(activity, 0, 1));
        assertEquals(ON, hour(activity, 0, 9));
        assertEquals(UNUSED, hour(activity, 3, 22));
        assertEquals(ON, hour(activity, 3, 23));
        assertEquals("1234012", days(activity, 0));
        assertEquals("0000000", days(activity, 1));
        assertEquals("4000001", days(activity, 3));
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.inp_auto_9_3_0).getParent()).getVisibility());
        assertTrue(activity.findViewById(R.id.write_btn).isEnabled());
    }

    @Test
    public void versionDigitChoosesTheLayoutAndItsLength() {
        MainActivity activity = autoTab();
        // V1, flags 00: plan 1 hour 5 on, plan 1 days 0 and 6; plans 2 and 3 hidden.
        Device.reply("OTO" + msg(V1, 1, "00", 9, "20", 29, "41", 41, "20"));
        for (int plan = 0; plan < 4; plan++) {
            assertEquals("" + (plan + 1), ((TextView) view(activity, "btn_auto_tab_" + plan)).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.btn_auto_tab_2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_auto_tab_3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v1_auto_show_7).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v2_auto_show_0).getVisibility());
        assertEquals(ON, hour(activity, 1, 5));
        assertTrue(dayBox(activity, 1, 0) && dayBox(activity, 1, 6));
        assertFalse(dayBox(activity, 1, 1) || dayBox(activity, 0, 0));

        // V2, flags 00: all four plans shown, the day rows of outputs 2 and 3 hidden.
        Device.reply("OTO" + msg(V2, 1, "00"));
        for (int plan = 0; plan < 4; plan++) {
            assertEquals("Plan " + (plan + 1), ((TextView) view(activity, "btn_auto_tab_" + plan)).getText().toString());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_auto_tab_3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v1_auto_show_7).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v2_auto_show_0).getVisibility());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.inp_auto_9_1_0).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.inp_auto_9_2_0).getParent()).getVisibility());
        assertEquals(UNUSED, hour(activity, 1, 5));

        // The length is the one of the version digit; a wrong one shows its error 2 s later and
        // leaves the page as it was.
        String[][] wrong = {{"1" + SAMPLE_V2.substring(1), "60"}, {"2" + SAMPLE_V1.substring(1), "84"}};
        for (String[] reply : wrong) {
            Device.reply("OTO" + reply[0]);
            assertEquals(activity.getString(R.string.status_auto_readed), Device.text(activity, R.id.status_text));
            Device.wait(Duration.ofMillis(2100));
            assertEquals("Otomatik mesajı uzunluğu hatalı (" + reply[1] + " olmalıydı)",
                    Device.text(activity, R.id.status_text));
            assertEquals("Plan 1", Device.text(activity, R.id.btn_auto_tab_0));
            assertEquals(UNUSED, hour(activity, 0, 9));
            assertEquals("0000000", days(activity, 0));
        }
    }

    @Test
    public void planButtonsShowOnePlanEach() {
        MainActivity activity = autoTab();
        int chosen = activity.getColorStateList(R.color.theme2).getDefaultColor();
        int other = activity.getColorStateList(R.color.theme2dark).getDefaultColor();
        for (int plan = 3; plan >= 0; plan--) {
            Device.click(activity, view(activity, "btn_auto_tab_" + plan).getId());
            for (int each = 0; each < 4; each++) {
                assertEquals(each == plan ? View.VISIBLE : View.GONE,
                        view(activity, "btn_auto_tab_content_" + each).getVisibility());
                assertEquals(each == plan ? chosen : other,
                        view(activity, "btn_auto_tab_" + each).getBackgroundTintList().getDefaultColor());
            }
        }
    }

    @Test
    public void hoursAndDaysAreEditedAndDayDigitsChecked() {
        MainActivity activity = autoTab();
        Device.reply("OTO" + V1);
        choose(activity, 2, 13, ON);
        choose(activity, 2, 13, OFF);
        assertEquals(OFF, hour(activity, 2, 13));
        assertFalse(((RadioButton) ((RadioGroup) view(activity, "inp_auto_2_13")).getChildAt(ON)).isChecked());
        Device.click(activity, R.id.inp_auto_2_24_4);
        assertTrue(dayBox(activity, 2, 4));
        // Plan 2 hour 13 off: bit 5 of byte 17 (its relay-on byte 49 stays clear); plan 2 day 4: byte 31.
        Device.write(activity, "1234");
        assertEquals("OTO-1234" + msg(V1, 17, "20", 31, "10"), Device.lastSent());

        Device.reply("OTO" + V2);
        EditText digit = activity.findViewById(R.id.inp_auto_9_1_3);
        for (String wrong : new String[]{"5", ""}) {
            key(digit, wrong);
            assertEquals("Geçerli değerler 0, 1, 2, 3, 4", digit.getError().toString());
        }
        key(digit, "4");
        assertNull(digit.getError());
    }

    @Test
    public void writeSendsWhatWasRead() {
        MainActivity activity = autoTab();
        for (String read : new String[]{SAMPLE_V2, SAMPLE_V1}) {
            Device.reply("OTO" + read);
            Device.write(activity, "1234");
            assertEquals("OTO-1234" + read, Device.lastSent());
            assertEquals(activity.getString(R.string.status_auto_writing), Device.text(activity, R.id.status_text));
        }
    }

    @Test
    public void hourIsUnusedOffOrOnFromTwoBits() {
        MainActivity activity = autoTab();
        // Plan 3 hours 16-19: used bits 0, 1, 3 (byte 25); relay on bits 1, 2, 3 (byte 49).
        Device.reply("OTO" + msg(V2, 25, "0B", 49, "0E"));
        assertEquals(OFF, hour(activity, 3, 16));
        assertEquals(ON, hour(activity, 3, 17));
        assertEquals(UNUSED, hour(activity, 3, 18));
        assertEquals(ON, hour(activity, 3, 19));

        // Plan 0 hour 7 on (bit 7 of bytes 3 and 27), hour 8 off (bit 0 of byte 5 only); the
        // relay bit of the unused hour 18 is not sent back.
        choose(activity, 0, 7, ON);
        choose(activity, 0, 8, OFF);
        Device.write(activity, "1234");
        assertEquals("OTO-1234" + msg(V2, 3, "8001", 25, "0B", 27, "80", 49, "0A"), Device.lastSent());
    }

    @Test
    public void deleteFillsTheDefaultOfTheVersion() {
        MainActivity activity = autoTab();
        // Never read: the V2 page.
        Device.click(activity, R.id.reset_btn);
        Device.confirm();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v2_auto_show_0).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v1_auto_show_0).getVisibility());
        assertEquals("20", Device.text(activity, R.id.inp_auto_2));
        assertEquals("0000000", days(activity, 0));

        // After a V1 read: the V1 default, all hours unused and all days off.
        Device.reply("OTO" + SAMPLE_V1);
        Device.click(activity, R.id.reset_btn);
        Device.confirm();
        assertEquals("1", Device.text(activity, R.id.btn_auto_tab_0));
        assertEquals(UNUSED, hour(activity, 0, 9));
        assertFalse(dayBox(activity, 0, 0));
        Device.write(activity, "1234");
        assertEquals("OTO-1234" + V1, Device.lastSent());
    }

    @Test
    public void helpButtonsShowTheirTexts() {
        MainActivity activity = autoTab();
        int[][] help = {{R.id.auto_btn_0, R.string.helper_auto_0}, {R.id.auto_btn_1, R.string.helper_auto_1},
                {R.id.auto_btn_2, R.string.helper_auto_2}, {R.id.auto_btn_3, R.string.helper_auto_3},
                {R.id.btn_auto_9, R.string.helper_auto_9}};
        for (int[] button : help) {
            Device.click(activity, button[0]);
            assertEquals(activity.getString(button[1]), Device.snackbar(activity));
        }
    }
}
