/*
 * Edits a four-digit password and a target phone number kept in the host MainActivity's
 * tekct_number, and can fill the number from the device contacts. onViewCreated attaches
 * validators built on the inner TextValidator and fills the number field from the activity's
 * current value. It shows the stored contact name when that value matches the last picked contact.
 * Tapping the name area starts the system contact picker with request code 99. onActivityResult
 * normalizes the picked contact's numbers, stores them in the activity and in SharedPreferences,
 * and writes them back into the fields, which reruns the number validator and with it the
 * activity's update_buttons.
 */
package com.velmetix.tekrc;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Keeps only the password field itself; the number and picked-contact details are fields of
 * MainActivity that this fragment reads and writes directly.
 */
public class PasswordFragment extends Fragment {

    public PasswordFragment() {
        // Required empty public constructor
    }
    /**
     * Password field; only the length of its text is checked here.
     */
    EditText pass1;

    public static PasswordFragment newInstance() {
        PasswordFragment fragment = new PasswordFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_password, container, false);
    }


    /**
     * setupUI receives the view found through the activity by the id fragment_password, before any
     * listener here is attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MainActivity)getActivity()).setupUI(getActivity().findViewById(R.id.fragment_password));
        final MainActivity ma = ((MainActivity)getActivity());

        pass1 =  ((EditText)getView().findViewById(R.id.inp_pass_1));
        // The password must be exactly four characters; the error is cleared first so that a valid
        // entry removes an earlier message.
        pass1.addTextChangedListener(new TextValidator(pass1) {
            @Override
            public void validate(TextView textView, String text) {
                textView.setError(null);
                if (text.length() != 4) {
                    textView.setError("Şifre 4 haneli olmalı");
                }
            }
        });

        ((EditText)getView().findViewById(R.id.inp_pass_3)).addTextChangedListener(new TextValidator(((EditText)getView().findViewById(R.id.inp_pass_3))) {
            @Override
            public void validate(TextView textView, String text) {
                // One leading plus is stripped for the checks and kept in prefix, so a valid
                // "+123" is stored as "+123". Every failing case stores an empty string in
                // tekct_number.
                String prefix = "";
                textView.setError(null);
                if (text.startsWith("+")) {
                    text = text.substring(1);
                    prefix = "+";
                }
                Log.i("Velmetix", prefix + text);
                // Unlike the memo fields, an empty number counts as an error here.
                if (text.length() == 0) {
                    textView.setError(getString(R.string.phone_error_nonzero));
                    ma.tekct_number = "";
                } else if (!text.matches("\\A[0-9]+\\z")) {
                    textView.setError(getString(R.string.phone_error_numeric));
                    ma.tekct_number = "";
                } else if (text.length() < 3) {
                    textView.setError(getString(R.string.phone_error_short));
                    ma.tekct_number = "";
                } else {
                    textView.setError(null);
                    ma.tekct_number = prefix +text;
                }
                // The name label shows the picked contact's name only while the field's stored
                // number equals the picked number exactly, plus sign included; otherwise the label
                // is blanked.
                if (ma.tekct_number.equals(ma.tekct_phonebook_number)) {
                    ((TextView) getView().findViewById(R.id.inp_pass_2)).setText(ma.tekct_phonebook_name);
                } else {
                    ((TextView) getView().findViewById(R.id.inp_pass_2)).setText("");
                }
                // Runs after every validation, so the activity acts on the tekct_number just
                // stored.
                ma.update_buttons();
            }
        });

        // Sets the initial label: the contact name when the current number came from the picker,
        // otherwise a prompt to add one from the contacts. The setText below then runs the number
        // validator once.
        if (ma.tekct_number.equals(ma.tekct_phonebook_number)) {
            ((TextView)getView().findViewById(R.id.inp_pass_2)).setText(String.format("%s", ma.tekct_phonebook_name));
        } else {
            ((TextView)getView().findViewById(R.id.inp_pass_2)).setText("Rehberden Ekle");
        }
        ((EditText)getView().findViewById(R.id.inp_pass_3)).setText(ma.tekct_number);
        // Shows the password help, reusing the first flag's title string.
        getView().findViewById(R.id.btn_pass_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ma.showHelpText(R.string.flag1, R.string.helper_pass_1);
            }
        });
        // The contact picker result comes back through onActivityResult under request code 99,
        // which is checked there.
        getView().findViewById(R.id.layout_pass_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Velmetix", "Seçim yapıyor");
                Intent contactPickerIntent =
                        new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                //Start the activity
                startActivityForResult(contactPickerIntent, 99);

            }
        });


    }
    /**
     * Acts only on request 99 with RESULT_OK. The contact's id and HAS_PHONE_NUMBER value are read
     * from the first row of the picked contact, then every Phone row for that id is queried.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        final MainActivity ma = ((MainActivity)getActivity());
        if (reqCode == 99 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            ContentResolver cr = ma.getContentResolver();
            Cursor c = cr.query(contactData, null, null, null, null);
            if (c.moveToFirst()) {
                String id =
                        c.getString(
                                c.getColumnIndex(
                                        ContactsContract.Contacts._ID));
                String hasPhone =
                        c.getString(
                                c.getColumnIndex(
                                        ContactsContract.Contacts.
                                                HAS_PHONE_NUMBER));
                // HAS_PHONE_NUMBER arrives as a string and is parsed; only the value 1 leads to
                // the phone query.
                if (Integer.valueOf(hasPhone) == 1) {
                    Cursor numbers =
                            cr.query(ContactsContract.CommonDataKinds.Phone.
                                            CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.
                                            CONTACT_ID + " = ?",
                                    new String[]{id}, null);
                    // Each phone row overwrites the stored name and number, so when a contact has
                    // several numbers the last row returned wins.
                    while (numbers.moveToNext()) {
                        Log.d("Velmetix", String.format("numbers:%s", numbers));
                        String number = numbers.getString(
                                numbers.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String fixnumber;
                        // Every non-digit is removed and a leading plus is put back, e.g. "+90
                        // (555) 123-4567" becomes "+905551234567" and "0555 123" becomes
                        // "0555123".
                        if (number.startsWith("+")) {
                            fixnumber = number.replaceAll("\\D", "").replaceAll("\\s","");
                            fixnumber = "+" + fixnumber;
                        } else {
                            fixnumber = number.replaceAll("\\D", "").replaceAll("\\s","");
                        }

                        ma.tekct_phonebook_name =
                                numbers.getString(
                                        numbers.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        ma.tekct_phonebook_number = fixnumber;


                        // Saves the number under both tekct_number and tekct_phonebook_number,
                        // plus the name, in the tekrc_number preferences file; apply writes in the
                        // background.
                        SharedPreferences prefs =
                                ma.getSharedPreferences("tekrc_number", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = prefs.edit();
                        ed.putString("tekct_number", ma.tekct_phonebook_number);
                        ed.putString("tekct_phonebook_name", ma.tekct_phonebook_name);
                        ed.putString("tekct_phonebook_number", ma.tekct_phonebook_number);
                        ed.apply();
                        ((EditText)ma.findViewById(R.id.inp_pass_3)).setText(ma.tekct_phonebook_number);
                        ((TextView)ma.findViewById(R.id.inp_pass_2)).setText(ma.tekct_phonebook_name);


                        // Setting the field text above already ran the validator, which stored its
                        // own result and called update_buttons. This assignment sets the picked
                        // number directly, even one the validator rejected, such as a two-digit
                        // number.
                        ma.tekct_number = ma.tekct_phonebook_number;

                        Log.d("Velmetix",
                                String.format("Name:%s,Number:%s",
                                        numbers.getString(
                                                numbers.getColumnIndex(
                                                        ContactsContract.CommonDataKinds.Phone.
                                                                DISPLAY_NAME)),
                                        numbers.getString(
                                                numbers.getColumnIndex(
                                                        ContactsContract.CommonDataKinds.Phone.NUMBER))));
                    }
                    // Closed only after the loop, once every phone row has been read.
                    numbers.close();
                }
            }
            // Closed whether or not the contact row or phone numbers were found.
            c.close();
        }
    }


    /**
     * Reduces TextWatcher to a single validate call that receives the watched view and its full
     * current text after each change.
     */
    public abstract class TextValidator implements TextWatcher {
        private final TextView textView;

        public TextValidator(TextView textView) {
            this.textView = textView;
        }

        public abstract void validate(TextView textView, String text);

        /**
         * The three callbacks are final, so subclasses can only supply validate; afterTextChanged
         * reads the text from the view rather than from the Editable argument.
         */
        @Override
        final public void afterTextChanged(Editable s) {
            String text = textView.getText().toString();
            validate(textView, text);
        }

        @Override
        final public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    /* Don't care */
        }

        @Override
        final public void onTextChanged(CharSequence s, int start, int before, int count) {
    /* Don't care */
        }

    }
}
