package com.chuanglan.alivedetected;

public final class R {
  private R() {}

  public static final class string {
    private string() {}
    public static final int sdk_alive_detect_face_blur=0x7f1304b1;
    public static final int sdk_alive_detect_multiple_faces=0x7f1304b2;
    public static final int sdk_alive_detect_network_error=0x7f1304b3;
    public static final int sdk_alive_detect_network_failed=0x7f1304b4;
    public static final int sdk_alive_detect_no_money=0x7f1304b5;
    public static final int sdk_alive_detect_not_face=0x7f1304b6;
    public static final int sdk_alive_detect_not_match=0x7f1304b7;
    public static final int sdk_alive_detect_preview_fail=0x7f1304b8;
    public static final int sdk_alive_detect_tip_blur=0x7f1304b9;
    public static final int sdk_alive_detect_tip_distance=0x7f1304ba;
    public static final int sdk_alive_detect_tip_face=0x7f1304bb;
    public static final int sdk_alive_detect_tip_illumination=0x7f1304bc;
    public static final int sdk_alive_detect_tip_occlusion=0x7f1304bd;
    public static final int sdk_alive_detect_tip_ok=0x7f1304be;
    public static final int sdk_alive_detect_tip_parse_fail=0x7f1304bf;
    public static final int sdk_alive_detect_tip_start=0x7f1304c0;
  }
}
