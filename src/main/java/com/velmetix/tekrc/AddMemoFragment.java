/*
 * Provides an Android fragment where the user enters a base value and up to ten phone numbers,
 * each row with four flag checkboxes. onViewCreated looks up every view, registers the fragment as
 * text watcher on all eleven inputs, and builds the liste array and flags map that tie each number
 * field to its checkboxes. Any edit in any of those inputs runs afterTextChanged, which
 * revalidates every field at once. Invalid numbers get an error and disabled flags, and a valid
 * base value fills in the labels of the nine following slots. The combined outcome is pushed to
 * the hosting MainActivity through setXMemoryValid.
 */
package com.velmetix.tekrc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Implements TextWatcher itself so one instance can listen to all eleven EditTexts; the callbacks
 * do not say which field changed, which is why validation rechecks every field.
 */
public class AddMemoFragment extends Fragment implements TextWatcher {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Base value field; validation accepts only multiples of 10 from 0 to 990 and derives the
     * labels of slots 2 to 10 from it.
     */
    public EditText margin_num;
    /**
     * Ten number inputs, each validated on its own and keyed in flags to its own four checkboxes.
     */
    public EditText num1;
    public EditText num2;
    public EditText num3;
    public EditText num4;
    public EditText num5;
    public EditText num6;
    public EditText num7;
    public EditText num8;
    public EditText num9;
    public EditText num10;

    /**
     * Four checkboxes per number row; validation disables them while their number is invalid and,
     * for an empty number, also unchecks them.
     */
    public CheckBox num1flag1;
    public CheckBox num1flag2;
    public CheckBox num1flag3;
    public CheckBox num1flag4;
    public CheckBox num2flag1;
    public CheckBox num2flag2;
    public CheckBox num2flag3;
    public CheckBox num2flag4;
    public CheckBox num3flag1;
    public CheckBox num3flag2;
    public CheckBox num3flag3;
    public CheckBox num3flag4;
    public CheckBox num4flag1;
    public CheckBox num4flag2;
    public CheckBox num4flag3;
    public CheckBox num4flag4;
    public CheckBox num5flag1;
    public CheckBox num5flag2;
    public CheckBox num5flag3;
    public CheckBox num5flag4;
    public CheckBox num6flag1;
    public CheckBox num6flag2;
    public CheckBox num6flag3;
    public CheckBox num6flag4;
    public CheckBox num7flag1;
    public CheckBox num7flag2;
    public CheckBox num7flag3;
    public CheckBox num7flag4;
    public CheckBox num8flag1;
    public CheckBox num8flag2;
    public CheckBox num8flag3;
    public CheckBox num8flag4;
    public CheckBox num9flag1;
    public CheckBox num9flag2;
    public CheckBox num9flag3;
    public CheckBox num9flag4;
    public CheckBox num10flag1;
    public CheckBox num10flag2;
    public CheckBox num10flag3;
    public CheckBox num10flag4;

    /**
     * Number fields in row order 1 to 10; validatePhoneNumbers iterates this array, so a field
     * left out of it is never validated.
     */
    public EditText[] liste;
    
    /**
     * Creates a new instance of this fragment with fixed placeholder arguments.
     *
     * @return A new instance of AddMemoFragment.
     */
    public static AddMemoFragment newInstance() {
        AddMemoFragment fragment = new AddMemoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, "par1");
        args.putString(ARG_PARAM2, "par2");
        fragment.setArguments(args);
        return fragment;
    }

    public AddMemoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_addmemo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // getView() returns the view just produced by onCreateView, so these lookups search the
        // inflated fragment_addmemo layout.
        margin_num = (EditText) getView().findViewById(R.id.added_number_margin);
        margin_num.addTextChangedListener(this);
        num1= (EditText) getView().findViewById(R.id.added_number1);
        num1.addTextChangedListener(this);

        num2= (EditText) getView().findViewById(R.id.added_number2);
        num2.addTextChangedListener(this);

        num3= (EditText) getView().findViewById(R.id.added_number3);
        num3.addTextChangedListener(this);

        num4= (EditText) getView().findViewById(R.id.added_number4);
        num4.addTextChangedListener(this);

        num5= (EditText) getView().findViewById(R.id.added_number5);
        num5.addTextChangedListener(this);

        num6= (EditText) getView().findViewById(R.id.added_number6);
        num6.addTextChangedListener(this);

        num7= (EditText) getView().findViewById(R.id.added_number7);
        num7.addTextChangedListener(this);

        num8= (EditText) getView().findViewById(R.id.added_number8);
        num8.addTextChangedListener(this);

        num9= (EditText) getView().findViewById(R.id.added_number9);
        num9.addTextChangedListener(this);

        num10= (EditText) getView().findViewById(R.id.added_number10);
        num10.addTextChangedListener(this);


        // Checkbox ids follow added_num<row>flag<n>; row k's four boxes are grouped under numk in
        // flags below.
        num1flag1 = (CheckBox) getView().findViewById(R.id.added_num1flag1);
        num1flag2 = (CheckBox) getView().findViewById(R.id.added_num1flag2);
        num1flag3 = (CheckBox) getView().findViewById(R.id.added_num1flag3);
        num1flag4 = (CheckBox) getView().findViewById(R.id.added_num1flag4);

        num2flag1 = (CheckBox) getView().findViewById(R.id.added_num2flag1);
        num2flag2 = (CheckBox) getView().findViewById(R.id.added_num2flag2);
        num2flag3 = (CheckBox) getView().findViewById(R.id.added_num2flag3);
        num2flag4 = (CheckBox) getView().findViewById(R.id.added_num2flag4);

        num3flag1 = (CheckBox) getView().findViewById(R.id.added_num3flag1);
        num3flag2 = (CheckBox) getView().findViewById(R.id.added_num3flag2);
        num3flag3 = (CheckBox) getView().findViewById(R.id.added_num3flag3);
        num3flag4 = (CheckBox) getView().findViewById(R.id.added_num3flag4);

        num4flag1 = (CheckBox) getView().findViewById(R.id.added_num4flag1);
        num4flag2 = (CheckBox) getView().findViewById(R.id.added_num4flag2);
        num4flag3 = (CheckBox) getView().findViewById(R.id.added_num4flag3);
        num4flag4 = (CheckBox) getView().findViewById(R.id.added_num4flag4);

        num5flag1 = (CheckBox) getView().findViewById(R.id.added_num5flag1);
        num5flag2 = (CheckBox) getView().findViewById(R.id.added_num5flag2);
        num5flag3 = (CheckBox) getView().findViewById(R.id.added_num5flag3);
        num5flag4 = (CheckBox) getView().findViewById(R.id.added_num5flag4);

        num6flag1 = (CheckBox) getView().findViewById(R.id.added_num6flag1);
        num6flag2 = (CheckBox) getView().findViewById(R.id.added_num6flag2);
        num6flag3 = (CheckBox) getView().findViewById(R.id.added_num6flag3);
        num6flag4 = (CheckBox) getView().findViewById(R.id.added_num6flag4);

        num7flag1 = (CheckBox) getView().findViewById(R.id.added_num7flag1);
        num7flag2 = (CheckBox) getView().findViewById(R.id.added_num7flag2);
        num7flag3 = (CheckBox) getView().findViewById(R.id.added_num7flag3);
        num7flag4 = (CheckBox) getView().findViewById(R.id.added_num7flag4);

        num8flag1 = (CheckBox) getView().findViewById(R.id.added_num8flag1);
        num8flag2 = (CheckBox) getView().findViewById(R.id.added_num8flag2);
        num8flag3 = (CheckBox) getView().findViewById(R.id.added_num8flag3);
        num8flag4 = (CheckBox) getView().findViewById(R.id.added_num8flag4);

        num9flag1 = (CheckBox) getView().findViewById(R.id.added_num9flag1);
        num9flag2 = (CheckBox) getView().findViewById(R.id.added_num9flag2);
        num9flag3 = (CheckBox) getView().findViewById(R.id.added_num9flag3);
        num9flag4 = (CheckBox) getView().findViewById(R.id.added_num9flag4);

        num10flag1 = (CheckBox) getView().findViewById(R.id.added_num10flag1);
        num10flag2 = (CheckBox) getView().findViewById(R.id.added_num10flag2);
        num10flag3 = (CheckBox) getView().findViewById(R.id.added_num10flag3);
        num10flag4 = (CheckBox) getView().findViewById(R.id.added_num10flag4);


        // Validation reads both liste and flags, so both must be filled before any watched text
        // changes.
        liste = new EditText[]{num1, num2, num3, num4, num5, num6, num7, num8, num9, num10};

        // Maps each number field to its four checkboxes in flag order 1 to 4.
        flags = new HashMap<EditText, CheckBox[]>();
        flags.put(num1, new CheckBox[] {num1flag1, num1flag2, num1flag3, num1flag4});
        flags.put(num2, new CheckBox[] {num2flag1, num2flag2, num2flag3, num2flag4});
        flags.put(num3, new CheckBox[] {num3flag1, num3flag2, num3flag3, num3flag4});
        flags.put(num4, new CheckBox[] {num4flag1, num4flag2, num4flag3, num4flag4});
        flags.put(num5, new CheckBox[] {num5flag1, num5flag2, num5flag3, num5flag4});
        flags.put(num6, new CheckBox[] {num6flag1, num6flag2, num6flag3, num6flag4});
        flags.put(num7, new CheckBox[] {num7flag1, num7flag2, num7flag3, num7flag4});
        flags.put(num8, new CheckBox[] {num8flag1, num8flag2, num8flag3, num8flag4});
        flags.put(num9, new CheckBox[] {num9flag1, num9flag2, num9flag3, num9flag4});
        flags.put(num10, new CheckBox[] {num10flag1, num10flag2, num10flag3, num10flag4});

        // The cast requires the host activity to be MainActivity; the final local lets the click
        // listeners below call it.
        final MainActivity ma = (MainActivity) getActivity();
        // Tapping an info label shows a help text through MainActivity; the margin, number and
        // four flag labels each pass their own title and description strings.
        TextView tv   = (TextView) getView().findViewById(R.id.added_flag_margin);
        tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ma.showHelpText(R.string.flag1, R.string.addedflag_margin);
                    }
                });
        tv   = (TextView) getView().findViewById(R.id.added_flag_number);
        tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ma.showHelpText(R.string.flag1, R.string.addedflag_number);
                    }
                });
        tv   = (TextView) getView().findViewById(R.id.added_flag1info);
        tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ma.showHelpText(R.string.flag1, R.string.flag1desc);
                    }
                });
        tv   = (TextView) getView().findViewById(R.id.added_flag2info);
        tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ma.showHelpText(R.string.flag2, R.string.flag2desc);
                    }
                });
        tv   = (TextView) getView().findViewById(R.id.added_flag3info);
        tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ma.showHelpText(R.string.flag3, R.string.flag3desc);
                    }
                });
        tv   = (TextView) getView().findViewById(R.id.added_flag4info);
        tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ma.showHelpText(R.string.flag4, R.string.flag4desc);
                    }
                });
        
        Log.i("Velmetix", String.format("Ne bu bea", getActivity().findViewById(R.id.added_fragment_addmemory)));
        // Hands the fragment's root layout, found through the activity, to MainActivity.setupUI
        // once all views are wired.
        ma.setupUI(getActivity().findViewById(R.id.added_fragment_addmemory));
    }

    /**
     * Filled in onViewCreated and null before then, so validation must not run earlier.
     */
    HashMap<EditText, CheckBox[]> flags;
    /**
     * Only afterTextChanged does work; this and onTextChanged exist because the TextWatcher
     * interface requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit in any of the eleven watched fields revalidates the whole form.
        validatePhoneNumbers();
    }

    /**
     * Checks all ten numbers, then the base value, and reports one boolean to MainActivity. result
     * starts true and is only ever set to false; an empty number row leaves it unchanged, so a
     * form with no numbers but a valid base counts as valid.
     */
    private void validatePhoneNumbers() {
        boolean result = true;
        for(EditText number: liste){
            if(number == null) {
                Log.i("Velmetix","Null edittext!!!");
            }
            // A single leading plus is stripped before the checks, so "+12345678901" is tested as
            // the 11 digits 12345678901 and passes.
            String check = number.getText().toString();
            if(check.startsWith("+"))
                check = check.substring(1);
            Log.i("Velmetix", check);
            // An empty row is allowed: its flags are cleared and disabled so no flag stays set
            // without a number.
            if(check.length() == 0) {
                for (CheckBox flag : flags.get(number)) {
                    flag.setChecked(false);
                    flag.setEnabled(false);
                }
            } else if(!check.matches("[0-9]+")) {
                    // Any character other than a digit lands here, including a space or a second
                    // plus; for example "12a" fails [0-9]+. The flags are disabled but keep their
                    // checked state.
                    number.setError(getString(R.string.phone_error_numeric));
                    for(CheckBox flag : flags.get(number)) {
                        flag.setEnabled(false);
                        result = false;
                    }
                } else if(check.length() != 11) {
                            // Digits only but the wrong length, for example a 10-digit entry; as
                            // above, the flags are disabled yet keep their checked state, unlike
                            // the empty case.
                            number.setError(getString(R.string.phone_error_not_eleven));
                            for(CheckBox flag : flags.get(number)){
                                flag.setEnabled(false);
                                result = false;
                            }
                        } else {
                                // Exactly 11 digits: the flags are enabled again with their
                                // previous checked state kept.
                                for(CheckBox flag : flags.get(number)) {
                                    if (flag != null) {
                                        flag.setEnabled(true);
                                            }
                                        }
                                }

        // The base value is checked after the number loop, so its failure combines with any row
        // failures in the same result.
        Integer margin;
            // When valid, slots 2 to 10 are labelled base+1 to base+9 with three digits: base 120
            // gives 121 through 129, base 0 gives 001 through 009, and 990 gives 991 through 999,
            // so labels stay within three digits.
            try {
                    // An empty or non-numeric field, or one beyond int range, makes parseInt throw
                    // NumberFormatException, which the catch below turns into a field error.
                    margin = Integer.parseInt(margin_num.getText().toString());
                    Log.i("Velmetix", String.format("Validateeeee: %d", margin));
                    // Integer.parseInt accepts a leading minus, and -10 % 10 is 0, so negative
                    // values are rejected only by the margin < 0 test.
                    if(margin % 10 != 0 || margin < 0 || margin > 990) {
                        // For example, 15 fails the multiple-of-10 test, 1000 exceeds 990, while
                        // 120 passes; on failure the slot labels keep their last text.
                        margin_num.setError("0 ile 990 arasında 10'un katı olmalı");
                        result = false;
                    }
                    else {
                        ((TextView)(getView().findViewById(R.id.added_number_margin2))).setText(String.format("%03d",margin+1));
                        ((TextView)(getView().findViewById(R.id.added_number_margin3))).setText(String.format("%03d",margin+2));
                        ((TextView)(getView().findViewById(R.id.added_number_margin4))).setText(String.format("%03d",margin+3));
                        ((TextView)(getView().findViewById(R.id.added_number_margin5))).setText(String.format("%03d",margin+4));
                        ((TextView)(getView().findViewById(R.id.added_number_margin6))).setText(String.format("%03d",margin+5));
                        ((TextView)(getView().findViewById(R.id.added_number_margin7))).setText(String.format("%03d",margin+6));
                        ((TextView)(getView().findViewById(R.id.added_number_margin8))).setText(String.format("%03d",margin+7));
                        ((TextView)(getView().findViewById(R.id.added_number_margin9))).setText(String.format("%03d",margin+8));
                        ((TextView)(getView().findViewById(R.id.added_number_margin10))).setText(String.format("%03d",margin+9));
                    }
            } catch (Exception e) {
                // Catches any exception from parsing or from the label updates, marking the whole
                // form invalid.
                margin_num.setError("Bellek bir sayı olmalı");
                result = false;
            }

        
        ((MainActivity)getActivity()).setXMemoryValid(result);
        }
        // Logs the combined validity, which is true only if no number row and not the base value
        // failed.
        Log.i("Velmetix", String.format("Ekstra bellek duzgun: %b",result));
        ((MainActivity)getActivity()).setXMemoryValid(result);
    }
}
