package com.velmetix.tekrc;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * One countdown per output display, 0 to 3. They are kept as fields so the next
     * resetStateTimer call can cancel them before any new state is shown.
     */
    CountDownTimer out0timer, out1timer, out2timer, out3timer;

    // 0 shows "0", 65535 shows "1", anything else counts down that many seconds
    void resetStateTimer(int t0, int t1, int t2, int t3){
        // Cancel all four timers before writing anything. Otherwise a countdown left running from
        // an earlier call would keep writing over the new state on its next tick or when it
        // finishes.
        if(out0timer!=null)out0timer.cancel();
        if(out1timer!=null)out1timer.cancel();
        if(out2timer!=null)out2timer.cancel();
        if(out3timer!=null)out3timer.cancel();

        Log.d("Velmetix",String.format("t0:%d,t1:%d,t2:%d,t3:%d",t0,t1,t2,t3));

        if (t0 == 0)
            ((TextView) findViewById(R.id.inp_state_7_0)).setText("0");
        else if (t0 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_0)).setText("1");
        else {

            // The 1000L makes the multiplication use long arithmetic. The largest count that
            // reaches here, 65534 seconds, becomes 65,534,000 ms.
            out0timer = new CountDownTimer(t0 *1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        // Splits the remaining time into H:M:S. For example, 3,725,000 ms is 3725
                        // s, or 62 min, which shows as "01:02:05". Hours are not wrapped, so 100
                        // hours or more prints three digits.
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_0)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        // Cancelling stops a failing view update from logging the same error on
                        // every later tick.
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                // When the countdown ends the display falls back to the same "0" that a zero value
                // gives.
                public void onFinish() {
                    Log.d("Velmetix", "t0 finitto");
                    try {
                        ((TextView) findViewById(R.id.inp_state_7_0)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
        if (t1 == 0)
            ((TextView) findViewById(R.id.inp_state_7_1)).setText("0");
        else if (t1 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_1)).setText("1");
        else {

            out1timer = new CountDownTimer(t1 * 1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_1)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        ((TextView) findViewById(R.id.inp_state_7_1)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
        if (t2 == 0)
            ((TextView) findViewById(R.id.inp_state_7_2)).setText("0");
        else if (t2 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_2)).setText("1");
        else {

            out2timer = new CountDownTimer(t2 * 1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_2)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        Log.d("Velmetix", "t2 finitto");
                        ((TextView) findViewById(R.id.inp_state_7_2)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
        if (t3 == 0)
            ((TextView) findViewById(R.id.inp_state_7_3)).setText("0");
        else if (t3 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_3)).setText("1");
        else {

            out3timer = new CountDownTimer(t3 *1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_3)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        Log.d("Velmetix", "t3 finitto");
                        ((TextView) findViewById(R.id.inp_state_7_3)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
    }

    /**
     * Bit 0 is the least significant bit. With bitmask 42 (0b101010), flag 1 gives true and flag 0
     * gives false. Only flags 0 to 30 map to a single bit of the int mask.
     */
    boolean getNthFlagFromBitmask(int bitmask, int flag){
        int target_mask = (int) Math.pow(2,flag);
        int result = target_mask & bitmask;
        if (result == 0)return false;
        return true;
    }

    // Like 2A
    int hexToint(String hexString){
        // Only the first two characters are read, and only uppercase digits are matched. "2A"
        // gives 2*16+10 = 42. A character not found in keys counts as -1.
        String keys = "0123456789ABCDEF";
        int result = keys.indexOf(hexString.charAt(0)) * 16 + keys.indexOf(hexString.charAt(1));
        return result;
    }

    // Returns second  or 128+minutes
    int hhmmssToInt(String timeString){

        // Any malformed input returns 0, which the caller cannot tell apart from a real
        // "00:00:00". Non-digit fields still throw NumberFormatException from parseInt.
        if (timeString.length() != 8) {
            Log.d("Velmetix", "hhmmss to int error: length != 8");
            return 0;
        }
        if (timeString.charAt(2) != ':' || timeString.charAt(5) != ':') {
            Log.d("Velmetix", "hhmmss to int error: semicolon not found");
            return 0;
        }

        int hh = Integer.parseInt(timeString.substring(0, 2));
        int mm = Integer.parseInt(timeString.substring(3, 5));
        int ss = Integer.parseInt(timeString.substring(6, 8));

        // Under two minutes the value is plain seconds, 0 to 119, so "00:01:30" gives 90.
        // Everything longer is stored as whole minutes plus 128 and the seconds are dropped, so
        // "01:05:20" gives 60+128+5 = 193. Values at or below 119 can only be seconds.
        if(mm < 2 && hh <= 0)return mm*60+ss; // text to second if less than 2 minutes
        return hh*60 + 128 + mm;              // else text to saved minute
    }

    /**
     * Converts "MM:SS" to total seconds, so "02:30" gives 150. Minutes are not capped, so the
     * range is 0 to 5999.
     */
    int mmssToInt(String timeString){

        if (timeString.length() != 5) {
            Log.d("Velmetix", "hhmmss to int error: length != 8");
            return 0;
        }
        if (timeString.charAt(2) != ':') {
            Log.d("Velmetix", "hhmmss to int error: semicolon not found");
            return 0;
        }

        int mm = Integer.parseInt(timeString.substring(0, 2));
        int ss = Integer.parseInt(timeString.substring(3, 5));

        return mm*60+ss;
    }

    /**
     * Layout: character 0 is the version. Characters 1 to 16 are eight two-digit hex flag bytes,
     * one per number. From character 17 come the number fields, padded with '?', which is removed
     * here. The message must be at least 145 characters long. A shorter one throws partway through
     * and leaves the fields set up to that point.
     */
    void parseMemoryV1(String message) {
        Log.d("Velmetix", String.format("Mesa:<%s>", message));
        ((EditText)findViewById(R.id.number1)).setText(message.substring(17,33).replace("?", ""));
        ((EditText)findViewById(R.id.number2)).setText(message.substring(33,49).replace("?", ""));
        ((EditText)findViewById(R.id.number3)).setText(message.substring(49,65).replace("?", ""));
        ((EditText)findViewById(R.id.number4)).setText(message.substring(65,81).replace("?", ""));
        ((EditText)findViewById(R.id.number5)).setText(message.substring(81,97).replace("?", ""));
        ((EditText)findViewById(R.id.number6)).setText(message.substring(97,112).replace("?", ""));
        ((EditText)findViewById(R.id.number7)).setText(message.substring(113,129).replace("?", ""));
        ((EditText)findViewById(R.id.number8)).setText(message.substring(129,145).replace("?", ""));

        // Each flag byte drives eight checkboxes, bit 0 to flag1 through bit 7 to flag8.
        int temp = hexToint(message.substring(1, 3));
        ((CheckBox) findViewById(R.id.num1flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num1flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num1flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num1flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num1flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num1flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num1flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num1flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(3, 5));
        ((CheckBox) findViewById(R.id.num2flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num2flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num2flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num2flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num2flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num2flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num2flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num2flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(5, 7));
        ((CheckBox) findViewById(R.id.num3flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num3flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num3flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num3flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num3flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num3flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num3flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num3flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(7, 9));
        ((CheckBox) findViewById(R.id.num4flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num4flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num4flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num4flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num4flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num4flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num4flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num4flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(9, 11));
        ((CheckBox) findViewById(R.id.num5flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num5flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num5flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num5flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num5flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num5flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num5flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num5flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(11, 13));
        ((CheckBox) findViewById(R.id.num6flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num6flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num6flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num6flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num6flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num6flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num6flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num6flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(13, 15));
        ((CheckBox) findViewById(R.id.num7flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num7flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num7flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num7flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num7flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num7flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num7flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num7flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(15, 17));
        ((CheckBox) findViewById(R.id.num8flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num8flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num8flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num8flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num8flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num8flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num8flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num8flag8)).setChecked(getNthFlagFromBitmask(temp, 7));
        // Reached only if every field parsed, so the version is recorded only for a fully read
        // message.
        setMemoryVersion(1);
    }

    void parseMemoryV2(String message) {
        // V2 reuses the V1 layout. The version must be set after parseMemoryV1, which sets it to 1
        // itself.
        parseMemoryV1(message);
        setMemoryVersion(2);
    }

    // Second or 128+minutes
    String intToHhmmss(int timeInt){
        // The minutes branch always shows zero seconds.
        Integer integer = 0;
        // Decodes the form made by hhmmssToInt. 193 gives 65 minutes, shown as "01:05:00".
        // Anything up to 128 is taken as seconds, so 90 gives "00:01:30".
        if(timeInt>128)return String.format("%02d:%02d:%02d",(timeInt - 128)/60,(timeInt - 128)%60,integer);
        return String.format("%02d:%02d:%02d",0, timeInt /60, timeInt %60);
    }

    /**
     * Entry point for a received memory message. It checks the message is not empty, its version
     * and its '!' terminator, then hands off to the parser for that version.
     */
    void parseMemoryMessage(String message) {

        // Guards charAt(0) below. Only this case sets the error status. The later rejections only
        // log and toast.
        if(message.length() < 1){
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">",message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatas\u0131 <sms:\"%s\">",message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }
        // The version is the first character read as a digit. A character below '0' gives a
        // negative value, which passes the check below. A 0 or negative version also passes but
        // matches neither parser, so nothing is updated.
        int version_int = message.charAt(0) - '0';
        if(version_int>2) {
            Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)",version_int,2));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz S\u00fcr\u00fcm (%d), yaz\u0131l\u0131m (%d)",version_int,2), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Trailing whitespace is ignored, so a terminator followed by a newline is still
            // accepted.
            if(!message.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatal\u0131 g\u00f6r\u00fcn\u00fcyor", Toast.LENGTH_LONG).show();
                return;
            }

        }
        catch(Exception e){
            Log.d("Velmetix", String.format("Checksum err:%s",e));
            return;
        }

        final String message_text = message;

        // Any index or parse exception from a short or malformed body is caught here and shown in
        // the status text instead of crashing the activity.
        try {
            if (version_int==1) parseMemoryV1(message_text);
            else if (version_int==2) parseMemoryV2(message_text);
        }
        catch(Exception e){
            Log.d("Velmetix", String.format("Parse edilirken hata <%s>", e));
            setStatusText(String.format("Parse edilirken hata <%s>", e));
        }
    }

    /**
     * Builds the outgoing message in the version last read from the device, so a read must come
     * first. Without one the result is an empty string with no terminator.
     */
    String compileMemoryMessage(){
        if(!getMemoryReaded()){
            Log.d("Velmetix", "Bellek önce okunmalı");
            Toast.makeText(getApplicationContext(), "Memory önce okunmalı",Toast.LENGTH_LONG).show();
            return "";
        }
        String msg = "";
        switch(getMemoryVersion()){
            case 1:
                msg = compileMemoryMessageV1();
                break;
            case 2:
                msg = compileMemoryMessageV2();
                break;
            // An unknown version leaves msg empty, so the result is just "!".
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz",Toast.LENGTH_LONG).show();
        }
        // The '!' terminator matches the one parseMemoryMessage requires on incoming messages.
        return msg+"!";
    }

}
