/*
 * Inflates the state settings screen, links three help buttons to the host activity's help popup,
 * and runs four groups of four radio buttons. In each group, option 2 goes with a time text field
 * that is filled by a hour/minute/second picker dialog. Each click handler unchecks the group's
 * other three buttons itself, so only one stays checked whatever container holds them. Choosing
 * option 2 or tapping its field resets the field to 00:00:00 and opens showTimeDialog. Choosing
 * any other option empties the field. Views are looked up through the activity, so the layout must
 * already be in the activity's window when onViewCreated runs.
 */
package com.velmetix.tekrc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

/**
 * Holds no fields of its own: every selection and time value lives only in the views, and the
 * listeners read and write them by id each time they fire.
 */
public class StateFrament extends Fragment {

    /**
     * Sets no argument Bundle, so the fragment needs nothing passed in and can be recreated by the
     * framework with its no-argument constructor.
     */
    public static StateFrament newInstance()
    {
        StateFrament fragment = new StateFrament();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false so the fragment manager adds the returned view itself; passing
        // true would attach it here and return the container instead of the inflated layout.
        return inflater.inflate(R.layout.fragment_state, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // The cast fails with ClassCastException if another activity hosts this fragment; ma is
        // captured by the help button listeners below, so it must not be reassigned.
        MainActivity ma = (MainActivity)getActivity(); //MA - reference to main activity instance
        super.onViewCreated(view, savedInstanceState);
        // The fragment_operation view is found through the activity, not through this fragment's
        // view, and handed to MainActivity.setupUI.
        ma.setupUI(getActivity().findViewById(R.id.fragment_operation));

        // getView() returns the same view passed in as view, which exists only because
        // onCreateView has already returned it.
        Button b = (Button)getView().findViewById(R.id.btn_state_0);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Each help button passes a label and helper string pair to the activity, which
                // decides how the text is shown.
                ma.showHelpText(R.string.label_state_0, R.string.helper_state_0);
            }
        });

        b = (Button)getView().findViewById(R.id.btn_state_1);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                ma.showHelpText(R.string.label_state_1, R.string.helper_state_1);
            }
        });

        b = (Button)getView().findViewById(R.id.btn_state_2);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                ma.showHelpText(R.string.label_state_2, R.string.helper_state_2);
            }
        });

        /*-------------------------------------------------------------
        STATE 7 time list
        -------------------------------------------------------------*/
        getActivity().findViewById(R.id.inp_state_7_0_0).setOnClickListener(new View.OnClickListener() {
            // Option 0 of group 0: unchecks options 1, 2 and 3 and empties the time field, since a
            // time only goes with option 2.
            @Override
            public void onClick(View v) {
                // Sibling buttons are fetched again on every click rather than cached, so the
                // handler always acts on the views currently in the activity.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_0_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_0_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_0_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 1 follows the same pattern: clear the three siblings and the time field.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_0_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_0_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_0_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 2 clears its three siblings but keeps itself checked, because a clicked
                // RadioButton checks itself before this listener runs.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_0_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_0_2_0);
                // The field is set to 00:00:00 before the dialog opens, so if the dialog is
                // cancelled it still holds a full time rather than blank text.
                e.setText("00:00:00");
                // The argument must be an EditText, because showTimeDialog casts it without
                // checking.
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_0_2_0));
            }
        });
        getActivity().findViewById(R.id.inp_state_7_0_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 3 clears the other three and the time field, the same as options 0 and 1.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_0_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_2);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_0_2_0);
                e.setText("");
            }
        });
        // Tapping the time field selects option 2 on the user's behalf, so a time can't be entered
        // while another option stays checked.
        getActivity().findViewById(R.id.inp_state_7_0_2_0).setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Only ACTION_UP acts, so one tap opens one dialog instead of one per down or move
                // event.
                if ( e.getAction() != MotionEvent.ACTION_UP) return false;
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_0_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_0_2);
                // Here option 2 must be checked explicitly, because the touch lands on the field,
                // not on the radio button.
                r.setChecked(true);
                r = getActivity().findViewById(R.id.inp_state_7_0_3);
                r.setChecked(false);
                EditText et = getActivity().findViewById(R.id.inp_state_7_0_2_0);
                // Any time chosen earlier is reset: a field showing 01:30:00 reads 00:00:00 before
                // the picker opens, and the pickers are not preset from the old text.
                et.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_0_2_0));
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // touch as usual.
                return false;
            }
        });

        /*-------------------------------------------------------------
        STATE 7 time list
        -------------------------------------------------------------*/
        getActivity().findViewById(R.id.inp_state_7_1_0).setOnClickListener(new View.OnClickListener() {
            // Group 1 repeats group 0 exactly with the _7_1_ ids; a change to one group's
            // behaviour has to be copied to all four.
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_1_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_1_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_1_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_1_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_1_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_1_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group 1 option 2: keeps itself checked, clears siblings and opens the picker on
                // a 00:00:00 field.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_1_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_1_2_0);
                e.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_1_2_0));
            }
        });
        getActivity().findViewById(R.id.inp_state_7_1_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_1_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_2);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_1_2_0);
                e.setText("");
            }
        });
        // The touch handler for group 1's field selects option 2 and reopens the picker on
        // ACTION_UP only.
        getActivity().findViewById(R.id.inp_state_7_1_2_0).setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if ( e.getAction() != MotionEvent.ACTION_UP) return false;
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_1_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_1_2);
                r.setChecked(true);
                r = getActivity().findViewById(R.id.inp_state_7_1_3);
                r.setChecked(false);
                EditText et = getActivity().findViewById(R.id.inp_state_7_1_2_0);
                et.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_1_2_0));
                return false;
            }
        });

        /*-------------------------------------------------------------
        STATE 7 time list
        -------------------------------------------------------------*/
        getActivity().findViewById(R.id.inp_state_7_2_0).setOnClickListener(new View.OnClickListener() {
            // Group 2 repeats the same pattern with the _7_2_ ids.
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_2_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_2_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_2_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_2_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_2_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_2_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group 2 option 2: resets the field to 00:00:00, then opens the picker on it.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_2_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_2_2_0);
                e.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_2_2_0));
            }
        });
        getActivity().findViewById(R.id.inp_state_7_2_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_2_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_2);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_2_2_0);
                e.setText("");
            }
        });
        // Tapping group 2's time field selects option 2, resets the field and opens the picker,
        // without consuming the touch.
        getActivity().findViewById(R.id.inp_state_7_2_2_0).setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if ( e.getAction() != MotionEvent.ACTION_UP) return false;
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_2_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_2_2);
                r.setChecked(true);
                r = getActivity().findViewById(R.id.inp_state_7_2_3);
                r.setChecked(false);
                EditText et = getActivity().findViewById(R.id.inp_state_7_2_2_0);
                et.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_2_2_0));
                return false;
            }
        });

        /*-------------------------------------------------------------
        STATE 7 time list
        -------------------------------------------------------------*/
        getActivity().findViewById(R.id.inp_state_7_3_0).setOnClickListener(new View.OnClickListener() {
            // Group 3, the last group, repeats the pattern with the _7_3_ ids.
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_3_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_3_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_3_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_3_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_2);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_3_2_0);
                e.setText("");
            }
        });
        getActivity().findViewById(R.id.inp_state_7_3_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group 3 option 2: keeps itself checked, clears siblings and opens the picker on
                // a 00:00:00 field.
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_3_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_3);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_3_2_0);
                e.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_3_2_0));
            }
        });
        getActivity().findViewById(R.id.inp_state_7_3_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_3_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_2);
                r.setChecked(false);
                EditText e = getActivity().findViewById(R.id.inp_state_7_3_2_0);
                e.setText("");
            }
        });
        // The touch handler for group 3's field, handled like the other three groups.
        getActivity().findViewById(R.id.inp_state_7_3_2_0).setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if ( e.getAction() != MotionEvent.ACTION_UP) return false;
                RadioButton r = getActivity().findViewById(R.id.inp_state_7_3_0);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_1);
                r.setChecked(false);
                r = getActivity().findViewById(R.id.inp_state_7_3_2);
                r.setChecked(true);
                r = getActivity().findViewById(R.id.inp_state_7_3_3);
                r.setChecked(false);
                EditText et = getActivity().findViewById(R.id.inp_state_7_3_2_0);
                et.setText("00:00:00");
                showTimeDialog(getActivity().findViewById(R.id.inp_state_7_3_2_0));
                return false;
            }
        });
    }

    /**
     * Builds a modal picker from dialog_timer for the given EditText: hours 0 to 12, minutes and
     * seconds 0 to 59. The field is written only when the set button is pressed.
     */
    void showTimeDialog(View v) {
        final EditText editInput = (EditText) v;

        // A new Dialog is built on every call, so each tap gets fresh pickers with no values kept
        // from the last time.
        final Dialog d = new Dialog(getActivity());
        d.setTitle(" ");
        d.setContentView(R.layout.dialog_timer);
        Button b1 = (Button) d.findViewById(R.id.timerdialog_set_btn);
        Button b2 = (Button) d.findViewById(R.id.timerdialog_cancel_btn);
        final NumberPicker np_hour = (NumberPicker) d.findViewById(R.id.hour);
        final NumberPicker np_min = (NumberPicker) d.findViewById(R.id.minute);
        final NumberPicker np_sec = (NumberPicker) d.findViewById(R.id.second);

        // Wrapping lets the wheel go from 12 back to 0 and from 59 back to 0.
        np_hour.setMaxValue(12);
        np_hour.setMinValue(0);
        np_hour.setWrapSelectorWheel(true);

        np_min.setMaxValue(59);
        np_min.setMinValue(0);
        np_min.setWrapSelectorWheel(true);

        np_sec.setMaxValue(59);
        np_sec.setMinValue(0);
        np_sec.setWrapSelectorWheel(true);


        // 12 hours is the upper limit: minutes and seconds are held at 0
        np_hour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, final int oldVal, int newVal) {
                // Reaching 12 zeroes the other pickers, e.g. 11:45:30 scrolled up to hour 12
                // becomes 12:00:00, not 12:45:30.
                if(newVal == 12){
                    np_min.setValue(0);
                    np_sec.setValue(0);
                }
            }
        });
        np_min.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, final int oldVal, int newVal) {
                // A minute change while the hour is 12 snaps back to 0. setValue called from code
                // does not fire this listener again, so the reset does not loop.
                if((np_hour.getValue() == 12)){
                    np_min.setValue(0);
                }
            }
        });
        np_sec.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, final int oldVal, int newVal) {
                // Seconds are held at 0 in the same way while the hour is 12.
                if((np_hour.getValue() == 12)){
                    np_sec.setValue(0);
                }
            }
        });
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // %02d pads each part to two digits, e.g. hour 2, minute 5, second 0 gives
                // 02:05:00, the same shape as the 00:00:00 placeholder.
                editInput.setText( String.format("%02d:%02d:%02d",
                        np_hour.getValue(),
                        np_min.getValue(),
                        np_sec.getValue() ));
                // The dialog closes before focus is cleared, so the field does not stay focused
                // after a time is set.
                d.dismiss();
                editInput.clearFocus();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Cancel only closes the dialog, so the field keeps the 00:00:00 written before the
               // dialog opened.
               d.dismiss();
            }
        });
        // show() returns at once; the field is written later, from the set button's callback, not
        // when this method returns.
        d.show();
    }


}
