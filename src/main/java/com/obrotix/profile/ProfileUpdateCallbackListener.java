package com.obrotix.profile;

/**
 * Told when the stored user has changed, so a screen showing it can read it again.
 */
public interface ProfileUpdateCallbackListener {
    void onProfileUpdate();
}
