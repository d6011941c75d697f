/*
 * Pairs a Play response code with a message: 0 means success and anything else failure. toString
 * uses the code as an index into DESCRIPTIONS, so codes 0 to 8 get a name and others such as -1001
 * print Unknown, e.g. "Setup successful. (response 0: OK)".
 */
package app.config.consume;

public class BillingResult {
	public static final String[] DESCRIPTIONS = {"OK", "User Canceled", "Service Unavailable",
			"Billing Unavailable", "Item Unavailable", "Developer Error", "Error",
			"Item Already Owned", "Item Not Owned"};
	public final int response;
	public final String message;

	public BillingResult(int response, String message)
	{
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess()
	{
		return this.response == 0;
	}

	public boolean isFailure()
	{
		return !isSuccess();
	}

	public String toString()
	{
		String description = this.response >= 0 && this.response < DESCRIPTIONS.length
				? DESCRIPTIONS[this.response] : "Unknown";
		return this.message + " (response " + this.response + ": " + description + ")";
	}
}
