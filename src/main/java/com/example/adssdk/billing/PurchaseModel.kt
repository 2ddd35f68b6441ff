/*
 * Holds a flat copy of one purchase's fields, every one nullable, with products kept as a single
 * string rather than a list, plus a multi-line text form of all twelve values.
 */
package com.example.adssdk.billing

class PurchaseModel(
    val purchaseState: Int?,
    val purchaseToken: String?,
    val products: String?,
    val orderId: String?,
    val purchaseTime: Long?,
    val developerPayload: String?,
    val isAcknowledged: Boolean?,
    val isAutoRenewing: Boolean?,
    val originalJson: String?,
    val packageName: String?,
    val quantity: Int?,
    val signature: String?
) {
    override fun toString(): String {
        // Each field is written as name: value on its own line. A null field prints as the text
        // null, and the output ends with a comma and a newline.
        return "purchaseState: ${purchaseState},\n" +
                ",purchaseToken: ${purchaseToken},\n" +
                "products: ${products},\n" +
                "orderId: ${orderId},\n" +
                "purchaseTime: ${purchaseTime},\n" +
                "developerPayload: ${developerPayload},\n" +
                "isAcknowledged: ${isAcknowledged},\n" +
                "isAutoRenewing: ${isAutoRenewing},\n" +
                "originalJson: ${originalJson},\n" +
                "packageName: ${packageName},\n" +
                "quantity: ${quantity},\n" +
                "signature: ${signature},\n"
    }
}
