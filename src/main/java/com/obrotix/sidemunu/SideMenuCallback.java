/*
 * Receives navigation selections and side-menu row statuses as plain strings.
 */
package com.obrotix.sidemunu;

import android.view.MenuItem;

public interface SideMenuCallback {
    public boolean onNavigationItemSelected(MenuItem item);

    public void onSideMenuItemClicked(String status);
}
