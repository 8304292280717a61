// Stand-in for the PayPal Android SDK's ProofOfPayment (billing can't be had here).
package com.paypal.android.sdk.payments;

public class ProofOfPayment {

    private final String transactionId;

    ProofOfPayment(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
