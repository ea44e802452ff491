// Stand-in for the Tencent map SDK's MyLocationStyle (the code uses the default style).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
}
