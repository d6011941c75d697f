/*
 * Consumes a list of purchases one after another on the thread that runs it, then hands the
 * collected results to listeners on the Handler's thread.
 */
package app.config.consume;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConsumeTask implements Runnable {
	public final BillingHelper.ConsumeMultiListener callback;
	public final BillingHelper.ConsumeListener listener;
	public final BillingHelper billing;
	public final Handler handler;
	public final List purchases;
	
	public ConsumeTask(BillingHelper billingRef, List purchaseList, BillingHelper.ConsumeListener listenerRef, Handler handlerRef, BillingHelper.ConsumeMultiListener callbackRef) {
		this.billing = billingRef;
		this.purchases = purchaseList;
		this.listener = listenerRef;
		this.handler = handlerRef;
		this.callback = callbackRef;
	}

	public void run()
	{
		// Gets one entry per purchase, in list order: code 0 with a message on success, or the
		// exception's own result on failure.
		List results = new ArrayList();
		for(Iterator it = this.purchases.iterator(); it.hasNext();)
		{

			try
			{
				// Elements must be PurchaseDetails; any other type throws outside the catch and
				// stops the loop.
				PurchaseDetails purchase = (PurchaseDetails) it.next();
				this.billing.consume(purchase);
				results.add(new BillingResult(0, "Successful consume of sku "
						+ purchase.getSku()));
			}
			catch (BillingException exception)
			{
				results.add(exception.getResult());
			}
		}

		// This call runs even when billing is disposed; the callbacks below are skipped in that
		// case.
		this.billing.endAsync();
		if ((!this.billing.disposed) && (this.listener != null))
			this.handler.post(new ConsumeListenerTask(this, results));
		if ((!this.billing.disposed) && (this.callback != null)) {
			this.handler.post(new ConsumeCallbackTask(this, results));
		}
	}
	}
