// Stand-in for the Cashfree payment SDK's internal EmiOption (one bank's EMI plans).
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.ArrayList;
import java.util.List;

public class EmiOption {
    private final String nick;
    private final String name;
    private final List<Scheme> schemes = new ArrayList<>();

    public EmiOption(String nick, String name) {
        this.nick = nick;
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public String getName() {
        return name;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }
}
