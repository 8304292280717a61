/*
 * Used by drawer rows to control their host: marking a row selected, opening a BaseFragment
 * subclass by class, deferring that until login, and closing the drawer.
 */
package com.nordania.topsportspickapp.main;

import android.os.Bundle;

import com.nordania.topsportspickapp.base.BaseFragment;

public interface FragmentNavigator {
    public void selectDrawerItem(int index);
    public <F extends BaseFragment> void navigateTo(Class<F> fragmentClass, boolean animated, boolean remember, boolean useThemeColor, Bundle fragmentArguments);
    public <F extends BaseFragment> void navigateToAfterLogin(Class<F> fragmentClass, int index);
    public void closeDrawer();
}
