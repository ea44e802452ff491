/*
 * Registers a map app's package with the simulated package manager and opens the map screen with a
 * place, the way a date's details screen does. It then taps 导航 and the app's entry in the chooser.
 * Finally it checks that the started intent is an androidamap view intent whose dlat and dlon
 * match the place's coordinates.
 */
package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.hyphenate.easeui.bean.LocationBean;
import com.norlaria.base_model.ui.activity.MainMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;

/** A date's place on the map (MainMapActivity), handed to a navigation app (MapSelectDialog). */
@RunWith(AppTestRunner.class)
public class MapNavigationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void placeGoesToTheInstalledMapApp() {
        AppState.loggedIn("13800008401");
        // a device with Amap installed
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow package manager is the only setup that makes the
        // device report it as installed.
        shadowOf(app.getPackageManager()).installPackage(amap);
        // as the date's details screen opens its place (PartyDetailsActivity, tvMap)
        LocationBean place = new LocationBean();
        place.setLatitude(39.9087);
        // The test expects this value back as dlon and setLatitude's 39.9087 back as dlat.
        place.setLatLonPoint(116.3975);
        place.setCity("北京市");
        place.setAddress("天安门广场");
        Intent intent = new Intent(app, MainMapActivity.class);
        // LocationBean goes in as an extra, so it must be a type putExtra accepts.
        intent.putExtra("parm_data", place);
        intent.putExtra("type", "partyDetails");

        Activity map = Screens.start(intent);
        assertTrue(map instanceof MainMapActivity);
        // The address must appear on screen before navigating, which shows the place extra reached
        // the map screen.
        assertTrue(Screens.visibleTexts().contains("天安门广场"));
        Screens.tap("导航");
        Screens.follow();
        Screens.tap("高德地图");

        Intent navigation = Screens.nextStarted(5_000);
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        Uri route = navigation.getData();
        assertEquals("androidamap", route.getScheme());
        // Coordinates are compared as strings, so they must come out with exactly these digits,
        // for example 39.9087, with no rounding or padding.
        assertEquals("39.9087", route.getQueryParameter("dlat"));
        assertEquals("116.3975", route.getQueryParameter("dlon"));
    }
}
