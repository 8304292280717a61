/*
 * Handles a tap on one drawer row, choosing the action from the row's position alone. Position 6
 * does nothing and position 8 opens a share chooser. Positions 0 and 1 always open their fragment,
 * and any other position does so only when logged in. Otherwise the tap is handed to the navigator
 * to finish after login.
 */
package com.nordania.topsportspickapp.main;

import android.content.Context;
import android.content.Intent;

import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.models.DrawerItem;

public class DrawerItemViewModel extends BaseViewModel {

    private int position;
    private DrawerItem drawerItem;

    DrawerItemViewModel(DrawerItem drawerItem, FragmentNavigator fragmentNavigator, Context context, int position) {
        this.drawerItem = drawerItem;
        this.position = position;

        setFragmentNavigator(fragmentNavigator);
        setContext(context);
    }

    public DrawerItem getDrawerItem() {
        return drawerItem;
    }

    // The drawer entry at position 6 is an empty spacer
    public boolean isEmptyItem() {
        return this.position == 6;
    }

    public void navigateToFragment(Context context) {
        if (isEmptyItem())
            return;

        // The entry at position 8 shares the app instead of opening a fragment
        if (position == 8) {
            getFragmentNavigator().closeDrawer();
            // Sends a plain-text ACTION_SEND intent. It closes the drawer first and starts the
            // intent from the context passed to this method, not the stored one.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/*");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I've been using NordaNia (Tipsters on the go) mobile app. Check it out on your android phone: https://play.google.com/store/apps/details?id=com.nordania.topsportspickapp");
            context.startActivity(sendIntent);
            return;
        }

        // Entries other than the first two require a logged-in user
        if (position == 0 || position == 1 || LoginActivity.isLoggedIn(getContext())) {
            // The row is marked selected before navigating, so the drawer highlight matches the
            // fragment that opens.
            getFragmentNavigator().selectDrawerItem(position);
            // Opens the fragment animated and remembered, with no arguments, and uses theme colors
            // only if this entry asks for them.
            getFragmentNavigator().navigateTo(drawerItem.getFragmentClass(), true, true, drawerItem.isUseThemeColors(), null);
        } else {
            // The row index goes along with the fragment class, so the navigator knows which entry
            // the deferred navigation belongs to.
            getFragmentNavigator().navigateToAfterLogin(drawerItem.getFragmentClass(), position);
        }
    }
}
