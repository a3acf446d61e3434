/*
 * Fills the auto tab (2) and the memory tab (3) from device replies, edits a few fields by hand,
 * then re-creates the activity and checks that the page, tab, read flags, numbers and ticked boxes
 * come back. The fragments' view state passes through the FragmentActivity stub, which saves it
 * under one key and hands each fragment its part when it is added again. A second test shows the
 * keyboard and checks that a touch elsewhere hides it.
 */
package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screen survives being re-created, and touching outside a text field hides the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class RecreateTest {
    /**
     * Sixteen '?' characters; the MEMO reply below repeats it seven times as padding after the
     * first number.
     */
    private static final String FREE = "????????????????";

    @Test
    public void pagesTabAndButtonsSurviveRecreation() {
        ActivityController<MainActivity> controller = Device.start();
        MainActivity activity = controller.get();
        Device.tab(activity, 2);
        Device.reply("OTO22" + "0".repeat(81) + "!");
        RadioGroup hour = activity.findViewById(R.id.inp_auto_0_5);
        ((RadioButton) hour.getChildAt(6)).setChecked(true);
        Device.tab(activity, 3);
        // The assertions after re-creation expect this reply to put 05321112233 into number1 and
        // leave num1flag8 ticked.
        Device.reply("MEMO2" + "8000000000000000" + "05321112233" + "?????" + FREE.repeat(7) + "!");
        Device.type(activity, R.id.number2, "05324445566");
        ((CheckBox) activity.findViewById(R.id.num2flag3)).setChecked(true);

        // recreate() saves state, destroys the activity and builds a new instance from that state,
        // so activity must be fetched again from the controller.
        activity = controller.recreate().get();
        Device.idle();

        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(activity.getMemoryReaded());
        assertTrue(activity.getAutoReaded());
        assertEquals("05321112233", Device.text(activity, R.id.number1));
        assertTrue(((CheckBox) activity.findViewById(R.id.num1flag8)).isChecked());
        assertEquals("05324445566", Device.text(activity, R.id.number2));
        assertTrue(((CheckBox) activity.findViewById(R.id.num2flag3)).isChecked());
        assertTrue(((RadioButton) ((RadioGroup) activity.findViewById(R.id.inp_auto_0_5)).getChildAt(6)).isChecked());
        assertEquals(Device.NUMBER, Device.text(activity, R.id.inp_pass_3));
        assertTrue(activity.findViewById(R.id.write_btn).isEnabled());
        Device.clearSent();
        // Writing after re-creation must still send a MEMO message, which shows the memory page is
        // still the one the write button serves.
        Device.write(activity, "1234");
        assertTrue(Device.lastSent().startsWith("MEMO-1234"));
    }

    @Test
    public void touchingOutsideATextFieldHidesTheKeyboard() {
        MainActivity activity = Device.start().get();
        Device.tab(activity, 3);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.findViewById(R.id.number1), 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at (1, 1) on a view that is not a text field; MotionEvent.obtain takes
        // down time, event time, action, x, y and meta state.
        activity.findViewById(R.id.flag1info).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
