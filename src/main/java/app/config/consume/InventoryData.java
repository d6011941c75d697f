package app.config.consume;

import java.util.HashMap;
import java.util.Map;

/**
 * Purchases owned, by SKU. getPurchase returns null for an SKU that isn't owned.
 */
public class InventoryData {
	public final Map<String, PurchaseDetails> purchases = new HashMap<>();

	public PurchaseDetails getPurchase(String sku)
	{
		return this.purchases.get(sku);
	}
}
