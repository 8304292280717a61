/*
 * Holds the data for one menu entry: a title, an image resource id, the BaseFragment subclass it
 * opens, a theme-colour flag and a selection flag; only the selection can change after
 * construction.
 */
package com.nordania.topsportspickapp.main.models;

import com.nordania.topsportspickapp.base.BaseFragment;

/**
 * F ties the stored class to a BaseFragment subclass, so getFragmentClass hands back Class<F>
 * without casts.
 */
public class DrawerItem<F extends BaseFragment> {
    private String title;
    private int imageRes;
    private Class<F> fragmentClass;
    private boolean useThemeColors;
    private boolean selected;

    /**
     * Entries built with this constructor start unselected.
     */
    public DrawerItem(String title, int imageRes, Class<F> fragmentClass, boolean useThemeColors) {
        this.title = title;
        this.imageRes = imageRes;
        this.fragmentClass = fragmentClass;
        this.useThemeColors = useThemeColors;
        this.selected = false;
    }

    /**
     * Same as the four-argument form but lets the caller set the initial selection.
     */
    public DrawerItem(String title,
                      int imageRes,
                      Class<F> fragmentClass,
                      boolean useThemeColors,
                      boolean selected) {
        this.title = title;
        this.imageRes = imageRes;
        this.fragmentClass = fragmentClass;
        this.useThemeColors = useThemeColors;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public Class<F> getFragmentClass() {
        return fragmentClass;
    }

    public boolean isUseThemeColors() {
        return useThemeColors;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
