package com.velmetix.tekrc;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Builds memory messages from the number fields and flag checkboxes, and parses incoming stats
 * messages whose first character is a version digit.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * For a non-negative length the result is always exactly that many characters.
     */
    public String padString(String inputString, int length, int padBefore, int padAfter) {
        /* Pads the string to the given length. A non-zero padBefore pads on the left and keeps
           the rightmost characters, otherwise padAfter pads on the right and keeps the leftmost ones.
        */

        StringBuilder sb;
        if (padBefore != 0) {
            sb = new StringBuilder();
            for (int i = 0; i < length; i++) { sb.append((char) padBefore); }
            sb.append(inputString);
            // Prepending length pad characters guarantees the builder holds at least length
            // characters, so this slice is always exactly length long. For example, ("A", 2, '0')
            // gives "0A" and ("ABC", 2, '0') gives "BC".
            return sb.toString().substring(sb.length() - length, sb.length());
        } else {
            sb = new StringBuilder();
            sb.append(inputString);
            for (int i = 0; i < length; i++) { sb.append((char) padAfter); }
            // For example, ("12", 4, 0, '?') gives "12??". When both pad arguments are zero, this
            // branch appends NUL characters.
            return sb.toString().substring(0, length);
        }
    }

    // region Commands between phone and machine
    private String compileMemoryMessageV1() {
        /*
        Memory Message for Transmitter. Version 1.
        Eight two-digit hex flag bytes followed by eight numbers, each padded to 16 characters with '?'.
        * */

        String memoryMessage = "1{{num1flags}}{{num2flags}}{{num3flags}}{{num4flags}}{{num5flags}}{{num6flags}}{{num7flags}}{{num8flags}}{{num1}}{{num2}}{{num3}}{{num4}}{{num5}}{{num6}}{{num7}}{{num8}}";

        // Each number becomes exactly 16 characters. Shorter input is filled with '?' on the
        // right, and longer input is cut to its first 16 characters. The whole message is
        // therefore 1 + 8*2 + 8*16 = 145 characters.
        memoryMessage = memoryMessage.replace("{{num1}}", padString(((EditText) findViewById(R.id.number1)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num2}}", padString(((EditText) findViewById(R.id.number2)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num3}}", padString(((EditText) findViewById(R.id.number3)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num4}}", padString(((EditText) findViewById(R.id.number4)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num5}}", padString(((EditText) findViewById(R.id.number5)).getText().toString(),16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num6}}", padString(((EditText) findViewById(R.id.number6)).getText().toString(),16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num7}}", padString(((EditText) findViewById(R.id.number7)).getText().toString(),16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num8}}", padString(((EditText) findViewById(R.id.number8)).getText().toString(),16, 0, '?'));

        // Checkbox k sets bit k-1, so the sum is in 0..255; for example, flags 1 and 4 give 1 + 8
        // = 9. Math.pow returns a double, but a sum of small powers of two is exact before the int
        // cast.
        int flg_1 = (int) ((((CheckBox) findViewById(R.id.num1flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num1flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num1flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num1flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num1flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num1flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num1flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num1flag8)).isChecked() ? Math.pow(2, 7) : 0));
        // toHexString gives one or two digits for 0..255. Left padding with '0' fixes the width at
        // two, for example 9 -> "09" and 255 -> "FF".
        memoryMessage = memoryMessage.replace("{{num1flags}}", padString(Integer.toHexString(flg_1).toUpperCase(), 2, '0', 0));

        int flg_2 = (int) ((((CheckBox) findViewById(R.id.num2flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num2flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num2flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num2flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num2flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num2flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num2flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num2flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num2flags}}", padString(Integer.toHexString(flg_2).toUpperCase(), 2, '0', 0));

        int flg_3 = (int) ((((CheckBox) findViewById(R.id.num3flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num3flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num3flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num3flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num3flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num3flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num3flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num3flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num3flags}}", padString(Integer.toHexString(flg_3).toUpperCase(), 2, '0', 0));


        int flg_4 = (int) ((((CheckBox) findViewById(R.id.num4flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num4flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num4flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num4flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num4flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num4flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num4flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num4flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num4flags}}", padString(Integer.toHexString(flg_4).toUpperCase(), 2, '0', 0));

        int flg_5 = (int) ((((CheckBox) findViewById(R.id.num5flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num5flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num5flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num5flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num5flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num5flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num5flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num5flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num5flags}}", padString(Integer.toHexString(flg_5).toUpperCase(), 2, '0', 0));

        int flg_6 = (int) ((((CheckBox) findViewById(R.id.num6flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num6flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num6flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num6flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num6flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num6flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num6flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num6flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num6flags}}", padString(Integer.toHexString(flg_6).toUpperCase(), 2, '0', 0));

        int flg_7 = (int) ((((CheckBox) findViewById(R.id.num7flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num7flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num7flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num7flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num7flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num7flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num7flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num7flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num7flags}}", padString(Integer.toHexString(flg_7).toUpperCase(), 2, '0', 0));

        int flg_8 = (int) ((((CheckBox) findViewById(R.id.num8flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num8flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num8flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num8flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num8flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num8flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num8flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num8flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num8flags}}", padString(Integer.toHexString(flg_8).toUpperCase(), 2, '0', 0));

        return memoryMessage;
    }

    private String compileMemoryMessageV2() {
       /* Memory Message for Transmitter. Version 2.
          Same layout as version 1 with the leading version digit set to 2.
        * */
        String raw = this.compileMemoryMessageV1();
        // Index 0 always exists because the version 1 template starts with the digit '1'. Only
        // that character changes, so the layout and the 145-character length stay the same.
        char[] temp = raw.toCharArray();
        temp[0] = '2';
        return String.valueOf(temp);
    }

    /**
     * Checks the version digit, the trailing '!' and the length, then hands the first 112
     * characters to the parser for versions 1 or 2.
     */
    void parseStatsMessage(String message) {

        // Only this empty-message case sets the error status text. The later rejections only log
        // or show a toast.
        if (message.length() < 1) {
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }
        // This assumes the first character is a digit. '0', or any character below '0', gives a
        // value under 1; it passes the check below but matches neither parser, so nothing is
        // parsed.
        int version_int = message.charAt(0) - '0';
        if (version_int > 2) {
            Log.d("Velmetix", String.format("Hata: SMS version too high (%d), yazılım (%d)", version_int, 2));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz Sürüm (%d), yazılım (%d)", version_int, 2), Toast.LENGTH_LONG).show();

            return;
        }

        // The version is stored before the '!' and length checks, so it stays set even when those
        // checks reject the message.
        setStateVersion(version_int);

        String message_text;

        // trim() drops trailing whitespace, so a '!' followed by spaces or a newline still passes.
        try {
            // the message must end with '!'; only its first 112 characters are parsed
            if (!message.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
            // A message shorter than 112 characters throws here; the catch below then returns
            // after only a log line, with no toast and no status change.
            message_text = message.substring(0, 112);
        } catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }

        if (version_int == 1) {
            parseStatsV1(message_text);
        } else if (version_int == 2) {
            parseStatsV2(message_text);
        }
    }
  }
