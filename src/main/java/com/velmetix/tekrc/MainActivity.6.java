package com.velmetix.tekrc;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Decodes the fixed-layout data message straight into this activity's views. Every findViewById
 * below must resolve in the current layout, because a null result makes the cast-and-call throw.
 * Views may only be touched on the UI thread.
 */
public class MainActivity extends AppCompatActivity {

    // 149 karakter:
    void parseDataMessageV2(String message) {
        // Every field sits at a fixed offset, and the highest index read is 147 (field 19 at 143 +
        // 4). This exact-length check is what keeps each substring and charAt below in range. Any
        // other length, including an empty message, is rejected before a single view changes.
        if (message.length() != 149) {
            Log.d("Velmetix", String.format("Mesaj uzunluk hatası:<%s>", message.length()));
            // The method returns at once while the timer runs. onTick does nothing and onFinish
            // fires after about 2000 ms, so the error text appears two seconds later and the
            // values from the last accepted message stay on screen.
            new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) { }
                @Override
                public void onFinish() {
                    setStatusText("Veri mesajı uzunluğu hatalı (149 olmalıydı)");
                }
            }.start();
            return;
        }
        Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", message));
        // The panel is only ever made visible here and never hidden. Once one message passes the
        // length check, it stays shown for later rejected ones.
        findViewById(R.id.v2_data_show_0).setVisibility(View.VISIBLE);
        // tmp is reused: first as the value of each mask in fields 10 and 11, then as a digit
        // value for field 12, and from field 18 on as the fixed base offset 143.
        int tmp;
        double tmpd;

        ((EditText) findViewById(R.id.inp_data_0)).setText(String.format("%d", message.charAt(0) - '0'));
        // 1 - bit 7 açıksa 3. ve 4. çıkış alanları gösterilir
        ((EditText) findViewById(R.id.inp_data_1)).setText(String.format("%s", message.substring(1,3)));
        // This visibility is recomputed for each accepted message, so a message with bit 7 clear
        // hides what an earlier one showed. The field 12 check boxes switched here still get their
        // checked state further down either way.
        if((getNthFlagFromBitmask(hexToint(message.substring(1,3)), 7))) {
            findViewById(R.id.layout_data_out_3).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_data_out_4).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_data_tab_2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_data_tab_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_0_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_0_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_0_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_0_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_1_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_1_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_1_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_1_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_2_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_2_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_2_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_2_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_3_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_3_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_3_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_3_3).setVisibility(View.VISIBLE);
        } else {
            // GONE takes the output layouts and tab buttons out of the layout. INVISIBLE on field
            // 12 boxes 2 and 3 keeps their space, so boxes 0 and 1 do not move.
            findViewById(R.id.layout_data_out_3).setVisibility(View.GONE);
            findViewById(R.id.layout_data_out_4).setVisibility(View.GONE);
            findViewById(R.id.btn_data_tab_2).setVisibility(View.GONE);
            findViewById(R.id.btn_data_tab_3).setVisibility(View.GONE);
            findViewById(R.id.inp_data_12_0_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_0_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_0_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_0_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_1_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_1_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_1_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_1_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_2_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_2_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_2_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_2_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_3_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_3_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_3_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_3_3).setVisibility(View.INVISIBLE);
        }

        // 2 - '?' dolgusu atılır
        String tmp2 = message.substring(3,7).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_2)).setText(String.format("%s", tmp2));

        // 3
        ((EditText) findViewById(R.id.inp_data_3)).setText(String.format("%s", message.charAt(7) - '0'));

        // 4
        ((EditText) findViewById(R.id.inp_data_4)).setText(String.format("%s", message.charAt(8) - '0'));
        // 5/8 çıkış
        ((RadioButton) findViewById(R.id.inp_data_5_8_0_0)).setChecked(message.charAt(9) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_0_1)).setChecked(message.charAt(9) >= '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_1_0)).setChecked(message.charAt(10) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_1_1)).setChecked(message.charAt(10) >= '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_2_0)).setChecked(message.charAt(11) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_2_1)).setChecked(message.charAt(11) >= '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_3_0)).setChecked(message.charAt(12) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_3_1)).setChecked(message.charAt(12) >= '8');

        // 5 - Sinyal tipleri
        String[] tmpsa = {"Kontak kapanınca", "Kontak açılınca",  "Sıcaklık düşünce",
                "Sıcaklık yükselince",  "Gerilim düşünce",  "Gelirim yükselince", "rezerve1",
                "rezerve2"};
        ((EditText) findViewById(R.id.inp_data_5_0)).setText(tmpsa[(message.charAt(9) - '0') % 8]);
        ((EditText) findViewById(R.id.inp_data_5_1)).setText(tmpsa[(message.charAt(10) - '0') % 8]);
        ((EditText) findViewById(R.id.inp_data_5_2)).setText(tmpsa[(message.charAt(11) - '0') % 8]);
        ((EditText) findViewById(R.id.inp_data_5_3)).setText(tmpsa[(message.charAt(12) - '0') % 8]);

        // 6 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_6_0)).setText(intToHhmmss(hexToint(message.substring(13,15))));
        ((EditText) findViewById(R.id.inp_data_6_1)).setText(intToHhmmss(hexToint(message.substring(15,17))));
        ((EditText) findViewById(R.id.inp_data_6_2)).setText(intToHhmmss(hexToint(message.substring(17,19))));
        ((EditText) findViewById(R.id.inp_data_6_3)).setText(intToHhmmss(hexToint(message.substring(19,21))));

        // 7 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_7_0)).setText(intToHhmmss(hexToint(message.substring(21,23))));
        ((EditText) findViewById(R.id.inp_data_7_1)).setText(intToHhmmss(hexToint(message.substring(23,25))));
        ((EditText) findViewById(R.id.inp_data_7_2)).setText(intToHhmmss(hexToint(message.substring(25,27))));
        ((EditText) findViewById(R.id.inp_data_7_3)).setText(intToHhmmss(hexToint(message.substring(27,29))));

        // 8 - Sıcaklık (/2 - 25) veya gerilim (/20) değeri
        if(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")){
            // The branch is chosen from the text already written into inp_data_5_0 from
            // tmpsa[(char 9 - '0') % 8]. These literals must therefore match the tmpsa entries
            // character for character, spelling included. For digit characters, '2' and '3' give a
            // temperature type and '4' and '5' a voltage type, while '8' and '9' fold back to the
            // two contact types. Any other type leaves inp_data_8_0 holding whatever it showed
            // before.
            tmpd = hexToint(message.substring(29,31));
            // tmpd is a double, so halving keeps the half step: a raw 51 gives 25.5 - 25 = 0.5,
            // 100 gives 25.0 and 0 gives -25.0. String.format uses the default locale, which may
            // write a decimal comma, and the replace turns it back into a dot.
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_0)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")){
            // Voltage is stored in twentieths: a raw 240 gives 240 / 20. = 12.00, and 1 gives
            // 0.05.
            tmpd = hexToint(message.substring(29,31));
            ((EditText) findViewById(R.id.inp_data_8_0)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        if(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")){
            // Output 1 reads its raw value from chars 31-32. Outputs 2 and 3 use 33-34 and 35-36,
            // each chosen by its own inp_data_5_x text.
            tmpd = hexToint(message.substring(31,33));
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_1)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")){
            tmpd = hexToint(message.substring(31,33));
            ((EditText) findViewById(R.id.inp_data_8_1)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        if(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")){
            tmpd = hexToint(message.substring(33,35));
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_2)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")){
            tmpd = hexToint(message.substring(33,35));
            ((EditText) findViewById(R.id.inp_data_8_2)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        if(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")){
            tmpd = hexToint(message.substring(35,37));
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_3)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")){
            tmpd = hexToint(message.substring(35,37));
            ((EditText) findViewById(R.id.inp_data_8_3)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        // 10 - eşleşme bitmaskleri
        tmp= hexToint(message.substring(37,39));
        ((CheckBox) findViewById(R.id.inp_data_10_0_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_0_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_0_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_0_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_0_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_0_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_0_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_0_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // Field 10 continues in two-character steps from 37 up to 48, six masks in all. Check box
        // k of each row takes getNthFlagFromBitmask(tmp, k).
        tmp = hexToint(message.substring(39,41));
        ((CheckBox) findViewById(R.id.inp_data_10_1_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_1_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_1_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_1_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_1_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_1_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_1_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_1_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(41,43));
        ((CheckBox) findViewById(R.id.inp_data_10_2_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_2_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_2_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_2_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_2_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_2_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_2_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_2_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(43,45));
        ((CheckBox) findViewById(R.id.inp_data_10_3_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_3_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_3_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_3_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_3_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_3_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_3_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_3_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(45,47));
        ((CheckBox) findViewById(R.id.inp_data_10_4_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_4_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_4_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_4_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_4_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_4_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_4_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_4_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(47,49));
        ((CheckBox) findViewById(R.id.inp_data_10_5_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_5_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_5_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_5_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_5_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_5_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_5_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_5_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // 11 - bitmaskler
        tmp = hexToint(message.substring(49,51));
        ((CheckBox) findViewById(R.id.inp_data_11_0_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_0_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_0_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_0_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_0_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_0_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_0_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_0_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // Field 11 has four masks, starting at 49, 51, 53 and 55, two characters each.
        tmp = hexToint(message.substring(51,53));
        ((CheckBox) findViewById(R.id.inp_data_11_1_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_1_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_1_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_1_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_1_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_1_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_1_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_1_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp= hexToint(message.substring(53,55));
        ((CheckBox) findViewById(R.id.inp_data_11_2_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_2_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_2_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_2_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_2_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_2_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_2_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_2_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(55,57));
        ((CheckBox) findViewById(R.id.inp_data_11_3_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_3_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_3_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_3_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_3_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_3_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_3_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_3_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // 12 - tek haneli 4 bitlik maskeler
        tmp = message.charAt(57) - '0';
        ((CheckBox) findViewById(R.id.inp_data_12_0_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_0_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_0_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_0_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        // Field 12 values are single characters taken as char - '0' rather than through hexToint,
        // so only '0' to '9' map to 0 to 9. Each of the four outputs has one character, at 57 to
        // 60.
        tmp = message.charAt(58) - '0';
        ((CheckBox) findViewById(R.id.inp_data_12_1_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_1_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_1_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_1_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        tmp = message.charAt(59) - '0';
        ((CheckBox) findViewById(R.id.inp_data_12_2_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_2_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_2_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_2_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        tmp = message.charAt(60) - '0';
        ((CheckBox) findViewById(R.id.inp_data_12_3_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_3_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_3_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_3_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        // 13
        ((EditText) findViewById(R.id.inp_data_13_0)).setText(String.format("%d", message.charAt(61) - '0'));

        ((EditText) findViewById(R.id.inp_data_13_1)).setText(String.format("%d", message.charAt(62) - '0'));
        // Comparing the formatted digit with "0" is the same as comparing char 62 with '0'. The
        // box is checked for any character except '0'.
        if(String.format("%d", message.charAt(62) - '0').equals("0"))
            ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(false);
        else
            ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(true);

        // 14 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_14_0)).setText(intToHhmmss(hexToint(message.substring(63,65))));
        ((EditText) findViewById(R.id.inp_data_14_1)).setText(intToHhmmss(hexToint(message.substring(65,67))));
        ((EditText) findViewById(R.id.inp_data_14_2)).setText(intToHhmmss(hexToint(message.substring(67,69))));
        ((EditText) findViewById(R.id.inp_data_14_3)).setText(intToHhmmss(hexToint(message.substring(69,71))));

        // 15 - 8 karakterlik alanlar, '?' dolgusu atılır
        tmp2 = message.substring(71,79).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_0)).setText(tmp2);
        // Field 15 is four 8-character slots from 71 to 102. The question mark is escaped because
        // replaceAll takes a regex, where a bare "?" is a quantifier with nothing to repeat and
        // throws PatternSyntaxException. Every '?' in a slot is removed, not only trailing ones,
        // so a slot of all '?' becomes an empty field.
        tmp2 = message.substring(79,87).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_1)).setText(tmp2);
        tmp2 = message.substring(87,95).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_2)).setText(tmp2);
        tmp2 = message.substring(95,103).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_3)).setText(tmp2);

        // 16 - 8 karakterlik alanlar, '?' dolgusu atılır
        tmp2 = message.substring(103,111).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_0)).setText(tmp2);
        // Field 16 repeats the same four-slot layout from 103 to 134, with the same '?' removal.
        tmp2 = message.substring(111,119).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_1)).setText(tmp2);
        tmp2 = message.substring(119,127).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_2)).setText(tmp2);
        tmp2 = message.substring(127,135).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_3)).setText(tmp2);

        // 17 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_17_0)).setText(intToHhmmss(hexToint(message.substring(135,137))));
        ((EditText) findViewById(R.id.inp_data_17_1)).setText(intToHhmmss(hexToint(message.substring(137,139))));
        ((EditText) findViewById(R.id.inp_data_17_2)).setText(intToHhmmss(hexToint(message.substring(139,141))));
        ((EditText) findViewById(R.id.inp_data_17_3)).setText(intToHhmmss(hexToint(message.substring(141,143))));

        // 18 - Sıcaklık (/2) veya gerilim (/20) hassasiyetleri
        tmp = 143;
        // 0
        if(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")){
            // Field 18 holds one digit per output at 143 to 146. Unlike field 8, there is no -25
            // offset: temperature is just half the digit, so '3' shows 1.5 and '0' shows 0.0.
            tmpd = (double)(message.charAt(tmp) - '0');
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_0)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")){
            // Voltage steps are twentieths here too: '7' shows 0.35 and '9' shows 0.45.
            tmpd = (double)(message.charAt(tmp) - '0');
            ((EditText) findViewById(R.id.inp_data_18_0)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }
        // 1
        if(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")){
            // Output 1 reads tmp + 1 = 144, and outputs 2 and 3 read 145 and 146. A type other
            // than temperature or voltage leaves its inp_data_18_x unchanged.
            tmpd = (double)(message.charAt(tmp + 1) - '0');
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_1)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")){
            tmpd = (double)(message.charAt(tmp + 1) - '0');
            ((EditText) findViewById(R.id.inp_data_18_1)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }
        // 2
        if(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")){
            tmpd = (double)(message.charAt(tmp + 2) - '0');
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_2)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")){
            tmpd = (double)(message.charAt(tmp + 2) - '0');
            ((EditText) findViewById(R.id.inp_data_18_2)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }
        // 3
        if(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")){
            // After this block, field 19 reads the last character used, 147, as digit / 2.0 - 2.5:
            // '5' shows 0.0, '0' shows -2.5 and '9' shows 2.0.
            tmpd = (double)(message.charAt(tmp + 3) - '0');
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_3)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")){
            tmpd = (double)(message.charAt(tmp + 3) - '0');
            ((EditText) findViewById(R.id.inp_data_18_3)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        // 19
        tmpd = message.charAt(tmp + 4) - '0';
        ((EditText) findViewById(R.id.inp_data_19)).setText(String.format("%.1f", tmpd/2.0-2.5).replace(",", "."));
    }
}
