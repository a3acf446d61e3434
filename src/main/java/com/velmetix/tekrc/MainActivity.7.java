package com.velmetix.tekrc;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    void parseDataMessageV1(String incomingMesaj) {
        // Only a message of exactly 148 characters is parsed, and every offset below assumes that
        // layout. On any other length no field is changed. The only visible effect is the status
        // text, which appears 2000 ms later when the timer finishes. The last character read is
        // index 146.
        if (incomingMesaj.length() != 148) {
            Log.d("Velmetix", String.format("Mesaj uzunluk hatası:<%s>", incomingMesaj.length()));
            // CountDownTimer delivers its callbacks on the Looper of the thread that creates it,
            // and the view updates in the parse branch also need that thread. So this method
            // belongs on the UI thread. onTick is empty on purpose, because only onFinish has work
            // to do.
            new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    setStatusText("Veri mesajı uzunluğu hatalı (148 olmalıydı)");
                }
            }.start();

        } else {
            Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", incomingMesaj));
            //sorun yok parse et

            ((View) findViewById(R.id.v2_data_show_0)).setVisibility(View.GONE);//yeni versiyon için
            //version
            {
                EditText et = findViewById(R.id.inp_data_0);
                // Subtracting 48 turns one ASCII digit into its value, so '2' becomes 2. A
                // non-digit character yields its code minus 48; for example 'A' gives 17.
                et.setText(String.format("%d", incomingMesaj.charAt(0) - 48));
            }
            //dev ID
            {
                EditText et = findViewById(R.id.inp_data_1);
                // The two device ID characters are shown as received. The same substring is read
                // as a number in the model check just below.
                et.setText(String.format("%s", incomingMesaj.substring(1, 3)));
            }
            // 3 veya 4 rölli modeli
            if (getNthFlagFromBitmask(hexToint(incomingMesaj.substring(1, 3)), 7)) {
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

            //deviation data
            {
                String tmp0 = incomingMesaj.substring(3, 7);
                // Every '?' is removed from the four-character deviation field, so "?123" shows
                // "123". A field made only of '?' shows empty.
                tmp0 = tmp0.replaceAll("\\?", "");
                EditText et = findViewById(R.id.inp_data_2);
                et.setText(String.format("%s", tmp0));
            }
            //deviation hour
            {
                EditText et = findViewById(R.id.inp_data_3);
                // This is one character at index 7. %s with an int argument prints the number, so
                // '5' shows "5".
                et.setText(String.format("%s", incomingMesaj.charAt(7) - 48));
            }
            //deviation min
            {
                EditText et = findViewById(R.id.inp_data_4);
                et.setText(String.format("%s", incomingMesaj.charAt(8) - 48));
            }
            //giriş pol-0 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_0_0);
                // Polarity shares one character with the label index set further down. Values '8'
                // and above select rb1 and anything lower selects rb0, so exactly one of the pair
                // is checked.
                rb0.setChecked(incomingMesaj.charAt(9) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_0_1);
                rb1.setChecked(incomingMesaj.charAt(9) >= '8');
            }
            //giriş pol-1 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_1_0);
                rb0.setChecked(incomingMesaj.charAt(10) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_1_1);
                rb1.setChecked(incomingMesaj.charAt(10) >= '8');
            }
            //giriş pol-2 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_2_0);
                rb0.setChecked(incomingMesaj.charAt(11) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_2_1);
                rb1.setChecked(incomingMesaj.charAt(11) >= '8');
            }
            //giriş pol-3 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_3_0);
                rb0.setChecked(incomingMesaj.charAt(12) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_3_1);
                rb1.setChecked(incomingMesaj.charAt(12) >= '8');
            }
            // The order of this array is the wire encoding of the input type. The setting-data and
            // analog blocks also compare field text against these exact strings, so editing an
            // entry changes how those fields are parsed.
            String[] tmpsa = {
                    "Kontak kapanınca",
                    "Kontak açılınca",
                    "Sıcaklık düşünce",
                    "Sıcaklık yükselince",
                    "Gerilim düşünce",
                    "Gelirim yükselince",
                    "rezerve1",
                    "rezerve2"
            };
            //giriş pol-0 its-0
            {
                EditText et = findViewById(R.id.inp_data_5_0);
                // (digit − 48) % 8 picks the label. '0'..'7' map directly, and '8' and '9' wrap to
                // 0 and 1. The radio buttons above read the same character, so '9' means polarity
                // 1 with label index 1. A character below '0' gives a negative remainder and
                // throws ArrayIndexOutOfBoundsException.
                et.setText(tmpsa[(incomingMesaj.charAt(9) - 48) % 8]);
            }
            //giriş pol-1 its-1
            {
                EditText et = findViewById(R.id.inp_data_5_1);
                et.setText(tmpsa[(incomingMesaj.charAt(10) - 48) % 8]);
            }
            //giriş pol-2 its-2
            {
                EditText et = findViewById(R.id.inp_data_5_2);
                et.setText(tmpsa[(incomingMesaj.charAt(11) - 48) % 8]);
            }
            //giriş pol-3 its-3
            {
                EditText et = findViewById(R.id.inp_data_5_3);
                et.setText(tmpsa[(incomingMesaj.charAt(12) - 48) % 8]);
            }
            //işklim girişi aktivasyonu solar 1-2-3-4
            {
                EditText et = findViewById(R.id.inp_data_6_0);
                // The four inputs' activation times are consecutive two-character fields at
                // 13..20. Each is converted by hexToint and then formatted by intToHhmmss.
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(13, 15))));
            }
            {
                EditText et = findViewById(R.id.inp_data_6_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(15, 17))));
            }
            {
                EditText et = findViewById(R.id.inp_data_6_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(17, 19))));
            }
            {
                EditText et = findViewById(R.id.inp_data_6_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(19, 21))));
            }
            //işklim girişi paslanma solar 1-2-3-4
            {
                // The four passive times follow at 21..28, using the same two-character
                // conversion.
                EditText et = findViewById(R.id.inp_data_7_0);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(21, 23))));
            }
            {
                EditText et = findViewById(R.id.inp_data_7_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(23, 25))));
            }
            {
                EditText et = findViewById(R.id.inp_data_7_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(25, 27))));
            }
            {
                EditText et = findViewById(R.id.inp_data_7_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(27, 29))));
            }
            //giriş pol-0 its-0 karşılık gelen setting data
            {
                // This block must run after inp_data_5_0 has been filled above, because it
                // branches on that field's text and not on the raw byte. Moved earlier, it would
                // read the label left over from the previous message. The compared strings must
                // match the tmpsa entries exactly, spelling included. For a temperature input the
                // two-character field at 29..30 becomes hexToint / 2.0 − 25, so 100 shows "25.0".
                // For a voltage input it becomes hexToint / 20.0, so 100 shows "5.00". For any
                // other input type inp_data_8_0 is not touched and keeps its previous text.
                if (!(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_0)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_0);
                        // String.format uses the device's default locale, which may write a comma
                        // as the decimal separator. Replacing it keeps a dot in the shown text on
                        // every device.
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(29, 31)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_0);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(29, 31)) / 2.0 - 25).replace(",", "."));
                }
            }
            //giriş pol-1 its-1 karşılık gelen setting data
            {
                // Same rule for input 1: it reads the label in inp_data_5_1 and the field at
                // 31..32, and leaves inp_data_8_1 unchanged for non-analog types.
                if (!(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_1)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_1);
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(31, 33)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_1);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(31, 33)) / 2.0 - 25).replace(",", "."));
                }
            }
            //giriş pol-2 its-2 karşılık gelen setting data
            {
                // Same rule for input 2: it reads the label in inp_data_5_2 and the field at
                // 33..34, and leaves inp_data_8_2 unchanged for non-analog types.
                if (!(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_2);
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(33, 35)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_2);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(33, 35)) / 2.0 - 25).replace(",", "."));
                }
            }
            //giriş pol-3 its-3 karşılık gelen setting data
            {
                // Same rule for input 3: it reads the label in inp_data_5_3 and the field at
                // 35..36, and leaves inp_data_8_3 unchanged for non-analog types.
                if (!(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_3)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_3);
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(35, 37)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_3);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(35, 37)) / 2.0 - 25).replace(",", "."));
                }
            }
            //işlemlerin data aktivasyonu solat 1
            {
                // Each two-character field drives eight checkboxes: checkbox _n takes flag n of
                // that value. The six activation fields lie at 37..48.
                int tmp = hexToint(incomingMesaj.substring(37, 39));
                CheckBox rb = findViewById(R.id.inp_data_10_0_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_10_0_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_10_0_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_10_0_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_10_0_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_10_0_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_10_0_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_10_0_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 2
            {
                int tmp = hexToint(incomingMesaj.substring(39, 41));
                CheckBox rb = findViewById(R.id.inp_data_10_1_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_10_1_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_10_1_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_10_1_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_10_1_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_10_1_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_10_1_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_10_1_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 3
            {
                int tmp = hexToint(incomingMesaj.substring(41, 43));
                CheckBox rb = findViewById(R.id.inp_data_10_2_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_10_2_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_10_2_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_10_2_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_10_2_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_10_2_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_10_2_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_10_2_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 4
            {
                int tmp = hexToint(incomingMesaj.substring(43, 45));
                CheckBox rb = findViewById(R.id.inp_data_10_3_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_10_3_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_10_3_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_10_3_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_10_3_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_10_3_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_10_3_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_10_3_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 5
            {
                int tmp = hexToint(incomingMesaj.substring(45, 47));
                CheckBox rb = findViewById(R.id.inp_data_10_4_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_10_4_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_10_4_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_10_4_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_10_4_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_10_4_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_10_4_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_10_4_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 6
            {
                int tmp = hexToint(incomingMesaj.substring(47, 49));
                CheckBox rb = findViewById(R.id.inp_data_10_5_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_10_5_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_10_5_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_10_5_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_10_5_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_10_5_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_10_5_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_10_5_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 1
            {
                // The four passive fields continue at 49..56 with the same flag-to-checkbox
                // mapping.
                int tmp = hexToint(incomingMesaj.substring(49, 51));
                CheckBox rb = findViewById(R.id.inp_data_11_0_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_11_0_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_11_0_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_11_0_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_11_0_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_11_0_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_11_0_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_11_0_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 2
            {
                int tmp = hexToint(incomingMesaj.substring(51, 53));
                CheckBox rb = findViewById(R.id.inp_data_11_1_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_11_1_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_11_1_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_11_1_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_11_1_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_11_1_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_11_1_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_11_1_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 3
            {
                int tmp = hexToint(incomingMesaj.substring(53, 55));
                CheckBox rb = findViewById(R.id.inp_data_11_2_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_11_2_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_11_2_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_11_2_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_11_2_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_11_2_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_11_2_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_11_2_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 4
            {
                int tmp = hexToint(incomingMesaj.substring(55, 57));
                CheckBox rb = findViewById(R.id.inp_data_11_3_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_11_3_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_11_3_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_11_3_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
                rb = findViewById(R.id.inp_data_11_3_4);
                rb.setChecked(getNthFlagFromBitmask(tmp, 4));
                rb = findViewById(R.id.inp_data_11_3_5);
                rb.setChecked(getNthFlagFromBitmask(tmp, 5));
                rb = findViewById(R.id.inp_data_11_3_6);
                rb.setChecked(getNthFlagFromBitmask(tmp, 6));
                rb = findViewById(R.id.inp_data_11_3_7);
                rb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //Devrenin aktivasyonu 1
            {
                // Each relay's activation is a single character. Prefixing "0" hands hexToint the
                // same two-character form used for the other fields. Checkboxes _0.._3 take flags
                // 0..3 of that value.
                int tmp = hexToint("0" + incomingMesaj.charAt(57));
                Log.i("Velmetix", String.format("Giris 1 Role1 Geldi:%s", incomingMesaj.charAt(57)));
                CheckBox rb = findViewById(R.id.inp_data_12_0_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_12_0_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_12_0_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_12_0_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Devrenin aktivasyonu 2
            {
                int tmp = hexToint("0" + incomingMesaj.charAt(58));
                CheckBox rb = findViewById(R.id.inp_data_12_1_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_12_1_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_12_1_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_12_1_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Devrenin aktivasyonu 3
            {
                int tmp = hexToint("0" + incomingMesaj.charAt(59));
                CheckBox rb = findViewById(R.id.inp_data_12_2_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_12_2_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_12_2_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_12_2_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Devrenin aktivasyonu 4
            {
                int tmp = hexToint("0" + incomingMesaj.charAt(60));
                CheckBox rb = findViewById(R.id.inp_data_12_3_0);
                rb.setChecked(getNthFlagFromBitmask(tmp, 0));
                rb = findViewById(R.id.inp_data_12_3_1);
                rb.setChecked(getNthFlagFromBitmask(tmp, 1));
                rb = findViewById(R.id.inp_data_12_3_2);
                rb.setChecked(getNthFlagFromBitmask(tmp, 2));
                rb = findViewById(R.id.inp_data_12_3_3);
                rb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Tacho puls hour
            {
                EditText et = findViewById(R.id.inp_data_13_0);
                // Tacho hour and minute are single digits at 61 and 62.
                et.setText(String.format("%d", incomingMesaj.charAt(61) - 48));
            }
            //Tacho puls min
            {
                EditText et = findViewById(R.id.inp_data_13_1);
                et.setText(String.format("%d", incomingMesaj.charAt(62) - 48));
            }
            //Tacho aktivate
            {
                if ((String.format("%d", incomingMesaj.charAt(62) - 48)).equals("0")) {
                    ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(false);
                } else {
                    ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(true);
                }
            }
            //Debi Temperature aktivate min 1
            {
                EditText et = findViewById(R.id.inp_data_14_0);
                // The four min fields are two-character values at 63..70, formatted like the
                // activation times.
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(63, 65))));
            }
            //Debi Temperature aktivate min 2
            {
                EditText et = findViewById(R.id.inp_data_14_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(65, 67))));
            }
            //Debi Temperature aktivate min 3
            {
                EditText et = findViewById(R.id.inp_data_14_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(67, 69))));
            }
            //debi Temperature aktivate min 4
            {
                EditText et = findViewById(R.id.inp_data_14_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(69, 71))));
            }
            //Engine puls time 1
            {
                EditText et = findViewById(R.id.inp_data_15_0);
                // Engine pulse times are eight-character fields, eight in a row from 71 to 134.
                // '?' characters are removed from each, so a shorter value shows without them.
                String tmp0 = incomingMesaj.substring(71, 79);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 2
            {
                EditText et = findViewById(R.id.inp_data_15_1);
                String tmp0 = incomingMesaj.substring(79, 87);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 3
            {
                EditText et = findViewById(R.id.inp_data_15_2);
                String tmp0 = incomingMesaj.substring(87, 95);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 4
            {
                EditText et = findViewById(R.id.inp_data_15_3);
                String tmp0 = incomingMesaj.substring(95, 103);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 5
            {
                EditText et = findViewById(R.id.inp_data_16_0);
                String tmp0 = incomingMesaj.substring(103, 111);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 6
            {
                EditText et = findViewById(R.id.inp_data_16_1);
                String tmp0 = incomingMesaj.substring(111, 119);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 7
            {
                EditText et = findViewById(R.id.inp_data_16_2);
                String tmp0 = incomingMesaj.substring(119, 127);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 8
            {
                EditText et = findViewById(R.id.inp_data_16_3);
                String tmp0 = incomingMesaj.substring(127, 135);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine run 1
            {
                EditText et = findViewById(R.id.inp_data_17_0);
                // The four engine run fields are two-character values at 135..142.
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(135, 137))));
            }
            //Engine run 2
            {
                EditText et = findViewById(R.id.inp_data_17_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(137, 139))));
            }
            //Engine run 3
            {
                EditText et = findViewById(R.id.inp_data_17_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(139, 141))));
            }
            //Engine run 4
            {
                EditText et = findViewById(R.id.inp_data_17_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(141, 143))));
            }
            //Solar analog 1
            {
                // This also depends on the label text already set in inp_data_5_0, so it has to
                // stay after those blocks. The value here is one character, not a hexToint field.
                // For temperature it is the digit / 2.0, so '7' shows "3.5". For voltage it is the
                // digit / 20.0, so '7' shows "0.35". For other input types inp_data_18_0 keeps its
                // old text.
                if (!(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_0)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_0);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(143) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_0);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(143) - 48) / 2.0).replace(",", "."));
                }
            }
            //Solar analog 2
            {
                // Same as input 0, using character 144 and the label in inp_data_5_1.
                if (!(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_1)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_1);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(144) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_1);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(144) - 48) / 2.0).replace(",", "."));
                }
            }
            //Solar analog 3
            {
                // Same as input 0, using character 145 and the label in inp_data_5_2.
                if (!(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_2)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_2);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(145) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_2);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(145) - 48) / 2.0).replace(",", "."));
                }
            }
            //Solar analog 4
            {
                // Same as input 0, using character 146 and the label in inp_data_5_3.
                if (!(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_3)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_3);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(146) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_3);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(146) - 48) / 2.0).replace(",", "."));
                }
            }
        }
    }

    /**
     * This builds the outgoing data message from the fields. When no data has been read it returns
     * "" with no terminator. For an unknown version it shows a toast and returns just "!".
     * Otherwise it returns the version's body followed by "!".
     */
    String compileDataMessage() {
        String mesaj = "";
        //ana note, zaten bir cihazdan veri okunuyor ona göre data yazdırılabilir..

        if (!getDataReaded()) {
            Log.d("Velmetix", "Data önce okunmalı");
            Toast.makeText(getApplicationContext(), "Önce data okunmalı", Toast.LENGTH_LONG).show();
            return "";
        }
        switch (getDataVersion()) {
            case 1:
                mesaj = compileDataMessageV1();
                break;
            case 2:
                mesaj = compileDataMessageV2();
                break;
            // mesaj stays "" here, so after the append below the method returns "!" alone.
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz", Toast.LENGTH_LONG).show();
                break;
        }
        // The terminator is appended on every path past the read check, including the
        // unknown-version case.
        mesaj = mesaj + "!";
        return mesaj;

    }
}
