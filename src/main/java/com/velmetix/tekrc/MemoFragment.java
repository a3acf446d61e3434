/*
 * Shows up to eight phone-number fields, each paired with a row of eight checkboxes, and keeps a
 * row's checkboxes enabled only while its number is acceptable. onViewCreated looks up the views
 * and builds the ordered field list and the map from each field to its checkboxes. It also
 * registers the fragment itself as text watcher on every field and wires the eight info buttons to
 * the host activity's help text. Every edit to any field runs validatePhoneNumbers over all
 * fields, which sets field errors, toggles checkboxes and reports one overall result to
 * MainActivity. The host must be MainActivity, since getActivity() is cast to that type.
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
 * Implements TextWatcher so one instance can listen to every number field; which field changed is
 * never used, because each change revalidates all of them.
 */
public class MemoFragment extends Fragment implements TextWatcher {

    /**
     * Number fields, looked up by id in onViewCreated and listed in liste in the same order.
     */
    public EditText num1,num2,num3,num4,num5,num6,num7,num8,num9,num10;
    /**
     * Order in which validatePhoneNumbers walks the fields; it is built in onViewCreated, so
     * validation cannot run before the view exists.
     */
    public EditText[] liste;

    /**
     * One row of checkboxes per number field: numNflagM is flag M of field N, and each row is
     * grouped into one array in the flags map.
     */
    public CheckBox num1flag1, num1flag2, num1flag3, num1flag4,
            num1flag5, num1flag6, num1flag7, num1flag8;
    public CheckBox num2flag1, num2flag2, num2flag3, num2flag4,
            num2flag5, num2flag6, num2flag7, num2flag8;
    public CheckBox num3flag1, num3flag2, num3flag3, num3flag4,
            num3flag5, num3flag6, num3flag7, num3flag8;
    public CheckBox num4flag1, num4flag2, num4flag3, num4flag4,
            num4flag5, num4flag6, num4flag7, num4flag8;
    public CheckBox num5flag1, num5flag2, num5flag3, num5flag4,
            num5flag5, num5flag6, num5flag7, num5flag8;
    public CheckBox num6flag1, num6flag2, num6flag3, num6flag4,
            num6flag5, num6flag6, num6flag7, num6flag8;
    public CheckBox num7flag1, num7flag2, num7flag3, num7flag4,
            num7flag5, num7flag6, num7flag7, num7flag8;
    public CheckBox num8flag1, num8flag2, num8flag3, num8flag4,
            num8flag5, num8flag6, num8flag7, num8flag8;
    public CheckBox num9flag1, num9flag2, num9flag3, num9flag4,
            num9flag5, num9flag6, num9flag7, num9flag8;
    public CheckBox num10flag1, num10flag2, num10flag3, num10flag4,
            num10flag5, num10flag6, num10flag7, num10flag8;


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Builds the fragment with an arguments bundle holding two fixed strings; going through
     * setArguments lets the framework keep the bundle when it recreates the fragment.
     */
    public static MemoFragment newInstance() {
        MemoFragment fragment = new MemoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, "par1");
        args.putString(ARG_PARAM2, "par2");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no arguments; create instances in code with newInstance.
     */
    public MemoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_memo, container, false);
    }


    /**
     * Maps each number field to its eight checkboxes; validatePhoneNumbers looks a row up by the
     * same EditText instances that are in liste.
     */
    HashMap<EditText, CheckBox[]> flags;

    /**
     * Runs after onCreateView, so getView() returns the inflated layout. validatePhoneNumbers
     * needs both liste and flags, so no field text may change until they are built below; nothing
     * in this method sets field text.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        num1 = (EditText)getView().findViewById(R.id.number1);num1.addTextChangedListener(this);
        num2 = (EditText)getView().findViewById(R.id.number2);num2.addTextChangedListener(this);
        num3 = (EditText)getView().findViewById(R.id.number3);num3.addTextChangedListener(this);
        num4 = (EditText)getView().findViewById(R.id.number4);num4.addTextChangedListener(this);
        num5 = (EditText)getView().findViewById(R.id.number5);num5.addTextChangedListener(this);
        num6 = (EditText)getView().findViewById(R.id.number6);num6.addTextChangedListener(this);
        num7 = (EditText)getView().findViewById(R.id.number7);num7.addTextChangedListener(this);
        num8 = (EditText)getView().findViewById(R.id.number8);num8.addTextChangedListener(this);

        // Each checkbox is found by an id of the form numNflagM, matching the field it belongs to
        // and its position in the row.
        num1flag1 = (CheckBox)getView().findViewById(R.id.num1flag1);
        num1flag2 = (CheckBox)getView().findViewById(R.id.num1flag2);
        num1flag3 = (CheckBox)getView().findViewById(R.id.num1flag3);
        num1flag4 = (CheckBox)getView().findViewById(R.id.num1flag4);
        num1flag5 = (CheckBox)getView().findViewById(R.id.num1flag5);
        num1flag6 = (CheckBox)getView().findViewById(R.id.num1flag6);
        num1flag7 = (CheckBox)getView().findViewById(R.id.num1flag7);
        num1flag8 = (CheckBox)getView().findViewById(R.id.num1flag8);

        num2flag1 = (CheckBox)getView().findViewById(R.id.num2flag1);
        num2flag2 = (CheckBox)getView().findViewById(R.id.num2flag2);
        num2flag3 = (CheckBox)getView().findViewById(R.id.num2flag3);
        num2flag4 = (CheckBox)getView().findViewById(R.id.num2flag4);
        num2flag5 = (CheckBox)getView().findViewById(R.id.num2flag5);
        num2flag6 = (CheckBox)getView().findViewById(R.id.num2flag6);
        num2flag7 = (CheckBox)getView().findViewById(R.id.num2flag7);
        num2flag8 = (CheckBox)getView().findViewById(R.id.num2flag8);

        num3flag1 = (CheckBox)getView().findViewById(R.id.num3flag1);
        num3flag2 = (CheckBox)getView().findViewById(R.id.num3flag2);
        num3flag3 = (CheckBox)getView().findViewById(R.id.num3flag3);
        num3flag4 = (CheckBox)getView().findViewById(R.id.num3flag4);
        num3flag5 = (CheckBox)getView().findViewById(R.id.num3flag5);
        num3flag6 = (CheckBox)getView().findViewById(R.id.num3flag6);
        num3flag7 = (CheckBox)getView().findViewById(R.id.num3flag7);
        num3flag8 = (CheckBox)getView().findViewById(R.id.num3flag8);

        num4flag1 = (CheckBox)getView().findViewById(R.id.num4flag1);
        num4flag2 = (CheckBox)getView().findViewById(R.id.num4flag2);
        num4flag3 = (CheckBox)getView().findViewById(R.id.num4flag3);
        num4flag4 = (CheckBox)getView().findViewById(R.id.num4flag4);
        num4flag5 = (CheckBox)getView().findViewById(R.id.num4flag5);
        num4flag6 = (CheckBox)getView().findViewById(R.id.num4flag6);
        num4flag7 = (CheckBox)getView().findViewById(R.id.num4flag7);
        num4flag8 = (CheckBox)getView().findViewById(R.id.num4flag8);

        num5flag1 = (CheckBox)getView().findViewById(R.id.num5flag1);
        num5flag2 = (CheckBox)getView().findViewById(R.id.num5flag2);
        num5flag3 = (CheckBox)getView().findViewById(R.id.num5flag3);
        num5flag4 = (CheckBox)getView().findViewById(R.id.num5flag4);
        num5flag5 = (CheckBox)getView().findViewById(R.id.num5flag5);
        num5flag6 = (CheckBox)getView().findViewById(R.id.num5flag6);
        num5flag7 = (CheckBox)getView().findViewById(R.id.num5flag7);
        num5flag8 = (CheckBox)getView().findViewById(R.id.num5flag8);

        num6flag1 = (CheckBox)getView().findViewById(R.id.num6flag1);
        num6flag2 = (CheckBox)getView().findViewById(R.id.num6flag2);
        num6flag3 = (CheckBox)getView().findViewById(R.id.num6flag3);
        num6flag4 = (CheckBox)getView().findViewById(R.id.num6flag4);
        num6flag5 = (CheckBox)getView().findViewById(R.id.num6flag5);
        num6flag6 = (CheckBox)getView().findViewById(R.id.num6flag6);
        num6flag7 = (CheckBox)getView().findViewById(R.id.num6flag7);
        num6flag8 = (CheckBox)getView().findViewById(R.id.num6flag8);

        num7flag1 = (CheckBox)getView().findViewById(R.id.num7flag1);
        num7flag2 = (CheckBox)getView().findViewById(R.id.num7flag2);
        num7flag3 = (CheckBox)getView().findViewById(R.id.num7flag3);
        num7flag4 = (CheckBox)getView().findViewById(R.id.num7flag4);
        num7flag5 = (CheckBox)getView().findViewById(R.id.num7flag5);
        num7flag6 = (CheckBox)getView().findViewById(R.id.num7flag6);
        num7flag7 = (CheckBox)getView().findViewById(R.id.num7flag7);
        num7flag8 = (CheckBox)getView().findViewById(R.id.num7flag8);

        num8flag1 = (CheckBox)getView().findViewById(R.id.num8flag1);
        num8flag2 = (CheckBox)getView().findViewById(R.id.num8flag2);
        num8flag3 = (CheckBox)getView().findViewById(R.id.num8flag3);
        num8flag4 = (CheckBox)getView().findViewById(R.id.num8flag4);
        num8flag5 = (CheckBox)getView().findViewById(R.id.num8flag5);
        num8flag6 = (CheckBox)getView().findViewById(R.id.num8flag6);
        num8flag7 = (CheckBox)getView().findViewById(R.id.num8flag7);
        num8flag8 = (CheckBox)getView().findViewById(R.id.num8flag8);

        // Validation visits the fields in this order, and this order also decides which field's
        // errors are set first.
        liste = new EditText[]{num1,num2,num3,num4,
                num5,num6,num7,num8
        };

        // Position M of every array holds the same flag; the info button flagMinfo below explains
        // that flag position for all rows at once.
        flags = new HashMap<EditText, CheckBox[]>();
        flags.put(num1, new CheckBox[]{
                num1flag1, num1flag2, num1flag3, num1flag4,
                num1flag5, num1flag6, num1flag7, num1flag8});

        flags.put(num2, new CheckBox[]{
                num2flag1, num2flag2, num2flag3, num2flag4,
                num2flag5, num2flag6, num2flag7, num2flag8});

        flags.put(num3, new CheckBox[]{
                num3flag1, num3flag2, num3flag3, num3flag4,
                num3flag5, num3flag6, num3flag7, num3flag8});

        flags.put(num4, new CheckBox[]{
                num4flag1, num4flag2, num4flag3, num4flag4,
                num4flag5, num4flag6, num4flag7, num4flag8});

        flags.put(num5, new CheckBox[]{
                num5flag1, num5flag2, num5flag3, num5flag4,
                num5flag5, num5flag6, num5flag7, num5flag8});

        flags.put(num6, new CheckBox[]{
                num6flag1, num6flag2, num6flag3, num6flag4,
                num6flag5, num6flag6, num6flag7, num6flag8});

        flags.put(num7, new CheckBox[]{
                num7flag1, num7flag2, num7flag3, num7flag4,
                num7flag5, num7flag6, num7flag7, num7flag8});

        flags.put(num8, new CheckBox[]{
                num8flag1, num8flag2, num8flag3, num8flag4,
                num8flag5, num8flag6, num8flag7, num8flag8});

        // Captured as a final local so the anonymous click listeners can use it; a
        // ClassCastException is thrown here if the host is not MainActivity.
        final MainActivity ma = ((MainActivity)getActivity());

        // Each info button passes a title and description string pair for its flag to the
        // activity's showHelpText.
        getView().findViewById(R.id.flag1info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag1, R.string.flag1desc);
            }
        });
        getView().findViewById(R.id.flag2info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag2, R.string.flag2desc);
            }
        });
        getView().findViewById(R.id.flag3info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag3, R.string.flag3desc);
            }
        });
        getView().findViewById(R.id.flag4info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag4, R.string.flag4desc);
            }
        });
        getView().findViewById(R.id.flag5info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag5, R.string.flag5desc);
            }
        });
        getView().findViewById(R.id.flag6info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag6, R.string.flag6desc);
            }
        });
        getView().findViewById(R.id.flag7info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag7, R.string.flag7desc);
            }
        });
        getView().findViewById(R.id.flag8info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag8, R.string.flag8desc);
            }
        });


        // Hands the view found through the activity by the id fragment_memory to the activity's
        // setupUI.
        ma.setupUI(getActivity().findViewById(R.id.fragment_memory));
    }


    /**
     * Only afterTextChanged does work; this and onTextChanged are required by TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Called after each edit to any of the eight fields, and revalidates all of them rather than
     * just the edited one.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        validatePhoneNumbers();
    }
    /**
     * For each field a leading plus is dropped, then one of four cases applies. Empty text
     * unchecks and disables the row. Text with anything besides digits, or with fewer than three
     * digits, gets an error and a disabled row, but its checked boxes stay checked. Otherwise the
     * row is enabled. Example: "+12" becomes "12", passes the digit check and gets the short
     * error, while "+123" enables its row. The result sent to setMemoryValid is false when a field
     * fails the digit or length check.
     */
    private void validatePhoneNumbers() {
        // Starts true so that a form whose fields are all empty is reported as valid.
        boolean isValid = true;
        for (EditText number : liste) {
            if (number == null) {
                Log.i("Velmetix", "Null edittext!!!");
            }
            String check = number.getText().toString();
            // Only one leading plus is removed; a second plus, or a plus anywhere else, fails the
            // digits-only check below.
            if (check.startsWith("+")) {
                check = check.substring(1);
            }
            Log.i("Velmetix", check);
            // An empty field clears and disables its row so no flag stays set for an absent
            // number; continue skips the checks below and leaves isValid unchanged.
            if (check.length() == 0) {
                for (CheckBox flag: flags.get(number)) {
                    flag.setChecked(false);
                    flag.setEnabled(false);
                }
                continue;
            }
            else if (!check.matches("\\A[0-9]+\\z")) {
                // The anchored pattern accepts one or more digits only; it is tested before the
                // length, so "a1" gets the numeric error rather than the short one.
                number.setError(getString(R.string.phone_error_numeric));
                for (CheckBox flag: flags.get(number)) {
                    flag.setEnabled(false);
                    isValid = false;
                }
            } else if (check.length() < 3) {
                // Reached only for all-digit text, so this case is exactly one or two digits, e.g.
                // "12".
                number.setError(getString(R.string.phone_error_short));
                for (CheckBox flag: flags.get(number)) {
                    flag.setEnabled(false);
                    isValid = false;
                }
            } else {
                // A number of three or more digits re-enables its row without changing which boxes
                // are checked.
                for (CheckBox flag: flags.get(number)) {
                    if (flag != null) {
                        flag.setEnabled(true);
                    }
                }
            }
        }
        ((MainActivity) getActivity()).setMemoryValid(isValid);
    }
}
