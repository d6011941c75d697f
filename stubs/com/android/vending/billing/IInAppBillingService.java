// Stand-in for Google Play's in-app billing service (AIDL IInAppBillingService, API 3): plain and
// in memory, shaped like the AIDL stub. It answers UNPAID: nothing is owned, and a buy request only
// hands back Play's purchase screen (an intent into com.android.vending that nothing here handles),
// whose answer is the run's. Only a test's own addPurchase makes a SKU owned.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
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

    class Stub extends Binder implements IInAppBillingService {
        /** Owned purchases by SKU: {json, signature, token}. */
        public static final Map<String, String[]> owned = new LinkedHashMap<>();
        /** Answer to isBillingSupported for "subs"; a test may set it non-zero (unsupported). */
        public static int subsResponse = 0;

        private final Context context;

        public Stub(Context context) {
            this.context = context;
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            return (IInAppBillingService) binder;
        }

        public static void addPurchase(String sku, String json, String signature) throws JSONException {
            owned.put(sku, new String[]{json, signature, new JSONObject(json).optString("purchaseToken")});
        }

        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return "subs".equals(type) ? subsResponse : 0;
        }

        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                    .putExtra("sku", sku).putExtra("type", type);
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 0);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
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
