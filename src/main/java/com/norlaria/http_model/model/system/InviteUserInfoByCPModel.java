package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/coupleActivity/getInviteUserInfoByCP.
 */
public class InviteUserInfoByCPModel {
}
