// Stand-in for the Hyphenate chat SDK's EMLocationMessageBody (a location message's content).
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {

    private String address;
    private double latitude;
    private double longitude;
    private String buildingName;

    public EMLocationMessageBody(String address, double latitude, double longitude, String buildingName) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.buildingName = buildingName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getBuildingName() {
        return buildingName;
    }

    @Override
    public String toString() {
        return "location:" + address + "," + latitude + "," + longitude;
    }
}
