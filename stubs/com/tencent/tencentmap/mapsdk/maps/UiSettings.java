// Stand-in for the Tencent map SDK's UiSettings: keeps the map's control settings.
package com.tencent.tencentmap.mapsdk.maps;

/**
 * Each setter only stores its value and nothing reads it back, whereas the Tencent map SDK shows,
 * hides or moves the map's controls.
 */
public class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean allGesturesEnabled = true;
    private boolean gestureScaleByMapCenter;
    private boolean myLocationButtonEnabled = true;
    private int logoPosition;
    private int logoSize;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
        gestureScaleByMapCenter = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setLogoSize(int size) {
        logoSize = size;
    }
}
