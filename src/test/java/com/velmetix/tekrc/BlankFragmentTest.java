package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BlankFragment, which no tab uses, hosted on its own in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class BlankFragmentTest {

    /** A plain activity whose only page is a BlankFragment, added the way the app adds its tabs. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ViewPager pager = new ViewPager(this, null);
            pager.setId(android.R.id.tabcontent);
            setContentView(pager);
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return BlankFragment.newInstance();
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
        }
    }

    static Host start() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Device.idle();
        return host;
    }

    static EditText number(Host host, int row) {
        return host.findViewById(host.getResources().getIdentifier("number" + row, "id", "com.velmetix.tekrc"));
    }

    static void type(Host host, int row, String text) {
        number(host, row).setText(text);
        Device.idle();
    }

    /** Whether each of the eight boxes of the row is enabled as expected. */
    static void assertRow(Host host, int row, boolean enabled) {
        for (int k = 1; k <= 8; k++) {
            String name = "num" + row + "flag" + k;
            assertEquals(name, enabled, host.findViewById(
                    host.getResources().getIdentifier(name, "id", "com.velmetix.tekrc")).isEnabled());
        }
    }

    @Test
    public void numbersAreCheckedAsTheyChange() {
        Host host = start();
        type(host, 4, "0532a");
        assertEquals("Telefon numarası rakamlardan oluşmalıdır", number(host, 4).getError().toString());
        assertRow(host, 4, false);
        for (int row = 1; row <= 10; row++) if (row != 4) assertRow(host, row, true);

        type(host, 4, "05321112233");
        assertRow(host, 4, true);
    }

    @Test
    public void numberRules() {
        Host host = start();
        // Fewer than three digits is too short.
        type(host, 10, "12");
        assertEquals("En az 3 rakam olmalı", number(host, 10).getError().toString());
        assertRow(host, 10, false);
        // The digit test comes before the length test, and a '+' is not a digit here.
        type(host, 2, "+12");
        assertEquals("Telefon numarası rakamlardan oluşmalıdır", number(host, 2).getError().toString());
        assertRow(host, 2, false);
        // Three digits, or an empty number, enable the boxes.
        type(host, 10, "123");
        assertRow(host, 10, true);
        type(host, 2, "");
        assertRow(host, 2, true);
    }
}
