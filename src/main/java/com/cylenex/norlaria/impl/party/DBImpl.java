/*
 * Gives the party module read and write access to locally stored data: the login user, address
 * searches, party search history, recorded positions and cached party recommendations. Seven
 * service fields are filled only in init, which must run before any other method. Each list method
 * builds a new list by copying selected fields from the matching select service into fresh base
 * models. The write and delete methods pass their argument straight to the add or delete service.
 */
package com.cylenex.norlaria.impl.party;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.norlaria.base_model.model.BaseAddressSearchModel;
import com.norlaria.base_model.model.BasePartyRecommendModel;
import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.norlaria.base_model.model.BasePositioningModel;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.party_model.kservice.DBService;
import com.cylenex.norlaria.db.impl.others.OthersAddImpl;
import com.cylenex.norlaria.db.impl.others.OthersDeleteImpl;
import com.cylenex.norlaria.db.impl.others.OthersSelectImpl;
import com.cylenex.norlaria.db.impl.system.SystemAddImpl;
import com.cylenex.norlaria.db.impl.system.SystemDeleteImpl;
import com.cylenex.norlaria.db.impl.system.SystemSelectImpl;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.service.others.OthersAddService;
import com.cylenex.norlaria.db.service.others.OthersDeleteService;
import com.cylenex.norlaria.db.service.others.OthersSelectService;
import com.cylenex.norlaria.db.service.system.SystemAddService;
import com.cylenex.norlaria.db.service.system.SystemDeleteService;
import com.cylenex.norlaria.db.service.system.SystemSelectService;
import com.cylenex.norlaria.db.service.user.UserSelectService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/impl/party/DBImpl")
public class DBImpl implements DBService {

    /**
     * Serves address searches, search records and positions; the system add and delete services
     * below write to the same three kinds of data.
     */
    SystemSelectService systemSelectService;
    SystemAddService systemAddService;
    SystemDeleteService systemDeleteService;
    /**
     * This others add service is used only for storing party recommendations.
     */
    OthersAddService recommendAddService;
    OthersDeleteService othersDeleteService;
    OthersSelectService othersSelectService;
    UserSelectService userSelect;

    @Override
    public List<BaseUserModel> userModelList() {
        List<BaseUserModel> list = new ArrayList<>();
        // The select service is called again for the size check and for each getter, so the copy
        // assumes the same rows come back every time.
        for (int i = 0; i < userSelect.userModelList().size(); i++) {
            BaseUserModel userModel = new BaseUserModel();
            userModel.setId(userSelect.userModelList().get(i).getId());
            userModel.setLoginType(userSelect.userModelList().get(i).getLoginType());
            userModel.setRequireProfile(userSelect.userModelList().get(i).getRequireProfile());
            userModel.setAccessToken(userSelect.userModelList().get(i).getAccessToken());
            userModel.setImToken(userSelect.userModelList().get(i).getImToken());
            userModel.setUserId(userSelect.userModelList().get(i).getUserId());
            userModel.setRequirePhone(userSelect.userModelList().get(i).getRequirePhone());
            userModel.setVerified(userSelect.userModelList().get(i).getVerified());
            userModel.setAvatar(userSelect.userModelList().get(i).getAvatar());
            userModel.setUserName(userSelect.userModelList().get(i).getUserName());
            list.add(userModel);
        }

        //防止为null
        if (list.size() < 1) {
            // An empty table still yields one placeholder user whose string fields are "", so
            // callers can read element 0 without checking the size.
            BaseUserModel userModel = new BaseUserModel();
            userModel.setLoginType("");
            userModel.setAccessToken("");
            userModel.setImToken("");
            userModel.setUserId("");
            userModel.setAvatar("");
            userModel.setUserName("");
            list.add(userModel);
        }
        return list;
    }

    @Override
    public String userId() {
        //用户表 完成查询操作
        if (userSelect.userModelList().size() < 1){
            return "";
        }
        return userSelect.userModelList().get(0).getUserId();
    }

    @Override
    public List<BaseAddressSearchModel> AddressSearchList() {
        List<BaseAddressSearchModel> list = new ArrayList<>();
        // Only address name, latitude and longitude are copied, and the result is an empty list,
        // not a placeholder, when nothing is stored.
        for (int i = 0; i < systemSelectService.addressSearchModeList().size(); i++) {
            BaseAddressSearchModel addressModel = new BaseAddressSearchModel();
            addressModel.setAddressName(systemSelectService.addressSearchModeList().get(i).getAddressName());
            addressModel.setLat(systemSelectService.addressSearchModeList().get(i).getLat());
            addressModel.setLon(systemSelectService.addressSearchModeList().get(i).getLon());
            list.add(addressModel);
        }
        return list;
    }

    @Override
    public void setAddressSearch(BaseAddressSearchModel addressSearchModel) {
        // Each call inserts one record; nothing here removes duplicates or caps how many are kept.
        systemAddService.addressInsert(addressSearchModel);
    }

    @Override
    public void addressSearchDelete() {
        // Delegates to deleteWhole of the system delete service, the same service that removes
        // single search records and all positions.
        systemDeleteService.deleteWhole();
    }

    @Override
    public void addPartySearch(BasePartySearchRecordModel partySearchRecordModel) {
        // Party search records go through dateInsert of the same add service used for addresses
        // and positions.
        systemAddService.dateInsert(partySearchRecordModel);
    }

    @Override
    public List<BasePartySearchRecordModel> searchRecordList() {
        List<BasePartySearchRecordModel> list = new ArrayList<>();
        for (int i = 0; i < systemSelectService.partySearchRecordList().size(); i++) {
            BasePartySearchRecordModel partySearchRecordModel = new BasePartySearchRecordModel();
            // The id is copied along with the content, so a model taken from this list still
            // carries its id when passed back to searchRecordDelete.
            partySearchRecordModel.setId(systemSelectService.partySearchRecordList().get(i).getId());
            partySearchRecordModel.setSearchContent(systemSelectService.partySearchRecordList().get(i).getSearchContent());
            list.add(partySearchRecordModel);
        }
        return list;
    }

    @Override
    public void searchRecordDelete(BasePartySearchRecordModel partySearchRecordModel) {
        // The whole model is passed on; which of its fields selects the row is left to the system
        // delete service.
        systemDeleteService.deleteSearchRecords(partySearchRecordModel);
    }

    @Override
    public void positioningInsert(BasePositioningModel positioningModel) {
        systemAddService.positioningInsert(positioningModel);
    }

    @Override
    public List<BasePositioningModel> positioningInsertList() {
        List<BasePositioningModel> list = new ArrayList<>();
        for (int i = 0; i < systemSelectService.positioningList().size(); i++) {
            BasePositioningModel positioningModel = new BasePositioningModel();
            // Each position keeps its id, latitude, longitude and date; an empty store returns an
            // empty list.
            positioningModel.setId(systemSelectService.positioningList().get(i).getId());
            positioningModel.setLatitude(systemSelectService.positioningList().get(i).getLatitude());
            positioningModel.setLongitude(systemSelectService.positioningList().get(i).getLongitude());
            positioningModel.setDate(systemSelectService.positioningList().get(i).getDate());
            list.add(positioningModel);
        }
        return list;
    }

    @Override
    public void positioningDeleteAll() {
        // Positions are cleared through their own delete call, separate from the deleteWhole used
        // for address searches.
        systemDeleteService.deleteAllPositioningInsert();
    }

    @Override
    public void addPartyRecommend(List<BasePartyRecommendModel> modelList) {
        // The whole list is handed over in one call, with no copying or filtering here.
        recommendAddService.PartyRecommendInsert(modelList);
    }

    @Override
    public void addPartyRecommendAll() {
        // Despite its name, this method calls PartyRecommendDeleteAll and adds nothing.
        othersDeleteService.PartyRecommendDeleteAll();
    }

    @Override
    public List<BasePartyRecommendModel> BasePartyRecommendList() {
        List<BasePartyRecommendModel> list = new ArrayList<>();
        // Every field read is a fresh call to PartyRecommendList(), so the copy relies on that
        // list staying the same while the loop runs.
        for (int i = 0; i < othersSelectService.PartyRecommendList().size(); i++) {
            BasePartyRecommendModel recommendModel = new BasePartyRecommendModel();
            recommendModel.setId(othersSelectService.PartyRecommendList().get(i).getId());
            recommendModel.setDistance(othersSelectService.PartyRecommendList().get(i).getDistance());
            recommendModel.setAuthorInfo(othersSelectService.PartyRecommendList().get(i).getAuthorInfo());
            recommendModel.setPartyId(othersSelectService.PartyRecommendList().get(i).getPartyId());
            recommendModel.setUserId(othersSelectService.PartyRecommendList().get(i).getUserId());
            recommendModel.setUserName(othersSelectService.PartyRecommendList().get(i).getUserName());
            recommendModel.setContent(othersSelectService.PartyRecommendList().get(i).getContent());
            recommendModel.setPicPersonThumb(othersSelectService.PartyRecommendList().get(i).getPicPersonThumb());
            recommendModel.setPicPerson(othersSelectService.PartyRecommendList().get(i).getPicPerson());
            recommendModel.setPicMeetAddress(othersSelectService.PartyRecommendList().get(i).getPicMeetAddress());
            recommendModel.setPicLife(othersSelectService.PartyRecommendList().get(i).getPicLife());
            recommendModel.setPicArr(othersSelectService.PartyRecommendList().get(i).getPicArr());
            recommendModel.setActiveId(othersSelectService.PartyRecommendList().get(i).getActiveId());
            recommendModel.setActiveName(othersSelectService.PartyRecommendList().get(i).getActiveName());
            recommendModel.setMeetAddress(othersSelectService.PartyRecommendList().get(i).getMeetAddress());
            recommendModel.setMeetGeo(othersSelectService.PartyRecommendList().get(i).getMeetGeo());
            recommendModel.setEnrollEndTime(othersSelectService.PartyRecommendList().get(i).getEnrollEndTime());
            recommendModel.setMeetTime(othersSelectService.PartyRecommendList().get(i).getMeetTime());
            recommendModel.setPublishAddress(othersSelectService.PartyRecommendList().get(i).getPublishAddress());
            recommendModel.setMeetStatus(othersSelectService.PartyRecommendList().get(i).getMeetStatus());
            recommendModel.setAttendFlag(othersSelectService.PartyRecommendList().get(i).getAttendFlag());
            recommendModel.setUserCode(othersSelectService.PartyRecommendList().get(i).getUserCode());
            list.add(recommendModel);
        }
        return list;
    }

    @Override
    public void init(Context context) {
        // Assigns all seven fields with new service instances; calling init again replaces them.
        userSelect = new UserSelectImpl();
        systemSelectService = new SystemSelectImpl();
        systemAddService = new SystemAddImpl();
        systemDeleteService = new SystemDeleteImpl();
        recommendAddService = new OthersAddImpl();
        othersDeleteService = new OthersDeleteImpl();
        othersSelectService = new OthersSelectImpl();
    }
}
