/*
 * Empty serializable holder whose fixed serialVersionUID keeps its serialized form stable.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

//app信息
public class AppInfoBean implements Serializable {

    private static final long serialVersionUID = 6487710400267706242L;

}
