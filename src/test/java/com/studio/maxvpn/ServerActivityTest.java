/*
 * Robolectric tests for the server-picking screen, run against the in-memory SDK stub, whose
 * country list is de, us, gb, jp. Each test builds the activity through open(), which also lays
 * out the regions list so its rows exist. tap() clicks a row by adapter position. The test then
 * checks the list, the progress view, the activity result or the activity started next.
 */
package com.studio.maxvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.model.ServerInfo;
import c.b.j.Nd;
import c.b.n.d.r;

import com.google.gson.Gson;
import com.studio.maxvpn.activities.GetPremiumActivity;
import com.studio.maxvpn.activities.ServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest {
    /**
     * setup() drives the activity through create, start and resume. RecyclerView only creates and
     * binds child rows during a layout pass, so the list is measured and laid out with exact
     * 1080x1920 specs. That pass is what lets getChildCount and findViewHolderForAdapterPosition
     * see rows.
     */
    private ServerActivity open() {
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.regions_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that was not laid out. A position
     * beyond the rows placed by open() therefore throws NullPointerException here.
     */
    private void tap(ServerActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.regions_recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listShowsEveryCountryAndHidesProgress() {
        ServerActivity activity = open();
        // Four children match the four entries of Pd.COUNTRIES, all bound within the laid-out
        // area.
        assertEquals(4, activity.regionsRecyclerView.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.regions_progress).getVisibility());
    }

    @Test
    public void countriesErrorHidesProgressAndLeavesListEmpty() {
        // This is set before open(), so the country request made during setup fails. Nd.b() only
        // returns the Pd stored by the last Nd.a(clientInfo, config), so that call must already
        // have run.
        Nd.b().countriesError = new r("down");
        ServerActivity activity = open();
        assertEquals(0, activity.regionsRecyclerView.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.regions_progress).getVisibility());
    }

    @Test
    public void freeCountryIsReturned() {
        ServerActivity activity = open();
        // Position 0 is "de", the first of Pd.COUNTRIES, and it is expected to be free.
        tap(activity, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        // The chosen server comes back as a Gson JSON string under "Country_data", inside a bundle
        // extra named "Bundle".
        String json = shadow.getResultIntent().getBundleExtra("Bundle").getString("Country_data");
        ServerInfo info = new Gson().fromJson(json, ServerInfo.class);
        assertEquals("de", info.getCountryCode());
        assertFalse(info.requiresPremium());
    }

    @Test
    public void premiumCountryOpensGetPremium() {
        ServerActivity activity = open();
        // Position 3 is "jp", the last country. Instead of finishing with a result, the activity
        // is expected to start GetPremiumActivity and stay open.
        tap(activity, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetPremiumActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeCancels() {
        ServerActivity activity = open();
        activity.findViewById(R.id.close_server).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
