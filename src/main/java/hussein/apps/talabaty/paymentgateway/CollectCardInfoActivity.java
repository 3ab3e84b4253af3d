/*
 * Activity that receives a PreferencesUtils by field injection;
 * CollectCardInfoActivity_MembersInjector writes the field.
 */
package hussein.apps.talabaty.paymentgateway;

import androidx.appcompat.app.AppCompatActivity;

import com.galdalor.core.data.local.PreferencesUtils;

import javax.inject.Inject;

public class CollectCardInfoActivity extends AppCompatActivity {
    @Inject
    PreferencesUtils preferencesUtils;
}
