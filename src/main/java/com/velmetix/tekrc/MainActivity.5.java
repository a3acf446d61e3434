package com.velmetix.tekrc;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    /**
     * Fills the state screen from a fixed-position message of at least 112 characters. A shorter
     * message throws StringIndexOutOfBoundsException partway, leaving some fields updated and the
     * state not marked as read.
     */
    void parseStatsV1(String message) {
        Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", message));

        // parse StateVersion
        ((TextView)findViewById(R.id.inp_state_1)).setText(String.format("%s.%s", message.charAt(1)-'0', message.charAt(0)-'0'));

        // parse Power Source
        if(getNthFlagFromBitmask(hexToint(message.substring(3,5)), 6) == true) {
            ((TextView)findViewById(R.id.inp_state_2)).setText("UPS");
        }
        else {
            ((TextView)findViewById(R.id.inp_state_2)).setText("Şebeke");
        }

        // show/hide in/out layouts 2, 3
        if(getNthFlagFromBitmask(hexToint(message.substring(3,5)), 7) == true) {
            findViewById(R.id.in2layout).setVisibility(View.VISIBLE);
            findViewById(R.id.in3layout).setVisibility(View.VISIBLE);
            findViewById(R.id.out2layout).setVisibility(View.VISIBLE);
            findViewById(R.id.out3layout).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.in2layout).setVisibility(View.GONE);
            findViewById(R.id.in3layout).setVisibility(View.GONE);
            findViewById(R.id.out2layout).setVisibility(View.GONE);
            findViewById(R.id.out3layout).setVisibility(View.GONE);
        }

        ((TextView)findViewById(R.id.inp_state_4)).setText(String.format("%d", message.charAt(5) - '0'));

        // parse dates
        ((TextView)findViewById(R.id.inp_state_5)).setText(String.format("%02d/%02d/20%02d %02d:%02d",message.charAt(6)-'0',message.charAt(7)-'0',message.charAt(8)-'0',message.charAt(9)-'0',message.charAt(10)-'0'));

        ((TextView)findViewById(R.id.inp_state_6)).setText(String.format("%02d/%02d/20%02d %02d:%02d",message.charAt(11)-'0',message.charAt(12)-'0',message.charAt(13)-'0',message.charAt(14)-'0',message.charAt(15)-'0'));

        // current phone time
        Calendar cal = Calendar.getInstance();
        ((TextView)findViewById(R.id.inp_state_01)).setText(String.format("%02d/%02d/%02d %02d:%02d", cal.get(Calendar.DAY_OF_MONTH),cal.get(Calendar.MONTH)+1,cal.get(Calendar.YEAR),cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE)));

        // parse input timeouts
        ((TextView)findViewById(R.id.inp_state_7_0)).setText(String.format("%d", (hexToint(message.substring(16,18))*256 + hexToint(message.substring(18,20))) / 2));
        ((TextView)findViewById(R.id.inp_state_7_1)).setText(String.format("%d", (hexToint(message.substring(20,22))*256 + hexToint(message.substring(22,24))) / 2));
        ((TextView)findViewById(R.id.inp_state_7_2)).setText(String.format("%d", (hexToint(message.substring(24,26))*256 + hexToint(message.substring(26,28))) / 2));
        ((TextView)findViewById(R.id.inp_state_7_3)).setText(String.format("%d", (hexToint(message.substring(28,30))*256 + hexToint(message.substring(30,32))) / 2));
        // Unlike the displayed values above, the timer gets the raw 16-bit values, not halved.
        // Each value is big-endian from two hex pairs; for example "0078" gives 120, which is
        // shown as 60.
        resetStateTimer(
                hexToint(message.substring(16,18))*256 + hexToint(message.substring(18,20)),
                hexToint(message.substring(20,22))*256 + hexToint(message.substring(22,24)),
                hexToint(message.substring(24,26))*256 + hexToint(message.substring(26,28)),
                hexToint(message.substring(28,30))*256 + hexToint(message.substring(30,32)));

        // parse input states
        ((TextView)findViewById(R.id.inp_state_8_0)).setText(message.charAt(32) == '0' ? "0" : "1");
        ((TextView)findViewById(R.id.inp_state_8_1)).setText(message.charAt(33) == '0' ? "0" : "1");
        ((TextView)findViewById(R.id.inp_state_8_2)).setText(message.charAt(34) == '0' ? "0" : "1");
        ((TextView)findViewById(R.id.inp_state_8_3)).setText(message.charAt(35) == '0' ? "0" : "1");

        // parse io states
        String unit2str[]={"", "", " °C", " V"};
        String out_state_str;
        // The type character is '0' plus a value from 0 to 15, so ':' ';' '<' '=' stand for 10 to
        // 13. Adding 8 does not change the type. Any other character leaves this field's text
        // unchanged.
        switch(message.charAt(44)){
            case '0': case '1': case '8': case '9':  // logic
                // Only the exact pair "00" reads as closed; any other byte reads as open.
                out_state_str = message.substring(36,38).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_0)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            // The raw byte is in half-degree steps offset by 25. For example "5A" = 90 gives 90 /
            // 2 - 25 = 20.0 °C. The comma is replaced because String.format uses the default
            // locale, which may use a comma as the decimal separator.
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_0)).setText(String.format("%.1f%s", hexToint(message.substring(36,38)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            // The raw byte is in steps of 1/20 V. For example "F0" = 240 gives 12.00 V.
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_0)).setText(String.format("%.2f%s", hexToint(message.substring(36,38)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }
        switch(message.charAt(45)){
            case '0': case '1': case '8': case '9': // logic
                out_state_str = message.substring(38,40).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_1)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_1)).setText(String.format("%.1f%s", hexToint(message.substring(38,40)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_1)).setText(String.format("%.2f%s", hexToint(message.substring(38,40)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }
        switch(message.charAt(46)){
            case '0': case '1': case '8': case '9': // logic
                out_state_str = message.substring(40,42).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_2)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_2)).setText(String.format("%.1f%s", hexToint(message.substring(40,42)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_2)).setText(String.format("%.2f%s", hexToint(message.substring(40,42)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }
        switch(message.charAt(47)){
            case '0': case '1': case '8': case '9': // logic
                out_state_str = message.substring(42,44).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_3)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_3)).setText(String.format("%.1f%s", hexToint(message.substring(42,44)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_3)).setText(String.format("%.2f%s",hexToint(message.substring(42,44)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }

        // parse names, '?' is padding; empty name falls back to its number
        String tmp = message.substring(48,56).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_0)).setText(tmp.equals("") ? "1" : tmp);
        tmp = message.substring(56,64).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_1)).setText(tmp.equals("") ? "2" : tmp);
        tmp = message.substring(64,72).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_2)).setText(tmp.equals("") ? "3" : tmp);
        tmp = message.substring(72,80).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_3)).setText(tmp.equals("") ? "4" : tmp);

        tmp = message.substring(80,88).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_0)).setText(tmp.equals("") ? "1" : tmp);
        tmp = message.substring(88,96).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_1)).setText(tmp.equals("") ? "2" : tmp);
        tmp = message.substring(96,104).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_2)).setText(tmp.equals("") ? "3" : tmp);
        tmp = message.substring(104,112).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_3)).setText(tmp.equals("") ? "4" : tmp);


        // buton tipleri defaultta off olsunlar
        ((RadioButton)findViewById(R.id.inp_state_7_0_3)).performClick();
        ((RadioButton)findViewById(R.id.inp_state_7_1_3)).performClick();
        ((RadioButton)findViewById(R.id.inp_state_7_2_3)).performClick();
        ((RadioButton)findViewById(R.id.inp_state_7_3_3)).performClick();

        // Set only after every field has parsed, so a message that throws earlier never marks the
        // state as read.
        setStateReaded(true);
    }

    /**
     * Version 2 uses the same layout as version 1.
     */
    void parseStatsV2(String message) {
        parseStatsV1(message);
    }

    boolean getStateValid() {
        return true;
    }

    String compileStateMessage() {
        String sms = "";
        switch(getStateVersion()) {
            case 1:
                sms = compileStateMessageV1();
                break;
            case 2:
                sms = compileStateMessageV2();
                break;
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz", Toast.LENGTH_LONG).show();
        }
        // The terminator is appended in every case, so an unknown version yields just "!".
        // parseDataMessage rejects any message without this trailing '!'.
        return sms + "!";
    }

    /**
     * Layout is the version digit followed by four 4-hex-digit timeouts, inputs 0 to 3 in order.
     */
    String compileStateMessageV1() {
        String sms = String.valueOf(getStateVersion());

        // Input 0 timeout
        int toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_0_0)).isChecked()) {
            // 65535 and 65534 are fixed codes for the first and the unselected option. A typed
            // time can also reach these values, e.g. 18:12:14 gives 65534.
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_0_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_0_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_0_2_0)).getText();
            // Fixed positions require exactly "hh:mm:ss". Text shorter than 8 characters throws
            // IndexOutOfBoundsException, and non-digits throw NumberFormatException.
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            // For example "01:30:00" gives 5400, written as hex "1518". Times from 18:12:16 up
            // give more than four hex digits.
            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            // Reached when none of the first three buttons is checked.
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        // Input 1 timeout
        toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_1_0)).isChecked()) {
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_1_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_1_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_1_2_0)).getText();
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        // Input 2 timeout
        toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_2_0)).isChecked()) {
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_2_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_2_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_2_2_0)).getText();
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        // Input 3 timeout
        toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_3_0)).isChecked()) {
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_3_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_3_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_3_2_0)).getText();
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        return sms;
    }

    /**
     * Version 2 writes the same layout as version 1.
     */
    String compileStateMessageV2() {
        return compileStateMessageV1();
    }

    void parseDataMessage(String message) {
        // Catches only the empty message; any single character passes on to the version check.
        if (message.length() < 1) {
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }

        // Check incoming sms version with this software
        int msg_version = message.charAt(0) - '0';
        // Only versions above 2 are rejected. A first character below '0' gives zero or a negative
        // version, which is still saved but matches no parser.
        if (msg_version > 2) {
            Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)", msg_version, 2));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz Sürüm (%d), yazılım (%d)", msg_version, 2), Toast.LENGTH_LONG).show();
            return;
        }

        // Trimming happens after the version was read, so leading whitespace turns charAt(0) into
        // a space and the version into a negative number. The trimmed text keeps its trailing '!'
        // when handed to the parsers.
        String message_text = message.trim();
        try {
            if (!message_text.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
        }
        catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }

        // Save version
        setDataVersion(msg_version);

        // Call parser for each version
        if (msg_version == 1) {
            parseDataMessageV1(message_text);
        } else if (msg_version == 2) {
            parseDataMessageV2(message_text);
        }
    }
}
