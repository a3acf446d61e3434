/*
 * Each test starts MainActivity on tab 1 through Device and feeds it a reply of "DATA" plus a page
 * built by writing text over DEFAULT_V2 at fixed offsets. It then checks field texts, errors, row
 * visibility and the exact string that write sends, which is "DATA-", the password and the page. A
 * page is 149 characters for V2 and 148 for V1, counting the closing '!'. Helpers find views by
 * id, or by a name built from input and relay numbers. touch opens a field's dialog by sending a
 * lifted finger rather than a click.
 */
package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The data tab (tab 1): reading, showing, checking, writing and clearing the device's settings. */
@RunWith(RobolectricTestRunner.class)
public class DataTabTest {

    /**
     * The V2 page the Delete button fills in, which the device's reply carries after "DATA" and
     * the parser reads by offset (V1 is the same without offset 147):
     * 0 version, 1 device id (2 hex, bit 7 = four inputs/relays), 3 deviation data (4, '?' pad),
     * 7 deviation hour and 8 minute (digits), 9 trigger type per input (digit: type index, +8 =
     * reversed), 13 active and 21 passive time per input (2 hex: seconds below 120, else
     * 128 + minutes), 29 limit per input (2 hex: °C = n/2 - 25, V = n/20, contact types 80),
     * 37 six "notify on trigger" masks and 49 four "notify on normal" masks (2 hex each), 57 relay
     * boxes per input (1 hex), 61 report hour and 62 report period (digits), 63 delay times,
     * 71 relay names and 103 input names (8 each, '?' pad), 135 run times, 143 sensitivity per
     * input (digit: °C = d/2, V = d/20), 147 temperature adjust (digit/2 - 2.5), then '!'.
     */
    static final String DEFAULT_V2 = "2" + "80" + "????" + "51" + "0000" + "0".repeat(16) + "80808080"
            + "0".repeat(20) + "0000" + "00" + "01010101" + "AA??????BB??????CC??????DD??????" + "?".repeat(32)
            + "0".repeat(8) + "4444" + "5" + "!";

    /** A device page: four inputs of every kind, times, names, a report and a temperature adjust. */
    static final String PAGE = page(DEFAULT_V2,
            1, "81",          // four-relay model
            3, "AB12", 7, "62",
            9, ":490",        // reversed temperature falls, voltage falls, reversed contact opens, contact closes
            13, "5AC5",       // active: 90 s, 128 + 69 min
            29, "643C",       // limits: 100 -> 25.0 °C, 60 -> 3.00 V
            57, "A5",         // relays 2+4 on input 1, relays 1+3 on input 2
            61, "73",         // report at 7 every 3 hours
            71, "KAPI????",
            103, "KAZAN???",
            143, "34",        // sensitivity 1.5 °C, 0.20 V
            147, "8");        // temperature adjust 1.5

    /** The base with each (offset, text) pair written over it. */
    static String page(String base, Object... at) {
        // Arguments come in (offset, text) pairs, and each text overwrites exactly its own length.
        // For example, page(PAGE, 71, "SULAMA??") changes only characters 71-78, so the page
        // length stays the same.
        StringBuilder page = new StringBuilder(base);
        for (int i = 0; i < at.length; i += 2) {
            String text = (String) at[i + 1];
            // The offsets arrive boxed as Objects, and the (int) cast unboxes them.
            page.replace((int) at[i], (int) at[i] + text.length(), text);
        }
        return page.toString();
    }

    /** The same page as a V1 device sends it: version 1 and no temperature adjust. */
    static String v1(String v2Page) {
        // Keeps characters 1-146, the fields shared by both versions, and drops the V2 version
        // digit, the temperature adjust at 147 and the '!'. A 149-character V2 page becomes a
        // 148-character V1 page.
        return "1" + v2Page.substring(1, 147) + "!";
    }

    /**
     * Position 1 of the pager is the data page.
     */
    static MainActivity dataTab() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 1);
        return activity;
    }

    /**
     * The reply repeats the "DATA" command word ahead of the page, as the device's answer does.
     */
    static void read(MainActivity activity, String page) {
        Device.click(activity, R.id.read_btn);
        Device.reply("DATA" + page);
    }

    /** Touches a field as a finger lifted from it does, and returns the dialog that opened. */
    static Dialog touch(MainActivity activity, int id) {
        // The fields open their dialogs on ACTION_UP, so one up event at (0, 0) is enough to open
        // them.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Device.idle();
        return ShadowDialog.getLatestDialog();
    }

    static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Device.idle();
    }

    static boolean checked(MainActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    static String error(MainActivity activity, int id) {
        // Gives null when the field has no error, so a case that expects no error can pass null to
        // assertEquals.
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Visibility of the row a field sits in. */
    static int row(MainActivity activity, int id) {
        // Fields are hidden by hiding the row they sit in, so the test reads the parent's
        // visibility.
        return ((View) activity.findViewById(id).getParent()).getVisibility();
    }

    static void check(MainActivity activity, int id, boolean checked) {
        ((CompoundButton) activity.findViewById(id)).setChecked(checked);
        Device.idle();
    }

    // Jobs

    @Test
    public void readFillsThePageAndEnablesWrite() {
        MainActivity activity = dataTab();
        Device.click(activity, R.id.read_btn);
        assertEquals("DATA", Device.lastSent());
        // Sending the command alone does not enable write; only a reply that parses does.
        assertFalse(activity.findViewById(R.id.write_btn).isEnabled());

        Device.reply("DATA" + PAGE);
        assertEquals(activity.getString(R.string.status_data_readed), Device.text(activity, R.id.status_text));
        assertTrue(activity.findViewById(R.id.write_btn).isEnabled());
        assertEquals("2", Device.text(activity, R.id.inp_data_0));
        assertEquals("81", Device.text(activity, R.id.inp_data_1));
        assertEquals("AB12", Device.text(activity, R.id.inp_data_2));
        // ':' is 10 above '0', which is type 2 plus the reversed flag 8. So input 0 shows the
        // temperature-falls type and its reversed box is checked. '9' is type 1 plus 8, which is a
        // reversed contact that opens.
        assertEquals("Sıcaklık düşünce", Device.text(activity, R.id.inp_data_5_0));
        assertTrue(checked(activity, R.id.inp_data_5_8_0_1));
        assertEquals("Gerilim düşünce", Device.text(activity, R.id.inp_data_5_1));
        assertEquals("Kontak açılınca", Device.text(activity, R.id.inp_data_5_2));
        assertTrue(checked(activity, R.id.inp_data_5_8_2_1));
        // 0x5A is 90, below 120, so it is read as seconds: 00:01:30. 0xC5 is 197, which is 128 +
        // 69, so it is 69 minutes: 01:09:00.
        assertEquals("00:01:30", Device.text(activity, R.id.inp_data_6_0));
        assertEquals("01:09:00", Device.text(activity, R.id.inp_data_6_1));
        // 0x64 is 100, so 100/2 - 25 gives 25.0 °C. On the voltage input, 0x3C is 60, so 60/20
        // gives 3.00 V.
        assertEquals("25.0", Device.text(activity, R.id.inp_data_8_0));
        assertEquals("°C", Device.text(activity, R.id.label_data_8_0_0));
        assertEquals("3.00", Device.text(activity, R.id.inp_data_8_1));
        assertEquals("V", Device.text(activity, R.id.label_data_8_1_0));
        // A sensitivity digit of 3 on a temperature input gives 3/2 = 1.5.
        assertEquals("1.5", Device.text(activity, R.id.inp_data_18_0));
        assertEquals("KAPI", Device.text(activity, R.id.inp_data_15_0));
        assertEquals("KAZAN", Device.text(activity, R.id.inp_data_16_0));
        // Report "73" means hour 7 every 3 hours. The report box is checked, and the period field
        // shows 3.
        assertTrue(checked(activity, R.id.inp_data_13_2));
        assertEquals("3", Device.text(activity, R.id.inp_data_13_1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v2_data_show_0).getVisibility());
        // A temperature-adjust digit of 8 gives 8/2 - 2.5 = 1.5.
        assertEquals("1.5", Device.text(activity, R.id.inp_data_19));
    }

    @Test
    public void subTabsAndOptionBoxesShowTheirRows() {
        MainActivity activity = dataTab();
        int[] contents = {R.id.btn_data_tab_content_0, R.id.btn_data_tab_content_1,
                R.id.btn_data_tab_content_2, R.id.btn_data_tab_content_3};
        int[] tabs = {R.id.btn_data_tab_0, R.id.btn_data_tab_1, R.id.btn_data_tab_2, R.id.btn_data_tab_3};
        // The loop runs from the last sub-tab to the first, so each click moves the shown content
        // away from the tab shown before.
        for (int tab = 3; tab >= 0; tab--) {
            Device.click(activity, tabs[tab]);
            for (int content = 0; content < 4; content++) {
                assertEquals(content == tab ? View.VISIBLE : View.GONE,
                        activity.findViewById(contents[content]).getVisibility());
            }
        }

        // Before the advanced box is checked, even input 0's active-time row is hidden.
        assertEquals(View.GONE, row(activity, R.id.inp_data_6_0));
        check(activity, R.id.inp_data_adv, true);
        assertEquals(View.VISIBLE, row(activity, R.id.inp_data_6_3));
        assertEquals(View.VISIBLE, row(activity, R.id.inp_data_7_3));
        assertEquals(View.VISIBLE, row(activity, R.id.inp_data_17_3));
        check(activity, R.id.inp_data_adv, false);
        assertEquals(View.GONE, row(activity, R.id.inp_data_6_3));
        assertEquals(View.GONE, row(activity, R.id.inp_data_17_3));

        // The report fields are INVISIBLE rather than GONE while the report box is clear, so they
        // keep their space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_data_13_1).getVisibility());
        check(activity, R.id.inp_data_13_2, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_data_13_0).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_data_13_4).getVisibility());
        check(activity, R.id.inp_data_13_2, false);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_data_13_4).getVisibility());
    }

    @Test
    public void touchedFieldsTakeTheDialogsValueOnSetAndKeepTheirsOnCancel() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        check(activity, R.id.inp_data_adv, true);
        Device.click(activity, R.id.btn_data_tab_3);

        // Type 3 is temperature rises, and OK writes its name into the field.
        Dialog trigger = touch(activity, R.id.inp_data_5_3);
        press(trigger, R.id.trigger_type_3);
        press(trigger, R.id.trigger_ok_btn);
        assertEquals("Sıcaklık yükselince", Device.text(activity, R.id.inp_data_5_3));
        // Cancel leaves the value that the last OK set.
        press(touch(activity, R.id.inp_data_5_3), R.id.trigger_cancel_btn);
        assertEquals("Sıcaklık yükselince", Device.text(activity, R.id.inp_data_5_3));

        Device.click(activity, R.id.btn_data_tab_0);
        // The timer dialog reads its hour and minute pickers on Set, so 1 and 5 give 01:05:00.
        Dialog timer = touch(activity, R.id.inp_data_7_0);
        ((NumberPicker) timer.findViewById(R.id.hour)).setValue(1);
        ((NumberPicker) timer.findViewById(R.id.minute)).setValue(5);
        press(timer, R.id.timerdialog_set_btn);
        assertEquals("01:05:00", Device.text(activity, R.id.inp_data_7_0));
        timer = touch(activity, R.id.inp_data_7_0);
        ((NumberPicker) timer.findViewById(R.id.minute)).setValue(9);
        press(timer, R.id.timerdialog_cancel_btn);
        assertEquals("01:05:00", Device.text(activity, R.id.inp_data_7_0));

        // The period dialog opens with the button for the field's current value, 3, already
        // checked.
        Dialog period = touch(activity, R.id.inp_data_13_1);
        assertTrue(((CompoundButton) period.findViewById(R.id.report_interval_3)).isChecked());
        press(period, R.id.report_interval_12);
        press(period, R.id.report_ok_btn);
        assertEquals("12", Device.text(activity, R.id.inp_data_13_1));
        period = touch(activity, R.id.inp_data_13_1);
        press(period, R.id.report_interval_1);
        press(period, R.id.report_cancel_btn);
        assertEquals("12", Device.text(activity, R.id.inp_data_13_1));

        // The picker value is the raw adjust digit: 1/2 - 2.5 = -2.0.
        Dialog adjust = touch(activity, R.id.inp_data_19);
        ((NumberPicker) adjust.findViewById(R.id.degree)).setValue(1);
        press(adjust, R.id.timerdialog_set_btn);
        assertEquals("-2.0", Device.text(activity, R.id.inp_data_19));
        adjust = touch(activity, R.id.inp_data_19);
        ((NumberPicker) adjust.findViewById(R.id.degree)).setValue(10);
        press(adjust, R.id.timerdialog_cancel_btn);
        assertEquals("-2.0", Device.text(activity, R.id.inp_data_19));
    }

    @Test
    public void aWrongValueShowsItsErrorAndWriteRefuses() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        Device.type(activity, R.id.inp_data_15_1, "SULAMA123");
        assertEquals("Boş veya 8 karakterli olmalı", error(activity, R.id.inp_data_15_1));

        // Clearing the sent record first means a null lastSent afterwards proves that write sent
        // nothing.
        Device.clearSent();
        Device.click(activity, R.id.write_btn);
        assertEquals("Veri sekmesinde uyarı var", Device.snackbar(activity));
        assertNull(Device.lastSent());
    }

    @Test
    public void writeSendsThePasswordAndThePageAsShown() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        Device.write(activity, "1234");
        assertEquals("DATA-1234" + PAGE, Device.lastSent());
        assertEquals(activity.getString(R.string.status_data_writing), Device.text(activity, R.id.status_text));

        // An input name shorter than 8 characters is sent padded with '?' to 8 characters at its
        // offset.
        Device.type(activity, R.id.inp_data_15_0, "SULAMA");
        Device.write(activity, "1234");
        assertEquals("DATA-1234" + page(PAGE, 71, "SULAMA??"), Device.lastSent());
    }

    @Test
    public void deleteFillsTheDefaultPageOfTheVersionRead() {
        MainActivity activity = dataTab();
        // With nothing read yet, Delete fills the V2 default. That gives the name "AA", a delay of
        // "01" shown as 00:00:01, and an adjust digit of 5, which is 5/2 - 2.5 = 0.0.
        Device.click(activity, R.id.reset_btn);
        Device.confirm();
        assertEquals("2", Device.text(activity, R.id.inp_data_0));
        assertEquals("AA", Device.text(activity, R.id.inp_data_15_0));
        assertEquals("00:00:01", Device.text(activity, R.id.inp_data_14_0));
        assertEquals("0.0", Device.text(activity, R.id.inp_data_19));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v2_data_show_0).getVisibility());

        // After a V1 read, Delete fills the V1 default instead. The version shown decides which
        // default is used.
        read(activity, v1(PAGE));
        Device.click(activity, R.id.reset_btn);
        Device.confirm();
        assertEquals("1", Device.text(activity, R.id.inp_data_0));
        assertEquals("80", Device.text(activity, R.id.inp_data_1));
        assertEquals("", Device.text(activity, R.id.inp_data_2));
        assertEquals("Kontak kapanınca", Device.text(activity, R.id.inp_data_5_0));
        // The default trigger type is a contact, and contact types hide the limit row.
        assertEquals(View.GONE, row(activity, R.id.inp_data_8_0));
        assertEquals("AA", Device.text(activity, R.id.inp_data_15_0));
        assertEquals("", Device.text(activity, R.id.inp_data_16_0));
        assertFalse(checked(activity, R.id.inp_data_12_0_1));
        assertEquals(View.GONE, activity.findViewById(R.id.v2_data_show_0).getVisibility());
    }

    @Test
    public void helpButtonsShowTheirTexts() {
        MainActivity activity = dataTab();
        Object[][] single = {{"0", R.string.helper_data_0}, {"1", R.string.helper_data_1},
                {"2", R.string.helper_data_2}, {"3", R.string.helper_data_3}, {"4", R.string.helper_data_4},
                {"14", R.string.helper_data_14}, {"15", R.string.helper_data_15}, {"19", R.string.helper_data_19},
                {"10_4", R.string.helper_data_10_4}, {"10_5", R.string.helper_data_10_5}};
        Object[][] perInput = {{"5", R.string.helper_data_5}, {"6", R.string.helper_data_6},
                {"7", R.string.helper_data_7}, {"8", R.string.helper_data_8}, {"10", R.string.helper_data_10},
                {"11", R.string.helper_data_11}, {"12", R.string.helper_data_12}, {"16", R.string.helper_data_16},
                {"17", R.string.helper_data_17}, {"18", R.string.helper_data_18}, {"5_8", R.string.helper_data_5_8}};
        for (Object[] button : single) {
            assertHelp(activity, "btn_data_" + button[0], (int) button[1]);
        }
        for (Object[] button : perInput) {
            // Each per-input button has ids ending _0 to _3, and all four share one help text.
            for (int input = 0; input < 4; input++) {
                assertHelp(activity, "btn_data_" + button[0] + "_" + input, (int) button[1]);
            }
        }
    }

    static void assertHelp(MainActivity activity, String button, int help) {
        Device.click(activity, activity.getResources().getIdentifier(button, "id", activity.getPackageName()));
        // The button name is the assertion message, so a failure says which button was wrong.
        assertEquals(button, activity.getString(help), Device.snackbar(activity));
    }

    // Rules the jobs rest on

    @Test
    public void v2RelayDigitsAreReadAsHex() {
        MainActivity activity = dataTab();
        // Relay digits are hex bit masks with bit r for relay r. 'B' is 1011, which sets relays 0,
        // 1 and 3, and '4' sets relay 2 only.
        read(activity, page(PAGE, 57, "0B40"));
        boolean[][] relays = {{false, false, false, false}, {true, true, false, true},
                {false, false, true, false}, {false, false, false, false}};
        for (int input = 0; input < 4; input++) {
            for (int relay = 0; relay < 4; relay++) {
                String box = "inp_data_12_" + input + "_" + relay;
                assertEquals(box, relays[input][relay], checked(activity,
                        activity.getResources().getIdentifier(box, "id", activity.getPackageName())));
            }
        }
    }

    @Test
    public void v1PageIsShownWithoutTheV2RowAndWrittenBackAsV1() {
        MainActivity activity = dataTab();
        read(activity, v1(PAGE));
        assertEquals("1", Device.text(activity, R.id.inp_data_0));
        assertEquals("25.0", Device.text(activity, R.id.inp_data_8_0));
        assertEquals("0.20", Device.text(activity, R.id.inp_data_18_1));
        // In PAGE, 'A' is 1010, so input 0 has relays 1 and 3. The V1 page keeps the same masks.
        assertTrue(checked(activity, R.id.inp_data_12_0_3));
        assertEquals(View.GONE, activity.findViewById(R.id.v2_data_show_0).getVisibility());

        // A page read as V1 is written back at V1 length, with no adjust digit.
        Device.write(activity, "1234");
        assertEquals("DATA-1234" + v1(PAGE), Device.lastSent());
    }

    @Test
    public void replyOfAnotherLengthShowsTheLengthErrorAfterTwoSeconds() {
        MainActivity activity = dataTab();
        // The extra '0' makes the page 150 characters. Nothing is filled in, and the length error
        // appears only after two seconds.
        read(activity, PAGE.replace("!", "0!"));
        assertEquals("", Device.text(activity, R.id.inp_data_0));
        Device.wait(Duration.ofSeconds(2));
        assertEquals("Veri mesajı uzunluğu hatalı (149 olmalıydı)", Device.text(activity, R.id.status_text));

        // The expected length follows the version digit: 148 for a page that starts with '1'.
        // Until the delay ends, the status still shows the read text.
        read(activity, v1(PAGE).replace("!", "0!"));
        assertEquals(activity.getString(R.string.status_data_readed), Device.text(activity, R.id.status_text));
        Device.wait(Duration.ofSeconds(2));
        assertEquals("Veri mesajı uzunluğu hatalı (148 olmalıydı)", Device.text(activity, R.id.status_text));
        assertEquals("", Device.text(activity, R.id.inp_data_0));
    }

    @Test
    public void timesAreSecondsUnderTwoMinutesElseWholeMinutesPlus128() {
        MainActivity activity = dataTab();
        // 0x00 is 0 s and 0x77 is 119 s. 0xFF is 255, which is 128 + 127 minutes, so 02:07:00.
        // 0x82 is 130, which is 2 minutes.
        read(activity, page(PAGE, 13, "0077FF82"));
        assertEquals("00:00:00", Device.text(activity, R.id.inp_data_6_0));
        assertEquals("00:01:59", Device.text(activity, R.id.inp_data_6_1));
        assertEquals("02:07:00", Device.text(activity, R.id.inp_data_6_2));
        assertEquals("00:02:00", Device.text(activity, R.id.inp_data_6_3));

        check(activity, R.id.inp_data_adv, true);
        // 2:30 is 150 s, which is not below 120. It is sent as whole minutes, 128 + 2 = 0x82, and
        // the 30 seconds are dropped.
        Dialog timer = touch(activity, R.id.inp_data_6_0);
        ((NumberPicker) timer.findViewById(R.id.minute)).setValue(2);
        ((NumberPicker) timer.findViewById(R.id.second)).setValue(30);
        press(timer, R.id.timerdialog_set_btn);
        Device.write(activity, "1234");
        // The 9 skipped characters are "DATA-1234".
        assertEquals("8277FF82", Device.lastSent().substring(9 + 13, 9 + 21));
    }

    @Test
    public void limitsAndSensitivitiesAreScaledAsCelsiusOrVolts() {
        MainActivity activity = dataTab();
        // Types "2345" make inputs 0 and 1 temperature and inputs 2 and 3 voltage. Limits 0, 250,
        // 1 and 100 give -25.0, 100.0, 0.05 and 5.00. Sensitivities 0, 9, 7 and 0 give 0.0, 4.5,
        // 0.35 and 0.00.
        read(activity, page(PAGE, 9, "2345", 29, "00FA0164", 143, "0970", 147, "0"));
        assertEquals("-25.0", Device.text(activity, R.id.inp_data_8_0));
        assertEquals("100.0", Device.text(activity, R.id.inp_data_8_1));
        assertEquals("0.05", Device.text(activity, R.id.inp_data_8_2));
        assertEquals("5.00", Device.text(activity, R.id.inp_data_8_3));
        assertEquals("0.0", Device.text(activity, R.id.inp_data_18_0));
        assertEquals("4.5", Device.text(activity, R.id.inp_data_18_1));
        assertEquals("0.35", Device.text(activity, R.id.inp_data_18_2));
        assertEquals("V", Device.text(activity, R.id.label_data_18_3_0));
        assertEquals("-2.5", Device.text(activity, R.id.inp_data_19));

        // Writing reverses the scaling. 12.5 °C gives (12.5 + 25) * 2 = 75 = 0x4B, and 1.25 V
        // gives 1.25 * 20 = 25 = 0x19.
        Device.type(activity, R.id.inp_data_8_0, "12.5");
        Device.type(activity, R.id.inp_data_8_2, "1.25");
        Device.type(activity, R.id.inp_data_18_1, "2.5");
        Device.type(activity, R.id.inp_data_18_3, "0.15");
        Device.write(activity, "1234");
        String sent = Device.lastSent().substring(9);
        assertEquals("4BFA1964", sent.substring(29, 37));
        // Sensitivity 2.5 °C gives 2.5 * 2 = 5, and 0.15 V gives 0.15 * 20 = 3. The untouched
        // digits 0 and 7 stay as they were.
        assertEquals("0573", sent.substring(143, 147));
    }

    @Test
    public void triggerTypeSetsUnitsDefaultLimitsAndRows() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        check(activity, R.id.inp_data_adv, true);
        Device.click(activity, R.id.btn_data_tab_2);
        // Choosing a type resets the unit labels and the default limit and sensitivity, and shows
        // or hides their rows.
        String[] types = {"Sıcaklık yükselince", "Gelirim yükselince", "Kontak kapanınca"};
        int[] buttons = {R.id.trigger_type_3, R.id.trigger_type_5, R.id.trigger_type_0};
        // A contact has no unit and gets limit 128 (0x80) and sensitivity digit 4, and its rows
        // are hidden.
        String[][] shown = {{"°C", "0.0", "2.0"}, {"V", "0.0", "0.2"}, {"", "128", "4"}};
        int[] rows = {View.VISIBLE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 3; i++) {
            Dialog trigger = touch(activity, R.id.inp_data_5_2);
            press(trigger, buttons[i]);
            press(trigger, R.id.trigger_ok_btn);
            assertEquals(types[i], Device.text(activity, R.id.inp_data_5_2));
            assertEquals(shown[i][0], Device.text(activity, R.id.label_data_8_2_0));
            assertEquals(shown[i][0], Device.text(activity, R.id.label_data_18_2_0));
            assertEquals(shown[i][1], Device.text(activity, R.id.inp_data_8_2));
            assertEquals(shown[i][2], Device.text(activity, R.id.inp_data_18_2));
            assertEquals(rows[i], row(activity, R.id.inp_data_8_2));
            assertEquals(rows[i], row(activity, R.id.inp_data_18_2));
        }
    }

    @Test
    public void namesAreCheckedForLengthCharactersAndDuplicates() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        // "kapi" clashes with relay 0's "KAPI" without regard to case. A space is accepted, and so
        // is an empty name.
        String[][] names = {{"ABCDEFGHI", "Boş veya 8 karakterli olmalı"}, {"KAPI_2", "Geçersiz karakter var"},
                {"kapi", "Röle adı birden fazla röleye verilmemeli."}, {"KAPI 2", null}, {"", null}};
        for (String[] name : names) {
            Device.type(activity, R.id.inp_data_15_2, name[0]);
            assertEquals(name[0], name[1], error(activity, R.id.inp_data_15_2));
        }
        Device.type(activity, R.id.inp_data_16_1, "ABCDEFGHI");
        assertEquals("Boş veya 8 karakterli olmalı", error(activity, R.id.inp_data_16_1));
        // "kazan" is accepted even though input 0 is "KAZAN", so this field is not checked against
        // other input names.
        Device.type(activity, R.id.inp_data_16_1, "kazan");
        assertNull(error(activity, R.id.inp_data_16_1));
    }

    @Test
    public void limitsAreCheckedAgainstTheirTypesRangeAndStep() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        // In PAGE, input 0 is a temperature input and input 1 a voltage input, so the same field
        // ids get the temperature and voltage messages.
        String temperature = "Sıcaklık değeri -25.00 ile 100.00 arasında ve 0.5'in katı olmalı";
        String voltage = "Gerilim değeri 0.00 ile 5.00 arasında ve 0.05'in katı olmalı";
        // Text that is not a number, such as "x", gets the same range message as a value out of
        // range or off the step.
        Object[][] cases = {
                {R.id.inp_data_8_0, "-25.5", temperature}, {R.id.inp_data_8_0, "12.3", temperature},
                {R.id.inp_data_8_0, "x", temperature}, {R.id.inp_data_8_0, "-24.5", null},
                {R.id.inp_data_8_1, "5.05", voltage}, {R.id.inp_data_8_1, "1.23", voltage},
                {R.id.inp_data_8_1, "4.95", null},
                {R.id.inp_data_18_0, "5.5", "Sıcaklık değeri 0.00 ile 5.00 arasında ve 0.5'in katı olmalı"},
                {R.id.inp_data_18_0, "5.0", null},
                {R.id.inp_data_18_1, "0.55", "Gerilim değeri 0.00 ile 0.50 arasında ve 0.05'in katı olmalı"},
                {R.id.inp_data_18_1, "0.45", null}};
        for (Object[] c : cases) {
            Device.type(activity, (int) c[0], (String) c[1]);
            assertEquals((String) c[1], c[2], error(activity, (int) c[0]));
        }
    }

    @Test
    public void deviationAndReportFieldsAreCheckedForTheirRanges() {
        MainActivity activity = dataTab();
        read(activity, PAGE);
        // An empty deviation id is accepted, but an empty inp_data_4 is refused as out of its 1-10
        // range.
        Object[][] cases = {
                {R.id.inp_data_2, "ABC", "Boş veya 4 karakterli olmalı"}, {R.id.inp_data_2, "", null},
                {R.id.inp_data_3, "2", "3 ile 30 arasında olmalı"}, {R.id.inp_data_3, "31", "3 ile 30 arasında olmalı"},
                {R.id.inp_data_3, "30", null},
                {R.id.inp_data_4, "", "1 ile 10 arasında olmalı"}, {R.id.inp_data_4, "11", "1 ile 10 arasında olmalı"},
                {R.id.inp_data_4, "10", null},
                {R.id.inp_data_13_0, "24", "0 ile 23 arasında olmalı"}, {R.id.inp_data_13_0, "23", null}};
        for (Object[] c : cases) {
            Device.type(activity, (int) c[0], (String) c[1]);
            assertEquals((String) c[1], c[2], error(activity, (int) c[0]));
        }
    }
}
