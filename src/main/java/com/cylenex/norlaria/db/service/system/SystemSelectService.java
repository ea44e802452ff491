/*
 * Declares queries that return the stored address search records, party search records and
 * positioning records as lists. Party search records come back as DateSearchRecordsModel, while
 * SystemAddService takes them in as BasePartySearchRecordModel.
 */
package com.cylenex.norlaria.db.service.system;

import com.cylenex.norlaria.model.base.AddressSearchModel;
import com.cylenex.norlaria.model.base.DateSearchRecordsModel;
import com.cylenex.norlaria.model.base.PositioningModel;

import java.util.List;

public interface SystemSelectService {
    /**
     * 查询地址搜索记录
     */
    List<AddressSearchModel> addressSearchModeList();


    /**
     * 查询局搜索记录
     */
    List<DateSearchRecordsModel> partySearchRecordList();


    /**
     * 查询定位记录
     */
    List<PositioningModel> positioningList();


}
