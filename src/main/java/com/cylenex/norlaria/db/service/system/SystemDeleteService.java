/*
 * Declares removals of system data: party search records for a given record model, all positioning
 * entries, and all system data on account cancellation.
 */
package com.cylenex.norlaria.db.service.system;

import com.norlaria.base_model.model.BasePartySearchRecordModel;

public interface SystemDeleteService {

    /**
     * 删除局搜索记录
     */
    void deleteSearchRecords(BasePartySearchRecordModel basePartySearchRecordModel);

    /**
     * 全部删除定位
     */
    void deleteAllPositioningInsert();

    /**
     * 注销账户删除系统数据
     */
    void deleteWhole();

}
