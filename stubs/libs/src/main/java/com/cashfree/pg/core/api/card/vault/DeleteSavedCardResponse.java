// Stand-in for the Cashfree payment SDK's DeleteSavedCardResponse.
package com.cashfree.pg.core.api.card.vault;

public class DeleteSavedCardResponse {
}
