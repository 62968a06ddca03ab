package com.obrotix.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obrotix.registration.model.UserModel;

/**
 * The app's stored state, in one SharedPreferences file: the logged-in user (as JSON) and plain
 * string and boolean values under the keys the screens use ("isUserLogin", "default_address",
 * "latitude", ...). A value never written reads as "" or false.
 */
public class AppSession {

    private static final String PREFERENCES_NAME = "obrotix_session";
    private static final String KEY_USER = "user";

    private static AppSession instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AppSession(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context; a new application (as each Robolectric test has)
     * gets a new one.
     */
    public static synchronized AppSession getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new AppSession(appContext);
        }
        return instance;
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public UserModel getUser() {
        String json = preferences.getString(KEY_USER, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, UserModel.class);
    }

    /**
     * Stores the user; null removes it.
     */
    public void setUser(UserModel user) {
        if (user == null) {
            preferences.edit().remove(KEY_USER).apply();
        } else {
            preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
        }
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
