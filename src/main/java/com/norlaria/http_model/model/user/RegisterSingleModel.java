package com.norlaria.http_model.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST api/user/registerSingle2, POST api/user/registerSingle3.
 */
public class RegisterSingleModel implements Serializable {

    /**
     * Registration body for two endpoints. It is filled through setters covering identity,
     * birthday, location, photos and SDK device data. Only picPersonThumb and sex have getters, so
     * code can read those two back after filling the object. The geo point reuses
     * RegisterProfileModel.GeoPointDTO rather than a type of its own.
     */
    private String aiPicId;
    /**
     * birthday is a String; its format is set by the caller, not checked here.
     */
    private String birthday;
    private String city;
    private RegisterProfileModel.GeoPointDTO geoPoint;
    private String name;
    /**
     * setPhotoAlbum keeps the caller's list reference, so the list must not be changed afterwards
     * unless that change should show in the request.
     */
    private List<String> photoAlbum;
    private String picPerson;
    /**
     * picPerson and picPersonThumb are separate Strings; setting one does not fill the other.
     */
    private String picPersonThumb;
    private String province;
    private String sdkDeviceId;
    private String sdkPlatform;
    private String sex;

    public void setAiPicId(String aiPicId) {
        this.aiPicId = aiPicId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGeoPoint(RegisterProfileModel.GeoPointDTO geoPoint) {
        this.geoPoint = geoPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoAlbum(List<String> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setPicPerson(String picPerson) {
        this.picPerson = picPerson;
    }

    public String getPicPersonThumb() {
        return picPersonThumb;
    }

    public void setPicPersonThumb(String picPersonThumb) {
        this.picPersonThumb = picPersonThumb;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSdkDeviceId(String sdkDeviceId) {
        this.sdkDeviceId = sdkDeviceId;
    }

    public void setSdkPlatform(String sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
