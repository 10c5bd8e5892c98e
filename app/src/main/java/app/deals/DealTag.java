package app.deals;

import app.handlers.DealClickHandler;

/**
 * What a home section's "view all" tap carries: the section's id and the handler of the section
 * list it belongs to.
 */
public final class DealTag {
    public String id;
    public DealClickHandler clickHandler;
}
