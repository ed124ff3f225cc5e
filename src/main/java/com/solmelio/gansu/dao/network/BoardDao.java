/*
 * Calls the message board endpoints of a remote government service and returns their replies as
 * typed response objects. Every method builds a fresh HttpRequest for one fixed absolute URL with
 * the config inherited from BaseDao, passes the params object's map as request data, and has
 * execute map the reply onto the response class it is given. The methods keep no state of their
 * own and need no call order; the only value they share is that config. The HTTP method differs
 * per endpoint, and only the upload sends a file part besides the map.
 */
package com.solmelio.gansu.dao.network;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.dao.BaseDao;
import com.solmelio.gansu.common.net.http.HttpClientConfig;
import com.solmelio.gansu.common.net.http.HttpRequest;
import com.solmelio.gansu.common.net.http.model.HttpMethod;
import com.solmelio.gansu.common.net.http.model.HttpParam;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardDomainResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardTypeResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradDeptResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradStatisticsResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;

/**
 * Each public method maps to exactly one endpoint; a new one follows the same pattern of a URL, an
 * HttpMethod and a response class, with the method chosen per endpoint rather than uniformly.
 */
public class BoardDao extends BaseDao {

    /**
     * Passes context and config up to BaseDao; that inherited config is what every request below
     * is built with.
     */
    public BoardDao(Context context, HttpClientConfig defaultConfig) {
        super(context, defaultConfig);
    }

    /**
     * The file goes as a separate HttpParam named "file" under POSTFILE, while the params map goes
     * along as ordinary data in the same execute call.
     */
    public BoradUpLoadResponse uploadBoardImage(BoradUpLoadParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/app/image/upload", config);
        HttpParam httpParam = request.createParam("file", params.getFile());
        return request.execute(BoradUpLoadResponse.class, HttpMethod.POSTFILE, params.getMap(), httpParam);
    }

    public GovDetailResponse getBoardDetail(GovDetailParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradContent", config);
        return request.execute(GovDetailResponse.class, HttpMethod.GET, params.getMap());
    }

    /**
     * Unlike the leader, statistics, department and type lookups, which take the same CommonParams
     * by GET, this one is sent by POST.
     */
    public BoardDomainResponse getBoardDomain(CommonParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradDomain", config);
        return request.execute(BoardDomainResponse.class, HttpMethod.POST, params.getMap());
    }

    public BoradLeaderResponse getBoardLeaders(CommonParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradLeaderList", config);
        return request.execute(BoradLeaderResponse.class, HttpMethod.GET, params.getMap());
    }

    public BoradStatisticsResponse getBoardStatistics(CommonParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/appMessageBoradStatistics", config);
        return request.execute(BoradStatisticsResponse.class, HttpMethod.GET, params.getMap());
    }

    public BoradDeptResponse getBoardDepts(CommonParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradDeptList", config);
        return request.execute(BoradDeptResponse.class, HttpMethod.GET, params.getMap());
    }

    public BoardTypeResponse getBoardTypes(CommonParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoardType", config);
        return request.execute(BoardTypeResponse.class, HttpMethod.GET, params.getMap());
    }

    /**
     * Takes the same BoradEditParams as addBoard; only the endpoint decides whether the server
     * edits or adds, so the two calls must not be swapped.
     */
    public CommonResponse editBoard(BoradEditParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/editAppMessageBorad", config);
        return request.execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * The plain list uses GET with BoradListParams, whereas searchBoard below uses POST with
     * BoradSerchParams.
     */
    public BoradListResponse getBoardList(BoradListParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradList", config);
        return request.execute(BoradListResponse.class, HttpMethod.GET, params.getMap());
    }

    public BoradSerchResponse searchBoard(BoradSerchParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/getAppMessageBoradSearchList", config);
        return request.execute(BoradSerchResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * Same params type and POST as editBoard, differing only in the endpoint.
     */
    public CommonResponse addBoard(BoradEditParams params) {
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/addAppMessageBorad", config);
        return request.execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    public CommonResponse deleteBoard(GovDetailParams params) {
        // The id is the path's last segment, so id 42 requests "...deleteAppMessageBorad/42"; a
        // null id becomes the text "null".
        HttpRequest request = new HttpRequest("https://portal.example/govapi/api/deleteAppMessageBorad/" + params.getId(), config);
        // Besides the id placed in the path, the full params map is still sent as POST data.
        return request.execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }
}
