/*
 * Shared view contract: accepts its presenter and reports HTTP or plain-text errors.
 */
package com.nordania.topsportspickapp.mvp;

import retrofit2.HttpException;

public interface BaseView<T> {
    void setPresenter(T presenter);

    void onError(HttpException error);

    void onError(String message);
}
