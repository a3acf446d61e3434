package com.velmetix.tekrc;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This part of the activity turns one fixed-width automatic message into screen state: four tabs,
 * each with 24 three-way radio groups and seven checkboxes. Every widget is looked up by id and
 * cast, so the current layout must hold a view of the matching type under each id used here.
 */
public class MainActivity extends AppCompatActivity {

    // Parses a 60-character automatic message and fills the screen's buttons, inputs,
    // radio groups and checkboxes from it.
    void parseAutoMessageV1(String mesgStr) {
        // message should be 60 characters
        if (mesgStr.length() != 60) {
            // Only a length of exactly 60 passes. A shorter message would make the later substring
            // calls throw, and a longer one is rejected, not cut down. A null message throws at
            // length() before this log. Nothing on screen changes on this path.
            Log.d("Velmetix",
                    String.format("Mesaj uzunluk hatası:<%s>", mesgStr.length()));
            // The status text is set only when the 2000 ms countdown ends, not at once. The 1000
            // ms tick does nothing because onTick is empty. Each rejected message starts its own
            // timer and nothing here cancels one. CountDownTimer posts its callbacks through a
            // Handler bound to the creating thread's Looper, so this must run on a thread that has
            // one, such as the UI thread.
            new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {
                }

                // This runs once, two seconds after the rejection. It is not tied to any later
                // message, so it still fires if a valid message has been parsed in between.
                @Override
                public void onFinish() {
                    setStatusText("Otomatik mesajı uzunluğu hatalı (60 olmalıydı)");
                }
            }.start();
            // Returning here leaves every widget with the values from the last accepted message.
            return;
        }
        // The whole 60-character message is logged before any field is read.
        Log.d("Velmetix",
                String.format("Sorun yok mesaj parse edilecek:<%s>", mesgStr));
        ((Button) findViewById(R.id.btn_auto_tab_0)).setText("1");
        ((Button) findViewById(R.id.btn_auto_tab_1)).setText("2");
        ((Button) findViewById(R.id.btn_auto_tab_2)).setText("3");
        ((Button) findViewById(R.id.btn_auto_tab_3)).setText("4");
        // show version1 stuff
        findViewById(R.id.v1_auto_show_0).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_1).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_2).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_3).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_4).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_5).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_6).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_7).setVisibility(View.VISIBLE);
        // hide version two stuff
        findViewById(R.id.v2_auto_show_0).setVisibility(View.GONE);

        // 0th char
        String versionBytes = String.format("%s", mesgStr.charAt(0));
        ((EditText) findViewById(R.id.inp_auto_1)).setText(versionBytes);

        ((EditText) findViewById(R.id.inp_auto_2)).setText(
                String.format("%s",
                        mesgStr.substring(1, 3))); // 1,2
        // Chars 1 and 2 are used twice: copied raw into inp_auto_2 above, and parsed here as one
        // hex byte. This method reads only flag 7 of that byte.
        int usedCourseCountFlags = hexToint(mesgStr.substring(1, 3));
        // show-hide tabs
        if (getNthFlagFromBitmask(usedCourseCountFlags, 7)) {
            // Tabs 2 and 3 are shown or hidden as a pair. Tabs 0 and 1 are only relabelled here,
            // never hidden.
            findViewById(R.id.btn_auto_tab_2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_auto_tab_3).setVisibility(View.VISIBLE);
        } else {
            // Hiding the tabs does not stop the parsing below. The tab 2 and tab 3 groups and
            // checkboxes are still filled from chars 15-26, 31-34 and 47-58.
            findViewById(R.id.btn_auto_tab_2).setVisibility(View.GONE);
            findViewById(R.id.btn_auto_tab_3).setVisibility(View.GONE);
        }


        // The rest of the message uses two hex characters per byte. Chars 3-26 hold 12 valid-flag
        // bytes, three per tab, so 6 chars per tab. Chars 27-34 hold one checkbox byte per tab.
        // Chars 35-58 hold 12 containsAfterFree bytes in the same order as the valid-flag bytes,
        // each exactly 32 characters after its partner. Group g of tab t uses byte g / 8 of its
        // tab and flag g % 8. Its valid flag starts at char 3 + 6t + 2(g / 8), and its
        // containsAfterFree flag at that position plus 32. Example: tab 2, group 10 gives 3 + 12 +
        // 2 = 17, so chars 17-18 and 49-50, flag 2.
        int validFlags, containsAfterFree;
        // Tab 0, groups 0-7, come from chars 3-4, and flag n drives inp_auto_0_n.
        validFlags = hexToint(mesgStr.substring(3, 5)); // 3,4
        // Each group ends in one of three states. A clear flag checks child 2. A set flag checks
        // child 6 if the matching containsAfterFree flag is set, otherwise child 4. RadioGroup
        // unchecks its previous button when another child becomes checked, so no choice from an
        // earlier message stays. The layout must keep RadioButtons at child indices 2, 4 and 6.
        // getChildAt returns null past the last child, and any other view type at those positions
        // fails the cast.
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            // The after-free byte is read only when the valid flag is set, so its content does not
            // matter for groups whose flag is clear. containsAfterFree is declared above without a
            // value. Java's definite-assignment rule therefore rejects any read of it outside
            // these else branches, so each read must stay right after its own parse.
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            // The after-free flag index always equals the valid flag index. Flag 0 of chars 35-36
            // pairs with flag 0 of chars 3-4.
            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            // This is the same after-free byte as for group 0. All eight groups of one valid-flag
            // byte share one containsAfterFree byte, and each group picks out its own flag.
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Flag 7 of chars 3-4 belongs to group 7 only. It is separate from flag 7 of chars 1-2,
        // which shows or hides tabs 2 and 3.
        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37));  // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_7)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // The second byte of tab 0 sits at chars 5-6 (3 + 2) and covers groups 8-15. Group id
        // minus 8 gives the flag index, so inp_auto_0_8 reads flag 0. Its after-free partner is
        // chars 37-38.
        validFlags = hexToint(mesgStr.substring(5, 7)); // 5,6
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            // 5 + 32 = 37, so the second byte's partner keeps the same 32-character offset as the
            // first byte's.
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // inp_auto_0_9 is group 9, which gives byte 9 / 8 = 1 and flag 9 % 8 = 1.
        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // The third byte of tab 0 sits at chars 7-8 and covers groups 16-23, with flag = group -
        // 16. Its partner is chars 39-40. Three bytes of 8 flags give tab 0 exactly 24 groups.
        validFlags = hexToint(mesgStr.substring(7, 9)); // 7,8
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            // 7 + 32 = 39, the partner of the third tab 0 byte.
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_23)).getChildAt(4))
                        .setChecked(true);
            }
        }
        // tab-1
        validFlags = hexToint(mesgStr.substring(9, 11)); // 9,10
        // Tab 1 starts six characters after tab 0. Groups 0-7 use chars 9-10, with after-free
        // chars 41-42 (9 + 32). The three-state rule is the same as for tab 0.
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_7)).getChildAt(4))
                        .setChecked(true);
            }
        }


        // Tab 1, groups 8-15, use chars 11-12 (3 + 6 + 2), with partner 43-44. inp_auto_1_8 takes
        // flag 0.
        validFlags = hexToint(mesgStr.substring(11, 13)); // 11, 12
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 1, groups 16-23, use chars 13-14 (3 + 6 + 4), with partner 45-46. Example:
        // inp_auto_1_19 is group 19, byte 19 / 8 = 2, flag 19 % 8 = 3, so it reads flag 3 of chars
        // 13-14 and of chars 45-46.
        validFlags = hexToint(mesgStr.substring(13, 15)); // 13, 14
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_23)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 2, groups 0-7, use chars 15-16 (3 + 12), with partner 47-48. These groups are filled
        // even when flag 7 of chars 1-2 has hidden tab 2.
        validFlags = hexToint(mesgStr.substring(15, 17)); // 15, 16
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_7)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 2, groups 8-15, use chars 17-18 (3 + 12 + 2), with partner 49-50.
        validFlags = hexToint(mesgStr.substring(17, 19)); // 17, 18
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 2, groups 16-23, use chars 19-20 (3 + 12 + 4), with partner 51-52.
        validFlags = hexToint(mesgStr.substring(19, 21)); // 19, 20
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_23)).getChildAt(4))
                        .setChecked(true);
            }
        }


        // Tab 3, groups 0-7, use chars 21-22 (3 + 18), with partner 53-54. As with tab 2, they are
        // filled whether or not tab 3 is shown.
        validFlags = hexToint(mesgStr.substring(21, 23)); // 21, 22
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_7)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 3, groups 8-15, use chars 23-24 (3 + 18 + 2), with partner 55-56.
        validFlags = hexToint(mesgStr.substring(23, 25)); // 23, 24
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 3, groups 16-23, use chars 25-26 (3 + 18 + 4), with partner 57-58 (25 + 32). This is
        // the last valid-flag byte, and the checkbox bytes follow at char 27.
        validFlags = hexToint(mesgStr.substring(25, 27)); // 25, 26
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_23)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // The tab 0 checkbox byte sits at chars 27-28, right after the last valid-flag byte.
        // Checkbox n follows flag n directly, with no valid/after-free pairing, and only flags 0-6
        // are read, one per checkbox. setChecked runs for every box, so a cleared flag also
        // unchecks a box left checked by an earlier message.
        int checkBoxFlags = hexToint(mesgStr.substring(27, 29));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));

        // The tab 1 checkbox byte sits at chars 29-30 (27 + 2 × 1).
        checkBoxFlags = hexToint(mesgStr.substring(29, 31));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));

        // The tab 2 checkbox byte sits at chars 31-32 (27 + 2 × 2). It is applied even when tab 2
        // is hidden.
        checkBoxFlags = hexToint(mesgStr.substring(31, 33));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));


        // The tab 3 checkbox byte sits at chars 33-34 (27 + 2 × 3). The after-free bytes start
        // right after it, at char 35.
        checkBoxFlags = hexToint(mesgStr.substring(33, 35));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));
    }

}
