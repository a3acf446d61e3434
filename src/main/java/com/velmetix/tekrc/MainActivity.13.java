package com.velmetix.tekrc;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Fills the margin field, the ten number fields and their forty flag boxes from a V2 message,
     * then marks the version as 2.
     */
    void parseXMemoryV2(String message) {
        // Offset 0 holds the version character, so the margin is read from offsets 1 to 4 as a
        // high pair and a low pair: 256 * high + low, shown with at least three digits. If the
        // pairs are hex 01 and 05, the field shows 261.
        int mn = 1;
        Log.d("Velmetix", String.format("Mesa:<%s>", message));
        ((EditText) findViewById(R.id.added_number_margin))
                .setText(String.format("%03d", 256 * hexToint(message.substring(mn, mn + 2)) + hexToint(message.substring(mn + 2, mn + 4))));

        // Each entry: one hex flag digit followed by an 11-char number padded with 'F'
        int bitmask = hexToint("0" + message.charAt(5));
        ((CheckBox) findViewById(R.id.added_num1flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num1flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num1flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num1flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number1)).setText(message.substring(6, 17).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(17));
        ((CheckBox) findViewById(R.id.added_num2flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num2flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num2flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num2flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number2)).setText(message.substring(18, 29).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(29));
        ((CheckBox) findViewById(R.id.added_num3flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num3flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num3flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num3flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number3)).setText(message.substring(30, 41).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(41));
        ((CheckBox) findViewById(R.id.added_num4flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num4flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num4flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num4flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number4)).setText(message.substring(42, 53).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(53));
        ((CheckBox) findViewById(R.id.added_num5flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num5flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num5flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num5flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number5)).setText(message.substring(54, 65).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(65));
        ((CheckBox) findViewById(R.id.added_num6flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num6flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num6flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num6flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number6)).setText(message.substring(66, 77).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(77));
        ((CheckBox) findViewById(R.id.added_num7flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num7flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num7flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num7flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number7)).setText(message.substring(78, 89).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(89));
        ((CheckBox) findViewById(R.id.added_num8flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num8flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num8flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num8flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number8)).setText(message.substring(90, 101).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(101));
        ((CheckBox) findViewById(R.id.added_num9flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num9flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num9flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num9flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number9)).setText(message.substring(102, 113).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(113));
        ((CheckBox) findViewById(R.id.added_num10flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num10flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num10flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num10flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number10)).setText(message.substring(114, 125).replace("F", ""));

        // The version is set only after all ten entries have been read, so compileXMemoryMessage
        // builds a message only after a full V2 read.
        setXMemoryVersion(2);
    }


    /**
     * Always ends with "!". For any version other than 2, the result is "!" alone, after a log
     * line and a toast.
     */
    String compileXMemoryMessage(){
        String msg = "";
        if (getXMemoryVersion() == 2)
        {
            msg = compileXMemoryMessageV2();
        }
        else
        {
            // Nothing is compiled for an unknown version, so the caller gets only the terminator.
            Log.d("Velmetix", "Bilinmeyen versiyonda yaz\u0131lamaz");
            Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yaz\u0131lamaz", Toast.LENGTH_LONG).show();
        }

        return msg + "!";
    }

    /**
     * Builds the V2 message in the layout parseXMemoryV2 reads: the version digit "2", four margin
     * characters, then ten slots, each a flag digit followed by a number.
     */
    private String compileXMemoryMessageV2() {
        // Each placeholder appears once, and none is a prefix of another: "{{num1}}" does not
        // match inside "{{num10}}" or "{{num1flags}}". This lets each plain replace fill exactly
        // one slot.
        String smsFormat = "2{{number_margin}}" +
                "{{num1flags}}{{num1}}" +
                "{{num2flags}}{{num2}}" +
                "{{num3flags}}{{num3}}" +
                "{{num4flags}}{{num4}}" +
                "{{num5flags}}{{num5}}" +
                "{{num6flags}}{{num6}}" +
                "{{num7flags}}{{num7}}" +
                "{{num8flags}}{{num8}}" +
                "{{num9flags}}{{num9}}" +
                "{{num10flags}}{{num10}}";

        String temp;
        // The margin field is parsed as decimal and written as upper-case hex, padded by
        // padString; 261 becomes "105" before padding. An empty or non-numeric field makes
        // Integer.parseInt throw NumberFormatException.
        smsFormat =  smsFormat.replace("{{number_margin}}",
                padString(Integer.toHexString(Integer.parseInt(((EditText) findViewById(R.id.added_number_margin)).getText().toString())).toUpperCase(), 4, '0', 0));

        temp = ((EditText) findViewById(R.id.added_number1)).getText().toString();
        // Only an empty field counts as an unused slot; a field holding just spaces is sent as it
        // is.
        if (!temp.equals("")){
            // The number goes in as typed, with no padding to the eleven characters the parser
            // expects.
            smsFormat = smsFormat.replace("{{num1}}", temp);
            // Flags pack as bit 0 to bit 3 for flag1 to flag4, so their sum is 0 to 15 and always
            // one hex digit; flag1 and flag3 give 1 + 4 = 5, sent as "5", and all four give "F".
            smsFormat = smsFormat.replace("{{num1flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num1flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num1flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num1flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num1flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            // An empty slot is sent as eleven F's with flag F, and parseXMemoryV2 strips the F's
            // but reads that flag back as all four boxes checked.
            smsFormat =  smsFormat.replace("{{num1}}", "FFFFFFFFFFF").replace("{{num1flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number2)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num2}}", temp);
            smsFormat = smsFormat.replace("{{num2flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num2flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num2flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num2flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num2flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num2}}", "FFFFFFFFFFF").replace("{{num2flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number3)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num3}}", temp);
            smsFormat = smsFormat.replace("{{num3flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num3flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num3flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num3flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num3flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num3}}", "FFFFFFFFFFF").replace("{{num3flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number4)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num4}}", temp);
            smsFormat = smsFormat.replace("{{num4flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num4flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num4flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num4flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num4flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num4}}", "FFFFFFFFFFF").replace("{{num4flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number5)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num5}}", temp);
            smsFormat = smsFormat.replace("{{num5flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num5flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num5flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num5flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num5flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num5}}", "FFFFFFFFFFF").replace("{{num5flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number6)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num6}}", temp);
            smsFormat = smsFormat.replace("{{num6flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num6flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num6flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num6flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num6flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num6}}", "FFFFFFFFFFF").replace("{{num6flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number7)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num7}}", temp);
            smsFormat = smsFormat.replace("{{num7flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num7flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num7flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num7flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num7flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num7}}", "FFFFFFFFFFF").replace("{{num7flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number8)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num8}}", temp);
            smsFormat = smsFormat.replace("{{num8flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num8flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num8flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num8flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num8flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num8}}", "FFFFFFFFFFF").replace("{{num8flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number9)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num9}}", temp);
            smsFormat = smsFormat.replace("{{num9flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num9flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num9flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num9flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num9flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num9}}", "FFFFFFFFFFF").replace("{{num9flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number10)).getText().toString();
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num10}}", temp);
            smsFormat = smsFormat.replace("{{num10flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num10flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num10flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num10flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num10flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num10}}", "FFFFFFFFFFF").replace("{{num10flags}}", "F");
        }

        return smsFormat;
    }

    /**
     * True only while inp_pass_3 has no error set on it.
     */
    private boolean tekct_number_valid(){
        return ((((EditText) findViewById(R.id.inp_pass_3)).getError()) == null);
    }


    /**
     * Reports whether inp_pass_1 carries no error; the field's text is never changed here.
     */
    public boolean getPassValid() {
        boolean output = true;

        // Setting the field's own text again fires its TextWatcher callbacks even when it is
        // empty, so a validator attached there can set an error before the check below reads it.
        if ((((EditText) findViewById(R.id.inp_pass_1)).getText().length()) == 0) {
            ((EditText) findViewById(R.id.inp_pass_1)).setText(((EditText) findViewById(R.id.inp_pass_1)).getText());
        }

        if ((((EditText) findViewById(R.id.inp_pass_1)).getError()) != null) {
            output = false;
        }

        return output;
    }
}
