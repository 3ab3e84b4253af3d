/*
 * Plain mutable holder for one menu entry, filled through its setters and read back through its
 * getters with no checks in between. The icon holds a drawable resource id, not a drawable.
 */
package hussein.apps.talabaty.Model.menutab;

import androidx.annotation.DrawableRes;

/**
 * One entry of the side menu. id tells which action a tap runs.
 */
public class MenuOption {

    private int id;
    private String title;
    @DrawableRes
    private int icon;
    private boolean hasNotifications;
    /**
     * The count is stored apart from hasNotifications: setting a count does not turn the badge
     * flag on, and clearing the flag keeps the count.
     */
    private int notificationsCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    /**
     * Whether the entry shows the unseen-notifications badge.
     */
    public boolean isHasNotifications() {
        return hasNotifications;
    }

    public void setHasNotifications(boolean hasNotifications) {
        this.hasNotifications = hasNotifications;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
    }
}
