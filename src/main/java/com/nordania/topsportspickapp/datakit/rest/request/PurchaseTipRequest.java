/*
 * Serves as the body type of ApiService.buyTip and declares no fields or methods of its own.
 */
package com.nordania.topsportspickapp.datakit.rest.request;

public class PurchaseTipRequest {
}
