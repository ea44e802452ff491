/*
 * Exercises the Home tab's date list inside MainActivity. Tests publish dates at chosen
 * coordinates, log in, start MainActivity and then poll the recommended list's adapter data with
 * Screens.runUntil. items() returns an empty list while the skeleton adapter is in place, so ids()
 * and item() simply see nothing until the first page arrives. The ordering checks depend on
 * HERE_LAT and HERE_LON matching the point the test device reports.
 */
package com.norlaria.party_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.PartyApi;

import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.ui.activity.PartyAreaActivity;
import com.norlaria.party_model.ui.adapter.LetterIndexAdapter;
import com.norlaria.party_model.ui.adapter.PartyRecommendAdapter;
import com.norlaria.party_model.ui.dialog.PartyClassificationDialog;
import com.norlaria.party_model.ui.fragment.PartyAreaFragment;
import com.norlaria.party_model.ui.fragment.PartyDateFragment;
import com.norlaria.party_model.ui.fragment.PartyRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The Home tab's dates: the recommended list, its area and filter, quick-attend from the list. */
@RunWith(AppTestRunner.class)
public class PartyFeedTest {

    /** The device's place (the location stand-in's point): the nearest dates head the list, newest first. */
    private static final double HERE_LAT = 39.9042;
    /**
     * A Beijing date published at exactly this point is expected to head the list when no area is
     * picked.
     */
    private static final double HERE_LON = 116.4074;

    private final Application app = RuntimeEnvironment.getApplication();

    /** A date another user published shows in the Home tab's recommended list. */
    @Test
    public void homeTabListsPublishedDates() {
        String id = Dates.publish(Dates.user("13800002601", "小雨", "女"), "周末一起喝咖啡", HERE_LAT, HERE_LON);
        Dates.loggedIn("13800002602");

        Activity main = Screens.start(new Intent(app, MainActivity.class));

        // Polled, because the list first shows a skeleton and the real page arrives later.
        assertTrue(Screens.runUntil(() -> ids(main).contains(id), 10_000));
        assertTrue(Screens.visibleTexts().contains("【男女不限】期望:先线下见面，再喝咖啡\n赴约者类型:不限"));
    }

    /** An area puts the dates there first; the filter keeps the women's dates only. */
    @Test
    public void areaAndFilterReorderAndNarrowTheList() {
        // Chengdu lies far from the device's point, so without an area its date sorts after the
        // Beijing one.
        String chengdu = Dates.publish(Dates.user("13800002701", "小雨", "女"), "成都见", 30.5728, 104.0668);
        String beijing = Dates.publish(Dates.user("13800002702", "小杰", "男"), "北京见", HERE_LAT, HERE_LON);
        Dates.loggedIn("13800002703");
        Activity main = Screens.start(new Intent(app, MainActivity.class));
        assertTrue(Screens.runUntil(() -> ids(main).contains(beijing), 10_000));
        // no area picked: the device's place (Beijing) first
        assertEquals(0, ids(main).indexOf(beijing));

        Dates.fragment(main, PartyDateFragment.class).getView().findViewById(R.id.tvMap).performClick();
        Activity area = Screens.follow();
        assertTrue(area instanceof PartyAreaActivity);
        // The provinces load asynchronously; the row is looked up by name instead of a fixed
        // index.
        RecyclerView provinces = Dates.fragment(area, PartyAreaFragment.class).getView().findViewById(R.id.recycler);
        assertTrue(Screens.runUntil(() -> position(provinces, "四川省") >= 0, 10_000));
        Dates.row(provinces, position(provinces, "四川省")).performClick();
        Screens.follow();

        // Picking a province finishes the area screen and hands the choice back to the Home tab.
        assertTrue(area.isFinishing());
        assertEquals("四川省", ((TextView) Dates.fragment(main, PartyDateFragment.class).getView().findViewById(R.id.tvMap)).getText().toString());
        // the province's point, where her date is, heads the list
        assertTrue(Screens.runUntil(() -> ids(main).indexOf(chengdu) == 0, 10_000));

        Dates.fragment(main, PartyDateFragment.class).getView().findViewById(R.id.tvScreen).performClick();
        Dialog filter = Dates.dialog(PartyClassificationDialog.class);
        filter.findViewById(R.id.tvFemale).performClick();
        // The female option takes effect only after the complete button is tapped.
        filter.findViewById(R.id.tvComplete).performClick();

        // The Beijing date was published by a male user, so the women-only filter removes it.
        assertTrue(Screens.runUntil(() -> !ids(main).contains(beijing) && ids(main).contains(chengdu), 10_000));
        assertEquals("女", ((TextView) Dates.fragment(main, PartyDateFragment.class).getView().findViewById(R.id.tvScreen)).getText().toString());
    }

    /** The heart on a row signs up for that date at once. */
    @Test
    public void heartOnARowAttends() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String id = Dates.publish(Dates.user("13800002801", "小雨", "女"), "一起看电影", HERE_LAT, HERE_LON);
        TestBackend.Login me = Dates.loggedIn("13800002802");
        Activity main = Screens.start(new Intent(app, MainActivity.class));
        assertTrue(Screens.runUntil(() -> ids(main).contains(id), 10_000));

        // Inside a row the heart view carries the id rvDate, the same id as the list; findViewById
        // on the row searches only that row's children.
        Dates.row(list(main), ids(main).indexOf(id)).findViewById(R.id.rvDate).performClick();

        assertTrue(Screens.runUntil(() -> TestBackend.server().api(PartyApi.class).attended(id, me.userId), 10_000));
        // The row's own bean is updated as well, not only the server record.
        assertTrue(item(main, id).getAttendFlag());
    }

    /** The second tab, 探索, turns the pager to its own page, where the area bar is hidden. */
    @Test
    public void secondTabShowsItsPage() {
        Dates.loggedIn("13800002901");
        Activity main = Screens.start(new Intent(app, MainActivity.class));
        View date = Dates.fragment(main, PartyDateFragment.class).getView();
        ViewPager pager = date.findViewById(R.id.vpDate);

        ((ViewGroup) ((ViewGroup) date.findViewById(R.id.tlDate)).getChildAt(0)).getChildAt(1).performClick();

        // The tab strip's first child holds the tab views, and child 1 is the second tab.
        assertTrue(Screens.runUntil(() -> pager.getCurrentItem() == 1, 5_000));
        assertEquals(View.GONE, date.findViewById(R.id.lvAddress).getVisibility());
    }

    private static RecyclerView list(Activity main) {
        return Dates.fragment(main, PartyRecommendFragment.class).getView().findViewById(R.id.rvDate);
    }

    /**
     * The getData() result is treated as a list of PartyRecommendBean.DataDTO items.
     */
    @SuppressWarnings("unchecked")
    private static List<PartyRecommendBean.DataDTO> items(Activity main) {
        RecyclerView.Adapter<?> adapter = list(main).getAdapter();
        // the skeleton's placeholder until the first page arrives
        return adapter instanceof PartyRecommendAdapter ? ((PartyRecommendAdapter) adapter).getData() : new java.util.ArrayList<>();
    }

    private static java.util.List<String> ids(Activity main) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (PartyRecommendBean.DataDTO d : items(main)) ids.add(d.getId());
        return ids;
    }

    /**
     * Throws with the id in the message, so a missing date fails clearly instead of with a
     * NullPointerException.
     */
    private static PartyRecommendBean.DataDTO item(Activity main, String id) {
        for (PartyRecommendBean.DataDTO d : items(main)) if (d.getId().equals(id)) return d;
        throw new AssertionError("no date " + id);
    }

    /**
     * Returns -1 when the name is absent, so a poll on position >= 0 keeps waiting until the
     * province loads.
     */
    private static int position(RecyclerView provinces, String name) {
        List<ProvinceBean> data = ((LetterIndexAdapter) provinces.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (name.equals(data.get(i).name)) return i;
        return -1;
    }
}
