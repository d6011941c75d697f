/*
 * Parses one purchase's JSON once, in the constructor, into final fields, and keeps the raw string
 * and signature for verifyPurchase. JSONException is thrown when the string is not a JSON object.
 * Missing keys take the opt defaults, so an absent productId gives an empty SKU and an absent
 * purchaseState gives 0, which isPurchased treats as purchased.
 */
package app.config.consume;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as Google Play reports it: its JSON (which the signature signs) and the signature.
 */
public class PurchaseDetails {
	public final String originalJson;
	public final String signature;
	public final String sku;
	public final String token;
	public final long purchaseTime;
	public final int purchaseState;
	public final boolean autoRenewing;

	public PurchaseDetails(String json, String signature) throws JSONException
	{
		JSONObject object = new JSONObject(json);
		this.originalJson = json;
		this.signature = signature;
		this.sku = object.optString("productId");
		this.token = object.optString("purchaseToken");
		this.purchaseTime = object.optLong("purchaseTime");
		this.purchaseState = object.optInt("purchaseState");
		this.autoRenewing = object.optBoolean("autoRenewing");
	}

	public String getSku()
	{
		return this.sku;
	}

	public long getPurchaseTime()
	{
		return this.purchaseTime;
	}

	public boolean isAutoRenewing()
	{
		return this.autoRenewing;
	}

	// Play's purchaseState: 0 purchased, 1 canceled, 2 refunded.
	public boolean isPurchased()
	{
		return this.purchaseState == 0;
	}

	public String getOriginalJson()
	{
		return this.originalJson;
	}

	public String getSignature()
	{
		return this.signature;
	}
}
