/*
 * Converts three kinds of base-model records into local entities and stores each one with its own
 * DAO from App.instance's DaoSession: a searched address, a home-page search text and a location
 * fix. Each method copies fields one to one and keeps the caller's id as the row key. Addresses
 * and location fixes are stored with plain insert, while search texts use insertOrReplace, so only
 * search texts accept an id that is already stored.
 */
package com.cylenex.norlaria.db.impl.system;

import com.norlaria.base_model.model.BaseAddressSearchModel;
import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.norlaria.base_model.model.BasePositioningModel;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.system.SystemAddService;
import com.cylenex.norlaria.model.base.AddressSearchModel;
import com.cylenex.norlaria.model.base.DateSearchRecordsModel;
import com.cylenex.norlaria.model.base.PositioningModel;
import com.cylenex.norlaria.model.dao.AddressSearchModelDao;
import com.cylenex.norlaria.model.dao.DateSearchRecordsModelDao;
import com.cylenex.norlaria.model.dao.PositioningModelDao;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.system
 * 文件描述：1.位置搜索记录数据添加service
 *           2.首页日期搜索记录数据添加service
 *           3.首页定位记录本地数据添加service
 **************************************************/
public class SystemAddImpl implements SystemAddService {
    /**
     * 位置搜索记录数据添加
     */
    @Override
    public void addressInsert(BaseAddressSearchModel baseAddressSearchModel) {
        AddressSearchModelDao addressSearchModelDao = App.instance.getDaoSession().getAddressSearchModelDao();
        AddressSearchModel addressSearchModel = new AddressSearchModel();

        // The caller's id becomes the primary key and is passed through unchanged, even when it is
        // null.
        addressSearchModel.setId(baseAddressSearchModel.getId());
        addressSearchModel.setAddressName(baseAddressSearchModel.getAddressName());
        addressSearchModel.setLat(baseAddressSearchModel.getLat());
        addressSearchModel.setLon(baseAddressSearchModel.getLon());

        // greenDAO's insert fails with a constraint error when a row with this key already exists;
        // it does not overwrite that row.
        addressSearchModelDao.insert(addressSearchModel);
    }

    /**
     * 首页日期搜索记录数据添加
     */
    @Override
    public void dateInsert(BasePartySearchRecordModel basePartySearchRecordModel) {
        DateSearchRecordsModelDao dateSearchRecordsModelDao = App.instance.getDaoSession().getDateSearchRecordsModelDao();
        DateSearchRecordsModel dateSearchRecordsModel = new DateSearchRecordsModel();

        dateSearchRecordsModel.setId(basePartySearchRecordModel.getId());
        dateSearchRecordsModel.setSearchContent(basePartySearchRecordModel.getSearchContent());

        // insertOrReplace overwrites any row with the same key, so saving the same id twice leaves
        // a single row that holds the newer search text.
        dateSearchRecordsModelDao.insertOrReplace(dateSearchRecordsModel);

    }

    /**
     * 首页定位记录本地数据添加
     */
    @Override
    public void positioningInsert(BasePositioningModel basePositioningModel) {
        PositioningModelDao positioningModelDao = App.instance.getDaoSession().getPositioningModelDao();
        PositioningModel positioningModel = new PositioningModel();

        positioningModel.setId(basePositioningModel.getId());
        positioningModel.setLatitude(basePositioningModel.getLatitude());
        positioningModel.setLongitude(basePositioningModel.getLongitude());
        positioningModel.setDate(basePositioningModel.getDate());

        // Plain insert, as for addresses: a key that is already present makes it fail, and
        // SystemDeleteImpl.deleteAllPositioningInsert clears the table.
        positioningModelDao.insert(positioningModel);
    }

}
