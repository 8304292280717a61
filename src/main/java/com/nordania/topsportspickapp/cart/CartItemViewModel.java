/*
 * Formats one cart tip for its row and forwards a remove request for that tip to the listener,
 * which is the cart's CartViewModel when CartAdapter builds it.
 */
package com.nordania.topsportspickapp.cart;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.Locale;

public class CartItemViewModel {
    private Tip cartTip;
    private OnCartItemRemovedListener listener;

    CartItemViewModel(Tip cartTip, OnCartItemRemovedListener listener) {
        this.cartTip = cartTip;
        this.listener = listener;
    }

    public Tip getCartTip() {
        return cartTip;
    }

    public String getTitle() {
        return String.format(Locale.getDefault(), "%s - %s", cartTip.getHomeTeam(), cartTip.getAwayTeam());
    }

    public String getPrice() {
        // One decimal in the default locale; for example 3.25 gives "$ 3.3" where the decimal mark
        // is a point.
        return String.format(Locale.getDefault(), "$ %.01f", cartTip.getPrice());
    }

    public void removeItem() {
        listener.onCartItemRemoved(cartTip);
    }
}
