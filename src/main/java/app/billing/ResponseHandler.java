/*
 * Contract for handing a JSON response on to a result callback.
 */
package app.billing;

import app.core.ResultCallback;

import org.json.JSONObject;

public interface ResponseHandler {
	void onResponse(JSONObject json, ResultCallback callback);
}
