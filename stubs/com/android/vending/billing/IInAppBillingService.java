// Stand-in for Google Play's in-app billing service (AIDL IInAppBillingService, API 3): plain and
// in memory. It answers UNPAID: nothing is owned and a buy request is not paid. Only a test's own
// addPurchase makes a SKU owned; buying that SKU then answers with its purchase.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    class Stub implements IInAppBillingService {
        /** Owned purchases by SKU: {json, signature, token}. */
        public static final Map<String, String[]> owned = new LinkedHashMap<>();
        /** Answer to isBillingSupported for "subs"; a test may set it non-zero (unsupported). */
        public static int subsResponse = 0;

        public static IInAppBillingService asInterface(IBinder binder) {
            return new Stub();
        }

        public static void addPurchase(String sku, String json, String signature) throws JSONException {
            owned.put(sku, new String[]{json, signature, new JSONObject(json).optString("purchaseToken")});
        }

        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return "subs".equals(type) ? subsResponse : 0;
        }

        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle answer = new Bundle();
            String[] purchase = owned.get(sku);
            // Not paid: the answer Play gives when the buyer leaves without paying.
            answer.putInt("RESPONSE_CODE", purchase == null ? 1 : 0);
            if (purchase != null) {
                answer.putString("INAPP_PURCHASE_DATA", purchase[0]);
                answer.putString("INAPP_DATA_SIGNATURE", purchase[1]);
            }
            return answer;
        }

        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            for (String[] purchase : owned.values()) {
                data.add(purchase[0]);
                signatures.add(purchase[1]);
            }
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 0);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return answer;
        }

        // 8: item not owned.
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            for (Iterator<String[]> it = owned.values().iterator(); it.hasNext(); ) {
                if (it.next()[2].equals(purchaseToken)) {
                    it.remove();
                    return 0;
                }
            }
            return 8;
        }
    }
}
