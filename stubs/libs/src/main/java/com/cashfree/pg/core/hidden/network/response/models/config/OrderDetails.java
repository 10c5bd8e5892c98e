// Stand-in for the Cashfree payment SDK's internal OrderDetails (the order being paid).
package com.cashfree.pg.core.hidden.network.response.models.config;

public class OrderDetails {
    private final String orderId;
    private final double orderAmount;
    private final String orderCurrency;

    public OrderDetails(String orderId, double orderAmount, String orderCurrency) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
        this.orderCurrency = orderCurrency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }
}
