/*
 * Declares inserts for three kinds of system records: address searches, party search records and
 * positioning entries, each taking one Base model object. Reads of the same records go through
 * SystemSelectService, which returns different model types.
 */
package com.cylenex.norlaria.db.service.system;

import com.norlaria.base_model.model.BaseAddressSearchModel;
import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.norlaria.base_model.model.BasePositioningModel;

public interface SystemAddService {

    /**
     * 新增地址搜索记录
     */
    void addressInsert(BaseAddressSearchModel baseAddressSearchModel);

    /**
     * 新增局搜索记录
     */
    void dateInsert(BasePartySearchRecordModel baseAddressSearchModel);

    /**
     * 新增地址记录
     */
    void positioningInsert(BasePositioningModel baseAddressSearchModel);

}
