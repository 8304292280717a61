/*
 * Shared base for view models bound to layouts. It holds the navigator, data provider and context,
 * each set through a setter before use, with no defaults beyond null. The progress flag is the one
 * bindable property here. Its setter notifies the BR.showProgress id, so bound views such as
 * spinners refresh without a rebind. Subclasses reach these collaborators through the protected
 * getters.
 */
package com.nordania.topsportspickapp.base;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.main.DataProvider;
import com.nordania.topsportspickapp.main.FragmentNavigator;

public class BaseViewModel extends BaseObservable {

    private FragmentNavigator fragmentNavigator;
    private DataProvider dataProvider;
    private Context context;
    private boolean showProgress;

    protected FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    public void setFragmentNavigator(FragmentNavigator fragmentNavigator) {
        this.fragmentNavigator = fragmentNavigator;
    }

    protected DataProvider getDataProvider() {
        return dataProvider;
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    protected Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Bound layouts read the flag through this getter, and they re-read it when showProgress is
     * notified.
     */
    @Bindable
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // Only views bound to showProgress (id 3) refresh, not the whole binding.
        notifyPropertyChanged(BR.showProgress);
    }
}
