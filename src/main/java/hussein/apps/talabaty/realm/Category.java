package hussein.apps.talabaty.realm;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.CategoryBanner;

import java.util.List;
import java.util.Objects;

/**
 * A shop category. child_type tells what its children are ("offerProducts" for an offer
 * category), and banners are the slides shown above its list.
 */
public class Category {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("arabicname")
    private String arabicname;
    @SerializedName("image")
    private String image;
    @SerializedName("child_type")
    private String child_type;
    @SerializedName("banners")
    private List<CategoryBanner> banners;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArabicname() {
        return arabicname;
    }

    public String getImage() {
        return image;
    }

    public String getChild_type() {
        return child_type;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    /**
     * Two categories are equal when they show the same: same id, names, image and child type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        Category other = (Category) o;
        return id == other.id
                && Objects.equals(name, other.name)
                && Objects.equals(arabicname, other.arabicname)
                && Objects.equals(image, other.image)
                && Objects.equals(child_type, other.child_type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, arabicname, image, child_type);
    }
}
