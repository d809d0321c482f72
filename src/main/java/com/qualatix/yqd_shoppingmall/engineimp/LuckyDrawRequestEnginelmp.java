/*
 * Builds POST requests for the lucky-draw prize endpoints. Each method starts a new string map
 * with user_id taken from SPEngine's stored user info and adds its own arguments under fixed field
 * names. It then logs the map at debug level and passes the request code, a prize/ URL and the map
 * to a new HttpManager wrapping the caller's callback. No state is shared between calls except the
 * constant base URL, so the methods need no call order. Paging methods forward pagesize and
 * pageint as strings formatted by the caller.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import android.util.Log;

import com.qualatix.yqd_shoppingmall.engine.LuckyDrawRequestData;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 情况说明：抽奖活动
 */
@ModuleAnnotation("APP")
public class LuckyDrawRequestEnginelmp implements LuckyDrawRequestData {
    /**
     * Base URL that each method joins with its prize/ path, for example prize/list.
     */
    String urlStart = "http://api.mall-backend.example/api/";

    /**
     * Filters by is_verify, status_time and activity_id. Values go out exactly as passed, so an
     * empty string is sent as an empty field rather than dropped.
     */
    @Override
    public void prizeList(int requestCode, final OnRequestCallBack callBack, String is_verify, String status_time, String activity_id, String pagesize, String pageint) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("is_verify", is_verify);
        map.put("status_time", status_time);
        map.put("activity_id", activity_id);
        map.put("pagesize", pagesize);
        map.put("pageint", pageint);

        String url = urlStart + "prize/list";
        Log.d("prizeList",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Posts to the prize/prizeuser path, narrowing one activity's entries by status and search
     * text.
     */
    @Override
    public void prizeLrizeuser(int requestCode, OnRequestCallBack callBack, String activity_id, String status, String search, String pagesize, String pageint) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("status", status);
        map.put("search", search);
        map.put("pagesize", pagesize);
        map.put("pageint", pageint);

        String url = urlStart + "prize/prizeuser";
        Log.d("prizeLrizeuser",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Posts to prize/buycrod. Unlike prizeList, it sends its verification filter under the key
     * is_verification, not is_verify.
     */
    @Override
    public void prizeBuycrod(int requestCode, OnRequestCallBack callBack, String activity_id, String status, String is_verification, String pagesize, String pageint) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("is_verification", is_verification);
        map.put("status", status);
        map.put("pagesize", pagesize);
        map.put("pageint", pageint);

        String url = urlStart + "prize/buycrod";
        Log.d("prizeLrizeuser",map.toString());

        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void prizeVoting(int requestCode, OnRequestCallBack callBack, String activity_id, String pagesize, String pageint) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("pagesize", pagesize);
        map.put("pageint", pageint);

        String url = urlStart + "prize/voting";
        Log.d("prizeVoting",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Narrows one activity's voting results to a single share_id, with search text sent alongside
     * the paging fields.
     */
    @Override
    public void prizeVotingdeta(int requestCode, OnRequestCallBack callBack, String activity_id, String share_id, String pagesize, String pageint, String search) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("share_id", share_id);
        map.put("pagesize", pagesize);
        map.put("search", search);
        map.put("pageint", pageint);

        String url = urlStart + "prize/votingdeta";
        Log.d("prizeVotingdeta",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void prizeCashindex(int requestCode, OnRequestCallBack callBack, String activity_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);

        String url = urlStart + "prize/cashindex";
        Log.d("prizeCashindex",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Posts to prize/cashhandle, pairing the activity_id that prizeCashindex uses with a
     * binding_id.
     */
    @Override
    public void prizeTogbo1(int requestCode, OnRequestCallBack callBack, String activity_id, String binding_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("binding_id", binding_id);

        String url = urlStart + "prize/cashhandle";
        Log.d("prizeCashindex",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * verification_code and type are passed through as given; neither is checked or converted
     * before sending.
     */
    @Override
    public void prizeVerifaction(int requestCode, OnRequestCallBack callBack, String activity_id, String verification_code, String type) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("verification_code", verification_code);
        map.put("type", type);

        String url = urlStart + "prize/verifaction";
        Log.d("prizeVerifaction",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void prizeStop(int requestCode, OnRequestCallBack callBack, String activity_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);

        String url = urlStart + "prize/stop";
        Log.d("prizeStop",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Keyed by rotate_share_id with free-text remarks. This is the only method in this class whose
     * map carries no activity_id.
     */
    @Override
    public void prizehandle(int requestCode, OnRequestCallBack callBack, String rotate_share_id,String remarks) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("rotate_share_id", rotate_share_id);
        map.put("remarks", remarks);

        String url = urlStart + "prize/prizehandle";
        Log.d("prizehandle",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }
}
