package com.nordania.topsportspickapp.mytipsters;

/**
 * Provides callbacks to a fragment/activity controlling progressbar in views
 */
interface ShowProgressCallbacks {
    /**
     * While set, the flag also blocks repeated unfollow and menu clicks.
     */
    boolean isShowProgress();
    void setShowProgress(boolean showProgress);
}
