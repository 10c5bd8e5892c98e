package products;

import app.callback4.MultiCallback;

/**
 * Link from a home product card to the section callback that shows it; owner.target is the
 * dashboard's response listener.
 */
public final class ProductLink {
    public MultiCallback owner;
}
