package com.velmetix.tekrc;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity code that builds the outgoing "auto" message from form views and checks an incoming
 * memory message before it is parsed.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Returns "" with no trailing "!" when auto settings have not been read yet. For an unknown
     * version, sms_compiled stays empty and the result is "!" alone.
     */
    String compileAutoMessage() {
        if(!getAutoReaded()) {
            Log.d("Velmetix", "Otomatik önce okunmalı");
            Toast.makeText(getApplicationContext(), "Önce otomatik okunmalı", Toast.LENGTH_LONG).show();
            return "";
        }
        String sms_compiled = "";
        switch (getAutoVersion()) {
            case 1:
                sms_compiled = compileAutoMessageV1();
                break;
            case 2:
                sms_compiled = compileAutoMessageV2();
                break;
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz", Toast.LENGTH_LONG).show();
        }
        // The "!" terminator is what parseXMemoryMessage requires at the end of a message.
        return  sms_compiled + "!";
    }

    /**
     * V2 layout is inp_auto_1 text, inp_auto_2 text, 12 hour fields, 12 type fields, then four day
     * blocks. V1 uses the same pieces but puts days before types.
     */
    String compileAutoMessageV2() {
        StringBuilder smsDraft = new StringBuilder();
        StringBuilder AUTO_ON_HOUR = new StringBuilder();
        StringBuilder AUTO_ON_TYPE = new StringBuilder();
        StringBuilder AUTO_ON_DAYS = new StringBuilder();
        // Four groups (first id index 0..3), each split into hours 0-7, 8-15 and 16-23. Row order
        // fixes the order of the hex fields in the message.
        int[][] hour_zones = {
                {R.id.inp_auto_0_0, R.id.inp_auto_0_1, R.id.inp_auto_0_2, R.id.inp_auto_0_3,
                        R.id.inp_auto_0_4, R.id.inp_auto_0_5, R.id.inp_auto_0_6, R.id.inp_auto_0_7},
                {R.id.inp_auto_0_8, R.id.inp_auto_0_9, R.id.inp_auto_0_10, R.id.inp_auto_0_11,
                        R.id.inp_auto_0_12, R.id.inp_auto_0_13, R.id.inp_auto_0_14, R.id.inp_auto_0_15},
                {R.id.inp_auto_0_16, R.id.inp_auto_0_17, R.id.inp_auto_0_18, R.id.inp_auto_0_19,
                        R.id.inp_auto_0_20, R.id.inp_auto_0_21, R.id.inp_auto_0_22, R.id.inp_auto_0_23},
                {R.id.inp_auto_1_0, R.id.inp_auto_1_1, R.id.inp_auto_1_2, R.id.inp_auto_1_3,
                        R.id.inp_auto_1_4, R.id.inp_auto_1_5, R.id.inp_auto_1_6, R.id.inp_auto_1_7},
                {R.id.inp_auto_1_8, R.id.inp_auto_1_9, R.id.inp_auto_1_10, R.id.inp_auto_1_11,
                        R.id.inp_auto_1_12, R.id.inp_auto_1_13, R.id.inp_auto_1_14, R.id.inp_auto_1_15},
                {R.id.inp_auto_1_16, R.id.inp_auto_1_17, R.id.inp_auto_1_18, R.id.inp_auto_1_19,
                        R.id.inp_auto_1_20, R.id.inp_auto_1_21, R.id.inp_auto_1_22, R.id.inp_auto_1_23},
                {R.id.inp_auto_2_0, R.id.inp_auto_2_1, R.id.inp_auto_2_2, R.id.inp_auto_2_3,
                        R.id.inp_auto_2_4, R.id.inp_auto_2_5, R.id.inp_auto_2_6, R.id.inp_auto_2_7},
                {R.id.inp_auto_2_8, R.id.inp_auto_2_9, R.id.inp_auto_2_10, R.id.inp_auto_2_11,
                        R.id.inp_auto_2_12, R.id.inp_auto_2_13, R.id.inp_auto_2_14, R.id.inp_auto_2_15},
                {R.id.inp_auto_2_16, R.id.inp_auto_2_17, R.id.inp_auto_2_18, R.id.inp_auto_2_19,
                        R.id.inp_auto_2_20, R.id.inp_auto_2_21, R.id.inp_auto_2_22, R.id.inp_auto_2_23},
                {R.id.inp_auto_3_0, R.id.inp_auto_3_1, R.id.inp_auto_3_2, R.id.inp_auto_3_3,
                        R.id.inp_auto_3_4, R.id.inp_auto_3_5, R.id.inp_auto_3_6, R.id.inp_auto_3_7},
                {R.id.inp_auto_3_8, R.id.inp_auto_3_9, R.id.inp_auto_3_10, R.id.inp_auto_3_11,
                        R.id.inp_auto_3_12, R.id.inp_auto_3_13, R.id.inp_auto_3_14, R.id.inp_auto_3_15},
                {R.id.inp_auto_3_16, R.id.inp_auto_3_17, R.id.inp_auto_3_18, R.id.inp_auto_3_19,
                        R.id.inp_auto_3_20, R.id.inp_auto_3_21, R.id.inp_auto_3_22, R.id.inp_auto_3_23}
        };
        for (int[] hours : hour_zones) {
            int relay_on_hour = 0;
            int relay_on_type = 0;
            // Walking from the last id to the first while doubling puts hours[0] in bit 0 and
            // hours[7] in bit 7. For example, only hours[0] on gives 0x01, "01"; only hours[7]
            // gives 0x80, "80"; all on gives "FF".
            for (int i = hours.length - 1; i >= 0; i--) {
                relay_on_hour *= 2;
                relay_on_type *= 2;
                // When no button is checked, getCheckedRadioButtonId returns -1, no child matches,
                // and indexOfChild gives -1, so the default branch applies.
                int selected = ((RadioGroup)findViewById(hours[i])).indexOfChild(
                        ((RadioGroup)findViewById(hours[i])).findViewById(
                                ((RadioGroup)findViewById(hours[i])).getCheckedRadioButtonId()));
                // Child index 2 is off, 4 sets only the hour bit, anything else sets both bits
                switch (selected) {
                    case 2:
                        break;
                    case 4:
                        relay_on_hour += 1;
                        break;
                    default:
                        relay_on_hour += 1;
                        relay_on_type += 1;
                }
            }
            // Values stay within 0..255, so toHexString yields at most two digits. Uppercasing
            // keeps A-F consistent between the two builders.
            String relay_on_hour_hex = Integer.toHexString(relay_on_hour).toUpperCase();
            String relay_on_type_hex = Integer.toHexString(relay_on_type).toUpperCase();
            // padString is called with width 2 and fill 0x30 ('0') for every zone, so 12 zones
            // give 24 characters in each builder.
            AUTO_ON_HOUR.append(padString(relay_on_hour_hex, 2, 0x30, 0));
            AUTO_ON_TYPE.append(padString(relay_on_type_hex, 2, 0x30, 0));
        }
        // Day values are copied verbatim from text inputs. Nothing here checks their length or
        // content, so the width of the day block depends on what was typed.
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_6)).getText().toString());
        // A literal "0" closes each group's seven day values, so each group is 7 fields plus "0".
        // Dropping it shifts every later group.
        AUTO_ON_DAYS.append("0");
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_6)).getText().toString());
        AUTO_ON_DAYS.append("0");
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_6)).getText().toString());
        AUTO_ON_DAYS.append("0");
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_6)).getText().toString());
        AUTO_ON_DAYS.append("0");
        // Order is inp_auto_1, inp_auto_2, hours, types, days.
        smsDraft.append(((EditText)findViewById(R.id.inp_auto_1)).getText().toString());
        smsDraft.append(((EditText)findViewById(R.id.inp_auto_2)).getText().toString());
        smsDraft.append(AUTO_ON_HOUR);
        smsDraft.append(AUTO_ON_TYPE);
        smsDraft.append(AUTO_ON_DAYS);
        return smsDraft.toString();
    }

    /**
     * Hour and type encoding is the same as V2. Days are packed into one hex byte per group and
     * placed between hours and types.
     */
    String compileAutoMessageV1() {
        StringBuilder smsDraft = new StringBuilder();
        StringBuilder AUTO_ON_HOUR = new StringBuilder();
        StringBuilder AUTO_ON_TYPE = new StringBuilder();
        StringBuilder AUTO_ON_DAYS = new StringBuilder();
        int[][] hour_zones = {
                {R.id.inp_auto_0_0, R.id.inp_auto_0_1, R.id.inp_auto_0_2, R.id.inp_auto_0_3,
                        R.id.inp_auto_0_4, R.id.inp_auto_0_5, R.id.inp_auto_0_6, R.id.inp_auto_0_7},
                {R.id.inp_auto_0_8, R.id.inp_auto_0_9, R.id.inp_auto_0_10, R.id.inp_auto_0_11,
                        R.id.inp_auto_0_12, R.id.inp_auto_0_13, R.id.inp_auto_0_14, R.id.inp_auto_0_15},
                {R.id.inp_auto_0_16, R.id.inp_auto_0_17, R.id.inp_auto_0_18, R.id.inp_auto_0_19,
                        R.id.inp_auto_0_20, R.id.inp_auto_0_21, R.id.inp_auto_0_22, R.id.inp_auto_0_23},
                {R.id.inp_auto_1_0, R.id.inp_auto_1_1, R.id.inp_auto_1_2, R.id.inp_auto_1_3,
                        R.id.inp_auto_1_4, R.id.inp_auto_1_5, R.id.inp_auto_1_6, R.id.inp_auto_1_7},
                {R.id.inp_auto_1_8, R.id.inp_auto_1_9, R.id.inp_auto_1_10, R.id.inp_auto_1_11,
                        R.id.inp_auto_1_12, R.id.inp_auto_1_13, R.id.inp_auto_1_14, R.id.inp_auto_1_15},
                {R.id.inp_auto_1_16, R.id.inp_auto_1_17, R.id.inp_auto_1_18, R.id.inp_auto_1_19,
                        R.id.inp_auto_1_20, R.id.inp_auto_1_21, R.id.inp_auto_1_22, R.id.inp_auto_1_23},
                {R.id.inp_auto_2_0, R.id.inp_auto_2_1, R.id.inp_auto_2_2, R.id.inp_auto_2_3,
                        R.id.inp_auto_2_4, R.id.inp_auto_2_5, R.id.inp_auto_2_6, R.id.inp_auto_2_7},
                {R.id.inp_auto_2_8, R.id.inp_auto_2_9, R.id.inp_auto_2_10, R.id.inp_auto_2_11,
                        R.id.inp_auto_2_12, R.id.inp_auto_2_13, R.id.inp_auto_2_14, R.id.inp_auto_2_15},
                {R.id.inp_auto_2_16, R.id.inp_auto_2_17, R.id.inp_auto_2_18, R.id.inp_auto_2_19,
                        R.id.inp_auto_2_20, R.id.inp_auto_2_21, R.id.inp_auto_2_22, R.id.inp_auto_2_23},
                {R.id.inp_auto_3_0, R.id.inp_auto_3_1, R.id.inp_auto_3_2, R.id.inp_auto_3_3,
                        R.id.inp_auto_3_4, R.id.inp_auto_3_5, R.id.inp_auto_3_6, R.id.inp_auto_3_7},
                {R.id.inp_auto_3_8, R.id.inp_auto_3_9, R.id.inp_auto_3_10, R.id.inp_auto_3_11,
                        R.id.inp_auto_3_12, R.id.inp_auto_3_13, R.id.inp_auto_3_14, R.id.inp_auto_3_15},
                {R.id.inp_auto_3_16, R.id.inp_auto_3_17, R.id.inp_auto_3_18, R.id.inp_auto_3_19,
                        R.id.inp_auto_3_20, R.id.inp_auto_3_21, R.id.inp_auto_3_22, R.id.inp_auto_3_23}
        };
        for (int[] hours : hour_zones) {
            int relay_on_hour = 0;
            int relay_on_type = 0;
            for (int i = hours.length - 1; i >= 0; i--) {
                relay_on_hour *= 2;
                relay_on_type *= 2;
                int selected = ((RadioGroup)findViewById(hours[i])).indexOfChild(
                        ((RadioGroup)findViewById(hours[i])).findViewById(
                                ((RadioGroup)findViewById(hours[i])).getCheckedRadioButtonId()));
                // Child index 2 is off, 4 sets only the hour bit, anything else sets both bits
                switch (selected) {
                    case 2:
                        break;
                    case 4:
                        relay_on_hour += 1;
                        break;
                    default:
                        relay_on_hour += 1;
                        relay_on_type += 1;
                }
            }
            String relay_on_hour_hex = Integer.toHexString(relay_on_hour).toUpperCase();
            String relay_on_type_hex = Integer.toHexString(relay_on_type).toUpperCase();
            AUTO_ON_HOUR.append(padString(relay_on_hour_hex, 2, 0x30, 0));
            AUTO_ON_TYPE.append(padString(relay_on_type_hex, 2, 0x30, 0));
        }
        // Checkbox n adds 2^n, so seven boxes span 0..0x7F. For example, boxes 0 and 2 checked
        // give 1 + 4 = 5, which toHexString renders as "5" before padding. Math.pow returns a
        // double, but sums of these small powers are exact, so the int cast loses nothing.
        String AUTO_ON_DAYS_0 = Integer.toHexString((int) (
                (((CheckBox) findViewById(R.id.inp_auto_0_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        String AUTO_ON_DAYS_1 = Integer.toHexString((int)(
                (((CheckBox) findViewById(R.id.inp_auto_1_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        String AUTO_ON_DAYS_2 = Integer.toHexString((int)(
                (((CheckBox) findViewById(R.id.inp_auto_2_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        String AUTO_ON_DAYS_3 = Integer.toHexString((int)(
                (((CheckBox) findViewById(R.id.inp_auto_3_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        // Each group gets one padded two-character field, in group order 0..3.
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_0, 2, 0x30, 0));
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_1, 2, 0x30, 0));
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_2, 2, 0x30, 0));
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_3, 2, 0x30, 0));
        // Order is inp_auto_1, inp_auto_2, hours, days, types.
        smsDraft.append(((EditText) findViewById(R.id.inp_auto_1)).getText().toString());
        smsDraft.append(((EditText) findViewById(R.id.inp_auto_2)).getText().toString());
        smsDraft.append(AUTO_ON_HOUR);
        smsDraft.append(AUTO_ON_DAYS);
        smsDraft.append(AUTO_ON_TYPE);
        return smsDraft.toString();
    }

    /**
     * Checks the version in the first character and the "!" terminator, then dispatches. Only
     * version 2 reaches a parser.
     */
    void parseXMemoryMessage(String message) {
        int version_int;
        // An empty message is rejected here because charAt(0) below would throw. Only this path
        // sets the status text to the error string.
        if (message.length() < 1) {
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(),
                    String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG)
                    .show();
            setStatusText(getString(R.string.status_err));
            return;
        } else {
            // First character minus '0', so '2' gives 2. Only the upper bound is tested, so a
            // character below '0' gives a negative version that passes.
            version_int = message.charAt(0) - 0x30;
            // The limit 2 matches the highest version handled by the switch below and the number
            // shown in the messages.
            if(version_int > 2) {
                Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)", version_int, 2));
                Toast.makeText(getApplicationContext(),
                        String.format("Uyumsuz Sürüm (%d), yazılım (%d)", version_int, 2),
                        Toast.LENGTH_LONG).show();
                return;
            }
        }
        try {
            // trim lets trailing whitespace after "!" pass, matching the terminator that
            // compileAutoMessage appends.
            if (!message.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(),
                        "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }
        // Versions 0 and 1 pass the checks above but have no case here, so they return without
        // parsing and without any message.
        switch(version_int) {
            case 2: parseXMemoryV2(message); break;
        }
    }

}
