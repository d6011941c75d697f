/*
 * Delivers a finished multi-purchase consume to its listener, passing the owning task's purchase
 * list together with the result list built for it.
 */
package app.config.consume;

import java.util.List;

public class ConsumeCallbackTask implements Runnable {
	public final List results;
	public final ConsumeTask owner;

	public ConsumeCallbackTask(ConsumeTask consumeTask, List resultList)
	{
		this.owner = consumeTask;
		this.results = resultList;
	}

	public void run()
	{
		this.owner.callback.onConsumed(this.owner.purchases, this.results);
	}
}
