// Stand-in for the Cashfree payment SDK's internal Scheme (one EMI plan: months, interest and amounts).
package com.cashfree.pg.core.hidden.network.response.models.config;

public class Scheme {
    private final int months;
    private final double interest;
    private final double emiAmount;
    private final double totalAmount;

    public Scheme(int months, double interest, double emiAmount, double totalAmount) {
        this.months = months;
        this.interest = interest;
        this.emiAmount = emiAmount;
        this.totalAmount = totalAmount;
    }

    public int getMonths() {
        return months;
    }

    public double getInterest() {
        return interest;
    }

    public double getEmiAmount() {
        return emiAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
