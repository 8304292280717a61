/*
 * Callback through which a cart row asks its owner to remove that row's tip.
 */
package com.nordania.topsportspickapp.cart;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;

interface OnCartItemRemovedListener {
    void onCartItemRemoved(Tip tip);
}
