/*
 * Activity whose PreferencesUtils field Dagger assigns by member injection instead of the activity
 * creating it.
 */
package hussein.apps.talabaty;

import androidx.appcompat.app.AppCompatActivity;

import com.galdalor.core.data.local.PreferencesUtils;

import javax.inject.Inject;

public class RegisterActivity extends AppCompatActivity {
    @Inject
    PreferencesUtils preferencesUtils;
}
