package app.config.consume;

import java.util.List;

public class ConsumeListenerTask implements Runnable {
	public final List results;
	public final ConsumeTask owner;

	public ConsumeListenerTask(ConsumeTask consumeTask, List resultList)
	{
		this.owner = consumeTask;
		this.results = resultList;
	}

	/**
	 * Calls the listener once per purchase with that purchase's result, in list order.
	 */
	public void run()
	{
		for (int i = 0; i < this.owner.purchases.size(); i++)
			this.owner.listener.onConsumeFinished((PurchaseDetails) this.owner.purchases.get(i),
					(BillingResult) this.results.get(i));
	}
}
