package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/userGeo/addRecode.
 */
public class UserGeoAddRecodeModel {
}
