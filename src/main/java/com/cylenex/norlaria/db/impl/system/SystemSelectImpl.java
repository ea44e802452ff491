/*
 * Returns the full contents of the three local tables filled by SystemAddImpl, namely address
 * searches, home-page search texts and location fixes, each read with loadAll on its DAO from
 * App.instance's DaoSession. Nothing here filters or sorts the rows, so their order is whatever
 * the DAO query returns.
 */
package com.cylenex.norlaria.db.impl.system;

import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.system.SystemSelectService;
import com.cylenex.norlaria.model.base.AddressSearchModel;
import com.cylenex.norlaria.model.base.DateSearchRecordsModel;
import com.cylenex.norlaria.model.base.PositioningModel;
import com.cylenex.norlaria.model.dao.AddressSearchModelDao;
import com.cylenex.norlaria.model.dao.DateSearchRecordsModelDao;
import com.cylenex.norlaria.model.dao.PositioningModelDao;

import java.util.ArrayList;
import java.util.List;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.system
 * 文件描述：位置搜索记录本地List数据返回
 **************************************************/
public class SystemSelectImpl implements SystemSelectService {
    /**
     * 位置搜索记录本地List数据返回
     */
    @Override
    public List<AddressSearchModel> addressSearchModeList() {
        List<AddressSearchModel> addressSearchModelList = new ArrayList<>();
        AddressSearchModelDao addressSearchModelDao = App.instance.getDaoSession().getAddressSearchModelDao();
        // The list from loadAll replaces the empty one made above and holds every stored address
        // search; it is empty right after SystemDeleteImpl.deleteWhole.
        addressSearchModelList = addressSearchModelDao.loadAll();
        return addressSearchModelList;
    }

    /**
     * 首页日期搜索记录本地数据返回
     */
    @Override
    public List<DateSearchRecordsModel> partySearchRecordList() {
        List<DateSearchRecordsModel> dateSearchRecordsModelList = new ArrayList<>();
        DateSearchRecordsModelDao dateSearchRecordsModelDao = App.instance.getDaoSession().getDateSearchRecordsModelDao();
        // A search record saved more than once under the same id appears only once, because
        // dateInsert replaces rows by key.
        dateSearchRecordsModelList = dateSearchRecordsModelDao.loadAll();
        return dateSearchRecordsModelList;
    }

    /**
     * 首页存储的定位记录本地数据返回
     */
    @Override
    public List<PositioningModel> positioningList() {
        List<PositioningModel> positioningModelList = new ArrayList<>();
        PositioningModelDao positioningModelDao = App.instance.getDaoSession().getPositioningModelDao();
        // Holds every stored location fix until deleteAllPositioningInsert clears the table.
        positioningModelList = positioningModelDao.loadAll();
        return positioningModelList;
    }
}
