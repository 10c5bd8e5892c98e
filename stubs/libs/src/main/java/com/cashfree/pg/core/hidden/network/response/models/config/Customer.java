// Stand-in for the Cashfree payment SDK's internal Customer (who pays).
package com.cashfree.pg.core.hidden.network.response.models.config;

public class Customer {
    private final String phone;

    public Customer(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
