// Stand-in for the Cashfree payment SDK's internal PaymentModes (the options of each kind of payment an order offers).
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.ArrayList;
import java.util.List;

public class PaymentModes {
    private final List<PaymentOption> card = new ArrayList<>();
    private final List<PaymentOption> netBanking = new ArrayList<>();
    private final List<PaymentOption> wallet = new ArrayList<>();
    private final List<PaymentOption> payLater = new ArrayList<>();
    private final List<PaymentOption> upi = new ArrayList<>();
    private final List<PaymentOption> paypal = new ArrayList<>();
    private final List<EmiOption> emi = new ArrayList<>();

    public List<PaymentOption> getCard() {
        return card;
    }

    public List<PaymentOption> getNetBanking() {
        return netBanking;
    }

    public List<PaymentOption> getWallet() {
        return wallet;
    }

    public List<PaymentOption> getPayLater() {
        return payLater;
    }

    public List<PaymentOption> getUpi() {
        return upi;
    }

    public List<PaymentOption> getPaypal() {
        return paypal;
    }

    public List<EmiOption> getEMI() {
        return emi;
    }
}
