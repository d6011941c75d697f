package app.config.model;

/**
 * A country of the server list. Returned to the caller as JSON (Gson), so it holds plain fields.
 */
public class ServerInfo {
	private final String countryCode;
	private final boolean premium;

	public ServerInfo(String countryCode, boolean premium) {
		this.countryCode = countryCode;
		this.premium = premium;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public boolean requiresPremium() {
		return premium;
	}
}
