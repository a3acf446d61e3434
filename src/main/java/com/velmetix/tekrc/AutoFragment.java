/*
 * Inflates a screen with four tab buttons and four content panels, five help buttons and a grid of
 * 28 single-character inputs, and wires all of their behaviour in onViewCreated. Pressing a tab
 * shows its panel, hides the other three and, on API 21 and above, tints the pressed tab one
 * colour and the rest another. Each help button hands a pair of string resource ids to the hosting
 * MainActivity. Each input gets its own TextValidator, which flags any text other than one digit
 * from 0 to 4. The host must be a MainActivity, since it is cast to one for the help calls and for
 * a closing setupUI call on the view with id fragment_auto.
 */
package com.velmetix.tekrc;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AutoFragment extends Fragment {

    /**
     * Creates the fragment without an arguments bundle, so nothing is read back from getArguments
     * later.
     */
    public static AutoFragment newInstance() {
        AutoFragment fragment = new AutoFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the root's layout params resolve against
        // it.
        return inflater.inflate(R.layout.fragment_auto, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The tab buttons and panels are looked up through the activity's window hierarchy, not
        // getView(), so they are found wherever they sit in the activity. getActivity() is
        // non-null here because the fragment is attached while its view is being set up.
        final Button tab0 = getActivity().findViewById(R.id.btn_auto_tab_0);
        final Button tab1 = getActivity().findViewById(R.id.btn_auto_tab_1);
        final Button tab2 = getActivity().findViewById(R.id.btn_auto_tab_2);
        final Button tab3 = getActivity().findViewById(R.id.btn_auto_tab_3);
        // Each tab listener lists every panel and every button explicitly. Here panel content_0
        // becomes VISIBLE and content_1 to content_3 become GONE, so the hidden panels take no
        // layout space, unlike INVISIBLE. When adding a tab, keep all four listeners in step.
        tab0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().findViewById(R.id.btn_auto_tab_content_0).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.btn_auto_tab_content_1).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_2).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_3).setVisibility(View.GONE);
                // setBackgroundTintList exists only from API 21 (LOLLIPOP), so older devices skip
                // the tinting and get only the panel switch. The colour state lists are fetched
                // again from resources on each click.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    // theme2 marks the pressed tab and theme2dark marks the other three.
                    getActivity().findViewById(R.id.btn_auto_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                    getActivity().findViewById(R.id.btn_auto_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                }
            }
        });
        // Same pattern as tab 0, but panel 1 is shown and button 1 gets theme2.
        tab1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().findViewById(R.id.btn_auto_tab_content_0).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_1).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.btn_auto_tab_content_2).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_3).setVisibility(View.GONE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().findViewById(R.id.btn_auto_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                    getActivity().findViewById(R.id.btn_auto_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                }
            }
        });
        // Same pattern, selecting panel 2 and tinting button 2 with theme2.
        tab2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().findViewById(R.id.btn_auto_tab_content_0).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_1).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_2).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.btn_auto_tab_content_3).setVisibility(View.GONE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().findViewById(R.id.btn_auto_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                    getActivity().findViewById(R.id.btn_auto_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                }
            }
        });
        // Same pattern, selecting panel 3 and tinting button 3 with theme2.
        tab3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().findViewById(R.id.btn_auto_tab_content_0).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_1).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_2).setVisibility(View.GONE);
                getActivity().findViewById(R.id.btn_auto_tab_content_3).setVisibility(View.VISIBLE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().findViewById(R.id.btn_auto_tab_0).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_1).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_2).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2dark));
                    getActivity().findViewById(R.id.btn_auto_tab_3).setBackgroundTintList(getContext().getResources().getColorStateList(R.color.theme2));
                }
            }
        });
        // Help buttons are looked up in the fragment's own view. getView() is non-null here
        // because onViewCreated runs after onCreateView has returned that view. Every help button
        // sends flag1 as its first id and its own helper string as the second. If the host is not
        // a MainActivity, the cast throws ClassCastException on click.
        getView().findViewById(R.id.auto_btn_0).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).showHelpText(R.string.flag1, R.string.helper_auto_0);
            }
        });
        getView().findViewById(R.id.auto_btn_1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).showHelpText(R.string.flag1, R.string.helper_auto_1);
            }
        });
        getView().findViewById(R.id.auto_btn_2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).showHelpText(R.string.flag1, R.string.helper_auto_2);
            }
        });
        getView().findViewById(R.id.auto_btn_3).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).showHelpText(R.string.flag1, R.string.helper_auto_3);
            }
        });
        // Same pattern as the four above, with helper_auto_9. This id is written btn_auto_9, not
        // auto_btn_9, so any renaming of layout ids must follow each name as it stands.
        getView().findViewById(R.id.btn_auto_9).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).showHelpText(R.string.flag1, R.string.helper_auto_9);
            }
        });
        // tmp is only a reused local handle. Each field gets a fresh validator bound to that same
        // field. This matters because afterTextChanged reads text from its bound view, so one
        // shared instance would check the wrong field.
        TextValidator tmp;
        // The grid ids run inp_auto_9_R_C, with R from 0 to 3 and C from 0 to 6, giving 4 × 7 = 28
        // watched fields. Each field is looked up twice, once for the constructor and once to
        // attach the watcher, and both lookups return the same view.
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_0));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_0)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_1));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_1)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_2));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_2)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_3));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_3)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_4));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_4)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_5));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_5)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_0_6));
        ((TextView)getView().findViewById(R.id.inp_auto_9_0_6)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_0));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_0)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_1));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_1)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_2));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_2)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_3));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_3)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_4));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_4)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_5));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_5)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_1_6));
        ((TextView)getView().findViewById(R.id.inp_auto_9_1_6)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_0));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_0)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_1));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_1)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_2));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_2)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_3));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_3)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_4));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_4)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_5));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_5)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_2_6));
        ((TextView)getView().findViewById(R.id.inp_auto_9_2_6)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_0));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_0)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_1));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_1)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_2));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_2)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_3));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_3)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_4));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_4)).addTextChangedListener(tmp);
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_5));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_5)).addTextChangedListener(tmp);
        // This is the last of the 28 fields. After it, setupUI receives the fragment_auto view,
        // found through the activity rather than getView().
        tmp = new TextValidator((TextView)getView().findViewById(R.id.inp_auto_9_3_6));
        ((TextView)getView().findViewById(R.id.inp_auto_9_3_6)).addTextChangedListener(tmp);

        ((MainActivity)getActivity()).setupUI(getActivity().findViewById(R.id.fragment_auto));
    }

    /**
     * An inner, non-static class, so each instance also holds a reference to the enclosing
     * fragment. Only its own textView is read or marked.
     */
    public class TextValidator implements TextWatcher {
        /**
         * The field this validator watches. It is fixed at construction and read on every edit.
         */
        private final TextView textView;

        public TextValidator(TextView textView) {
            this.textView = textView;
        }

        /**
         * Accepts exactly one character from "01234"; the textView parameter shadows the field.
         * Traces: "3" has length 1 and indexOf returns 3, so no error is set. "" and "12" fail the
         * length test. "5" passes the length test, but indexOf returns -1. Both failing branches
         * set the same message listing 0 to 4.
         */
        public void validate(TextView textView, String text) {
            // The length check comes first, so charAt(0) below is never called on an empty string.
            if(text.length() != 1) {
                textView.setError("Geçerli değerler 0, 1, 2, 3, 4");
            }
            else {
                // indexOf with a char returns its position in "01234" or -1, which makes this a
                // membership test. Letters, "-" and digits 5 to 9 all give -1.
                if ("01234".indexOf(text.charAt(0)) == -1) {
                    textView.setError("Geçerli değerler 0, 1, 2, 3, 4");
                }
            }
        }

        /**
         * Runs after every edit, including setText calls from code. It validates the whole current
         * text of the bound view rather than the Editable s passed in, and both hold the same
         * content because this watcher is attached to that view.
         */
        @Override
        final public void afterTextChanged(Editable s) {
            String text = textView.getText().toString();
            validate(textView, text);
        }

        /**
         * Required by TextWatcher. Nothing is needed before the change, since validation waits for
         * the final text.
         */
        @Override
        final public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Also required by TextWatcher and left empty for the same reason. Checking once in
         * afterTextChanged avoids running the validation twice per edit.
         */
        @Override
        final public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
