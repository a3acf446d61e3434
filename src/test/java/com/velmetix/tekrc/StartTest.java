/*
 * Starts MainActivity, checks that the tab bar holds exactly six tabs and that all six page views
 * and the Read button exist, then renders the whole window into a PNG file.
 */
package com.velmetix.tekrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as Android does, checks its six pages and writes a picture of its window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsWithSixTabsAndEveryPage() throws Exception {
        MainActivity activity = Device.start().get();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < 6; i++) assertNotNull(tabs.getTabAt(i));
        assertEquals(null, tabs.getTabAt(6));
        int[] pages = {R.id.fragment_operation, R.id.fragment_data, R.id.fragment_auto,
                R.id.fragment_memory, R.id.added_fragment_addmemory, R.id.fragment_password};
        for (int page : pages) assertNotNull(activity.findViewById(page));
        assertTrue(activity.findViewById(R.id.read_btn).isEnabled());
        assertEquals(Device.NUMBER, Device.text(activity, R.id.inp_pass_3));

        View window = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so this also
        // fails if the window was never laid out; NATIVE graphics mode gives the draw real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target is made first; the path is relative
        // to the working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
