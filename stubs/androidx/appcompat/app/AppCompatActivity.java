// Stand-in for AndroidX AppCompatActivity: a plain platform activity through FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The body is empty: unlike AndroidX's AppCompatActivity, it adds no AppCompatDelegate or support
 * action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
