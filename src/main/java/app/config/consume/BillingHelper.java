/*
 * Wraps the bound Play billing service for subscriptions. startSetup binds it, and
 * onServiceConnected stores the binder and reports to the setup listener; the purchase, inventory
 * and consume calls use service only after that. A purchase spans two calls: launchPurchaseFlow
 * starts Play's screen and stores the request code and listener, and the activity's
 * onActivityResult must pass the result on to handleActivityResult. Async operations claim the
 * single asyncOperation slot through startAsync and release it with endAsync, while verifyPurchase
 * is static and works without the service.
 */
package app.config.consume;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

/**
 * Google Play in-app billing (API 3) for subscriptions. Listeners are called on the main thread.
 * Only one async operation (inventory query or consume) runs at a time.
 */
public class BillingHelper implements ServiceConnection {
	public interface SetupFinishedListener {
		void onSetupFinished(BillingResult result);
	}

	public interface InventoryListener {
		void onQueryInventoryFinished(BillingResult result, InventoryData inventory);
	}

	public interface PurchaseFinishedListener {
		void onPurchaseFinished(BillingResult result, PurchaseDetails purchase);
	}

	public interface ConsumeListener {
		void onConsumeFinished(PurchaseDetails purchase, BillingResult result);
	}

	public interface ConsumeMultiListener {
		void onConsumed(List purchases, List results);
	}

	public static class AsyncInProgressException extends Exception {
		public AsyncInProgressException(String message)
		{
			super(message);
		}
	}

	/**
	 * Set by dispose, so a connection that arrives late returns without storing the binder or
	 * calling the listener.
	 */
	public boolean disposed;
	/**
	 * Holds the result of bindService; dispose unbinds only when it is true, because unbinding a
	 * connection that was never bound throws IllegalArgumentException.
	 */
	public boolean bound;
	public boolean subsSupported;
	/**
	 * Names the running async operation, or is null when none runs; it is read and written only
	 * inside the synchronized startAsync and endAsync.
	 */
	public String asyncOperation;
	public Context context;
	public IInAppBillingService service;
	public SetupFinishedListener setupListener;
	public PurchaseFinishedListener purchaseListener;
	/**
	 * Request code of the pending purchase; handleActivityResult ignores results that carry any
	 * other code.
	 */
	public int requestCode;

	// The callers keep the key and check each purchase with verifyPurchase(key, purchase).
	public BillingHelper(Context context, String base64PublicKey)
	{
		// Keeping the application context lets binding and package lookups outlive the activity
		// that created the helper.
		this.context = context.getApplicationContext();
	}

	public void startSetup(SetupFinishedListener listener)
	{
		this.setupListener = listener;
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Setting the package sends the bind to the Play Store app only; Android 5 and later
		// reject implicit service intents in bindService.
		intent.setPackage("com.android.vending");
		this.bound = this.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
		// Response 3 is labeled Billing Unavailable in BillingResult's table.
		if (!this.bound)
			listener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
	}

	public void onServiceConnected(ComponentName name, IBinder binder)
	{
		if (this.disposed)
			return;
		this.service = IInAppBillingService.Stub.asInterface(binder);
		BillingResult result = new BillingResult(0, "Setup successful.");
		try
		{
			// Subscriptions count as supported only when Play answers 0 for API version 3 and the
			// type "subs".
			this.subsSupported = this.service.isBillingSupported(3, this.context.getPackageName(), "subs") == 0;
		}
		catch (RemoteException e)
		{
			// -1001 lies outside Play's codes, so BillingResult.toString labels it Unknown.
			result = new BillingResult(-1001, "RemoteException while setting up in-app billing.");
		}
		this.setupListener.onSetupFinished(result);
	}

	public void onServiceDisconnected(ComponentName name)
	{
		// Only the binder is dropped; bound stays true so that dispose still unbinds.
		this.service = null;
	}

	public boolean subscriptionsSupported()
	{
		return this.subsSupported;
	}

	/**
	 * Asks Play for the purchase screen of a subscription and starts it for requestCode. Play's
	 * answer comes back through the activity's onActivityResult to handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener)
	{
		try
		{
			// The empty last argument is the developer payload.
			Bundle buy = this.service.getBuyIntent(3, activity.getPackageName(), sku, "subs", "");
			int response = buy.getInt("RESPONSE_CODE");
			if (response != 0)
			{
				listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item."), null);
				return;
			}
			// The request code and listener are stored only after Play answered 0, so an error
			// answer goes straight to the listener and never arms handleActivityResult.
			this.requestCode = requestCode;
			this.purchaseListener = listener;
			PendingIntent screen = buy.getParcelable("BUY_INTENT");
			activity.startIntentSenderForResult(screen.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		}
		catch (RemoteException | IntentSender.SendIntentException e)
		{
			// With the listener cleared, a later result for this request code is ignored.
			this.purchaseListener = null;
			listener.onPurchaseFinished(new BillingResult(-1001, "Failed to start the purchase screen."), null);
		}
	}

	/**
	 * Ends the purchase flow started for requestCode. Other request codes are ignored.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		PurchaseFinishedListener listener = this.purchaseListener;
		// The code must match and a purchase must be pending. The listener is cleared before it is
		// called, so each flow reports once.
		if (requestCode != this.requestCode || listener == null)
			return;
		this.purchaseListener = null;
		// A missing RESPONSE_CODE counts as 0. A failed flow with response 0 is then reported as 1
		// (User Canceled): e.g. RESULT_CANCELED with no extras gives 1, while an extra of 7 stays
		// 7 (Item Already Owned).
		int response = data == null ? 0 : data.getIntExtra("RESPONSE_CODE", 0);
		if (data == null || resultCode != Activity.RESULT_OK || response != 0)
		{
			listener.onPurchaseFinished(new BillingResult(response == 0 ? 1 : response, "Purchase not completed."), null);
			return;
		}
		try
		{
			// The signature is not checked here; callers pass the purchase to verifyPurchase.
			listener.onPurchaseFinished(new BillingResult(0, "Purchase successful."), new PurchaseDetails(
					data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE")));
		}
		catch (JSONException e)
		{
			// -1002 marks purchase JSON that JSONObject could not parse.
			listener.onPurchaseFinished(new BillingResult(-1002, "Failed to parse purchase data."), null);
		}
	}

	/**
	 * Queries the owned subscriptions and posts the result to the main thread.
	 */
	public void queryInventoryAsync(InventoryListener listener) throws AsyncInProgressException
	{
		// If another operation holds the slot, this throws before the service is used, and the
		// listener is not called.
		startAsync("refresh inventory");
		BillingResult result = new BillingResult(0, "Inventory refresh successful.");
		InventoryData inventory = new InventoryData();
		try
		{
			Bundle owned = this.service.getPurchases(3, this.context.getPackageName(), "subs", null);
			int response = owned.getInt("RESPONSE_CODE");
			List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
			// On success, each purchase JSON is paired with the signature at the same index and
			// keyed by its SKU, so of two purchases with one SKU the later stays in the map.
			if (response != 0)
				result = new BillingResult(response, "Error refreshing inventory (querying owned items).");
			else
				for (int i = 0; i < data.size(); i++)
				{
					PurchaseDetails purchase = new PurchaseDetails(data.get(i), signatures.get(i));
					inventory.purchases.put(purchase.getSku(), purchase);
				}
		}
		catch (RemoteException | JSONException e)
		{
			result = new BillingResult(-1001, "Error refreshing inventory.");
		}
		// The slot is released before the listener is posted, so the listener can start another
		// query or consume.
		endAsync();
		BillingResult finalResult = result;
		// The query itself runs on the calling thread and only the listener call is posted. The
		// lambda needs an effectively final value, hence the copy.
		new Handler(Looper.getMainLooper()).post(() -> listener.onQueryInventoryFinished(finalResult, inventory));
	}

	public void consume(PurchaseDetails purchase) throws BillingException
	{
		try
		{
			// The purchase token parsed from the purchase JSON tells Play which purchase to
			// consume.
			int response = this.service.consumePurchase(3, this.context.getPackageName(), purchase.token);
			if (response != 0)
				throw new BillingException(new BillingResult(response, "Error consuming sku " + purchase.getSku()));
		}
		catch (RemoteException e)
		{
			throw new BillingException(new BillingResult(-1001, "Remote exception while consuming sku " + purchase.getSku()));
		}
	}

	/**
	 * Consumes the purchases in order on a background thread; the callback gets one result per
	 * purchase on the main thread.
	 */
	public void consumeAsync(List purchases, ConsumeMultiListener callback) throws AsyncInProgressException
	{
		// The slot is claimed on the calling thread, so a second call throws at once instead of
		// starting another thread.
		startAsync("consume");
		new Thread(new ConsumeTask(this, purchases, null, new Handler(Looper.getMainLooper()), callback)).start();
	}

	public synchronized void startAsync(String operation) throws AsyncInProgressException
	{
		// The check and the set run under the helper's lock, so two threads cannot both claim the
		// slot.
		if (this.asyncOperation != null)
			throw new AsyncInProgressException("Can't start async operation (" + operation
					+ ") because another async operation (" + this.asyncOperation + ") is in progress.");
		this.asyncOperation = operation;
	}

	public synchronized void endAsync()
	{
		this.asyncOperation = null;
	}

	public void dispose()
	{
		this.disposed = true;
		if (this.bound)
			this.context.unbindService(this);
		this.bound = false;
		this.service = null;
		this.setupListener = null;
		this.purchaseListener = null;
	}

	/**
	 * True only if signature is a valid SHA1withRSA signature of the purchase's JSON under the
	 * app's Base64 X.509 public key. Any bad key or signature gives false.
	 */
	public static boolean verifyPurchase(String base64PublicKey, PurchaseDetails purchase)
	{
		try
		{
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))));
			// The JSON string is verified exactly as Play sent it, which is why PurchaseDetails
			// keeps originalJson.
			signature.update(purchase.getOriginalJson().getBytes());
			return signature.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
		}
		catch (Exception e)
		{
			// Bad Base64, a malformed key, a missing algorithm and null fields all end here as
			// false.
			return false;
		}
	}
}
