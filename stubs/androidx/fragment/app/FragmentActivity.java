// Stand-in for androidx.fragment's FragmentActivity: owns the FragmentManager, keeps the
// fragments' view state across re-creation and routes activity results back to the fragment
// that asked for them.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    private static final String FRAGMENTS_KEY = "androidx:fragments";
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager.savedState = savedInstanceState.getBundle(FRAGMENTS_KEY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_KEY, fragmentManager.saveState());
    }

    @Override
    protected void onDestroy() {
        fragmentManager.detachAll();
        super.onDestroy();
    }

    /** A fragment's request code carries the fragment's index in its upper 16 bits. */
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, ((fragmentManager.indexOf(fragment) + 1) << 16) | (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0) {
            fragmentManager.get(index).onActivityResult(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
