/*
 * Removes locally stored search and location data, each through its DAO from App.instance's
 * DaoSession: the whole address-search table, one home-page search record, or the whole location
 * table. Removing a single record builds an entity from the argument and lets the DAO delete it by
 * key.
 */
package com.cylenex.norlaria.db.impl.system;

import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.system.SystemDeleteService;
import com.cylenex.norlaria.model.base.DateSearchRecordsModel;
import com.cylenex.norlaria.model.dao.AddressSearchModelDao;
import com.cylenex.norlaria.model.dao.DateSearchRecordsModelDao;
import com.cylenex.norlaria.model.dao.PositioningModelDao;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.system
 * 文件描述：位置搜索记录数据清空service
 **************************************************/
public class SystemDeleteImpl implements SystemDeleteService {
    /**
     * 位置搜索记录数据清空
     */
    @Override
    public void deleteWhole() {
        AddressSearchModelDao addressSearchModelDao = App.instance.getDaoSession().getAddressSearchModelDao();
        // Clears every address-search row written by SystemAddImpl.addressInsert.
        addressSearchModelDao.deleteAll();
    }

    /**
     * 首页日期搜索记录本地数据删除操作
     */
    @Override
    public void deleteSearchRecords(BasePartySearchRecordModel basePartySearchRecordModel) {
        DateSearchRecordsModel dateSearchRecordsModel = new DateSearchRecordsModel();
        DateSearchRecordsModelDao dateSearchRecordsModelDao = App.instance.getDaoSession().getDateSearchRecordsModelDao();

        // greenDAO's delete matches on the primary key, so only the id picks the row and the
        // copied search text plays no part; a key with no stored row deletes nothing.
        dateSearchRecordsModel.setId(basePartySearchRecordModel.getId());
        dateSearchRecordsModel.setSearchContent(basePartySearchRecordModel.getSearchContent());

        dateSearchRecordsModelDao.delete(dateSearchRecordsModel);
    }

    /**
     * 删除所有定位信息
     */
    @Override
    public void deleteAllPositioningInsert() {
        PositioningModelDao positioningModelDao = App.instance.getDaoSession().getPositioningModelDao();
        positioningModelDao.deleteAll();
    }

}
