/*
 * Shared busy flag that blocks row and menu actions during requests.
 */
package com.nordania.topsportspickapp.toptipsters;

interface ShowProgressCallbacks {
    boolean isShowProgress();

    void setShowProgress(boolean showProgress);
}
