/*
 * Carries a failed BillingResult as a checked exception whose message is that result's toString.
 */
package app.config.consume;

public class BillingException extends Exception {
	public final BillingResult result;

	public BillingException(BillingResult result)
	{
		super(result.toString());
		this.result = result;
	}

	public BillingResult getResult()
	{
		return this.result;
	}
}
