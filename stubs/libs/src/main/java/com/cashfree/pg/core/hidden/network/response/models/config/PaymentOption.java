// Stand-in for the Cashfree payment SDK's internal PaymentOption (one bank, wallet or pay-later option).
package com.cashfree.pg.core.hidden.network.response.models.config;

public class PaymentOption {
    private final String nick;
    private final String display;
    private final int code;
    private String sanitizedName;

    public PaymentOption(String nick, String display, int code) {
        this.nick = nick;
        this.display = display;
        this.code = code;
        this.sanitizedName = display;
    }

    public String getNick() {
        return nick;
    }

    public String getDisplay() {
        return display;
    }

    public int getCode() {
        return code;
    }

    public String getSanitizedName() {
        return sanitizedName;
    }

    public void setSanitizedName(String sanitizedName) {
        this.sanitizedName = sanitizedName;
    }
}
