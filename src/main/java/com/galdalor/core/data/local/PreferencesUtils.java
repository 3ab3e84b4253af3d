/*
 * Typed access to one SharedPreferences file. Plain values are read with the caller's defaults,
 * and objects pass through Gson as JSON strings. The address, profile and user log ids read as
 * null while their key is absent. Each write is applied asynchronously, yet later reads in the
 * same process already see it.
 */
package com.galdalor.core.data.local;

import static com.galdalor.core.common.ConstantsKt.ADDRESS_ID;
import static com.galdalor.core.common.ConstantsKt.LANGUAGE;
import static com.galdalor.core.common.ConstantsKt.PROFILE_ID;
import static com.galdalor.core.common.ConstantsKt.USER_LOG_ID;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * The app's stored settings. Objects are kept as their JSON text.
 */
public class PreferencesUtils {

    private final SharedPreferences preferences;
    private final Gson gson;

    public PreferencesUtils(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Nullable
    public <T> T getObject(String key, Class<T> type) {
        // For an absent key getString yields null, and Gson returns null for null text.
        return gson.fromJson(preferences.getString(key, null), type);
    }

    public void putObject(String key, Object value) {
        // Stored as a string, so getString on the same key returns the JSON text.
        putString(key, gson.toJson(value));
    }

    /** Forgets everything stored. */
    public void clear() {
        // Also removes the language and every id, so the id getters return null afterwards.
        preferences.edit().clear().apply();
    }

    public void setLanguage(String language) {
        putString(LANGUAGE, language);
    }

    /**
     * Null until an address has been stored.
     */
    @Nullable
    public Long getAddressId() {
        // The contains check is needed because getLong requires a default, and without it a stored
        // 0 and a missing key would both read as 0.
        return preferences.contains(ADDRESS_ID) ? preferences.getLong(ADDRESS_ID, 0L) : null;
    }

    public void setAddressId(Long addressId) {
        // Null removes the key, so getAddressId reads null again.
        if (addressId == null) {
            preferences.edit().remove(ADDRESS_ID).apply();
        } else {
            preferences.edit().putLong(ADDRESS_ID, addressId).apply();
        }
    }

    /**
     * Null until a profile has been selected.
     */
    @Nullable
    public Integer getProfileId() {
        return preferences.contains(PROFILE_ID) ? preferences.getInt(PROFILE_ID, 0) : null;
    }

    public void setProfileId(Integer profileId) {
        // Same pattern as the address: null removes the key.
        if (profileId == null) {
            preferences.edit().remove(PROFILE_ID).apply();
        } else {
            preferences.edit().putInt(PROFILE_ID, profileId).apply();
        }
    }

    /**
     * Null until the server has given one at login.
     */
    @Nullable
    public Long getUserLogId() {
        return preferences.contains(USER_LOG_ID) ? preferences.getLong(USER_LOG_ID, 0L) : null;
    }

    public void setUserLogId(Long userLogId) {
        // userLogId must not be null, because it is unboxed for putLong.
        preferences.edit().putLong(USER_LOG_ID, userLogId).apply();
    }
}
