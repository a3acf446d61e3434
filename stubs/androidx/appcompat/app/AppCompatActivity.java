// Stand-in for androidx.appcompat's AppCompatActivity, which is served only by Google's own
// repository: an activity that hosts fragments (see FragmentActivity).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
