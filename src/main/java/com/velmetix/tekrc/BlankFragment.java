/*
 * Shows ten number fields, each paired with eight checkboxes, and keeps a field's checkboxes
 * enabled only while its text is acceptable. onViewCreated finds every view, registers the
 * fragment as the text watcher on each field, and builds the liste array and the flags map. After
 * that, afterTextChanged re-runs validatePhoneNumbers over all ten fields on every edit. A field
 * passes when it is empty or holds only digits with at least three of them; otherwise it gets an
 * error message and its checkboxes are disabled. Separately, the fragment can pass a Uri to its
 * host context while attached, if that context implements the nested listener interface.
 */
package com.velmetix.tekrc;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * One fragment instance is the single TextWatcher for all ten fields, so an edit in any one field
 * re-checks every field, not only the one that changed.
 */
public class BlankFragment extends Fragment implements TextWatcher {
    /**
     * Bundle keys used by newInstance, which stores each key's own text as its value.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The ten number fields are null until onViewCreated assigns them from the layout.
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
     * The checkboxes named num<k>flag1 to num<k>flag8 belong to field num<k>, and onViewCreated
     * groups them into that field's array in flags.
     */
    public CheckBox num1flag1;
    public CheckBox num1flag2;
    public CheckBox num1flag3;
    public CheckBox num1flag4;
    public CheckBox num1flag5;
    public CheckBox num1flag6;
    public CheckBox num1flag7;
    public CheckBox num1flag8;

    public CheckBox num2flag1;
    public CheckBox num2flag2;
    public CheckBox num2flag3;
    public CheckBox num2flag4;
    public CheckBox num2flag5;
    public CheckBox num2flag6;
    public CheckBox num2flag7;
    public CheckBox num2flag8;

    public CheckBox num3flag1;
    public CheckBox num3flag2;
    public CheckBox num3flag3;
    public CheckBox num3flag4;
    public CheckBox num3flag5;
    public CheckBox num3flag6;
    public CheckBox num3flag7;
    public CheckBox num3flag8;

    public CheckBox num4flag1;
    public CheckBox num4flag2;
    public CheckBox num4flag3;
    public CheckBox num4flag4;
    public CheckBox num4flag5;
    public CheckBox num4flag6;
    public CheckBox num4flag7;
    public CheckBox num4flag8;

    public CheckBox num5flag1;
    public CheckBox num5flag2;
    public CheckBox num5flag3;
    public CheckBox num5flag4;
    public CheckBox num5flag5;
    public CheckBox num5flag6;
    public CheckBox num5flag7;
    public CheckBox num5flag8;

    public CheckBox num6flag1;
    public CheckBox num6flag2;
    public CheckBox num6flag3;
    public CheckBox num6flag4;
    public CheckBox num6flag5;
    public CheckBox num6flag6;
    public CheckBox num6flag7;
    public CheckBox num6flag8;

    public CheckBox num7flag1;
    public CheckBox num7flag2;
    public CheckBox num7flag3;
    public CheckBox num7flag4;
    public CheckBox num7flag5;
    public CheckBox num7flag6;
    public CheckBox num7flag7;
    public CheckBox num7flag8;

    public CheckBox num8flag1;
    public CheckBox num8flag2;
    public CheckBox num8flag3;
    public CheckBox num8flag4;
    public CheckBox num8flag5;
    public CheckBox num8flag6;
    public CheckBox num8flag7;
    public CheckBox num8flag8;

    public CheckBox num9flag1;
    public CheckBox num9flag2;
    public CheckBox num9flag3;
    public CheckBox num9flag4;
    public CheckBox num9flag5;
    public CheckBox num9flag6;
    public CheckBox num9flag7;
    public CheckBox num9flag8;

    public CheckBox num10flag1;
    public CheckBox num10flag2;
    public CheckBox num10flag3;
    public CheckBox num10flag4;
    public CheckBox num10flag5;
    public CheckBox num10flag6;
    public CheckBox num10flag7;
    public CheckBox num10flag8;

    /**
     * Fields in the order validatePhoneNumbers visits them, num1 through num10.
     */
    public  EditText[] liste;
    /**
     * Maps each field to its eight checkboxes, so validation can enable or disable a whole row
     * from the field alone; the keys are the same instances held in liste.
     */
    HashMap<EditText, CheckBox[]> flags;

    /**
     * Holds the host context only if it implements OnFragmentInteractionListener; it stays null
     * otherwise and is cleared again on detach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, so any
     * setup belongs in newInstance or the lifecycle methods.
     */
    public BlankFragment() {
    }

    /**
     * Builds the fragment with an argument bundle holding both ARG_PARAM keys, each set to its own
     * key string.
     */
    public static BlankFragment newInstance() {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ARG_PARAM1);
        args.putString(ARG_PARAM2, ARG_PARAM2);
        fragment.setArguments(args);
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
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // getView() here returns the view just produced by onCreateView, the same as the view
        // parameter. Registering the watchers before liste and flags exist is harmless because
        // adding a listener fires no callback. Any later text change, such as restored text,
        // reaches validatePhoneNumbers only after this method has finished.
        num1 = (EditText) getView().findViewById(R.id.number1);
        num1.addTextChangedListener(this);
        num2 = (EditText) getView().findViewById(R.id.number2);
        num2.addTextChangedListener(this);
        num3 = (EditText) getView().findViewById(R.id.number3);
        num3.addTextChangedListener(this);
        num4 = (EditText) getView().findViewById(R.id.number4);
        num4.addTextChangedListener(this);
        num5 = (EditText) getView().findViewById(R.id.number5);
        num5.addTextChangedListener(this);
        num6 = (EditText) getView().findViewById(R.id.number6);
        num6.addTextChangedListener(this);
        num7 = (EditText) getView().findViewById(R.id.number7);
        num7.addTextChangedListener(this);
        num8 = (EditText) getView().findViewById(R.id.number8);
        num8.addTextChangedListener(this);
        num9 = (EditText) getView().findViewById(R.id.number9);
        num9.addTextChangedListener(this);
        num10 = (EditText) getView().findViewById(R.id.number10);
        num10.addTextChangedListener(this);

        // Each checkbox id repeats its field name, so row k of the layout must define num<k>flag1
        // to num<k>flag8. A missing id would leave a null in the array that validation later
        // iterates.
        num1flag1 = (CheckBox) getView().findViewById(R.id.num1flag1);
        num1flag2 = (CheckBox) getView().findViewById(R.id.num1flag2);
        num1flag3 = (CheckBox) getView().findViewById(R.id.num1flag3);
        num1flag4 = (CheckBox) getView().findViewById(R.id.num1flag4);
        num1flag5 = (CheckBox) getView().findViewById(R.id.num1flag5);
        num1flag6 = (CheckBox) getView().findViewById(R.id.num1flag6);
        num1flag7 = (CheckBox) getView().findViewById(R.id.num1flag7);
        num1flag8 = (CheckBox) getView().findViewById(R.id.num1flag8);

        num2flag1 = (CheckBox) getView().findViewById(R.id.num2flag1);
        num2flag2 = (CheckBox) getView().findViewById(R.id.num2flag2);
        num2flag3 = (CheckBox) getView().findViewById(R.id.num2flag3);
        num2flag4 = (CheckBox) getView().findViewById(R.id.num2flag4);
        num2flag5 = (CheckBox) getView().findViewById(R.id.num2flag5);
        num2flag6 = (CheckBox) getView().findViewById(R.id.num2flag6);
        num2flag7 = (CheckBox) getView().findViewById(R.id.num2flag7);
        num2flag8 = (CheckBox) getView().findViewById(R.id.num2flag8);

        num3flag1 = (CheckBox) getView().findViewById(R.id.num3flag1);
        num3flag2 = (CheckBox) getView().findViewById(R.id.num3flag2);
        num3flag3 = (CheckBox) getView().findViewById(R.id.num3flag3);
        num3flag4 = (CheckBox) getView().findViewById(R.id.num3flag4);
        num3flag5 = (CheckBox) getView().findViewById(R.id.num3flag5);
        num3flag6 = (CheckBox) getView().findViewById(R.id.num3flag6);
        num3flag7 = (CheckBox) getView().findViewById(R.id.num3flag7);
        num3flag8 = (CheckBox) getView().findViewById(R.id.num3flag8);

        num4flag1 = (CheckBox) getView().findViewById(R.id.num4flag1);
        num4flag2 = (CheckBox) getView().findViewById(R.id.num4flag2);
        num4flag3 = (CheckBox) getView().findViewById(R.id.num4flag3);
        num4flag4 = (CheckBox) getView().findViewById(R.id.num4flag4);
        num4flag5 = (CheckBox) getView().findViewById(R.id.num4flag5);
        num4flag6 = (CheckBox) getView().findViewById(R.id.num4flag6);
        num4flag7 = (CheckBox) getView().findViewById(R.id.num4flag7);
        num4flag8 = (CheckBox) getView().findViewById(R.id.num4flag8);

        num5flag1 = (CheckBox) getView().findViewById(R.id.num5flag1);
        num5flag2 = (CheckBox) getView().findViewById(R.id.num5flag2);
        num5flag3 = (CheckBox) getView().findViewById(R.id.num5flag3);
        num5flag4 = (CheckBox) getView().findViewById(R.id.num5flag4);
        num5flag5 = (CheckBox) getView().findViewById(R.id.num5flag5);
        num5flag6 = (CheckBox) getView().findViewById(R.id.num5flag6);
        num5flag7 = (CheckBox) getView().findViewById(R.id.num5flag7);
        num5flag8 = (CheckBox) getView().findViewById(R.id.num5flag8);

        num6flag1 = (CheckBox) getView().findViewById(R.id.num6flag1);
        num6flag2 = (CheckBox) getView().findViewById(R.id.num6flag2);
        num6flag3 = (CheckBox) getView().findViewById(R.id.num6flag3);
        num6flag4 = (CheckBox) getView().findViewById(R.id.num6flag4);
        num6flag5 = (CheckBox) getView().findViewById(R.id.num6flag5);
        num6flag6 = (CheckBox) getView().findViewById(R.id.num6flag6);
        num6flag7 = (CheckBox) getView().findViewById(R.id.num6flag7);
        num6flag8 = (CheckBox) getView().findViewById(R.id.num6flag8);

        num7flag1 = (CheckBox) getView().findViewById(R.id.num7flag1);
        num7flag2 = (CheckBox) getView().findViewById(R.id.num7flag2);
        num7flag3 = (CheckBox) getView().findViewById(R.id.num7flag3);
        num7flag4 = (CheckBox) getView().findViewById(R.id.num7flag4);
        num7flag5 = (CheckBox) getView().findViewById(R.id.num7flag5);
        num7flag6 = (CheckBox) getView().findViewById(R.id.num7flag6);
        num7flag7 = (CheckBox) getView().findViewById(R.id.num7flag7);
        num7flag8 = (CheckBox) getView().findViewById(R.id.num7flag8);

        num8flag1 = (CheckBox) getView().findViewById(R.id.num8flag1);
        num8flag2 = (CheckBox) getView().findViewById(R.id.num8flag2);
        num8flag3 = (CheckBox) getView().findViewById(R.id.num8flag3);
        num8flag4 = (CheckBox) getView().findViewById(R.id.num8flag4);
        num8flag5 = (CheckBox) getView().findViewById(R.id.num8flag5);
        num8flag6 = (CheckBox) getView().findViewById(R.id.num8flag6);
        num8flag7 = (CheckBox) getView().findViewById(R.id.num8flag7);
        num8flag8 = (CheckBox) getView().findViewById(R.id.num8flag8);

        num9flag1 = (CheckBox) getView().findViewById(R.id.num9flag1);
        num9flag2 = (CheckBox) getView().findViewById(R.id.num9flag2);
        num9flag3 = (CheckBox) getView().findViewById(R.id.num9flag3);
        num9flag4 = (CheckBox) getView().findViewById(R.id.num9flag4);
        num9flag5 = (CheckBox) getView().findViewById(R.id.num9flag5);
        num9flag6 = (CheckBox) getView().findViewById(R.id.num9flag6);
        num9flag7 = (CheckBox) getView().findViewById(R.id.num9flag7);
        num9flag8 = (CheckBox) getView().findViewById(R.id.num9flag8);

        num10flag1 = (CheckBox) getView().findViewById(R.id.num10flag1);
        num10flag2 = (CheckBox) getView().findViewById(R.id.num10flag2);
        num10flag3 = (CheckBox) getView().findViewById(R.id.num10flag3);
        num10flag4 = (CheckBox) getView().findViewById(R.id.num10flag4);
        num10flag5 = (CheckBox) getView().findViewById(R.id.num10flag5);
        num10flag6= (CheckBox) getView().findViewById(R.id.num10flag6);
        num10flag7 = (CheckBox) getView().findViewById(R.id.num10flag7);
        num10flag8 = (CheckBox) getView().findViewById(R.id.num10flag8);


        // Must be built before any text change reaches afterTextChanged, because
        // validatePhoneNumbers iterates this array.
        liste = new EditText[] {num1, num2, num3, num4, num5, num6, num7, num8, num9, num10};


        // A new map is built on each view creation, so the keys always point to the views of the
        // current layout.
        flags = new HashMap<>();



        // Every field in liste needs an entry here; validation calls flags.get and loops over the
        // result without a null check.
        flags.put(num1, new CheckBox[]{num1flag1, num1flag2, num1flag3, num1flag4, num1flag5, num1flag6, num1flag7, num1flag8});
        flags.put(num2, new CheckBox[]{num2flag1, num2flag2, num2flag3, num2flag4, num2flag5, num2flag6, num2flag7, num2flag8});
        flags.put(num3, new CheckBox[]{num3flag1, num3flag2, num3flag3, num3flag4, num3flag5, num3flag6, num3flag7, num3flag8});
        flags.put(num4, new CheckBox[]{num4flag1, num4flag2, num4flag3, num4flag4, num4flag5, num4flag6, num4flag7, num4flag8});
        flags.put(num5, new CheckBox[]{num5flag1, num5flag2, num5flag3, num5flag4, num5flag5, num5flag6, num5flag7, num5flag8});
        flags.put(num6, new CheckBox[]{num6flag1, num6flag2, num6flag3, num6flag4, num6flag5, num6flag6, num6flag7, num6flag8});
        flags.put(num7, new CheckBox[]{num7flag1, num7flag2, num7flag3, num7flag4, num7flag5, num7flag6, num7flag7, num7flag8});
        flags.put(num8, new CheckBox[]{num8flag1, num8flag2, num8flag3, num8flag4, num8flag5, num8flag6, num8flag7, num8flag8});
        flags.put(num9, new CheckBox[]{num9flag1, num9flag2, num9flag3, num9flag4, num9flag5, num9flag6, num9flag7, num9flag8});
        flags.put(num10, new CheckBox[]{num10flag1, num10flag2, num10flag3, num10flag4, num10flag5, num10flag6, num10flag7, num10flag8});

    }



    /**
     * Forwards the uri to the host only while a listener is attached; with no listener the call
     * does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens only after the instanceof check, so a host that does not implement the
        // interface leaves mListener null instead of throwing ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops onButtonPressed from calling back into a context the
        // fragment has already left.
        mListener = null;
    }


    /**
     * Required by TextWatcher; validation uses only afterTextChanged, when the new text is final.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Rechecks all ten fields, not just the edited one, so each row's checkbox state always
        // matches its current text.
        validatePhoneNumbers();
    }

    /**
     * Checks each field in turn. For example, "12a" fails the digit check and "12" is under three
     * digits, so both show an error and disable their row. Empty text and "123" both reach the
     * last branch, which enables the row.
     */
    private void validatePhoneNumbers(){
        for(EditText number : liste){

            // The null case only writes a log line; the steps below still run on the same
            // reference.
            if (number == null)
                Log.i("Velmetix", "Null edittext!!!");

            // Reads the field's current text and logs it, so every keystroke logs one line for
            // each of the ten fields.
            String check = number.getText().toString();
            Log.i("Velmetix", check);

            // matches needs the whole string to be digits. The length check keeps empty text out
            // of this branch, because "[0-9]+" would also reject an empty string.
            if(check.length() > 0  && !check.matches("[0-9]+")){
                // numara yalnızca rakamlardan oluşmalı
                number.setError("Telefon numarası rakamlardan oluşmalıdır");
                // Looks up this field's eight checkboxes and disables them all while the text
                // contains a non-digit.
                CheckBox[] boxs = flags.get(number);
                for  (CheckBox flag: boxs) {
                    flag.setEnabled(false);
                }

            }
            else if(check.length() > 0 && check.length() < 3){
                // min. eleman sayısı 3 olmalı
                number.setError("En az 3 rakam olmalı");
                // Reached only by one or two digits, since any non-digit was caught above. Those
                // boxes are disabled in the same way.
                CheckBox[] boxs = flags.get(number);
                for  (CheckBox flag: boxs) {
                    flag.setEnabled(false);
                }
            }
            else{
                // Covers empty text and digit strings of three or more characters. All eight boxes
                // are enabled here, without changing the field's error text.
                CheckBox[] boxs = flags.get(number);
                for  (CheckBox flag: boxs) {
                    flag.setEnabled(true);
                }
            }



        }
    }


    /**
     * Implemented by the host context to receive uris from onButtonPressed; onAttach checks for
     * it.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Called once for each onButtonPressed while a listener is attached, with the uri passed
         * through unchanged.
         */
        void onFragmentInteraction(Uri uri);
    }
}
