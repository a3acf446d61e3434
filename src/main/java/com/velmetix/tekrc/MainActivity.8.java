package com.velmetix.tekrc;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

/**
 * Activity whose form fields compileDataMessageV2 reads, and partly resets, to build a text
 * message.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Reads the form and builds the message in a fixed field order; each append adds one field, so
     * reordering the appends changes the layout. It writes to views as well as reading them, so it
     * must run on the UI thread with the layout holding these ids loaded. A numeric field that is
     * empty or not a number throws NumberFormatException, and no message is returned.
     */
    String compileDataMessageV2(){
        StringBuilder builder = new StringBuilder();
        CheckBox data_13_2_temp = findViewById(R.id.inp_data_13_2);
        // When this box is unchecked, the 13_0 and 13_1 fields are reset to "0" and all eight 10_5
        // boxes are cleared before anything is read. The message then carries zeros for them, and
        // the form shows the reset. This block must stay ahead of the reads below; moved after
        // them, the message would carry whatever was on screen.
        if (!data_13_2_temp.isChecked()){
            ((EditText)findViewById(R.id.inp_data_13_0)).setText("0");
            ((EditText)findViewById(R.id.inp_data_13_1)).setText("0");
            ((CheckBox)findViewById(R.id.inp_data_10_5_0)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_1)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_2)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_3)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_4)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_5)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_6)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_7)).setChecked(false);
        }

        String data_5_0_temp = "";
        // The position of each text in this array is its trigger code, 0 to 7, so reordering it
        // changes the codes sent. indexOf needs an exact match, and the scale branches below
        // compare against the same texts, including "Gelirim yükselince". A text changed here but
        // not there, or the reverse, selects a different code or scale. Text that is not in the
        // list gives -1, which is sent as '/' or, with the radio option set, as '7'.
        String data_5_temp2[] = {"Kontak kapanınca","Kontak açılınca","Sıcaklık düşünce","Sıcaklık yükselince",
                                  "Gerilim düşünce","Gelirim yükselince", "rezerve1", "rezerve2"};

        builder.append("2");
        // This text is appended as typed, with no length check, so its length shifts every later
        // field in the message.
        builder.append(((EditText)findViewById(R.id.inp_data_1)).getText().toString());
        data_5_0_temp = ((EditText)findViewById(R.id.inp_data_2)).getText().toString();
        // A value is sent only when it has exactly four characters. Any other length, empty
        // included, is replaced by "????", so this field still takes four characters.
        if (data_5_0_temp.length()!=4){
            builder.append("????");
        }
        else{
           builder.append(data_5_0_temp);
        }
        // One character per value, made by adding the number to '0': 3 becomes '3', 10 becomes ':'
        // and a negative number falls below '0'. Empty or non-numeric text throws
        // NumberFormatException out of this method.
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_3)).getText().toString()) + ((int)'0')));
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_4)).getText().toString()) + ((int)'0')));

        // trigger index, plus 8 when the second radio option is selected
        int x_temp;

        // Worked example: "Sıcaklık yükselince" is index 3, so with the radio option selected the
        // code is 8 + 3 = 11 and the character sent is '0' + 11 = ';'. Any code above 9 lands past
        // '9'.
        x_temp = (((RadioButton)findViewById(R.id.inp_data_5_8_0_1)).isChecked()?1:0)*8+Arrays.asList(data_5_temp2).indexOf(((EditText)findViewById(R.id.inp_data_5_0)).getText().toString());
        builder.append((char)(x_temp + ((int)'0')));

        x_temp = (((RadioButton)findViewById(R.id.inp_data_5_8_1_1)).isChecked()?1:0)*8+Arrays.asList(data_5_temp2).indexOf(((EditText)findViewById(R.id.inp_data_5_1)).getText().toString());
        builder.append((char)(x_temp + ((int)'0')));
        x_temp = (((RadioButton)findViewById(R.id.inp_data_5_8_2_1)).isChecked()?1:0)*8+Arrays.asList(data_5_temp2).indexOf(((EditText)findViewById(R.id.inp_data_5_2)).getText().toString());
        builder.append((char)(x_temp + ((int)'0')));
        x_temp = (((RadioButton)findViewById(R.id.inp_data_5_8_3_1)).isChecked()?1:0)*8+Arrays.asList(data_5_temp2).indexOf(((EditText)findViewById(R.id.inp_data_5_3)).getText().toString());
        builder.append((char)(x_temp + ((int)'0')));

        // The hhmmssToInt result is hex-encoded before it goes to padString with 2 and 0x30.
        // toHexString gives one digit below 16 (10 → "A") and three above 255 (256 → "100"), so
        // padString decides the final width. The same encoding is used for the 7_x, 14_x and 17_x
        // groups.
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_3)).getText().toString())).toUpperCase(),2,0x30,0));

        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_3)).getText().toString())).toUpperCase(),2,0x30,0));

        // The scale of this value follows the trigger text of the same slot, read again from
        // inp_data_5_0. The temperature texts send 50 + 2 × value, the voltage texts send 20 ×
        // value, and any other text sends the value as a whole number. The cast cuts the float
        // product toward zero. Examples: 25 gives 100, hex "64"; 12.5 gives 250, hex "FA"; 12.8
        // gives 256, hex "100", three digits; -30 gives -10, which toHexString writes as
        // "FFFFFFF6". The last branch uses Integer.parseInt, so a decimal point there throws
        // NumberFormatException. Empty text throws in all three branches.
        if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString())).toUpperCase(),2,0x30,0));

        // Same rule as the first slot, keyed on inp_data_5_1; slots 2 and 3 below follow it with
        // 5_2 and 5_3.
        if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString())).toUpperCase(),2,0x30,0));

        if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString())).toUpperCase(),2,0x30,0));

        if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString())).toUpperCase(),2,0x30,0));

        boolean data_10_0_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_0)).isChecked());
        boolean data_10_0_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_1)).isChecked());
        boolean data_10_0_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_2)).isChecked());
        boolean data_10_0_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_3)).isChecked());
        boolean data_10_0_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_4)).isChecked());
        boolean data_10_0_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_5)).isChecked());
        boolean data_10_0_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_6)).isChecked());
        boolean data_10_0_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_7)).isChecked());
        // Each box adds 2^k for its index k, with box 0 as the lowest bit. Boxes 0 and 3 checked
        // give 1 + 8 = 9, hex "9"; all eight give 255, "FF". Math.pow is exact for these powers,
        // so the int cast loses nothing, and the value never needs more than two hex digits. The
        // same packing repeats for every 10_x and 11_x group.
        int data_10_0_integer_temp = (int)(Math.pow(2,0)*(data_10_0_0_temp?1:0)+Math.pow(2,1)*(data_10_0_1_temp?1:0)+Math.pow(2,2)*(data_10_0_2_temp?1:0)+Math.pow(2,3)*(data_10_0_3_temp?1:0)+
                Math.pow(2,4)*(data_10_0_4_temp?1:0)+Math.pow(2,5)*(data_10_0_5_temp?1:0)+Math.pow(2,6)*(data_10_0_6_temp?1:0)+Math.pow(2,7)*(data_10_0_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_0_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_1_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_0)).isChecked());
        boolean data_10_1_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_1)).isChecked());
        boolean data_10_1_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_2)).isChecked());
        boolean data_10_1_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_3)).isChecked());
        boolean data_10_1_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_4)).isChecked());
        boolean data_10_1_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_5)).isChecked());
        boolean data_10_1_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_6)).isChecked());
        boolean data_10_1_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_7)).isChecked());
        int data_10_1_integer_temp = (int)(Math.pow(2,0)*(data_10_1_0_temp?1:0)+Math.pow(2,1)*(data_10_1_1_temp?1:0)+Math.pow(2,2)*(data_10_1_2_temp?1:0)+Math.pow(2,3)*(data_10_1_3_temp?1:0)+
                Math.pow(2,4)*(data_10_1_4_temp?1:0)+Math.pow(2,5)*(data_10_1_5_temp?1:0)+Math.pow(2,6)*(data_10_1_6_temp?1:0)+Math.pow(2,7)*(data_10_1_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_1_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_2_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_0)).isChecked());
        boolean data_10_2_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_1)).isChecked());
        boolean data_10_2_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_2)).isChecked());
        boolean data_10_2_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_3)).isChecked());
        boolean data_10_2_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_4)).isChecked());
        boolean data_10_2_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_5)).isChecked());
        boolean data_10_2_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_6)).isChecked());
        boolean data_10_2_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_7)).isChecked());
        int data_10_2_integer_temp = (int)(Math.pow(2,0)*(data_10_2_0_temp?1:0)+Math.pow(2,1)*(data_10_2_1_temp?1:0)+Math.pow(2,2)*(data_10_2_2_temp?1:0)+Math.pow(2,3)*(data_10_2_3_temp?1:0)+
                Math.pow(2,4)*(data_10_2_4_temp?1:0)+Math.pow(2,5)*(data_10_2_5_temp?1:0)+Math.pow(2,6)*(data_10_2_6_temp?1:0)+Math.pow(2,7)*(data_10_2_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_2_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_3_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_0)).isChecked());
        boolean data_10_3_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_1)).isChecked());
        boolean data_10_3_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_2)).isChecked());
        boolean data_10_3_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_3)).isChecked());
        boolean data_10_3_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_4)).isChecked());
        boolean data_10_3_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_5)).isChecked());
        boolean data_10_3_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_6)).isChecked());
        boolean data_10_3_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_7)).isChecked());
        int data_10_3_integer_temp = (int)(Math.pow(2,0)*(data_10_3_0_temp?1:0)+Math.pow(2,1)*(data_10_3_1_temp?1:0)+Math.pow(2,2)*(data_10_3_2_temp?1:0)+Math.pow(2,3)*(data_10_3_3_temp?1:0)+
                Math.pow(2,4)*(data_10_3_4_temp?1:0)+Math.pow(2,5)*(data_10_3_5_temp?1:0)+Math.pow(2,6)*(data_10_3_6_temp?1:0)+Math.pow(2,7)*(data_10_3_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_3_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_4_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_0)).isChecked());
        boolean data_10_4_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_1)).isChecked());
        boolean data_10_4_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_2)).isChecked());
        boolean data_10_4_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_3)).isChecked());
        boolean data_10_4_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_4)).isChecked());
        boolean data_10_4_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_5)).isChecked());
        boolean data_10_4_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_6)).isChecked());
        boolean data_10_4_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_7)).isChecked());
        int data_10_4_integer_temp = (int)(Math.pow(2,0)*(data_10_4_0_temp?1:0)+Math.pow(2,1)*(data_10_4_1_temp?1:0)+Math.pow(2,2)*(data_10_4_2_temp?1:0)+Math.pow(2,3)*(data_10_4_3_temp?1:0)+
                Math.pow(2,4)*(data_10_4_4_temp?1:0)+Math.pow(2,5)*(data_10_4_5_temp?1:0)+Math.pow(2,6)*(data_10_4_6_temp?1:0)+Math.pow(2,7)*(data_10_4_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_4_integer_temp).toUpperCase(),2,0x30,0));

        // The reset at the top of the method may have just cleared these boxes, in which case this
        // byte is 0.
        boolean data_10_5_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_0)).isChecked());
        boolean data_10_5_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_1)).isChecked());
        boolean data_10_5_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_2)).isChecked());
        boolean data_10_5_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_3)).isChecked());
        boolean data_10_5_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_4)).isChecked());
        boolean data_10_5_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_5)).isChecked());
        boolean data_10_5_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_6)).isChecked());
        boolean data_10_5_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_7)).isChecked());
        int data_10_5_integer_temp = (int)(Math.pow(2,0)*(data_10_5_0_temp?1:0)+Math.pow(2,1)*(data_10_5_1_temp?1:0)+Math.pow(2,2)*(data_10_5_2_temp?1:0)+Math.pow(2,3)*(data_10_5_3_temp?1:0)+
                Math.pow(2,4)*(data_10_5_4_temp?1:0)+Math.pow(2,5)*(data_10_5_5_temp?1:0)+Math.pow(2,6)*(data_10_5_6_temp?1:0)+Math.pow(2,7)*(data_10_5_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_5_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_0_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_0)).isChecked());
        boolean data_11_0_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_1)).isChecked());
        boolean data_11_0_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_2)).isChecked());
        boolean data_11_0_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_3)).isChecked());
        boolean data_11_0_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_4)).isChecked());
        boolean data_11_0_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_5)).isChecked());
        boolean data_11_0_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_6)).isChecked());
        boolean data_11_0_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_7)).isChecked());
        int data_11_0_integer_temp = (int)(Math.pow(2,0)*(data_11_0_0_temp?1:0)+Math.pow(2,1)*(data_11_0_1_temp?1:0)+Math.pow(2,2)*(data_11_0_2_temp?1:0)+Math.pow(2,3)*(data_11_0_3_temp?1:0)+
                Math.pow(2,4)*(data_11_0_4_temp?1:0)+Math.pow(2,5)*(data_11_0_5_temp?1:0)+Math.pow(2,6)*(data_11_0_6_temp?1:0)+Math.pow(2,7)*(data_11_0_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_0_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_1_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_0)).isChecked());
        boolean data_11_1_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_1)).isChecked());
        boolean data_11_1_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_2)).isChecked());
        boolean data_11_1_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_3)).isChecked());
        boolean data_11_1_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_4)).isChecked());
        boolean data_11_1_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_5)).isChecked());
        boolean data_11_1_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_6)).isChecked());
        boolean data_11_1_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_7)).isChecked());
        int data_11_1_integer_temp = (int)(Math.pow(2,0)*(data_11_1_0_temp?1:0)+Math.pow(2,1)*(data_11_1_1_temp?1:0)+Math.pow(2,2)*(data_11_1_2_temp?1:0)+Math.pow(2,3)*(data_11_1_3_temp?1:0)+
                Math.pow(2,4)*(data_11_1_4_temp?1:0)+Math.pow(2,5)*(data_11_1_5_temp?1:0)+Math.pow(2,6)*(data_11_1_6_temp?1:0)+Math.pow(2,7)*(data_11_1_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_1_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_2_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_0)).isChecked());
        boolean data_11_2_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_1)).isChecked());
        boolean data_11_2_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_2)).isChecked());
        boolean data_11_2_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_3)).isChecked());
        boolean data_11_2_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_4)).isChecked());
        boolean data_11_2_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_5)).isChecked());
        boolean data_11_2_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_6)).isChecked());
        boolean data_11_2_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_7)).isChecked());
        int data_11_2_integer_temp = (int)(Math.pow(2,0)*(data_11_2_0_temp?1:0)+Math.pow(2,1)*(data_11_2_1_temp?1:0)+Math.pow(2,2)*(data_11_2_2_temp?1:0)+Math.pow(2,3)*(data_11_2_3_temp?1:0)+
                Math.pow(2,4)*(data_11_2_4_temp?1:0)+Math.pow(2,5)*(data_11_2_5_temp?1:0)+Math.pow(2,6)*(data_11_2_6_temp?1:0)+Math.pow(2,7)*(data_11_2_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_2_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_3_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_0)).isChecked());
        boolean data_11_3_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_1)).isChecked());
        boolean data_11_3_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_2)).isChecked());
        boolean data_11_3_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_3)).isChecked());
        boolean data_11_3_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_4)).isChecked());
        boolean data_11_3_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_5)).isChecked());
        boolean data_11_3_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_6)).isChecked());
        boolean data_11_3_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_7)).isChecked());
        int data_11_3_integer_temp = (int)(Math.pow(2,0)*(data_11_3_0_temp?1:0)+Math.pow(2,1)*(data_11_3_1_temp?1:0)+Math.pow(2,2)*(data_11_3_2_temp?1:0)+Math.pow(2,3)*(data_11_3_3_temp?1:0)+
                Math.pow(2,4)*(data_11_3_4_temp?1:0)+Math.pow(2,5)*(data_11_3_5_temp?1:0)+Math.pow(2,6)*(data_11_3_6_temp?1:0)+Math.pow(2,7)*(data_11_3_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_3_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_12_0_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_0)).isChecked());
        boolean data_12_0_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_1)).isChecked());
        boolean data_12_0_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_2)).isChecked());
        boolean data_12_0_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_3)).isChecked());
        // Four boxes give 0 to 15, so toHexString yields exactly one character and charAt(length -
        // 1) takes all of it. With a fifth box the string could have two digits, and only the last
        // one would be kept.
        int data_12_0_integer_temp = (int)(Math.pow(2,0)*(data_12_0_0_temp?1:0)+Math.pow(2,1)*(data_12_0_1_temp?1:0)+Math.pow(2,2)*(data_12_0_2_temp?1:0)+Math.pow(2,3)*(data_12_0_3_temp?1:0));

        // only the last hex digit is sent
        String data_12_0_temp = Integer.toHexString(data_12_0_integer_temp).toUpperCase();
        // Only this first four-box group is logged, under the tag "Velmetix"; the other three are
        // appended without a log line.
        Log.i("Velmetix", String.format("Giris 1 Role1 gidiyor:%s",data_12_0_temp.charAt(data_12_0_temp.length()-1)));
        builder.append((char)data_12_0_temp.charAt(data_12_0_temp.length()-1));

        boolean data_12_1_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_0)).isChecked());
        boolean data_12_1_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_1)).isChecked());
        boolean data_12_1_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_2)).isChecked());
        boolean data_12_1_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_3)).isChecked());
        int data_12_1_integer_temp = (int)(Math.pow(2,0)*(data_12_1_0_temp?1:0)+Math.pow(2,1)*(data_12_1_1_temp?1:0)+Math.pow(2,2)*(data_12_1_2_temp?1:0)+Math.pow(2,3)*(data_12_1_3_temp?1:0));
        String data_12_1_temp = Integer.toHexString(data_12_1_integer_temp).toUpperCase();
        builder.append((char)data_12_1_temp.charAt(data_12_1_temp.length()-1));

        boolean data_12_2_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_0)).isChecked());
        boolean data_12_2_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_1)).isChecked());
        boolean data_12_2_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_2)).isChecked());
        boolean data_12_2_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_3)).isChecked());
        int data_12_2_integer_temp = (int)(Math.pow(2,0)*(data_12_2_0_temp?1:0)+Math.pow(2,1)*(data_12_2_1_temp?1:0)+Math.pow(2,2)*(data_12_2_2_temp?1:0)+Math.pow(2,3)*(data_12_2_3_temp?1:0));
        String data_12_2_temp = Integer.toHexString(data_12_2_integer_temp).toUpperCase();
        builder.append((char)data_12_2_temp.charAt(data_12_2_temp.length()-1));

        boolean data_12_3_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_0)).isChecked());
        boolean data_12_3_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_1)).isChecked());
        boolean data_12_3_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_2)).isChecked());
        boolean data_12_3_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_3)).isChecked());
        int data_12_3_integer_temp = (int)(Math.pow(2,0)*(data_12_3_0_temp?1:0)+Math.pow(2,1)*(data_12_3_1_temp?1:0)+Math.pow(2,2)*(data_12_3_2_temp?1:0)+Math.pow(2,3)*(data_12_3_3_temp?1:0));
        String data_12_3_temp = Integer.toHexString(data_12_3_integer_temp).toUpperCase();
        builder.append((char)data_12_3_temp.charAt(data_12_3_temp.length()-1));

        // When the 13_2 box is unchecked, both fields were set to "0" at the top, so both send
        // '0'. Otherwise each must parse as an int; values 0 to 9 map to '0' through '9', and
        // larger values go past '9'.
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_0)).getText().toString())+ ((int)'0')));
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_1)).getText().toString())+ ((int)'0')));

        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_3)).getText().toString())).toUpperCase(),2,0x30,0));

        // Text fields go to padString with 8, 0x00 and 0x3F, not the 2, 0x30, 0 used for hex
        // values. Their order is 15_0 to 15_3, then 16_0 to 16_3.
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_0)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_1)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_2)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_3)).getText().toString(),8,0x00,0x3F));

        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_0)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_1)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_2)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_3)).getText().toString(),8,0x00,0x3F));

        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_3)).getText().toString())).toUpperCase(),2,0x30,0));

        // This is the second per-slot value, one character, keyed on the same trigger text as the
        // value above. Temperature sends 2 × value with no +50 offset, voltage sends 20 × value,
        // and others send the whole number, each added to 0x30. Examples: temperature 1.5 gives 3,
        // so '3' is sent; voltage 0.5 gives 10, so ':' is sent.
        if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString())+ ((int)'0')));

        if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString())+ ((int)'0')));

        if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString())+ ((int)'0')));

        if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString())+ ((int)'0')));

        // This is sent as the single character 0x30 + 2 × (2.5 + value), cut toward zero: 0 gives
        // 5, '5'; 1.5 gives 8, '8'; -2.5 gives 0, '0'. The text is parsed as a float and then
        // widened, so the value carries float precision.
        double temperature_str = (double)Float.parseFloat(((EditText)findViewById(R.id.inp_data_19)).getText().toString());
        builder.append((char)((int)(2*(2.5+temperature_str))+0x30));

        // The total length is not fixed: the inp_data_1 text and the padString results decide it.
        return builder.toString();
    }

}
