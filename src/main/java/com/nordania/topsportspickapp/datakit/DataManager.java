/*
 * Holds one shared set of data services for the app, plus a static check for network connectivity.
 * getInstance creates the single DataManager lazily under a class-level lock. Construction builds
 * each service field once, so every getter on that instance returns the same service object for
 * the life of the process. hasNetworkConnection needs no instance and only asks the Android
 * connectivity system service about the currently active network.
 */
package com.nordania.topsportspickapp.datakit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nordania.topsportspickapp.datakit.services.ContactService;
import com.nordania.topsportspickapp.datakit.services.CreditService;
import com.nordania.topsportspickapp.datakit.services.DataTokenService;
import com.nordania.topsportspickapp.datakit.services.FAQService;
import com.nordania.topsportspickapp.datakit.services.PaymentStatusService;
import com.nordania.topsportspickapp.datakit.services.SessionService;
import com.nordania.topsportspickapp.datakit.services.TipService;
import com.nordania.topsportspickapp.datakit.services.TipsterService;
import com.nordania.topsportspickapp.datakit.services.UserService;

public class DataManager {

    /**
     * Set on the first getInstance call and never reset afterwards.
     */
    private static DataManager instance;

    private final UserService userService = new UserService();
    private final TipsterService tipsterService = new TipsterService();
    private final CreditService creditService = new CreditService();
    private final PaymentStatusService paymentStatusService = new PaymentStatusService();
    private final DataTokenService dataTokenService = new DataTokenService();
    private final TipService tipService = new TipService();
    private final SessionService sessionService = new SessionService();
    private final ContactService contactService = new ContactService();
    private final FAQService faqService = new FAQService();

    /**
     * synchronized makes the null check and the assignment atomic, so two threads calling at once
     * cannot each build a DataManager with its own set of services.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) instance = new DataManager();
        return instance;
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network,
     * and true only when the active network reports that it is connected. context must not be
     * null.
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public UserService getUserService() {
        return userService;
    }

    public TipsterService getTipsterService() {
        return tipsterService;
    }

    public CreditService getCreditService() {
        return creditService;
    }

    public PaymentStatusService getPaymentStatusService() {
        return paymentStatusService;
    }

    public DataTokenService getDataTokenService() {
        return dataTokenService;
    }

    public TipService getTipService() {
        return tipService;
    }

    public SessionService getSessionService() {
        return sessionService;
    }

    public ContactService getContactService() {
        return contactService;
    }

    public FAQService getFaqService() {
        return faqService;
    }
}
