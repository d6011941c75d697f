/*
 * Declares the purchase operations a billing backend offers: routing a sku's response code and
 * purchase to a callback, keeping the consumed-sku set, and consuming, acknowledging or cancelling
 * a purchase.
 */
package app.billing;

import app.core.ResultCallback;

import app.core.catalog.model.SkuDetails;
import app.core.store.model.Purchase;

import java.util.List;
import java.util.Set;

public interface PurchaseManager {
	void handleResult(String sku, int responseCode, Purchase purchase, ResultCallback callback);
	Set<String> getConsumedSkus();
	List<Purchase> getPurchases();
	void setConsumedSkus(Set<String> skuSet);
	void consumePurchase(Purchase purchase);
	void acknowledgePurchase(Purchase purchase);
	void cancelPurchase(Purchase purchase);
	List<SkuDetails> querySkuDetails(String str, List<SkuDetails> list);
}
