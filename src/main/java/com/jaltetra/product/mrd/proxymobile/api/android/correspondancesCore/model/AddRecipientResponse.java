package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

/**
 * Answer of addRecipientGroup: the discussions as they stand once the recipient is added, stored
 * like a DiscussionsList.
 */
public class AddRecipientResponse extends DiscussionsList {

}
