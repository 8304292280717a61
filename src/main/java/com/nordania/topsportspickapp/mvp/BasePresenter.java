/*
 * Shared presenter contract; shown implementations cancel their pending requests in unSubscribe.
 */
package com.nordania.topsportspickapp.mvp;

public interface BasePresenter {
    void unSubscribe();
}
