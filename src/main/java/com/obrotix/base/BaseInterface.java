package com.obrotix.base;

/**
 * What every manager reports besides its results: the loader going up and down, and a message
 * for any failure.
 */
public interface BaseInterface {
    void onShowLoader();

    void onHideLoader();

    void onError(String message);
}
