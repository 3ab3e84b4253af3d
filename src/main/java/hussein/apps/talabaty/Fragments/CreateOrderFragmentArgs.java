/*
 * Carries the two string arguments of the create-order screen, categoryType and categoryId, in a
 * map keyed by argument name. fromBundle and fromSavedStateHandle fill a fresh instance and throw
 * IllegalArgumentException when either key is absent, checking categoryType first. toBundle writes
 * the entries back under the same keys, so a bundle round-trips through this class. Builder starts
 * from an existing instance or from two values, and build copies its map, so later setter calls do
 * not reach objects already built.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateOrderFragmentArgs implements NavArgs {
  /**
   * Key presence and value are separate here: a key can be present with a null value. toBundle and
   * equals both check presence.
   */
  private final HashMap arguments = new HashMap();

  private CreateOrderFragmentArgs() {
  }

  private CreateOrderFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so this instance never shares a map with the Builder that made it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateOrderFragmentArgs __result = new CreateOrderFragmentArgs();
    // Set before the first read, since a parcelled Bundle is unpacked on first access using this
    // class loader.
    bundle.setClassLoader(CreateOrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryType")) {
      String categoryType;
      // containsKey only tests presence, so a key stored with null passes this check and null is
      // kept, even though the getter is marked NonNull.
      categoryType = bundle.getString("categoryType");
      __result.arguments.put("categoryType", categoryType);
    } else {
      // categoryType is checked first, so a bundle missing both keys reports categoryType.
      throw new IllegalArgumentException("Required argument \"categoryType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryId")) {
      String categoryId;
      categoryId = bundle.getString("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateOrderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateOrderFragmentArgs __result = new CreateOrderFragmentArgs();
    if (savedStateHandle.contains("categoryType")) {
      String categoryType;
      // The value is cast to String on assignment, so a stored value of another type fails here
      // with ClassCastException.
      categoryType = savedStateHandle.get("categoryType");
      __result.arguments.put("categoryType", categoryType);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryId")) {
      String categoryId;
      categoryId = savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryType() {
    // Instances built by this class always hold both keys, so null comes back only when the source
    // held null for the key.
    return (String) arguments.get("categoryType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryId() {
    return (String) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("categoryType")) {
      String categoryType = (String) arguments.get("categoryType");
      __result.putString("categoryType", categoryType);
    }
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.putString("categoryId", categoryId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateOrderFragmentArgs that = (CreateOrderFragmentArgs) object;
    // For each key, presence is compared before value. Values use null-safe equals, so two
    // instances holding equal strings, or both null, are equal.
    if (arguments.containsKey("categoryType") != that.arguments.containsKey("categoryType")) {
      return false;
    }
    if (getCategoryType() != null ? !getCategoryType().equals(that.getCategoryType()) : that.getCategoryType() != null) {
      return false;
    }
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds each value into a running total with factor 31, with null counting as 0. With both
    // values null the result is 31 * (31 * 1 + 0) + 0 = 961. Equal instances hash equally because
    // equals and hashCode read the same two values.
    __result = 31 * __result + (getCategoryType() != null ? getCategoryType().hashCode() : 0);
    __result = 31 * __result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // A null value prints as the text null.
    return "CreateOrderFragmentArgs{"
        + "categoryType=" + getCategoryType()
        + ", categoryId=" + getCategoryId()
        + "}";
  }

  /**
   * Mutable counterpart, used to derive a changed copy or to create arguments from scratch; it
   * holds its own map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CreateOrderFragmentArgs original) {
      // Copies the original's entries, so setter calls never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String categoryType, @NonNull String categoryId) {
      this.arguments.put("categoryType", categoryType);
      this.arguments.put("categoryId", categoryId);
    }

    @NonNull
    public CreateOrderFragmentArgs build() {
      // The constructor copies the map, so calling build twice yields two independent instances.
      CreateOrderFragmentArgs result = new CreateOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryType(@NonNull String categoryType) {
      // Overwrites any earlier value and returns this builder so setters can be chained.
      this.arguments.put("categoryType", categoryType);
      return this;
    }

    @NonNull
    public Builder setCategoryId(@NonNull String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryType() {
      // Reads the builder's current map, so the result reflects every setter call made so far.
      return (String) arguments.get("categoryType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }
  }
}
