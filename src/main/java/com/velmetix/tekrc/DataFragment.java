/*
 * Wires up a four-tab settings form whose inputs mostly come in four parallel copies with id
 * suffixes _0 to _3, one per column. onViewCreated attaches help buttons, tab switching,
 * checkbox-driven show and hide, validators that put inline errors on fields, and touch listeners
 * that open picker dialogs; each dialog writes formatted text back into the touched field. The
 * trigger-type text in each inp_data_5_k field drives the rest of its column. InputTypeChanged
 * switches that column's level units, default levels and row visibility, and the tv8 and tv18
 * validators read the same text to choose their ranges. All of them therefore depend on one shared
 * order of the trigger list. Validation only marks fields with setError or a toast, and no method
 * here collects the entered values.
 */
package com.velmetix.tekrc;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * Declares no fields of its own, so all form state lives in the views and in the watcher objects
 * created in onViewCreated, which capture the activity and this fragment.
 */
public class DataFragment extends Fragment  {

    /**
     * Builds the fragment without an arguments bundle, because nothing it shows depends on launch
     * arguments.
     */
    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();
        return fragment;
    }

    public DataFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes attachToRoot as false because the fragment manager adds the returned view to the
     * container itself; attaching here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_data, container, false);
    }

    /**
     * Runs once the layout exists and registers every listener and watcher on it. Most lookups go
     * through getView() or through the activity, so the fragment must be attached when this runs.
     * The watchers added here fire on later edits and setText calls, not on the text the views
     * already hold.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The cast throws ClassCastException if any other activity hosts this fragment. Every
        // listener below captures ma for lookups and for showHelpText, so the fragment only works
        // inside MainActivity.
        final MainActivity ma=(MainActivity)getActivity();
        // One listener instance is shared by the four column buttons of a setting, because every
        // column shows the same label and helper pair. The same pattern repeats for each column
        // setting below.
        View.OnClickListener ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_16, R.string.helper_data_16);
            }
        };

        getView().findViewById(R.id.btn_data_16_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_16_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_16_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_16_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_5, R.string.helper_data_5);
            }
        };
        getView().findViewById(R.id.btn_data_5_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_5_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_5_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_5_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_8, R.string.helper_data_8);
            }
        };
        getView().findViewById(R.id.btn_data_8_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_8_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_8_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_8_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_6, R.string.helper_data_18);
            }
        };
        getView().findViewById(R.id.btn_data_18_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_18_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_18_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_18_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_6, R.string.helper_data_6);
            }
        };
        getView().findViewById(R.id.btn_data_6_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_6_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_6_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_6_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_6, R.string.helper_data_17);
            }
        };
        getView().findViewById(R.id.btn_data_17_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_17_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_17_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_17_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_7, R.string.helper_data_7);
            }
        };
        getView().findViewById(R.id.btn_data_7_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_7_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_7_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_7_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_12, R.string.helper_data_12);
            }
        };
        getView().findViewById(R.id.btn_data_12_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_12_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_12_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_12_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_10, R.string.helper_data_10);
            }
        };
        getView().findViewById(R.id.btn_data_10_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_10_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_10_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_10_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_11, R.string.helper_data_11);
            }
        };
        getView().findViewById(R.id.btn_data_11_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_11_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_11_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_11_3).setOnClickListener(ocl);

        ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_11, R.string.helper_data_5_8);
            }
        };
        getView().findViewById(R.id.btn_data_5_8_0).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_5_8_1).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_5_8_2).setOnClickListener(ocl);
        getView().findViewById(R.id.btn_data_5_8_3).setOnClickListener(ocl);

        // From here on each help button belongs to a single, non-column setting and gets its own
        // listener with its own label and helper pair.
        getView().findViewById(R.id.btn_data_15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_15, R.string.helper_data_15);
            }
        });

        getView().findViewById(R.id.btn_data_14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_14, R.string.helper_data_14);
            }
        });

        getView().findViewById(R.id.btn_data_0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_0, R.string.helper_data_0);
            }
        });

        getView().findViewById(R.id.btn_data_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_1, R.string.helper_data_1);
            }
        });

        getView().findViewById(R.id.btn_data_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_2, R.string.helper_data_2);
            }
        });

        getView().findViewById(R.id.btn_data_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_3, R.string.helper_data_3);
            }
        });

        getView().findViewById(R.id.btn_data_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_4, R.string.helper_data_4);
            }
        });

        getView().findViewById(R.id.btn_data_10_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_10_5, R.string.helper_data_10_5);
            }
        });

        getView().findViewById(R.id.btn_data_10_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_10_4, R.string.helper_data_10_4);
            }
        });

        getView().findViewById(R.id.btn_data_19).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.showHelpText(R.string.label_data_3, R.string.helper_data_19);
            }
        });


        //tabs


        getView().findViewById(R.id.btn_data_tab_0).setOnClickListener(new View.OnClickListener() {
            // Each tab button shows its own content panel and sets the other three to GONE, so the
            // hidden panels take no space. The tint then marks the chosen tab with theme2 and the
            // rest with theme2dark, so exactly one tab looks selected.
            @Override
            public void onClick(View v) {
                ma.findViewById(R.id.btn_data_tab_content_0).setVisibility(View.VISIBLE);
                ma.findViewById(R.id.btn_data_tab_content_1).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_2).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_3).setVisibility(View.GONE);
                // setBackgroundTintList exists only from API 21 (LOLLIPOP), so on older devices
                // the panels still switch but the tabs keep their layout colors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ma.findViewById(R.id.btn_data_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                    ma.findViewById(R.id.btn_data_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                }
            }
        });
        // Same as the first tab, with panel and tint index 1 selected.
        getView().findViewById(R.id.btn_data_tab_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.findViewById(R.id.btn_data_tab_content_0).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_1).setVisibility(View.VISIBLE);
                ma.findViewById(R.id.btn_data_tab_content_2).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_3).setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ma.findViewById(R.id.btn_data_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                    ma.findViewById(R.id.btn_data_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                }
            }
        });
        // Same pattern with panel and tint index 2 selected.
        getView().findViewById(R.id.btn_data_tab_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.findViewById(R.id.btn_data_tab_content_0).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_1).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_2).setVisibility(View.VISIBLE);
                ma.findViewById(R.id.btn_data_tab_content_3).setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ma.findViewById(R.id.btn_data_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                    ma.findViewById(R.id.btn_data_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                }
            }
        });
        // Same pattern with panel and tint index 3 selected.
        getView().findViewById(R.id.btn_data_tab_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ma.findViewById(R.id.btn_data_tab_content_0).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_1).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_2).setVisibility(View.GONE);
                ma.findViewById(R.id.btn_data_tab_content_3).setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    ma.findViewById(R.id.btn_data_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    ma.findViewById(R.id.btn_data_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                }
            }
        });

        ((CheckBox) getView().findViewById(R.id.inp_data_13_2)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Toggles the five layout_data_13_x rows that belong with this checkbox.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On enabling, the rows become VISIBLE. On disabling they become INVISIBLE rather
                // than GONE, so they keep their space and the views below them do not shift.
                if (isChecked) {
                    ma.findViewById(R.id.layout_data_13_0).setVisibility(View.VISIBLE);
                    ma.findViewById(R.id.layout_data_13_1).setVisibility(View.VISIBLE);
                    ma.findViewById(R.id.layout_data_13_2).setVisibility(View.VISIBLE);
                    ma.findViewById(R.id.layout_data_13_3).setVisibility(View.VISIBLE);
                    ma.findViewById(R.id.layout_data_13_4).setVisibility(View.VISIBLE);

                    Log.d("Velmetix", String.format("Periyod:<%s>", ((EditText)getView().findViewById(R.id.inp_data_13_1)).getText().toString()));
                    // Only the exact text "0" is replaced, by "1". An empty field or any other
                    // value is kept, so showing the rows never changes a non-zero period. The
                    // report period dialog can still select 0 afterwards.
                    if (((EditText)getView().findViewById(R.id.inp_data_13_1)).getText().toString().equals("0")) {
                        ((EditText)getView().findViewById(R.id.inp_data_13_1)).setText("1");
                    }
                } else {
                    ma.findViewById(R.id.layout_data_13_0).setVisibility(View.INVISIBLE);
                    ma.findViewById(R.id.layout_data_13_1).setVisibility(View.INVISIBLE);
                    ma.findViewById(R.id.layout_data_13_2).setVisibility(View.INVISIBLE);
                    ma.findViewById(R.id.layout_data_13_3).setVisibility(View.INVISIBLE);
                    ma.findViewById(R.id.layout_data_13_4).setVisibility(View.INVISIBLE);
                }
            }
        });

        ((CheckBox) getView().findViewById(R.id.inp_data_adv)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Shows or hides the per-column rows that hold the inp_data_6, 17, 7 and 18 fields. It
            // works on each field's parent LinearLayout, so the cast fails if the layout ever
            // wraps one of these fields in another type.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Android calls this after the checked state has changed, so inside
                // InputTypeChanged the isChecked() test on inp_data_adv already returns true.
                // Setting each inp_data_5_k text to its own value fires that column's
                // InputTypeChanged watcher, which decides whether the inp_data_18 row appears. The
                // row appears only when the trigger needs a level, so this branch never shows
                // inp_data_18 directly. Because the trigger text is unchanged, columns with a
                // level trigger keep their levels. The else branch of the watcher rewrites 128 and
                // 4 for the other columns.
                if (isChecked) {
                    ((EditText)ma.findViewById(R.id.inp_data_5_0)).setText(((EditText)ma.findViewById(R.id.inp_data_5_0)).getText());
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_0).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_0).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_0).getParent()).setVisibility(View.VISIBLE);

                    ((EditText)ma.findViewById(R.id.inp_data_5_1)).setText(((EditText)ma.findViewById(R.id.inp_data_5_1)).getText());
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_1).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_1).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_1).getParent()).setVisibility(View.VISIBLE);

                    ((EditText)ma.findViewById(R.id.inp_data_5_2)).setText(((EditText)ma.findViewById(R.id.inp_data_5_2)).getText());
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_2).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_2).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_2).getParent()).setVisibility(View.VISIBLE);

                    ((EditText)ma.findViewById(R.id.inp_data_5_3)).setText(((EditText)ma.findViewById(R.id.inp_data_5_3)).getText());
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_3).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_3).getParent()).setVisibility(View.VISIBLE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_3).getParent()).setVisibility(View.VISIBLE);

                } else {
                    ((LinearLayout)ma.findViewById(R.id.inp_data_18_0).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_0).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_0).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_0).getParent()).setVisibility(View.GONE);

                    ((LinearLayout)ma.findViewById(R.id.inp_data_18_1).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_1).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_1).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_1).getParent()).setVisibility(View.GONE);

                    ((LinearLayout)ma.findViewById(R.id.inp_data_18_2).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_2).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_2).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_2).getParent()).setVisibility(View.GONE);

                    ((LinearLayout)ma.findViewById(R.id.inp_data_18_3).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_6_3).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_17_3).getParent()).setVisibility(View.GONE);
                    ((LinearLayout)ma.findViewById(R.id.inp_data_7_3).getParent()).setVisibility(View.GONE);
                }
            }
        });

        ma.setupUI(getActivity().findViewById(R.id.fragment_data));


        // Validator for the four inp_data_16 fields. A single instance watches all four, and
        // TextValidator4 works out which field changed before it calls validate.
        TextValidator4 tv16 = new TextValidator4((TextView) getView().findViewById(R.id.inp_data_16_0),
                (TextView) getView().findViewById(R.id.inp_data_16_1),
                (TextView) getView().findViewById(R.id.inp_data_16_2),
                (TextView) getView().findViewById(R.id.inp_data_16_3)) {
            @Override
            public void validate(TextView textView, String text) {
                // Clears the error first, so a field that becomes valid loses its old message;
                // each check below returns on its first failure.
                textView.setError(null);
                // Empty text and anything up to 8 characters pass this check. For example,
                // "ABCDEFGHI" (9 characters) is rejected before any character is examined.
                if (text.length() > 8) {
                    textView.setError("Boş veya 8 karakterli olmalı");
                    return;
                }

                // Allows space, the digits, '@', '-' and the 52 ASCII letters. Any other
                // character, such as '_', '.' or a letter with a diacritic, fails at its first
                // position.
                String allowedChars = " 0123456789@-ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
                for(int i = 0; i < text.length(); i++) {
                    if(allowedChars.indexOf(text.charAt(i)) == -1) {
                        textView.setError("Geçersiz karakter var");
                        return;
                    }
                }
            }
        };


        ((TextView) getView().findViewById(R.id.inp_data_16_0)).addTextChangedListener(tv16);
        ((TextView) getView().findViewById(R.id.inp_data_16_1)).addTextChangedListener(tv16);
        ((TextView) getView().findViewById(R.id.inp_data_16_2)).addTextChangedListener(tv16);
        ((TextView) getView().findViewById(R.id.inp_data_16_3)).addTextChangedListener(tv16);

        // Validator for the four inp_data_8 level fields. Column k reads its trigger from
        // inp_data_5_k, so a level is valid or not depending on the trigger chosen in the same
        // column.
        TextValidator4 tv8 = new TextValidator4((TextView) getView().findViewById(R.id.inp_data_8_0),
                (TextView) getView().findViewById(R.id.inp_data_8_1),
                (TextView) getView().findViewById(R.id.inp_data_8_2),
                (TextView) getView().findViewById(R.id.inp_data_8_3)) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                // Must list the same entries, in the same order, as InputTypeChanged and
                // showTriggerTypeDialog, because the index found here picks the range checks
                // below.
                String[] triggerTypes = { "Kontak kapanınca", "Kontak açılınca", "Sıcaklık düşünce", "Sıcaklık yükselince", "Gerilim düşünce", "Gelirim yükselince", "rezerve1", "rezerve2" };
                int selection=0;
                // selection stays 0 only if the id matches none of the four fields. Otherwise it
                // is the index of the column's trigger text in triggerTypes, or -1 when the text is
                // not in the list. A -1 falls through to the final else and clears any error.
                if(textView.getId()==R.id.inp_data_8_0)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_0)).getText().toString());
                else if(textView.getId()==R.id.inp_data_8_1)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_1)).getText().toString());
                else if(textView.getId()==R.id.inp_data_8_2)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_2)).getText().toString());
                else if(textView.getId()==R.id.inp_data_8_3)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_3)).getText().toString());

                // Indices 2 and 3 are the triggers for which InputTypeChanged shows °C. They
                // accept -25 to 100 inclusive, in steps of 0.5. Text that does not parse,
                // including empty text, throws NumberFormatException and reaches the same catch.
                // The explicit RuntimeException routes range and step failures to that one
                // message.
                if (selection == 2|| selection == 3) {
                    try {
                        // Worked example: "12.5" gives 25 after rounding, and 25/2 is 12.5, so the
                        // field passes. "12.3" doubles to 24.6, rounds to 25 and comes back as
                        // 12.5, which differs from 12.3, so it fails. "-25" and "100" are on the
                        // bounds and pass.
                        double deger = Double.parseDouble(text);
                        if (deger < -25 || deger > 100) throw new RuntimeException("h");
                        deger = Math.round(deger*2);
                        if (deger/2 == Double.parseDouble(text)) return;
                        else throw new RuntimeException("h");
                    } catch (Exception e) {
                        textView.setError("Sıcaklık değeri -25.00 ile 100.00 arasında ve 0.5'in katı olmalı");
                        return;
                    }
                }
                else if (selection == 4 || selection == 5) { // gerilim değeri
                    // Indices 4 and 5 are the triggers for which InputTypeChanged shows V. They
                    // accept 0 to 5 inclusive, in steps of 0.05. Parse failures and out-of-range
                    // values end in the same error.
                    double deger;
                    try {
                        deger = Double.parseDouble(text);
                        if (deger < 0 || deger > 5) throw new RuntimeException("h");
                        // Scaling by 20 turns a 0.05 step into a whole number. For "2.35", 47
                        // comes back as 47/20.0 = 2.35, the difference is 0 and the field passes.
                        // For "2.33", 46.6 rounds to 47, 2.35 minus 2.33 is not 0, and it fails.
                        int k = (int) Math.round(deger*20);
                        if (k/20.0 - deger == 0) return;
                        else throw new RuntimeException("h");
                    } catch (Exception e) {
                        textView.setError("Gerilim değeri 0.00 ile 5.00 arasında ve 0.05'in katı olmalı");
                        return;
                    }
                }
                else {
                    // Indices 0, 1, 6 and 7, and -1 for unknown text, accept any text, including
                    // non-numbers; the error was already cleared above.
                    return;
                }
            }
        };
        ((TextView) getView().findViewById(R.id.inp_data_8_0)).addTextChangedListener(tv8);
        ((TextView) getView().findViewById(R.id.inp_data_8_1)).addTextChangedListener(tv8);
        ((TextView) getView().findViewById(R.id.inp_data_8_2)).addTextChangedListener(tv8);
        ((TextView) getView().findViewById(R.id.inp_data_8_3)).addTextChangedListener(tv8);


        // Validator for the four inp_data_18 fields, which InputTypeChanged fills in alongside the
        // inp_data_8 level of the same column. Like tv8, it reads the trigger from inp_data_5_k.
        TextValidator4 tv18 = new TextValidator4((TextView) getView().findViewById(R.id.inp_data_18_0),
                (TextView) getView().findViewById(R.id.inp_data_18_1),
                (TextView) getView().findViewById(R.id.inp_data_18_2),
                (TextView) getView().findViewById(R.id.inp_data_18_3)) {

            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                String[] triggerTypes = { "Kontak kapanınca", "Kontak açılınca", "Sıcaklık düşünce", "Sıcaklık yükselince", "Gerilim düşünce", "Gelirim yükselince", "rezerve1", "rezerve2" };
                int selection=0;
                if(textView.getId()==R.id.inp_data_18_0)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_0)).getText().toString());
                else if(textView.getId()==R.id.inp_data_18_1)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_1)).getText().toString());
                else if(textView.getId()==R.id.inp_data_18_2)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_2)).getText().toString());
                else if(textView.getId()==R.id.inp_data_18_3)
                    selection = Arrays.asList(triggerTypes).indexOf(((EditText)getView().findViewById(R.id.inp_data_5_3)).getText().toString());

                // These are the same steps as tv8 with tighter ranges: 0 to 5 in steps of 0.5 for
                // indices 2 and 3, and 0 to 0.5 in steps of 0.05 for indices 4 and 5.
                if (selection == 2 || selection == 3) {
                    try {
                        double deger = Double.parseDouble(text);
                        // Bounds are inclusive. "5" passes, while "5.5" is a half step but still
                        // fails the range check.
                        if (deger < 0 || deger > 5) throw new RuntimeException("h");
                        deger = Math.round(deger*2);
                        // For example, "2.0" (InputTypeChanged's default for these triggers)
                        // becomes 4 and comes back as 2.0, so it passes. "1.2" becomes 2.4, rounds
                        // to 2 and comes back as 1.0, so it fails.
                        if (deger/2 == Double.parseDouble(text)) return;
                        else throw new RuntimeException("h");
                    } catch (Exception e) {
                        textView.setError("Sıcaklık değeri 0.00 ile 5.00 arasında ve 0.5'in katı olmalı");
                        return;
                    }
                }
                else if (selection == 4 || selection == 5) {
                    try {
                        double deger = Double.parseDouble(text);
                        // 0.5 is the inclusive upper bound here, so "0.55" fails on range before
                        // the step test is reached.
                        if (deger < 0 || deger > 0.5) throw new RuntimeException("h");
                        // For example, "0.2" (InputTypeChanged's default) gives k = 4 and 4/20.0 =
                        // 0.2, so it passes. "0.45" gives 9 and passes. "0.43" gives 8.6, rounds
                        // to 9 and comes back as 0.45, so it fails.
                        int k = (int) Math.round(deger*20);
                        if (k/20.0 - deger == 0) return;
                        else throw new RuntimeException("h");
                    } catch (Exception e) {
                        textView.setError("Gerilim değeri 0.00 ile 0.50 arasında ve 0.05'in katı olmalı");
                        return;
                    }
                }
                else {
                    return;
                }
            }
        };
        ((TextView) getView().findViewById(R.id.inp_data_18_0)).addTextChangedListener(tv18);
        ((TextView) getView().findViewById(R.id.inp_data_18_1)).addTextChangedListener(tv18);
        ((TextView) getView().findViewById(R.id.inp_data_18_2)).addTextChangedListener(tv18);
        ((TextView) getView().findViewById(R.id.inp_data_18_3)).addTextChangedListener(tv18);


        // Validator for the four inp_data_15 name fields. It runs the same length and character
        // checks as tv16, then requires the non-empty names to be unique across the four fields.
        TextValidator4 tv15 = new TextValidator4((TextView) getView().findViewById(R.id.inp_data_15_0),
                (TextView) getView().findViewById(R.id.inp_data_15_1),
                (TextView) getView().findViewById(R.id.inp_data_15_2),
                (TextView) getView().findViewById(R.id.inp_data_15_3)) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                if (text.length() > 8) {
                    textView.setError("Boş veya 8 karakterli olmalı");
                    return;
                }

                String allowedChars = " 0123456789@-ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
                for(int i = 0; i < text.length(); i++) {
                    if(allowedChars.indexOf(text.charAt(i)) == -1) {
                        textView.setError("Geçersiz karakter var");
                        return;
                    }
                }
                // Empty names skip the uniqueness test, so several blank fields never flag each
                // other.
                if (!text.equalsIgnoreCase("")) {
                    // Each field is compared, ignoring case, with the other three, using the
                    // protected references from TextValidator4. Example: field 0 holds "PUMP" and
                    // the user types "pump" into field 2, so field 2 gets the error. Only the
                    // field being edited is marked; field 0 keeps its own state until it is
                    // edited.
                    if (textView != tv && text.equalsIgnoreCase(tv.getText().toString())
                            || textView != tv1 && text.equalsIgnoreCase(tv1.getText().toString())
                            || textView != tv2 && text.equalsIgnoreCase(tv2.getText().toString())
                            || textView != tv3 && text.equalsIgnoreCase(tv3.getText().toString())) {
                        textView.setError("Röle adı birden fazla röleye verilmemeli.");
                        return;
                    }
                }
            }
        };

        ((TextView) getView().findViewById(R.id.inp_data_15_0)).addTextChangedListener(tv15);
        ((TextView) getView().findViewById(R.id.inp_data_15_1)).addTextChangedListener(tv15);
        ((TextView) getView().findViewById(R.id.inp_data_15_2)).addTextChangedListener(tv15);
        ((TextView) getView().findViewById(R.id.inp_data_15_3)).addTextChangedListener(tv15);


        // Validator for the single inp_data_2 field, which accepts any content but only two
        // lengths.
        TextView inp_data_2 = (TextView) getView().findViewById(R.id.inp_data_2);
        inp_data_2.addTextChangedListener(new TextValidator(inp_data_2) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                // Accepts exactly 0 or 4 characters of any kind. For example, "12" and "12345"
                // both get the error.
                if (text.length() != 4 && text.length() != 0) {
                    textView.setError("Boş veya 4 karakterli olmalı");
                    return;
                }
            }
        });

        // Validator for the single inp_data_3 field, which must be a whole number from 3 to 30.
        TextView inp_data_3 = (TextView) getView().findViewById(R.id.inp_data_3);
        inp_data_3.addTextChangedListener(new TextValidator(inp_data_3) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                int n=0;
                // A parse failure is swallowed and leaves n at 0, which is outside 3 to 30. Empty
                // text, "3.5" or "abc" therefore all show the error, as do "2" and "31".
                try {
                    n = Integer.parseInt(text);
                } catch (Exception e) {}
                if (n >= 3 && n <= 30) return;
                textView.setError("3 ile 30 arasında olmalı");
                return;
            }
        });

        // Validator for the single inp_data_4 field, which must be a whole number from 1 to 10.
        TextView inp_data_4 = (TextView) getView().findViewById(R.id.inp_data_4);
        inp_data_4.addTextChangedListener(new TextValidator(inp_data_4) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                int n=0;
                // As with inp_data_3, a failed parse leaves n at 0. Here 0 is below 1, so empty or
                // non-numeric text is marked as an error.
                try {
                    n = Integer.parseInt(text);
                } catch (Exception e) {}
                if (n >= 1 && n <= 10) return;
                textView.setError("1 ile 10 arasında olmalı");
                return;
            }
        });

        // Validator for the single inp_data_13_0 field, which must be a whole number from 0 to 23.
        TextView inp_data_13_0 = (TextView) getView().findViewById(R.id.inp_data_13_0);
        inp_data_13_0.addTextChangedListener(new TextValidator(inp_data_13_0) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                int n=0;
                // A failed parse leaves n at 0, and 0 is inside this range. Empty or non-numeric
                // text therefore ends with no error, unlike the two validators above.
                try {
                    n = Integer.parseInt(text);
                } catch (Exception e) {}
                if (n >= 0 && n <= 23) return;
                textView.setError("0 ile 23 arasında olmalı");
                return;
            }
        });

        // Shared listener for the 16 inp_data_12_i_j checkboxes. Within each group sharing the
        // last index j, at most one of the four first indices i may be checked.
        CompoundButton.OnCheckedChangeListener ccl = new CompoundButton.OnCheckedChangeListener() {
            // Returns the four ids that share the last index of item. For example, inp_data_12_2_1
            // returns the _x_1 group. An id not found in the first three groups falls through to
            // the _x_3 group without being checked against it.
            Integer[] getItems(int item) {
                Integer gi1[] = {R.id.inp_data_12_0_0, R.id.inp_data_12_1_0, R.id.inp_data_12_2_0, R.id.inp_data_12_3_0};
                Integer gi2[] = {R.id.inp_data_12_0_1, R.id.inp_data_12_1_1, R.id.inp_data_12_2_1, R.id.inp_data_12_3_1};
                Integer gi3[] = {R.id.inp_data_12_0_2, R.id.inp_data_12_1_2, R.id.inp_data_12_2_2, R.id.inp_data_12_3_2};
                Integer gi4[] = {R.id.inp_data_12_0_3, R.id.inp_data_12_1_3, R.id.inp_data_12_2_3, R.id.inp_data_12_3_3};

                if(Arrays.asList(gi1).contains(item)) return gi1;
                else if(Arrays.asList(gi2).contains(item)) return gi2;
                else if(Arrays.asList(gi3).contains(item)) return gi3;
                else return gi4;
            }
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Counts the checked boxes in the changed box's group, the changed box included.
                // The count runs on both check and uncheck events.
                int check_count=0;
                for(int id: getItems(compoundButton.getId()))
                    if (((CheckBox) getView().findViewById(id)).isChecked())
                        check_count++;

                // A second check in a group is undone. For example, with 12_0_1 already checked,
                // checking 12_2_1 gives a count of 2, so a toast appears and 12_2_1 is unchecked.
                // That unchecking calls this listener again with a count of 1, which does nothing,
                // so there is no loop.
                if(check_count>1) {
                    Toast.makeText(getView().getContext(), "Röleler birden fazla girişte seçilemez", Toast.LENGTH_LONG).show();
                    compoundButton.setChecked(false);
                }

            }
        };
        ((CheckBox) getView().findViewById(R.id.inp_data_12_0_0)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_1_0)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_2_0)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_3_0)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_0_1)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_1_1)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_2_1)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_3_1)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_0_2)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_1_2)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_2_2)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_3_2)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_0_3)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_1_3)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_2_3)).setOnCheckedChangeListener(ccl);
        ((CheckBox) getView().findViewById(R.id.inp_data_12_3_3)).setOnCheckedChangeListener(ccl);


        // Opening the picker on ACTION_UP rather than on click means a single touch opens it even
        // when the EditText does not yet have focus.
        ma.findViewById(R.id.inp_data_13_1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showReportPeriodDialog((EditText) ma.findViewById(R.id.inp_data_13_1));
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // touch itself. All the touch listeners below follow the same pattern.
                return false;
            }
        });

        // The twelve inp_data_6, 17 and 7 fields, three per column, each open the
        // hour-minute-second picker. The picker writes "HH:MM:SS" back into the same field.
        ma.findViewById(R.id.inp_data_6_0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_6_0));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_17_0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_17_0));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_7_0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_7_0));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_6_1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_6_1));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_17_1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_17_1));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_7_1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_7_1));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_6_2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_6_2));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_17_2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_17_2));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_7_2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_7_2));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_6_3).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_6_3));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_17_3).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_17_3));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_7_3).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_7_3));
                return false;
            }
        });
        // The four inp_data_14 fields use the same time picker as the column time fields above.
        ma.findViewById(R.id.inp_data_14_0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_14_0));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_14_1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_14_1));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_14_2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_14_2));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_14_3).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTimeDialog(getActivity().findViewById(R.id.inp_data_14_3));
                return false;
            }
        });


        // Each trigger field opens the trigger-type dialog. The text written back by that dialog
        // fires the InputTypeChanged watcher registered on the same field just below, which
        // updates that column's level rows.
        ma.findViewById(R.id.inp_data_5_0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTriggerTypeDialog((EditText) ma.findViewById(R.id.inp_data_5_0));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_5_1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTriggerTypeDialog((EditText) ma.findViewById(R.id.inp_data_5_1));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_5_2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTriggerTypeDialog((EditText) ma.findViewById(R.id.inp_data_5_2));
                return false;
            }
        });
        ma.findViewById(R.id.inp_data_5_3).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTriggerTypeDialog((EditText) ma.findViewById(R.id.inp_data_5_3));
                return false;
            }
        });

        ((EditText) ma.findViewById(R.id.inp_data_5_0)).addTextChangedListener(new InputTypeChanged(R.id.label_data_8_0_0, R.id.inp_data_8_0, R.id.label_data_18_0_0, R.id.inp_data_18_0));
        ((EditText) ma.findViewById(R.id.inp_data_5_1)).addTextChangedListener(new InputTypeChanged(R.id.label_data_8_1_0, R.id.inp_data_8_1, R.id.label_data_18_1_0, R.id.inp_data_18_1));
        ((EditText) ma.findViewById(R.id.inp_data_5_2)).addTextChangedListener(new InputTypeChanged(R.id.label_data_8_2_0, R.id.inp_data_8_2, R.id.label_data_18_2_0, R.id.inp_data_18_2));
        ((EditText) ma.findViewById(R.id.inp_data_5_3)).addTextChangedListener(new InputTypeChanged(R.id.label_data_8_3_0, R.id.inp_data_8_3, R.id.label_data_18_3_0, R.id.inp_data_18_3));


        // The single inp_data_19 field opens the offset picker, which writes one of its fixed
        // strings from -2.5 to 2.5.
        ma.findViewById(R.id.inp_data_19).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    showTempAdj(getActivity().findViewById(R.id.inp_data_19));
                return false;
            }
        });

    }

    //Refactor etmek lazım
    void showTimeDialog(View editInput) {
        // Builds a new timer dialog on each call; nothing is cached between calls. Set writes the
        // three picker values as "HH:MM:SS" into editInput, while Cancel only dismisses and leaves
        // the field unchanged and focused. editInput must be an EditText, because the Set button
        // casts it.
        final Dialog d = new Dialog(getActivity());
        d.setTitle(" ");
        d.setContentView(R.layout.dialog_timer);

        // The shared timer layout's textView13 is hidden here, as it is in
        // showTimeDialogOutputMode.
        d.findViewById(R.id.textView13).setVisibility(View.GONE);

        Button b1 = (Button) d.findViewById(R.id.timerdialog_set_btn);
        Button b2 = (Button) d.findViewById(R.id.timerdialog_cancel_btn);

        final NumberPicker np_hour = (NumberPicker) d.findViewById(R.id.hour);
        final NumberPicker np_min = (NumberPicker) d.findViewById(R.id.minute);
        final NumberPicker np_sec = (NumberPicker) d.findViewById(R.id.second);

        // Hours run from 0 to 2, and minutes and seconds from 0 to 59. Wrapping lets the wheels
        // roll past either end.
        np_hour.setMaxValue(2);
        np_hour.setMinValue(0);
        np_hour.setWrapSelectorWheel(true);

        np_min.setMaxValue(59);
        np_min.setMinValue(0);
        np_min.setWrapSelectorWheel(true);

        np_sec.setMaxValue(59);
        np_sec.setMinValue(0);
        np_sec.setWrapSelectorWheel(true);

        // Hour listener. Choosing hour 2 sends minutes to 0, and any hour other than 0 sends
        // seconds to 0. So with hour 1 only whole minutes remain, and hour 2 allows only 02:00:00.
        np_hour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal == 2) animateNumberPicker(np_min, 0);
                if (newVal != 0) animateNumberPicker(np_sec, 0);
            }
        });

        // Minute listener. A minute of 2 or more sends seconds to 0, and moving minutes while hour
        // is 2 pulls the hour back to 1. For example, from 02:00:00, rolling minutes to 30 leads
        // to 01:30:00.
        np_min.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal >= 2) animateNumberPicker(np_sec, 0);
                if (np_hour.getValue() == 2) animateNumberPicker(np_hour, 1);

            }
        });

        // Second listener. The first test is true for every hour value, so any seconds change
        // animates the hour to 0 (a no-op if it is already 0), and minutes of 2 or more drop to 1.
        // For example, 00:05:00 followed by seconds 30 settles at 00:01:30. Non-zero seconds
        // therefore end with at most 00:01:59.
        np_sec.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (np_hour.getValue() >= 0) animateNumberPicker(np_hour, 0);
                if (np_min.getValue() >= 2) animateNumberPicker(np_min, 1);
            }
        });

        // The listeners above animate over 500 ms, so pressing Set during an animation reads the
        // values shown at that moment. Example: hour 1, minute 5, second 0 becomes "01:05:00".
        // After the dialog is dismissed the field's focus is cleared.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) editInput).setText(String.format("%02d:%02d:%02d", np_hour.getValue(), np_min.getValue(), np_sec.getValue()));
                d.dismiss();
                editInput.clearFocus();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();

    }

    //Refactor etmek lazım
    void showTempAdj(View editInput) {
        // Offset picker dialog. It reuses the timer layout's button ids inside dialog_temp_adjust,
        // so that layout must define timerdialog_set_btn and timerdialog_cancel_btn.
        final Dialog d = new Dialog(getActivity());
        d.setTitle(" ");
        d.setContentView(R.layout.dialog_temp_adjust);

        Button b1 = (Button) d.findViewById(R.id.timerdialog_set_btn);
        Button b2 = (Button) d.findViewById(R.id.timerdialog_cancel_btn);

        final NumberPicker np_degree = (NumberPicker) d.findViewById(R.id.degree);

        // The picker's value is an index from 0 to 10 into values, and setDisplayedValues shows
        // the strings in its place. The eleven entries must stay in step with this range. Wrapping
        // is off, so the wheel stops at -2.5 and 2.5.
        np_degree.setMaxValue(10);
        np_degree.setMinValue(0);
        np_degree.setWrapSelectorWheel(false);
        final String[] values={"-2.5","-2.0","-1.5","-1.0","-0.5","0","0.5","1.0","1.5","2.0","2.5"};
        np_degree.setDisplayedValues(values);
        // Index 5 is the "0" entry, so the dialog always opens at zero offset, whatever the field
        // currently holds.
        np_degree.setValue(5);


        // Writes the chosen string itself, not a number computed from it. For example, index 7
        // writes "1.0" and index 0 writes "-2.5".
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) editInput).setText(values[np_degree.getValue()]);
                d.dismiss();
                editInput.clearFocus();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();

    }

    //Refactor etmek lazım
    void showTimeDialogOutputMode(View editInput) {
        // Minutes-and-seconds variant of the timer dialog. The hour column and its separator are
        // hidden and the hour picker is pinned to 0, so Set writes only "MM:SS" into editInput.
        final Dialog d = new Dialog(getActivity());
        d.setTitle(" ");
        d.setContentView(R.layout.dialog_timer);

        d.findViewById(R.id.textView13).setVisibility(View.GONE);
        d.findViewById(R.id.hour_layout).setVisibility(View.GONE);
        d.findViewById(R.id.hour_semicol).setVisibility(View.GONE);

        Button b1 = (Button) d.findViewById(R.id.timerdialog_set_btn);
        Button b2 = (Button) d.findViewById(R.id.timerdialog_cancel_btn);

        final NumberPicker np_hour = (NumberPicker) d.findViewById(R.id.hour);
        final NumberPicker np_min = (NumberPicker) d.findViewById(R.id.minute);
        final NumberPicker np_sec = (NumberPicker) d.findViewById(R.id.second);

        // With min and max both 0, the hidden hour picker can only hold 0; it is never read by
        // Set.
        np_hour.setMaxValue(0);
        np_hour.setMinValue(0);
        np_hour.setWrapSelectorWheel(true);

        // Minutes run from 0 to 4 and seconds from 0 to 59, giving at most 04:00 once the
        // listeners below apply.
        np_min.setMaxValue(4);
        np_min.setMinValue(0);
        np_min.setWrapSelectorWheel(true);

        np_sec.setMaxValue(59);
        np_sec.setMinValue(0);
        np_sec.setWrapSelectorWheel(true);

        // Reaching minute 4 sets seconds to 0 at once, with no animation, so 4 can only be paired
        // with :00.
        np_min.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if(newVal==4) np_sec.setValue(0);
            }
        });

        // Any seconds change while minutes are 4 snaps seconds back to 0. For example, 03:45 is
        // allowed, but 04:10 becomes 04:00.
        np_sec.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if(np_min.getValue()==4) np_sec.setValue(0);
            }
        });

        // Formats minutes and seconds as two digits each. For example, 3 and 15 become "03:15".
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) editInput).setText(String.format("%02d:%02d", np_min.getValue(), np_sec.getValue()));
                d.dismiss();
                editInput.clearFocus();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();

    }

    //Refactor etmek lazım
    void showReportPeriodDialog(EditText editInput) {
        // Dialog for choosing one of nine report periods. Set writes the chosen period as a plain
        // number, and both Set and Cancel clear the field's focus after dismissing.
        final Dialog d = new Dialog(getActivity());
        d.setTitle(" ");
        d.setContentView(R.layout.dialog_report_period);

        Button b1 = (Button) d.findViewById(R.id.report_ok_btn);
        Button b2 = (Button) d.findViewById(R.id.report_cancel_btn);

        final RadioGroup rg = (RadioGroup) d.findViewById(R.id.report_interval_group);

        // Preselects the button that matches the current text. Anything else, including "24",
        // empty text or an unlisted value such as "5", selects the 24 button, so one button is
        // always checked when the dialog opens.
        if(editInput.getText().toString().equals("0")) rg.check(R.id.report_interval_0);
        else if(editInput.getText().toString().equals("1")) rg.check(R.id.report_interval_1);
        else if(editInput.getText().toString().equals("2")) rg.check(R.id.report_interval_2);
        else if(editInput.getText().toString().equals("3")) rg.check(R.id.report_interval_3);
        else if(editInput.getText().toString().equals("4")) rg.check(R.id.report_interval_4);
        else if(editInput.getText().toString().equals("6")) rg.check(R.id.report_interval_6);
        else if(editInput.getText().toString().equals("8")) rg.check(R.id.report_interval_8);
        else if(editInput.getText().toString().equals("12")) rg.check(R.id.report_interval_12);
        else rg.check(R.id.report_interval_24);

        // Indexed by the checked button's position among the group's children. The radio buttons
        // must therefore be direct children of report_interval_group, in this same order.
        final int[] periods = { 0, 1, 2, 3, 4, 6, 8, 12, 24};

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button is always checked, because of the preselection above. For example,
                // checking the sixth child gives idx 5 and writes "6".
                int radioButtonID = rg.getCheckedRadioButtonId();
                View radioButton = rg.findViewById(radioButtonID);
                int idx = rg.indexOfChild(radioButton);

                editInput.setText(String.format("%d",periods[idx]));
                d.dismiss();
                editInput.clearFocus();
            }
        });
        // Cancel leaves the text unchanged but still clears focus, so the field does not stay
        // highlighted after the touch that opened the dialog.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                editInput.clearFocus();
            }
        });

        d.show();

    }

    //Refactor etmek lazım
    void showTriggerTypeDialog(EditText editInput) {
        // Dialog for choosing a trigger type for one column. Set writes the exact string from
        // triggerTypes, and that string is what InputTypeChanged and the tv8 and tv18 validators
        // look up by index.
        final Dialog d = new Dialog(getActivity());
        d.setTitle(" ");
        d.setContentView(R.layout.dialog_trigger_type);

        Button b1 = (Button) d.findViewById(R.id.trigger_ok_btn);
        Button b2 = (Button) d.findViewById(R.id.trigger_cancel_btn);

        final RadioGroup rg = (RadioGroup) d.findViewById(R.id.trigger_type_group);

        // Text matching none of these five strings, including the first list entry, unknown text
        // or empty text, preselects trigger_type_0. The list's last two entries therefore never
        // come preselected.
        if(editInput.getText().toString().equals("Kontak açılınca")) rg.check(R.id.trigger_type_1);
        else if(editInput.getText().toString().equals("Sıcaklık düşünce")) rg.check(R.id.trigger_type_2);
        else if(editInput.getText().toString().equals("Sıcaklık yükselince")) rg.check(R.id.trigger_type_3);
        else if(editInput.getText().toString().equals("Gerilim düşünce")) rg.check(R.id.trigger_type_4);
        else if(editInput.getText().toString().equals("Gelirim yükselince")) rg.check(R.id.trigger_type_5);
        else rg.check(R.id.trigger_type_0);

        // Must keep the same order as the copies in InputTypeChanged and the tv8 and tv18
        // validators. A reordering here would write text whose index selects a different unit and
        // range elsewhere.
        final String[] triggerTypes = { "Kontak kapanınca", "Kontak açılınca", "Sıcaklık düşünce", "Sıcaklık yükselince", "Gerilim düşünce", "Gelirim yükselince", "rezerve1", "rezerve2" };

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button is always preselected, so idx indexes triggerTypes within range as long as the
                // group has at most eight buttons.
                int radioButtonID = rg.getCheckedRadioButtonId();
                View radioButton = rg.findViewById(radioButtonID);
                int idx = rg.indexOfChild(radioButton);

                editInput.setText(triggerTypes[idx]);
                d.dismiss();
                editInput.clearFocus();
            }
        });
        // Cancel leaves the trigger text untouched, so no watcher fires and the column's level
        // rows stay as they were.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                editInput.clearFocus();
            }
        });

        d.show();

    }

    /**
     * Moves a picker to val one step per timer tick over 500 ms, changing its background while it
     * moves. onFinish always sets val exactly, so the final value does not depend on how many
     * ticks actually ran.
     */
    void animateNumberPicker(final NumberPicker elem, final int val) {
        int step=Math.abs(elem.getValue() - val);
        // When the picker is already at val there is nothing to animate. The value is written back
        // unchanged and no color change or timer starts.
        if (step==0) {
            elem.setValue(elem.getValue());
            return;
        }
        elem.setBackgroundColor(Color.parseColor("#DF8484"));
        // The tick interval is 500 ms divided by the distance, using integer division. For
        // example, going from 45 to 0 gives 500/45 = 11 ms per tick. The pickers here span at most
        // 59 steps, so the interval stays above zero.
        new CountDownTimer(500, 500/step) {
            public void onTick(long millisUntilFinished) {
                // Each tick moves one step toward val from whichever side the picker is on. If the
                // user has already moved the picker onto val, the tick changes nothing.
                if (elem.getValue() > val)
                    elem.setValue(elem.getValue()-1);
                if (elem.getValue() < val)
                    elem.setValue(elem.getValue()+1);
            }
            // Restores the resting background and forces val, covering any ticks the timer
            // skipped.
            public void onFinish() {
                elem.setBackgroundColor(Color.parseColor("#E4E4E4"));
                elem.setValue(val);
            }
        }.start();
    }

    /**
     * TextWatcher base for fields that have one validator each. Subclasses implement only
     * validate; the other two callbacks are final and empty.
     */
    public abstract class TextValidator implements TextWatcher {
        private final TextView textView;

        public TextValidator(TextView textView) {
            this.textView = textView;
        }

        public abstract void validate(TextView textView, String text);

        @Override
        final public void afterTextChanged(Editable s) {
            // Reads the text from the stored view rather than from s, so validate always sees the
            // whole current text of that field.
            String text = textView.getText().toString();
            validate(textView, text);
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /**
     * TextWatcher base for one validator instance registered on four fields at once. The protected
     * references let validate, as in tv15, compare the changed field against its siblings.
     */
    public abstract class TextValidator4 implements TextWatcher {
        protected final TextView tv;
        protected final TextView tv1;
        protected final TextView tv2;
        protected final TextView tv3;

        public TextValidator4(TextView textView, TextView textView1, TextView textView2, TextView textView3) {
            this.tv = textView;
            this.tv1 = textView1;
            this.tv2 = textView2;
            this.tv3 = textView3;
        }

        public abstract void validate(TextView textView, String text);

        @Override
        final public void afterTextChanged(Editable s) {
            // Android passes only the Editable, not the view, so the changed field is found by
            // comparing hash codes in the order tv, tv1, tv2, tv3. The first match wins, and if
            // none match, nothing is validated for this change.
            if (tv.getText().hashCode() == s.hashCode()) {
                validate(tv,tv.getText().toString());
            } else if (tv1.getText().hashCode() == s.hashCode()) {
                validate(tv1,tv1.getText().toString());
            } else if (tv2.getText().hashCode() == s.hashCode()) {
                validate(tv2,tv2.getText().toString());
            } else if (tv3.getText().hashCode() == s.hashCode()) {
                validate(tv3,tv3.getText().toString());
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /**
     * Watches one column's trigger field. For each change it sets the units, default levels and
     * visibility of that column's inp_data_8 and inp_data_18 rows. The views are looked up once in
     * the constructor, so an instance must be created after those views exist.
     */
    public class InputTypeChanged implements TextWatcher
    {
        /**
         * Index of the trigger seen on the previous change, or 0 before any change. Defaults are
         * rewritten only when the index differs from this value.
         */
        private int previous;
        private EditText levelInput;
        private EditText levelInput2;
        private TextView unitLabel;
        private TextView unitLabel2;
        private LinearLayout parentLayout;
        private LinearLayout parentLayout2;

        /**
         * Each level view's parent must be a LinearLayout, because that parent row is what gets
         * shown and hidden below.
         */
        public InputTypeChanged(int label,int level,int label2,int level2){
            this.unitLabel=(TextView) getActivity().findViewById(label);
            this.unitLabel2=(TextView) getActivity().findViewById(label2);
            this.levelInput=(EditText)getActivity().findViewById(level);
            this.levelInput2=(EditText)getActivity().findViewById(level2);
            this.parentLayout=(LinearLayout)getActivity().findViewById(level).getParent();
            this.parentLayout2=(LinearLayout)getActivity().findViewById(level2).getParent();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s){
            int selection;
            try {
                // The order of this list must match the triggerTypes lists in the tv8 and tv18 validators and
                // in showTriggerTypeDialog, because all of them pick entries by index.
                String[] triggerTypes = { "Kontak kapanınca", "Kontak açılınca", "Sıcaklık düşünce", "Sıcaklık yükselince", "Gerilim düşünce", "Gelirim yükselince", "rezerve1", "rezerve2" };
                // Matching is exact and case-sensitive, so text that is not word-for-word a list
                // entry gives -1.
                selection = Arrays.asList(triggerTypes).indexOf(s.toString());

            } catch (Exception e) { return; }

            if (selection == 2|| selection == 3) {
                unitLabel.setText("°C");
                unitLabel2.setText("°C");
                // Setting the level to its own text fires the tv8 watcher again. tv8 reads the
                // trigger field, which already holds the new text, so the existing level is
                // revalidated against the new range.
                levelInput.setText(levelInput.getText());

                // Defaults are written only when the trigger index changes. For example, moving
                // from index 0 to index 2 writes "0.0" and "2.0", and moving from 2 to 3 writes
                // them again. Re-setting the same text keeps what the user entered.
                if (previous!=selection) {
                    levelInput.setText("0.0");
                    levelInput2.setText("2.0");
                }
                parentLayout.setVisibility(View.VISIBLE);
                // The inp_data_18 row appears only while inp_data_adv is checked. Otherwise its
                // visibility is left as it was, not hidden.
                if(((CheckBox)getActivity().findViewById(R.id.inp_data_adv)).isChecked()){
                    parentLayout2.setVisibility(View.VISIBLE);
                }
            } else if (selection == 4 || selection == 5) { // gerilim değeri
                // Same steps as the index 2 and 3 branch, with "V" as the unit and "0.0" and "0.2"
                // as defaults. The tv8 and tv18 voltage checks both accept these defaults.
                unitLabel.setText("V");
                unitLabel2.setText("V");
                levelInput.setText(levelInput.getText());

                if (previous!=selection) {
                    levelInput.setText("0.0");
                    levelInput2.setText("0.2");
                }
                parentLayout.setVisibility(View.VISIBLE);
                if(((CheckBox)getActivity().findViewById(R.id.inp_data_adv)).isChecked()){
                    parentLayout2.setVisibility(View.VISIBLE);
                }

            } else {
                // Every other index, including -1 for text not in triggerTypes, hides both level rows.
                // It also overwrites the levels with 128 and 4 on every change, not only when the
                // index changes.
                unitLabel.setText("");
                unitLabel2.setText("");
                levelInput.setText("128");
                levelInput2.setText("4");
                parentLayout.setVisibility(View.GONE);
                parentLayout2.setVisibility(View.GONE);
            }
            // Stored after every branch, including -1, so a later return to a level trigger always
            // counts as a change and resets the defaults.
            previous=selection;
        }
    }

}
