// Stand-in for the Cashfree payment SDK's SavedCardsResponse (the cards a customer saved).
package com.cashfree.pg.core.api.card.vault;

public class SavedCardsResponse {
    private final SavedCards[] savedCards;

    public SavedCardsResponse(SavedCards[] savedCards) {
        this.savedCards = savedCards;
    }

    public SavedCards[] getSavedCards() {
        return savedCards;
    }

    public static class SavedCards {
        private final String instrumentID;

        public SavedCards(String instrumentID) {
            this.instrumentID = instrumentID;
        }

        public String getInstrumentID() {
            return instrumentID;
        }

        /** The card as shown to the customer; here its instrument id. */
        public String getInstrumentDisplay() {
            return instrumentID;
        }
    }
}
