/*
 * Declares a serializable source of the app's shared data: lists of tipsters, cart tips, followed
 * tipster ids and credit packs, plus the user's info and payment status. refreshData takes and
 * returns nothing, so reloaded values can only be read back through the getters.
 */
package com.nordania.topsportspickapp.main;

import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public interface DataProvider extends Serializable {
    public ArrayList<Tipster> getTipsters();
    public ArrayList<Tip> getCartTips();
    public ArrayList<Long> getFollowingTipsterIds();
    public ArrayList<CreditPack> getCreditPacks();
    public UserInfo getUserInfo();
    public PaymentStatus getPaymentStatus();
    public void refreshData();
}
