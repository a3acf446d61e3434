package com.velmetix.tekrc;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    /**
     * Builds the version 1 message from the form. The receiver reads fields by position, so the
     * order of the appends below is the message format. It can change the form itself (see the
     * reset just below), and any numeric field left empty or non-numeric makes Integer.parseInt or
     * Float.parseFloat throw here, with nothing in this method catching it. v1_1 is appended
     * unpadded, so the total length varies with that field's length.
     */
    String compileDataMessageV1() {
        StringBuilder sb = new StringBuilder();
        // This reset must come before the reads of 10_5 and 13_0/13_1 further down. Otherwise a
        // disabled 13_2 would still send whatever was last typed or ticked there. It also changes
        // what the user sees on screen.
        if(!((CheckBox) findViewById(R.id.inp_data_13_2)).isChecked()){
            //set 13_0 and 13_1 to zeros, set 10_5_[0-7] to  unchecked
            ((EditText)findViewById(R.id.inp_data_13_0)).setText("0");
            ((EditText)findViewById(R.id.inp_data_13_1)).setText("0");
            ((CheckBox) findViewById(R.id.inp_data_10_5_0)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_1)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_2)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_3)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_4)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_5)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_6)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_7)).setChecked(false);
        }

        // No start character
        // v1 marker
        sb.append("1");
        // v1_1
        sb.append( (((EditText)findViewById(R.id.inp_data_1)).getText().toString()) );
        // v1_2
        String tmps = (((EditText)findViewById(R.id.inp_data_2)).getText().toString());
        // Only a value of exactly four characters is sent. Anything else becomes "????", so the
        // fields after it keep their positions.
        sb.append( tmps.length() == 4 ? tmps: "????");
        // v1_3
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_3)).getText().toString()) + (int)'0' ));
        // v1_4
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_4)).getText().toString()) + (int)'0' ));
        // v1_5_for i in range(4)
        String[]  str2trigger = {"Kontak kapanınca", "Kontak açılınca", "Sıcaklık düşünce", "Sıcaklık yükselince", "Gerilim düşünce", "Gelirim yükselince", "rezerve1", "rezerve2"};
        // One character per slot. The radio button adds 8 and the trigger's index in str2trigger
        // (0..7) fills the low part, so values 0..15 map to '0'..'?'. Example: "Sıcaklık düşünce"
        // is index 2, and with the radio checked that gives 8+2 = 10, which is ':'. Text not in
        // the list gives index -1, so the character falls below '0' ('/' with the radio off). The
        // labels must match str2trigger exactly, spelling included.
        int tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_0_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString());
        sb.append((char)( tmpi + (int)'0' ));
        tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_1_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString());
        sb.append((char)( tmpi + (int)'0' ));
        tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_2_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString());
        sb.append((char)( tmpi + (int)'0' ));
        tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_3_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString());
        sb.append((char)( tmpi + (int)'0' ));

        // v1_6_ for i in range(4): v6_i (s) !!! Is hex ascii
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_0)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        // Same encoding as the line above for each slot of v1_6, v1_7, v1_14 and v1_17.
        // toHexString drops leading zeros (5 gives "5"), so the value goes through padString with
        // width 2 and '0' to keep a fixed two-character field. Two hex digits cover 0..255.
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_1)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_2)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_3)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        // v1_7_for i in range(4): v7_i (s) !!! Is hex ascii
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_0)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_1)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_2)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_3)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        // v1_8_for i in range(4): v8_i (s) !!! int or float
        if ( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString()) + 50)).toUpperCase(), 2, (int)'0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString())) ).toUpperCase(), 2, (int)'0', 0));
        } else {
            // For any trigger other than temperature or voltage, the value must be a whole number.
            // A decimal such as "1.5" makes Integer.parseInt throw.
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        }
        // Same three-way choice for slot 1. The branch is picked by the trigger text of the
        // matching 5_i field, so the 8_i encoding always follows 5_i. Worked numbers: temperature
        // 12.5 gives 2*12.5+50 = 75, sent as "4B". Voltage 12.6 gives 20*12.6 = 252, sent as "FC".
        // The (int) cast truncates toward zero, so 12.34 V gives 246.8, which becomes 246 ("F6").
        // A temperature under -25 makes the value negative, and toHexString then returns eight
        // digits in two's complement.
        if ( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString()) + 50)).toUpperCase(), 2, (int)'0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString())) ).toUpperCase(), 2, (int)'0', 0));
        } else {
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        }
        if ( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString()) + 50)).toUpperCase(), 2, (int)'0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString())) ).toUpperCase(), 2, (int)'0', 0));
        } else {
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        }
        if ( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString()) + 50)).toUpperCase(), 2, (int)'0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString())) ).toUpperCase(), 2, (int)'0', 0));
        } else {
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        }
        // v1_9  10*
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_0_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_0_1)).isChecked() ? Math.pow(2, 1) : 0)  +
                            (((CheckBox)findViewById(R.id.inp_data_10_0_2)).isChecked() ? Math.pow(2, 2) : 0)  +
                                (((CheckBox)findViewById(R.id.inp_data_10_0_3)).isChecked() ? Math.pow(2, 3) : 0)  +
                                    (((CheckBox)findViewById(R.id.inp_data_10_0_4)).isChecked() ? Math.pow(2, 4) : 0)  +
                                        (((CheckBox)findViewById(R.id.inp_data_10_0_5)).isChecked() ? Math.pow(2, 5) : 0)  +
                                            (((CheckBox)findViewById(R.id.inp_data_10_0_6)).isChecked() ? Math.pow(2, 6) : 0)  +
                                                (((CheckBox)findViewById(R.id.inp_data_10_0_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        // Each of these bytes is a bitmask of eight checkboxes, with box k adding 2^k. Example:
        // boxes 0 and 3 give 1+8 = 9, sent as "09". Math.pow returns double, so the sum is cast
        // back to int before formatting. All eight boxes give 255, "FF".
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_1_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_1_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_1_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_1_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_1_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_1_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_1_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_1_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_2_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_2_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_2_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_2_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_2_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_2_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_2_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_2_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_3_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_3_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_3_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_3_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_3_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_3_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_3_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_3_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_4_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_4_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_4_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_4_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_4_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_4_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_4_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_4_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        // When 13_2 is unchecked, the reset at the top has already cleared these boxes, so this
        // byte is then always "00".
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_5_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_5_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_5_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_5_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_5_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_5_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_5_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_5_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));


        // v1_11
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_0_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_0_1)).isChecked() ? Math.pow(2, 1) : 0)  +
                            (((CheckBox)findViewById(R.id.inp_data_11_0_2)).isChecked() ? Math.pow(2, 2) : 0)  +
                                (((CheckBox)findViewById(R.id.inp_data_11_0_3)).isChecked() ? Math.pow(2, 3) : 0)  +
                                    (((CheckBox)findViewById(R.id.inp_data_11_0_4)).isChecked() ? Math.pow(2, 4) : 0)  +
                                        (((CheckBox)findViewById(R.id.inp_data_11_0_5)).isChecked() ? Math.pow(2, 5) : 0)  +
                                            (((CheckBox)findViewById(R.id.inp_data_11_0_6)).isChecked() ? Math.pow(2, 6) : 0)  +
                                                (((CheckBox)findViewById(R.id.inp_data_11_0_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_1_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_1_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_11_1_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_11_1_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_11_1_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_11_1_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_11_1_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_11_1_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_2_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_2_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_11_2_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_11_2_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_11_2_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_11_2_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_11_2_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_11_2_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_3_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_3_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_11_3_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_11_3_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_11_3_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_11_3_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_11_3_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_11_3_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, (int)'0', 0));

        // v1_12: one hex digit each
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_0_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_0_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_0_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_0_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        // Four boxes give 0..15, so toHexString yields a single character and the last character
        // is that digit. Example: boxes 0 and 2 give 5, sent as "5". Unlike the eight-box bytes,
        // this field is one character, not two.
        sb.append(tmps.charAt(tmps.length()-1));
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_1_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_1_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_1_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_1_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        sb.append(tmps.charAt(tmps.length()-1));
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_2_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_2_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_2_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_2_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        sb.append(tmps.charAt(tmps.length()-1));
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_3_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_3_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_3_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_3_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        sb.append(tmps.charAt(tmps.length()-1));

        // v1_13_if is not enabled set zeros
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_0)).getText().toString()) + (int)'0' ));
        // Value plus '0' makes one character: 0..9 become '0'..'9', and 10 becomes ':'. With 13_2
        // unchecked, both fields were set to "0" at the top, so both characters are '0'.
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_1)).getText().toString()) + (int)'0' ));

        // v1_14 COLUMN 14
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_0)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_1)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_2)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_3)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        // v1_15
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_0)).getText().toString(), 8, 0, (int)'?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_1)).getText().toString(), 8, 0, (int)'?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_2)).getText().toString(), 8, 0, (int)'?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_3)).getText().toString(), 8, 0, (int)'?'));
        // v1_16
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_0)).getText().toString(), 8, 0, (int)'?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_1)).getText().toString(), 8, 0, (int)'?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_2)).getText().toString(), 8, 0, (int)'?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_3)).getText().toString(), 8, 0, (int)'?'));

        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_0)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_1)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_2)).getText().toString())).toUpperCase(), 2, (int)'0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_3)).getText().toString())).toUpperCase(), 2, (int)'0', 0));


        // Single-character version of the v1_8 encoding, again keyed on the slot's 5_i trigger.
        // Temperature is doubled here without the +50 offset used in v1_8, and the result is added
        // to '0' instead of written in hex. Example: 5 degrees gives 10, which is ':'. Voltage 0.5
        // gives 20*0.5 = 10, also ':'.
        if ( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString())) + (int)'0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString())) + (int)'0' ));
        } else {
            // Whole numbers only, as in v1_8. The number is added to '0', so 3 gives '3'.
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString()) + (int)'0'));
        }

        if ( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString())) + (int)'0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString())) + (int)'0' ));
        } else {
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString()) + (int)'0'));
        }

        if ( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString())) + (int)'0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString())) + (int)'0' ));
        } else {
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString()) + (int)'0'));
        }

        if ( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString())) + (int)'0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString())) + (int)'0' ));
        } else {
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString()) + (int)'0'));
        }

        // The string has no start or end marker. The receiver tells fields apart by position
        // alone.
        return(sb.toString());
    }

    /**
     * True when no EditText anywhere under the data fragment has an error set.
     */
    public boolean getDataValid() {
        return getDataValid(findViewById(R.id.fragment_data));
    }

    /**
     * Walks the view tree. An EditText counts as valid when getError() is null. A group is valid
     * only if every child is, and an empty group is valid. Views that are neither an EditText nor
     * a group count as valid.
     */
    public boolean getDataValid(View view) {
        boolean result = true;
        if (view instanceof EditText) {
            return ((EditText) view).getError() == null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() ; i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                // && short-circuits, so after the first invalid field the remaining children are
                // not visited.
                result = result && getDataValid(innerView);
            }
        }
        return result;
    }

    /**
     * Checks an incoming message and hands it to the parser for its version. The first character
     * is the version digit, and the trimmed text must end with "!". Each rejection logs, shows a
     * toast and returns without parsing.
     */
    void parseAutoMessage(String message){
        // Check len
        if(message.length() < 1) {
            // An empty message is the only rejection that also sets the status text.
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }
        // Check version
        int version_int = message.charAt(0) - '0';
        if (version_int > 2){
            // 2 is the highest version handled here. Adding a version means raising this limit,
            // updating these messages and adding a branch below.
            Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)", version_int, 2));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz Sürüm (%d), yazılım (%d)", version_int, 2), Toast.LENGTH_LONG).show();
            return;
        }
        String message_text = message.trim();
        try {
            // Trailing spaces or line breaks are dropped before the "!" check, so "...!\n" is
            // accepted.
            if(!message_text.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }
        // Version specific parse
        setAutoVersion(version_int);
        // Only versions 1 and 2 have a parser. Any other value that passed the check above ends
        // here with only setAutoVersion applied.
        if(version_int == 1) {
            parseAutoMessageV1(message_text);
        }
        else if(version_int == 2) {
            parseAutoMessageV2(message_text);
        }
    }

}
