// Stand-in for the Cashfree payment SDK's internal ReconRepo (where payment status is checked); there is no payment to check here.
package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.network.d_2;

import java.util.concurrent.ExecutorService;

public class ReconRepo {
    public final ExecutorService executor;
    public final d_2 network;

    public ReconRepo(ExecutorService executor, d_2 network) {
        this.executor = executor;
        this.network = network;
    }
}
