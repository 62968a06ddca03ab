package com.obrotix.base;

import com.obrotix.profile.ProfileUpdateCallbackListener;
import com.obrotix.sidemunu.SideMenuCallback;

import java.lang.ref.WeakReference;

/**
 * Process-wide holder of the listeners that outlive a single screen's wiring: the screen hosting
 * the side menu (which receives its taps) and the side menu itself (told when the profile
 * changes). Both are held weakly, so a finished screen is not kept alive here.
 */
public class ApplicationSingleton {

    private static ApplicationSingleton instance;

    private WeakReference<SideMenuCallback> sideMenuCallback = new WeakReference<>(null);
    private WeakReference<ProfileUpdateCallbackListener> profileUpdateCallbackListener = new WeakReference<>(null);

    private ApplicationSingleton() {
    }

    public static synchronized ApplicationSingleton getInstance() {
        if (instance == null) {
            instance = new ApplicationSingleton();
        }
        return instance;
    }

    public SideMenuCallback getSideMenuCallback() {
        return sideMenuCallback.get();
    }

    public void setSideMenuCallback(SideMenuCallback sideMenuCallback) {
        this.sideMenuCallback = new WeakReference<>(sideMenuCallback);
    }

    public ProfileUpdateCallbackListener getProfileUpdateCallbackListener() {
        return profileUpdateCallbackListener.get();
    }

    public void setProfileUpdateCallbackListener(ProfileUpdateCallbackListener profileUpdateCallbackListener) {
        this.profileUpdateCallbackListener = new WeakReference<>(profileUpdateCallbackListener);
    }
}
