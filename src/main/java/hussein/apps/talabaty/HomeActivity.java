package hussein.apps.talabaty;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's main screen: a toolbar over the navigation host that shows every screen of
 * the app, with the side menu one tap away on the toolbar.
 */
@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity {

    public static boolean clickableSearchIcon = true;

    @Inject
    PreferencesUtils preferencesUtils;

    public Toolbar toolbar;
    /**
     * The screen being shown, as its user-log name; screens set it when they appear.
     */
    public String currentView;
    /**
     * Kept for the bar's view, which fragments restored before setContentView cannot reach yet.
     */
    private int voucherMessageBarVisibility = View.GONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.voucherMessageBar).setVisibility(voucherMessageBarVisibility);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_side_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.sideMenuItem).setIcon(GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0
                ? R.drawable.shell_side_menu_badge : R.drawable.shell_side_menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sideMenuItem) {
            openSideMenu();
            return true;
        }
        if (item.getItemId() == R.id.searchItem) {
            openSearch();
            return true;
        }
        if (item.getItemId() == R.id.categoriesItem) {
            navController().navigate(R.id.mainCategoryFragment);
            return true;
        }
        if (item.getItemId() == R.id.favoritesItem) {
            navController().navigate(R.id.action_global_favoriteFragment);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private NavController navController() {
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
    }

    /**
     * Shows the side menu, unless it is already showing.
     */
    private void openSideMenu() {
        NavDestination current = navController().getCurrentDestination();
        if (current == null || current.getId() != R.id.menuFragment) {
            navController().navigate(R.id.menuFragment);
        }
    }

    /**
     * Opens the product search; the search screen allows it again once it leaves, so a second tap
     * meanwhile opens nothing.
     */
    private void openSearch() {
        if (clickableSearchIcon) {
            clickableSearchIcon = false;
            navController().navigate(R.id.action_global_searchFragment);
        }
    }

    /**
     * Redraws the side-menu entry, badged while the session counts unseen notifications.
     */
    public void setMenuBadge() {
        invalidateOptionsMenu();
    }

    public void showHideVoucherMessageBar(int visibility) {
        voucherMessageBarVisibility = visibility;
        View voucherMessageBar = findViewById(R.id.voucherMessageBar);
        if (voucherMessageBar != null) {
            voucherMessageBar.setVisibility(visibility);
        }
    }

    public void openVerifyUserDialog() {
        VerifyUserDialog.Companion.newInstance().show(getSupportFragmentManager(), "verify_user_dialog");
    }

    /**
     * Logs that the user opened a side-menu entry, named by key.
     */
    public static void saveOpenSideMenuUserLog(String key) {
        JSONObject userLogJsonObj = new JSONObject();
        try {
            userLogJsonObj.put("current_tab", "side_menu");
            userLogJsonObj.put("current_view", key);
            userLogJsonObj.put("timestamp", Utils.getCurrentTimeStamp());
            userLogJsonObj.put("action", "open_side_menu");
            Logger.getInstance().addUserLog(userLogJsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.onAttach(newBase));
    }
}
