package app.handlers;

/**
 * Click handler of the home section list; listener is the dashboard callback that built the list.
 */
public final class DealClickHandler {
    public Object listener;
}
