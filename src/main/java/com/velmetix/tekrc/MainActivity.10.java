package com.velmetix.tekrc;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity behind the automatic-mode screen. parseAutoMessageV2 fills that screen from one
 * fixed-width text message. Every view it looks up must exist in the current content view with the
 * type it is cast to, or the lookup or cast throws.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Fills the version 2 automatic screen from an 84-character message. The layout is purely
     * positional. Index 0 is one character, shown as is. Indices 1-2 are two hex characters, also
     * shown as is; their flag 7 decides whether rows 9_2 and 9_3 are visible. Indices 3-26 hold
     * twelve two-character enable fields, three per plan and six characters per plan. Indices
     * 27-50 hold the twelve matching state fields, each 24 characters after its enable field.
     * Indices 51-81 are four groups of seven single characters, with one character skipped between
     * groups. Characters 82 and 83 are not read. Since it touches views, call it on the UI thread.
     * Because of the CountDownTimer, the calling thread must also have a Looper.
     */
    void parseAutoMessageV2(String message) {
        // Length is the only check made on the message. A correct-length message with unexpected
        // characters goes straight into hexToint and the text fields. A null message throws here.
        if (message.length() != 84) {
            // %s with an int prints the decimal length, so a message one character short logs
            // "<83>".
            Log.d("Velmetix", String.format("Mesaj uzunluk hatası:<%s>", message.length()));
            // durum mesajı 2 saniye sonra gösterilir
            new CountDownTimer(2000, 1000) {
                // The 1000 ms tick interval has no visible effect because onTick does nothing.
                // Only the 2000 ms finish matters.
                public void onTick(long millisUntilFinished) {
                }

                // Fires about 2 s after a bad-length message arrives. The timer is not kept
                // anywhere, so a valid message parsed within those 2 s does not stop it. The error
                // text can then appear over a freshly filled screen.
                public void onFinish() {
                    setStatusText("Otomatik mesajı uzunluğu hatalı (84 olmalıydı)");
                }
            }.start();
            // Nothing below runs on a length mismatch. Every tab, row and field keeps what the
            // previous successful call set.
            return;
        }
        // Logs the whole 84-character payload at debug level.
        Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", message));

        // 4 TANE OLSUN
        findViewById(R.id.btn_auto_tab_2).setVisibility(View.VISIBLE);
        // Version 2 always has four plans, so tabs 2 and 3 are forced visible. The visibility of
        // tabs 0 and 1 is not touched here; they are only relabelled.
        findViewById(R.id.btn_auto_tab_3).setVisibility(View.VISIBLE);

        ((Button) findViewById(R.id.btn_auto_tab_0)).setText("Plan 1");
        ((Button) findViewById(R.id.btn_auto_tab_1)).setText("Plan 2");
        ((Button) findViewById(R.id.btn_auto_tab_2)).setText("Plan 3");
        ((Button) findViewById(R.id.btn_auto_tab_3)).setText("Plan 4");

        // birinci versiyonun satırlarını gizle
        findViewById(R.id.v1_auto_show_0).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_1).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_2).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_3).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_4).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_5).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_6).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_7).setVisibility(View.GONE);

        // Shown after all eight v1 rows are hidden. Both branches of the flag-7 check that follows
        // set the visibility of rows 9_2 and 9_3 explicitly. Because of that, a later message with
        // the flag cleared hides rows that an earlier message showed.
        findViewById(R.id.v2_auto_show_0).setVisibility(View.VISIBLE);

        ((EditText) findViewById(R.id.inp_auto_1)).setText(String.format("%s", message.charAt(0)));
        ((EditText) findViewById(R.id.inp_auto_2)).setText(String.format("%s", message.substring(1, 3)));
        // 1-3 arası baytın 7. biti 3. ve 4. satırların görünürlüğünü belirler
        if (getNthFlagFromBitmask(hexToint(message.substring(1, 3)), 7)) {
            ((LinearLayout) findViewById(R.id.inp_auto_9_2_0).getParent()).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.inp_auto_9_3_0).getParent()).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) findViewById(R.id.inp_auto_9_2_0).getParent()).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.inp_auto_9_3_0).getParent()).setVisibility(View.GONE);
        }

        // The same three-way rule is applied to all 96 radio groups, inp_auto_P_K, with P = plan
        // 0-3 and K = channel 0-23. The enable field sits at 3 + 6*P + 2*(K/8), and the channel
        // uses bit K%8 of it. The state field sits 24 characters later. If the enable bit is
        // clear, child 2 is checked. If the enable bit is set and the state bit is set, child 6 is
        // checked. If the enable bit is set and the state bit is clear, child 4 is checked. The
        // state bit is only consulted when the enable bit is set. Worked example: inp_auto_2_13
        // gives K/8 = 1 and bit 5, so enable is at 3 + 12 + 2 = 17 (characters 17-18) and state is
        // at 41 (characters 41-42). Each group must keep at least seven children in this order.
        // Children 2, 4 and 6 must be RadioButtons, otherwise getChildAt returns null or the cast
        // fails. Checking one button in a RadioGroup unchecks the others in that group.
        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_0)).getChildAt(4)).setChecked(true);
        }

        // Channel 1 reads the same two fields as channel 0. Within one field only the bit number
        // changes, from 0 to 7 across eight consecutive groups.
        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_6)).getChildAt(4)).setChecked(true);
        }

        // This bit 7 belongs to channel 7 of plan 1. It is unrelated to flag 7 of characters 1-2,
        // which controls rows 9_2 and 9_3.
        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 1 move to the second field pair: enable at characters 5-6, state
        // at 29-30.
        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 1 use enable 7-8 and state 31-32. This is the last field pair of
        // plan 1. The next plan starts six characters on, at 9 and 33.
        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_22)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_23)).getChildAt(4)).setChecked(true);
        }
        // ----------------------- 2. Plan
        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_0)).getChildAt(4)).setChecked(true);
        }

        // Plan 2 (inp_auto_1_*) uses enable characters 9-14 and state characters 33-38. Channel 0
        // of this plan sits just above with no line of its own; the same rule applies there.
        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_6)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 2 use enable 11-12 and state 35-36.
        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 2 use enable 13-14 and state 37-38.
        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_22)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_23)).getChildAt(4)).setChecked(true);
        }
        // ----------------------- 3. Plan
        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_0)).getChildAt(4)).setChecked(true);
        }

        // Plan 3 (inp_auto_2_*) uses enable characters 15-20 and state characters 39-44. Its
        // channel 0 block just above follows the same rule.
        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_6)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 3 use enable 17-18 and state 41-42.
        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 3 use enable 19-20 and state 43-44.
        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_22)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_23)).getChildAt(4)).setChecked(true);
        }
        // ----------------------- 4. Plan
        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_0)).getChildAt(4)).setChecked(true);
        }

        // Plan 4 (inp_auto_3_*) uses enable characters 21-26 and state characters 45-50. Its
        // channel 0 block just above follows the same rule.
        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_6)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 4 use enable 23-24 and state 47-48.
        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 4 use enable 25-26 and state 49-50. Both field areas end here, 26
        // for enable and 50 for state.
        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_22)).getChildAt(4)).setChecked(true);
        }

        // This is the last radio group. The character fields below start right after it, at index
        // 51, with no gap. Group R fills inp_auto_9_R_0 to _6 from indices 51 + 8*R to 57 + 8*R,
        // giving groups at 51, 59, 67 and 75, so indices 58, 66 and 74 fall between groups and are
        // skipped. Rows 9_2 and 9_3 are filled even while flag 7 keeps them hidden. The length
        // check of 84 covers the highest index read, 81, so no charAt call here can go out of
        // range.
        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_23)).getChildAt(4)).setChecked(true);
        }

        // son alanlar karakter karakter yazılıyor; her 7 karakterlik grubun arasında bir karakter atlanıyor
        ((EditText) findViewById(R.id.inp_auto_9_0_0)).setText(String.format("%c", message.charAt(51)));
        ((EditText) findViewById(R.id.inp_auto_9_0_1)).setText(String.format("%c", message.charAt(52)));
        ((EditText) findViewById(R.id.inp_auto_9_0_2)).setText(String.format("%c", message.charAt(53)));
        ((EditText) findViewById(R.id.inp_auto_9_0_3)).setText(String.format("%c", message.charAt(54)));
        ((EditText) findViewById(R.id.inp_auto_9_0_4)).setText(String.format("%c", message.charAt(55)));
        ((EditText) findViewById(R.id.inp_auto_9_0_5)).setText(String.format("%c", message.charAt(56)));
        ((EditText) findViewById(R.id.inp_auto_9_0_6)).setText(String.format("%c", message.charAt(57)));

        ((EditText) findViewById(R.id.inp_auto_9_1_0)).setText(String.format("%c", message.charAt(59)));
        ((EditText) findViewById(R.id.inp_auto_9_1_1)).setText(String.format("%c", message.charAt(60)));
        ((EditText) findViewById(R.id.inp_auto_9_1_2)).setText(String.format("%c", message.charAt(61)));
        ((EditText) findViewById(R.id.inp_auto_9_1_3)).setText(String.format("%c", message.charAt(62)));
        ((EditText) findViewById(R.id.inp_auto_9_1_4)).setText(String.format("%c", message.charAt(63)));
        ((EditText) findViewById(R.id.inp_auto_9_1_5)).setText(String.format("%c", message.charAt(64)));
        ((EditText) findViewById(R.id.inp_auto_9_1_6)).setText(String.format("%c", message.charAt(65)));

        ((EditText) findViewById(R.id.inp_auto_9_2_0)).setText(String.format("%c", message.charAt(67)));
        ((EditText) findViewById(R.id.inp_auto_9_2_1)).setText(String.format("%c", message.charAt(68)));
        ((EditText) findViewById(R.id.inp_auto_9_2_2)).setText(String.format("%c", message.charAt(69)));
        ((EditText) findViewById(R.id.inp_auto_9_2_3)).setText(String.format("%c", message.charAt(70)));
        ((EditText) findViewById(R.id.inp_auto_9_2_4)).setText(String.format("%c", message.charAt(71)));
        ((EditText) findViewById(R.id.inp_auto_9_2_5)).setText(String.format("%c", message.charAt(72)));
        ((EditText) findViewById(R.id.inp_auto_9_2_6)).setText(String.format("%c", message.charAt(73)));

        ((EditText) findViewById(R.id.inp_auto_9_3_0)).setText(String.format("%c", message.charAt(75)));
        ((EditText) findViewById(R.id.inp_auto_9_3_1)).setText(String.format("%c", message.charAt(76)));
        ((EditText) findViewById(R.id.inp_auto_9_3_2)).setText(String.format("%c", message.charAt(77)));
        ((EditText) findViewById(R.id.inp_auto_9_3_3)).setText(String.format("%c", message.charAt(78)));
        ((EditText) findViewById(R.id.inp_auto_9_3_4)).setText(String.format("%c", message.charAt(79)));
        ((EditText) findViewById(R.id.inp_auto_9_3_5)).setText(String.format("%c", message.charAt(80)));
        ((EditText) findViewById(R.id.inp_auto_9_3_6)).setText(String.format("%c", message.charAt(81)));
    }

}
