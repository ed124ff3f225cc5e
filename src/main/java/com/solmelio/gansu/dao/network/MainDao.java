/*
 * Gathers the app's general server calls: app configuration, channels, site info, splash ads,
 * version checks, points, subscription, launch statistics and file downloads. Each call creates a
 * new HttpRequest with the config inherited from BaseDao; most target relative API paths with a
 * params map, while others fetch an address held in the params and either parse the raw text
 * through ResponseParser or set the success flag themselves from whether an id came back.
 * downloadFiles loops over downloadFile, which skips files already on disk. No state is kept
 * between calls.
 */
package com.solmelio.gansu.dao.network;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.dao.BaseDao;
import com.solmelio.gansu.common.net.download.progress.callback.ProgressListener;
import com.solmelio.gansu.common.net.http.HttpClientConfig;
import com.solmelio.gansu.common.net.http.HttpRequest;
import com.solmelio.gansu.common.net.http.model.HttpMethod;
import com.solmelio.gansu.common.util.Logger;
import com.solmelio.gansu.dao.helper.SiteRequestHelper;
import com.solmelio.gansu.dao.parser.ResponseParser;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.OpenAppParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;

import java.io.File;
import java.util.List;

/**
 * description: 主接口
 */
public class MainDao extends BaseDao {

    /**
     * Passes context and config to BaseDao; the inherited config is what each request below is
     * built with.
     */
    public MainDao(Context context, HttpClientConfig defaultConfig) {
        super(context, defaultConfig);
    }

    /**
     * 版本更新
     */
    public VersionUpdateResult checkVersionUpdate(VersionUpdateParams params) {
        // The version data is read as raw text from the params' URL and turned into a result by
        // ResponseParser instead of by execute's type mapping.
        HttpRequest request = new HttpRequest(params.getJsonUrl(), config);
        return ResponseParser.parseVersionUpdate(request.executeForString("", HttpMethod.GET));
    }

    /**
     * 获取频道列表
     */
    public ChannelListResult getChannelList(ChannelListParams params) {
        // TextUtils.isEmpty is true for both null and "", so either picks the API path with the
        // params POSTed; any other value is fetched directly by GET with no params at all.
        if(TextUtils.isEmpty(params.getJsonPath())) {
            HttpRequest request = new HttpRequest("configapi/api/config/channel/getChannelList", config);
            return request.execute(ChannelListResult.class, HttpMethod.POST, params.getMap());
        } else {
            HttpRequest request = new HttpRequest(params.getJsonPath(), config);
            ChannelListResult result = request.execute(ChannelListResult.class, HttpMethod.GET, null);
            // On the JSON branch success is set here: true only when the reply has a non-empty id,
            // so a reply without an id reads as failed.
            result.set_success(!TextUtils.isEmpty(result.getId()));
            return result;
        }
    }

    /**
     * 获取主页配置数据
     */
    public AppConfigBean getAppConfig() {
        HttpRequest request = new HttpRequest("configapi/api/config/appTpl/getClienttplData", config);
        // A fresh CommonParams supplies the request map, since this call takes no input from the
        // caller.
        return request.execute(AppConfigBean.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * 闪屏页广告
     */
    public SplashADResult getSplashAd(RequestSplashADParam params){
        // Works like checkVersionUpdate: raw text from the params' URL, parsed by ResponseParser.
        HttpRequest request = new HttpRequest(params.getJsonUrl(), config);
        return ResponseParser.parseSplashAd(request.executeForString("", HttpMethod.GET));
    }

    /**
     * 下载文件
     *
     * @param filePath 文件保存路径
     * @param url      url地址
     */
    public boolean downloadFile(String filePath, String url, ProgressListener listener) {
        try {
            // A null path or URL returns false before any file check or request.
            if (filePath == null || url == null) {
                return false;
            }
            File file = new File(filePath);
            // An existing file counts as downloaded: the listener, if set, gets one 100 of 100
            // done report and no request is made, so a file already present is never fetched
            // again.
            if (file.exists()) {
                if (listener != null) {
                    listener.onProgress(100L, 100L, true);
                }
                return true;
            }
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            HttpRequest request = new HttpRequest(url, config);
            // The target file and the listener travel as request params; a code of 0 from
            // executeForCode is the only result counted as success.
            return request.executeForCode("", HttpMethod.DOWNLOAD, request.createParam("file", file), request.createParam("callback", listener)) == 0;
        } catch (Exception e) {
            Logger.error("MainDao " + e.getMessage());
            return false;
        }
    }


    /**
     * Downloads in list order and stops at the first false, leaving earlier files in place; a null
     * or empty list returns false rather than true, and the one listener receives progress for
     * every file.
     */
    public boolean downloadFiles(String dir, List<String> urlList, ProgressListener listener) {
        if (urlList == null || urlList.isEmpty()) {
            return false;
        }
        for (String url : urlList) {
            // the substring keeps the leading "/" of the file name
            boolean result = downloadFile(dir + url.substring(url.lastIndexOf("/")), url, listener);
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * 频道详情
     */
    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        HttpRequest request = new HttpRequest("configapi/api/config/channel/getChannelById", config);
        return request.execute(ChannelInfoResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 子频道列表
     */
    public ChannelListResult getChildChannels(ChannelListParams params) {
        if(TextUtils.isEmpty(params.getJsonPath())) {
            HttpRequest request = new HttpRequest("configapi/api/config/channel/getChildChannelListByCode", config);
            ChannelListResult response = request.execute(ChannelListResult.class, HttpMethod.POST, params.getMap());
            // The reply's children are moved into list and children is cleared, so callers find
            // the child channels in list rather than in children.
            if (response.getChildren() != null) {
                response.setList(response.getChildren());
                response.setChildren(null);
            }
            return response;
        } else {
            HttpRequest request = new HttpRequest(params.getJsonPath(), config);
            ChannelListResult result = request.execute(ChannelListResult.class, HttpMethod.GET, null);
            // Same rule as getChannelList: success only when the JSON reply carries a non-empty
            // id.
            result.set_success(!TextUtils.isEmpty(result.getId()));
            return result;
        }
    }

    /**
     * 站点信息
     */
    public RequestSiteInfoResult getSiteInfo(boolean forJson) {
        // When forJson is true, SiteRequestHelper.prepareSiteRequest runs before the request is
        // built and the site JSON file is read by GET; when false, the API is asked with a fresh
        // CommonParams map.
        if(forJson) {
            SiteRequestHelper.prepareSiteRequest();
            HttpRequest request = new HttpRequest("https://portal.example/json/config/site.sitejson", config);
            RequestSiteInfoResult response = request.execute(RequestSiteInfoResult.class, HttpMethod.GET, null);
            // Success is written straight to the _success field: true only for a non-empty id.
            response._success = !TextUtils.isEmpty(response.getId());
            return response;
        } else {
            HttpRequest request = new HttpRequest("configapi/api/config/site/getSiteInfo", config);
            return request.execute(RequestSiteInfoResult.class, HttpMethod.GET, new CommonParams().getMap());
        }
    }

    /**
     * 订阅
     */
    public CommonResponse subscribe(CommonParams params) {
        HttpRequest request = new HttpRequest("memberapi/api/member/subscribe", config);
        return request.execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 获取用户积分明细
     */
    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        HttpRequest request = new HttpRequest("integralapi/api/integral/detail/list", config);
        return request.execute(IntegralDetailBaseResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 获取用户总积分
     */
    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams params) {
        HttpRequest request = new HttpRequest("integralapi/api/integral/user/query", config);
        return request.execute(PersonalIntegralResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 获取积分规则
     */
    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params) {
        HttpRequest request = new HttpRequest("integralapi/api/integral/rule/display", config);
        return request.execute(IntegralRuleResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 上传APP启动统计数据
     */
    public CommonResponse reportOpenApp(OpenAppParams params) {
        HttpRequest request = new HttpRequest("operationapi/api/operation/statistics/openApp", config);
        // Launch statistics go by GET with the params map, unlike the POST used by the points and
        // subscription calls.
        return request.execute(CommonResponse.class, HttpMethod.GET, params.getMap());
    }

}
