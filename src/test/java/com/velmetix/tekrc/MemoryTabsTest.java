/*
 * Robolectric tests for the memory tab (3) and extra memory tab (4), driven through the Device
 * helpers. A test starts the app with the saved number, selects the tab and presses Read, then
 * answers with a reply body built by memo or xmem. It then checks the fields, checkboxes, errors,
 * snackbars and the SMS the app writes back. Reply bodies and expected write commands come from
 * the same builders and arrays, so a full write can be compared as one string against the read
 * body plus the edits.
 */
package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The memory tab (3) and the extra memory tab (4): read, edit, write, clear and help. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTabsTest {

    /** The eight numbers of the memory replies below, with their flag bytes (bit k = box k+1). */
    static final String[] NUMBERS = {"05321112233", "02124445566", "123", "1234567890123456",
            "4445566", "555", "905324445566", "999"};
    /**
     * Each byte's bit k checks box k+1 of that row: "81" (1000 0001) checks boxes 1 and 8, "7E"
     * (0111 1110) checks boxes 2 to 7, "00" checks none.
     */
    static final String FLAGS = "81 FF 00 01 80 5A A5 7E";

    /**
     * A memory reply after "MEMO", as parseMemoryV1 reads it: the version digit, eight flag bytes
     * of two hex digits (chars 1-16), eight numbers padded with '?' to 16 characters (17-144), '!'.
     */
    static String memo(char version, String flagBytes, String... numbers) {
        // Spaces are removed so the flag bytes become the 16 hex characters right after the
        // version digit; memo('2', FLAGS, NUMBERS) starts "281FF0001805AA57E".
        StringBuilder body = new StringBuilder().append(version).append(flagBytes.replace(" ", ""));
        // pad only appends, so a 16-character number goes in unchanged and "123" becomes "123"
        // plus thirteen '?'; the whole body is 1 + 16 + 8 × 16 + 1 = 146 characters.
        for (String number : numbers) body.append(pad(number, 16, '?'));
        return body.append('!').toString();
    }

    /**
     * An extra memory reply after "XMEMW", as parseXMemoryV2 reads it: '2', the margin as four hex
     * digits (chars 1-4), then ten slots of one flag hex digit (bit k = box k+1) and a number
     * padded with 'F' to 11 characters (an empty slot is twelve F's), then '!'.
     */
    static String xmem(int margin, String flagDigits, String... numbers) {
        // The margin is written as four uppercase hex digits: 120 gives "0078" and 300 gives
        // "012C".
        StringBuilder body = new StringBuilder("2").append(String.format("%04X", margin));
        // Exactly ten slots are read, so numbers needs ten entries and flagDigits ten characters.
        // An empty number pads to eleven F's, and with flag 'F' the slot is twelve F's.
        for (int i = 0; i < 10; i++) body.append(flagDigits.charAt(i)).append(pad(numbers[i], 11, 'F'));
        return body.append('!').toString();
    }

    /** The ten extra memory numbers and their flag digits. */
    static final String[] XNUMBERS = {"05321112233", "05321112234", "05321112235", "05321112236",
            "05321112237", "02124445566", "02124445567", "02124445568", "02124445569", ""};
    /**
     * Digits 1, 2, 4 and 8 check boxes 1 to 4 alone, 'F' checks all four, '0' none. The last 'F'
     * pairs with the empty tenth number, giving an all-F slot.
     */
    static final String XFLAGS = "1248F035AF";

    /**
     * Appends fill until length is reached and never cuts a longer text.
     */
    static String pad(String text, int length, char fill) {
        StringBuilder out = new StringBuilder(text);
        while (out.length() < length) out.append(fill);
        return out.toString();
    }

    /**
     * Looks a view id up by its resource name so loops can reach "number1" to "number8" and the
     * other numbered fields without listing each R.id constant.
     */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.velmetix.tekrc");
    }

    static CheckBox box(MainActivity activity, String name) {
        return activity.findViewById(id(name));
    }

    /**
     * Returns null when the field shows no error, so tests can assertNull or compare the message
     * text.
     */
    static String error(MainActivity activity, String name) {
        CharSequence error = ((EditText) activity.findViewById(id(name))).getError();
        return error == null ? null : error.toString();
    }

    /** Row "num{row}flag1..{count}" is checked as the bits of mask say. */
    static void assertFlags(MainActivity activity, String prefix, int row, int count, int mask) {
        // Box k+1 must be checked exactly when bit k of mask is set; mask 0x81 expects boxes 1 and
        // 8 checked and 2 to 7 clear.
        for (int k = 0; k < count; k++) {
            // The shift binds before the &, so this is (mask >> k) & 1; the box name is the
            // assertion message so a failure names the box.
            assertEquals(prefix + row + "flag" + (k + 1), (mask >> k & 1) == 1,
                    box(activity, prefix + row + "flag" + (k + 1)).isChecked());
        }
    }

    /**
     * Adds the "MEMO" prefix here so tests pass only the body, the same body the app must send
     * back after "MEMO-<password>".
     */
    static MainActivity readMemory(String body) {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 3);
        Device.click(activity, R.id.read_btn);
        Device.reply("MEMO" + body);
        return activity;
    }

    /**
     * Like readMemory, but the reply is prefixed "XMEMW", the same prefix the app uses when it
     * writes this tab.
     */
    static MainActivity readExtraMemory(String body) {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 4);
        Device.click(activity, R.id.read_btn);
        Device.reply("XMEMW" + body);
        return activity;
    }

    // --- Memory (tab 3) ---

    @Test
    public void readMemoryFillsNumbersAndFlagsAndEnablesWrite() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 3);
        // Write stays off until a memory page has been read.
        assertFalse(activity.findViewById(R.id.write_btn).isEnabled());
        Device.click(activity, R.id.read_btn);
        assertEquals("MEMO", Device.lastSent());

        Device.reply("MEMO" + memo('2', FLAGS, NUMBERS));
        // Splitting on spaces gives the eight two-digit flag bytes, one per row.
        String[] bytes = FLAGS.split(" ");
        for (int i = 0; i < 8; i++) {
            assertEquals(NUMBERS[i], Device.text(activity, id("number" + (i + 1))));
            assertFlags(activity, "num", i + 1, 8, Integer.parseInt(bytes[i], 16));
        }
        assertEquals(activity.getString(R.string.status_memory_readed), Device.text(activity, R.id.status_text));
        assertTrue(activity.findViewById(R.id.write_btn).isEnabled());
    }

    @Test
    public void v1ReplyKeepsEvery16CharacterNumberAndIsWrittenBackAsV1() {
        String[] full = new String[8];
        // Row i is fifteen copies of i+1 followed by 9-i, so every number fills all 16 characters:
        // row 6 is fifteen '6' then '4'.
        for (int i = 0; i < 8; i++) full[i] = ("" + (i + 1)).repeat(15) + (9 - i);
        // Version '1' with one bit per byte: row i checks only box i+1.
        String body = memo('1', "01 02 04 08 10 20 40 80", full);
        MainActivity activity = readMemory(body);

        assertEquals("6666666666666664", Device.text(activity, R.id.number6));
        for (int i = 0; i < 8; i++) assertEquals(full[i], Device.text(activity, id("number" + (i + 1))));
        Device.write(activity, "1234");
        // The written page keeps version '1' and every 16-character number, so it equals the read
        // body.
        assertEquals("MEMO-1234" + body, Device.lastSent());
    }

    @Test
    public void editedMemoryNumberWithAnErrorBlocksWrite() {
        MainActivity activity = readMemory(memo('2', FLAGS, NUMBERS));
        // Clears the "MEMO" read command so lastSent is null unless Write sends something.
        Device.clearSent();

        Device.type(activity, R.id.number2, "0212a");
        assertEquals(activity.getString(R.string.phone_error_numeric), error(activity, "number2"));
        for (int k = 1; k <= 8; k++) {
            // A number with an error locks its flag boxes but leaves their checks, row 2's "FF",
            // in place.
            assertFalse(box(activity, "num2flag" + k).isEnabled());
            assertTrue(box(activity, "num2flag" + k).isChecked());
        }
        Device.click(activity, R.id.write_btn);
        assertEquals("Bellek sekmesinde uyarı var", Device.snackbar(activity));
        assertNull(Device.lastSent());
    }

    @Test
    public void memoryNumberRules() {
        MainActivity activity = readMemory(memo('2', FLAGS, NUMBERS));

        // A leading '+' is dropped before the checks: "+12" is too short, "+123" is valid.
        Device.type(activity, R.id.number3, "+12");
        assertEquals(activity.getString(R.string.phone_error_short), error(activity, "number3"));
        // While the number has an error its flag boxes are locked.
        assertFalse(box(activity, "num3flag1").isEnabled());
        Device.click(activity, R.id.write_btn);
        assertEquals("Bellek sekmesinde uyarı var", Device.snackbar(activity));

        Device.type(activity, R.id.number3, "+123");
        for (int k = 1; k <= 8; k++) assertTrue(box(activity, "num3flag" + k).isEnabled());

        // An empty number clears and locks its flags and does not block Write.
        Device.type(activity, R.id.number1, "");
        for (int k = 1; k <= 8; k++) {
            assertFalse(box(activity, "num1flag" + k).isChecked());
            assertFalse(box(activity, "num1flag" + k).isEnabled());
        }
        Device.write(activity, "1234");
        // Expected page: row 1 empty with flag byte "00", and row 3 kept as typed, "+123" with its
        // '+', padded with '?'.
        String[] edited = NUMBERS.clone();
        edited[0] = "";
        edited[2] = "+123";
        assertEquals("MEMO-1234" + memo('2', "00 FF 00 01 80 5A A5 7E", edited), Device.lastSent());
    }

    @Test
    public void writeMemorySendsReadPageBackAndEdits() {
        String body = memo('2', FLAGS, NUMBERS);
        MainActivity activity = readMemory(body);
        Device.write(activity, "1234");
        // Without edits the written page is the read body unchanged, after "MEMO-" and the
        // password.
        assertEquals("MEMO-1234" + body, Device.lastSent());
        assertEquals(activity.getString(R.string.status_memory_writing), Device.text(activity, R.id.status_text));

        // Row 8's byte "7E" has box 1 clear and box 2 set; clicking both turns it into 0x7E ^ 0x03
        // = 0x7D.
        Device.type(activity, R.id.number8, "05320000000");
        Device.click(activity, R.id.num8flag1);
        Device.click(activity, R.id.num8flag2);
        Device.write(activity, "1234");
        String[] edited = NUMBERS.clone();
        edited[7] = "05320000000";
        assertEquals("MEMO-1234" + memo('2', "81 FF 00 01 80 5A A5 7D", edited), Device.lastSent());
    }

    // --- Extra memory (tab 4) ---

    @Test
    public void readExtraMemoryFillsMarginNumbersAndFlags() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 4);
        Device.type(activity, R.id.added_number_margin, "300");
        // The read command carries the margin as four hex digits and ends with '!': 300 gives
        // "XMEMR012C!".
        Device.click(activity, R.id.read_btn);
        assertEquals("XMEMR012C!", Device.lastSent());

        Device.reply("XMEMW" + xmem(300, XFLAGS, XNUMBERS));
        assertEquals("300", Device.text(activity, R.id.added_number_margin));
        // Label i shows margin + i - 1, so with margin 300 labels 2 to 10 read 301 to 309.
        for (int i = 2; i <= 10; i++) {
            assertEquals("" + (299 + i), Device.text(activity, id("added_number_margin" + i)));
        }
        for (int i = 0; i < 10; i++) {
            assertEquals(XNUMBERS[i], Device.text(activity, id("added_number" + (i + 1))));
        }
        // Rows 1 to 9 take their boxes from the matching XFLAGS digit, e.g. 'F' on row 5 checks
        // all four.
        for (int i = 0; i < 9; i++) {
            assertFlags(activity, "added_num", i + 1, 4, Character.digit(XFLAGS.charAt(i), 16));
        }
        // The empty tenth slot's "F" flag digit is cleared with it.
        assertFlags(activity, "added_num", 10, 4, 0);
        assertEquals(activity.getString(R.string.status_xmemory_readed), Device.text(activity, R.id.status_text));
    }

    @Test
    public void extraMemoryMarginFillsLabelsAndAnErrorBlocksWrite() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 4);
        Device.type(activity, R.id.added_number_margin, "990");
        // Margin 990, the largest accepted, gives labels 991 to 999.
        for (int i = 2; i <= 10; i++) {
            assertEquals("" + (989 + i), Device.text(activity, id("added_number_margin" + i)));
        }

        Device.clearSent();
        // Ten digits are one short of the eleven an extra memory number needs.
        Device.type(activity, R.id.added_number1, "0532111223");
        assertEquals(activity.getString(R.string.phone_error_not_eleven), error(activity, "added_number1"));
        assertFalse(box(activity, "added_num1flag1").isEnabled());
        Device.click(activity, R.id.write_btn);
        assertEquals("Ekstra Bellek sekmesinde uyarı var", Device.snackbar(activity));
        assertNull(Device.lastSent());
    }

    @Test
    public void extraMemoryRules() {
        MainActivity activity = readExtraMemory(xmem(120, XFLAGS, XNUMBERS));

        // The margin is a multiple of 10 from 0 to 990; other values leave the labels as they were.
        for (String margin : new String[]{"125", "1000", "-10"}) {
            Device.type(activity, R.id.added_number_margin, margin);
            assertEquals(margin, "0 ile 990 arasında 10'un katı olmalı", error(activity, "added_number_margin"));
            // After margin 120 from the read, label 2 shows 121, and no rejected margin changes
            // it.
            assertEquals("121", Device.text(activity, R.id.added_number_margin2));
        }
        Device.type(activity, R.id.added_number_margin, "");
        // An empty margin gives its own message, not the range message.
        assertEquals("Bellek bir sayı olmalı", error(activity, "added_number_margin"));
        Device.clearSent();
        Device.click(activity, R.id.write_btn);
        assertEquals("Ekstra Bellek sekmesinde uyarı var", Device.snackbar(activity));
        // With an invalid margin both Write and Read send nothing, so lastSent stays null after
        // clearSent.
        Device.click(activity, R.id.read_btn);
        assertNull(Device.lastSent());
        // Restores a valid margin before the number checks.
        Device.type(activity, R.id.added_number_margin, "120");

        // A number is empty or 11 digits after one leading '+'.
        Device.type(activity, R.id.added_number2, "0532111223a");
        assertEquals(activity.getString(R.string.phone_error_numeric), error(activity, "added_number2"));
        assertFalse(box(activity, "added_num2flag2").isEnabled());
        // As on tab 3, the locked box keeps its check, here row 2's '2' (box 2).
        assertTrue(box(activity, "added_num2flag2").isChecked());
        // With one leading '+', eleven digits remain and the row's boxes unlock again.
        Device.type(activity, R.id.added_number2, "+05321112234");
        assertTrue(box(activity, "added_num2flag2").isEnabled());
        assertTrue(box(activity, "added_num2flag2").isChecked());

        // Row 5's flag digit 'F' had all four boxes checked; emptying the number clears and locks
        // them.
        Device.type(activity, R.id.added_number5, "");
        for (int k = 1; k <= 4; k++) {
            assertFalse(box(activity, "added_num5flag" + k).isChecked());
            assertFalse(box(activity, "added_num5flag" + k).isEnabled());
        }
    }

    @Test
    public void writeExtraMemorySendsReadPageBackAndEdits() {
        String body = xmem(120, XFLAGS, XNUMBERS);
        MainActivity activity = readExtraMemory(body);
        Device.write(activity, "1234");
        // Without edits the written page equals the read body after "XMEMW-" and the password.
        assertEquals("XMEMW-1234" + body, Device.lastSent());
        assertEquals(activity.getString(R.string.status_xmemory_writing), Device.text(activity, R.id.status_text));

        // Row 10's 'F' was cleared on read because its number is empty; clicking box 2 after
        // typing a number makes its digit '2'.
        Device.type(activity, R.id.added_number10, "05329998877");
        Device.click(activity, R.id.added_num10flag2);
        // Row 1, flag '1', is emptied, so its slot is sent as twelve F's, flag digit 'F' included:
        // expected flags "F248F035A2".
        Device.type(activity, R.id.added_number1, "");
        Device.write(activity, "1234");
        String[] edited = XNUMBERS.clone();
        edited[0] = "";
        edited[9] = "05329998877";
        assertEquals("XMEMW-1234" + xmem(120, "F248F035A2", edited), Device.lastSent());

        // A leading '+', which the validator lets pass, is not sent, so every slot keeps its place.
        Device.type(activity, R.id.added_number2, "+05321112234");
        // A lone '+' leaves no digits, so slot 3 is sent as an empty slot and its '4' becomes 'F'.
        // Slot 2's "+05321112234" is sent as the unchanged "05321112234".
        Device.type(activity, R.id.added_number3, "+");
        Device.write(activity, "1234");
        edited[2] = "";
        assertEquals("XMEMW-1234" + xmem(120, "F2F8F035A2", edited), Device.lastSent());
    }

    // --- Clear and help ---

    @Test
    public void deleteEmptiesMemoryAndExtraMemoryAfterConfirm() {
        MainActivity activity = readMemory(memo('2', FLAGS, NUMBERS));
        Device.click(activity, R.id.reset_btn);
        // Reset does nothing until the dialog is confirmed.
        assertEquals(NUMBERS[0], Device.text(activity, R.id.number1));
        Device.confirm();
        for (int i = 1; i <= 8; i++) {
            assertEquals("", Device.text(activity, id("number" + i)));
            assertFlags(activity, "num", i, 8, 0);
        }

        Device.tab(activity, 4);
        Device.click(activity, R.id.read_btn);
        Device.reply("XMEMW" + xmem(120, XFLAGS, XNUMBERS));
        Device.click(activity, R.id.reset_btn);
        Device.confirm();
        // After reset the margin field shows zero padded to three digits, and label 2 shows "001".
        assertEquals("000", Device.text(activity, R.id.added_number_margin));
        assertEquals("001", Device.text(activity, R.id.added_number_margin2));
        for (int i = 1; i <= 10; i++) {
            assertEquals("", Device.text(activity, id("added_number" + i)));
            assertFlags(activity, "added_num", i, 4, 0);
        }
    }

    @Test
    public void helpLabelsShowTheirTexts() {
        MainActivity activity = Device.start().get();
        // The four extra memory help labels reuse the first four memory flag descriptions.
        int[] desc = {R.string.flag1desc, R.string.flag2desc, R.string.flag3desc, R.string.flag4desc,
                R.string.flag5desc, R.string.flag6desc, R.string.flag7desc, R.string.flag8desc};
        Device.tab(activity, 3);
        for (int k = 1; k <= 8; k++) {
            Device.click(activity, id("flag" + k + "info"));
            assertEquals(activity.getString(desc[k - 1]), Device.snackbar(activity));
        }
        Device.tab(activity, 4);
        Device.click(activity, R.id.added_flag_margin);
        assertEquals(activity.getString(R.string.addedflag_margin), Device.snackbar(activity));
        Device.click(activity, R.id.added_flag_number);
        assertEquals(activity.getString(R.string.addedflag_number), Device.snackbar(activity));
        for (int k = 1; k <= 4; k++) {
            Device.click(activity, id("added_flag" + k + "info"));
            assertEquals(activity.getString(desc[k - 1]), Device.snackbar(activity));
        }
    }
}
