/*
 * Sends form-style POST requests for the course-square screens: titles, tab navigation, content
 * and recommendation lists, series lists, search history and hot searches, keyword search, course
 * details, favourites, comments, likes, play counts and the user's saved courses. Each public
 * method builds a new string-to-string map of parameters, appends a relative endpoint path under
 * school/ to the shared urlStart prefix, and passes the caller's request code, the URL and the map
 * to a new HttpManager built around the caller's callback. The class keeps no state besides
 * urlStart. Methods that need the current user read user_id from SPEngine's stored user info on
 * each call. Every method returns void, so results reach the caller only through the supplied
 * OnRequestCallBack.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.DataEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

@ModuleAnnotation("APP")
public class StudyEngineMp implements DataEngine {
    /**
     * Common prefix for every endpoint in this class; each method concatenates a relative path
     * onto it, for example urlStart plus school/getTitle, so the prefix must keep its trailing
     * slash for the paths to join correctly.
     */
    String urlStart = "http://mall-server.example/api/";

    @Override
    public void RequestgetGSearchSymbol(int requestCode, OnRequestCallBack onRequestCallBack, String key, String full) {

    }

    /**
     * 获取标题接口(课程广场)
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回掉
     */
    public void requestGetTitle(int requestCode, OnRequestCallBack onRequestCallBack) {
        // The map stays empty, so the title endpoint still receives a POST, just with no form
        // fields.
        HashMap<String, String> map = new HashMap<>();
        String urlAddress = urlStart + "school/getTitle";
        // A new HttpManager is created for each request and bound to this call's callback, so no
        // manager instance is shared between calls made through this class.
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        // requestCode is handed to post unchanged; this class attaches no meaning to it.
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取导航数据接口（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回掉
     * @param type              最新、推荐、回放、内训、收藏、我的
     * @param school_type       tab标签
     */
    public void requestGetNavigationSchoolList(int requestCode, OnRequestCallBack onRequestCallBack, String type, String school_type) {
        // type and school_type are put exactly as given; HashMap accepts null values, so a null
        // argument reaches HttpManager as a null entry rather than being dropped here.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("school_type", school_type);

        String urlAddress = urlStart + "school/getNavigationSchoolList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取列表数据接口（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param type              最新、推荐、回放、内训、收藏、我的
     * @param school_type       tab标签
     */
    public void requestGetContentSchoolList(int requestCode, OnRequestCallBack onRequestCallBack, String type, String school_type) {
        // Sends the same two fields as requestGetNavigationSchoolList; only the endpoint path
        // differs.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("school_type", school_type);

        String urlAddress = urlStart + "school/getContentSchoolList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取推荐列表（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回掉
     * @param page              页码
     * @param size              内容数
     * @param type              类型
     * @param school_type       内训标签
     */
    public void requestGetRecommendSchoolList(int requestCode, OnRequestCallBack onRequestCallBack, String type, String school_type, String page, String size) {
        // Note the argument order is type, school_type, page, size; page and size arrive as
        // strings and are forwarded without parsing or range checks.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("school_type", school_type);
        map.put("page", page);
        map.put("size", size);

        String urlAddress = urlStart + "school/getRecommendSchoolList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 根据系列课程ID获取系列课程列表
     *
     * @param RC                 请求码
     * @param onRequestCallBack  请求回调
     * @param series_courses_id  系列课程id
     */
    public void requestGetSeriesSchoolList(int RC, OnRequestCallBack onRequestCallBack, String series_courses_id) {
        Map<String, String> map = new HashMap<>();
        // The series id argument is sent under the key series_courses, not series_courses_id.
        map.put("series_courses", series_courses_id);

        String urlAddress = urlStart + "school/getSeriesSchoolList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(RC, urlAddress, map);
    }

    /**
     * 获取历史搜索
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     */
    public void requestGetHistoricalRecord(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // The user id is looked up through SPEngine on every call rather than kept in this class,
        // so the request carries whichever user id SPEngine holds at that moment.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String urlAddress = urlStart + "school/getHistoricalRecord";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取热门搜索
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     */
    public void requestEasySearch(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // Hot searches are always requested as the first page of eight entries; callers cannot
        // change either value.
        map.put("size", "8");
        map.put("page", "1");

        String urlAddress = urlStart + "school/easySearch";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 搜索结果（体验馆）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param key               关键词
     */
    public void requestSearchSchool(int requestCode, OnRequestCallBack onRequestCallBack, String key) {
        Map<String, String> map = new HashMap<>();
        // Only the keyword is sent; no user id or paging fields are added.
        map.put("key", key);

        String urlAddress = urlStart + "school/doSearchSchool";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取详情接口（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中的ID
     */
    public void requestGetSchoolDetail(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String series_id) {
        // Both ids from the list are sent together with the current user id read from SPEngine.
        Map<String, String> map = new HashMap<>();
        map.put("school_id", school_id);
        map.put("series_id", series_id);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String urlAddress = urlStart + "school/getSchoolDetail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 执行收藏逻辑（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中ID
     */
    public void requestDoCollectionSchool(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String series_id) {
        // Posts to the same school/doCollectionSchool endpoint as doCollectionSchool below, but
        // this variant sends series_id where that method sends contents.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("school_id", school_id);
        map.put("series_id", series_id);

        String urlAddress = urlStart + "school/doCollectionSchool";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取为你推荐接口（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param series_id         系列ID
     */
    public void requestGetRecommendList(int requestCode, OnRequestCallBack onRequestCallBack, String series_id) {
        // Only the series id is sent; no user id is attached to this request.
        Map<String, String> map = new HashMap<>();
        map.put("series_id", series_id);

        String urlAddress = urlStart + "school/getRecommendList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }


    /**
     * 获取相似课程，同类课程接口（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中的ID
     */
    public void requestGetSimilarRecommend(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String series_id) {
        // Same school_id and series_id pair as requestGetSchoolDetail, but without a user id.
        Map<String, String> map = new HashMap<>();
        map.put("school_id", school_id);
        map.put("series_id", series_id);

        String urlAddress = urlStart + "school/getSimilarRecommend";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取评论接口（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中ID
     * @param comment_id        评论ID
     * @param currentPage       页码
     * @param pageSize          页面条数
     */
    public void requestGetCommentList(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String comment_id, int currentPage, int pageSize) {
        // The int paging arguments become strings by concatenation with an empty string, e.g.
        // currentPage 2 and pageSize 10 are sent as "2" and "10".
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("school_id", school_id);
        map.put("comment_id", comment_id);
        map.put("page", currentPage + "");
        map.put("size", pageSize + "");

        String urlAddress = urlStart + "school/getCommentList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 执行评论逻辑，点评和回复共用（课程广场）
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中ID
     * @param contents          评论内容
     * @param reply_id          评论主ID
     * @param cover_user_id     别人ID
     */
    public void doComment(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String contents, String reply_id, String cover_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("school_id", school_id);
        map.put("contents", contents);
        // Concatenating with "" leaves a non-null string unchanged but turns a null reply_id or
        // cover_user_id into the four-letter text null instead of a null value.
        map.put("reply_id", reply_id + "");
        map.put("cover_user_id", cover_user_id + "");

        String urlAddress = urlStart + "school/doComment";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 执行收藏点评逻辑
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中ID
     * @param contents
     */

    public void doCollectionSchool(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String contents) {
        // Sends contents with user and course ids but no series_id, to the same endpoint as
        // requestDoCollectionSchool.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("school_id", school_id);
        map.put("contents", contents);

        String urlAddress = urlStart + "school/doCollectionSchool";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }


    /**
     * 执行点赞逻辑
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param school_id         列表中ID
     * @param zan_type
     * @param parent_user_id    被点赞人用户ID
     * @param comment_id        被点赞的评论ID，没有传0
     */

    public void doLikes(int requestCode, OnRequestCallBack onRequestCallBack, String school_id, String zan_type, String parent_user_id, String comment_id) {
        // comment_id is forwarded as given; the Javadoc asks callers to pass 0 for a like that is
        // not on a comment, and nothing here supplies that default.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("school_id", school_id);
        map.put("zan_type", zan_type);
        map.put("parent_user_id", parent_user_id);
        map.put("comment_id", comment_id);

        String urlAddress = urlStart + "school/doLikes";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 执行累计播放次数逻辑
     *
     * @param requestCode       请求码
     * @param onRequestCallBack 请求回调
     * @param id                列表ID
     */
    public void playSchool(int requestCode, OnRequestCallBack onRequestCallBack, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // The id argument is sent under the key school_id alongside the current user id.
        map.put("school_id", id);

        String urlAddress = urlStart + "school/playSchool";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取我的收藏-课程广场
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    public void getMyCollect(int requestCode, OnRequestCallBack onRequestCallBack) {
        // Same request pattern written more compactly: the HttpManager is constructed and used in
        // a single expression.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "school/getMyCollect";
        new HttpManager(onRequestCallBack).post(requestCode, url, map);
    }
}
