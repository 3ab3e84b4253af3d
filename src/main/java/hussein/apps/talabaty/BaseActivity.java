/*
 * An empty AppCompatActivity subclass; activities extending it get AppCompat behaviour and nothing
 * more.
 */
package hussein.apps.talabaty;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
