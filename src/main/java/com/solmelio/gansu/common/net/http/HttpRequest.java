/*
 * Sends one HTTP call to a fixed relative url through a single OkHttpClient, and turns the reply
 * into a parsed CommonResponse subtype, a body string, or a file on disk. Each of these three
 * paths goes through call(). It resolves url plus an optional path against the config's base
 * address, encodes the map as form, multipart or query fields depending on the method, and throws
 * on any non-2xx status. fetch and executeForCode catch what call() throws, log it, and turn it
 * into a fallback: a default response object, null, or -1.
 */
package com.solmelio.gansu.common.net.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.download.progress.callback.ProgressListener;
import com.solmelio.gansu.common.net.http.model.HttpMethod;
import com.solmelio.gansu.common.net.http.model.HttpParam;
import com.solmelio.gansu.common.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

    /**
     * Shared by every HttpRequest instance, so all calls reuse one connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Relative to the config's base address; each call appends its own path to this before
     * resolving.
     */
    private final String url;
    private final HttpClientConfig config;

    public HttpRequest(String url, HttpClientConfig config) {
        this.url = url;
        this.config = config;
    }

    public HttpParam createParam(String name, Object value) {
        return new HttpParam(name, value);
    }

    /**
     * Uses url itself with an empty path. A failed call yields a null body, which fromJson turns
     * into a default instance with _success false, so a failure gives that instance rather than
     * null.
     */
    public <T extends CommonResponse> T execute(Class<T> type, HttpMethod method, Map<String, String> map, HttpParam... params) {
        return fromJson(fetch("", method, map, params), type);
    }

    /**
     * json read into type; a new type, _success false, when json is null or no type.
     */
    public static <T extends CommonResponse> T fromJson(String json, Class<T> type) {
        // Gson yields null for null or empty input, and the recursive call on "{}" replaces that
        // null. Malformed input such as "{" throws, is logged, and recurses through null to the
        // same default.
        try {
            T result = new Gson().fromJson(json, type);
            return result != null ? result : fromJson("{}", type);
        } catch (JsonParseException e) {
            Logger.error("HttpRequest " + e);
            return fromJson(null, type);
        }
    }

    /**
     * @param path appended to the url
     * @return the body, null on failure
     */
    public String executeForString(String path, HttpMethod method, HttpParam... params) {
        // The map is null, so the request carries only the url plus whatever the method takes from
        // params: nothing more for GET, and the File parts for POSTFILE.
        return fetch(path, method, null, params);
    }

    /**
     * Streams the body into the File param, telling the ProgressListener param.
     *
     * @return 0 on success, -1 on failure
     */
    public int executeForCode(String path, HttpMethod method, HttpParam... params) {
        // Both params[0] and params[1] are read before the try, so a short array or a non-File
        // first value throws to the caller instead of giving -1.
        File file = (File) params[0].getValue();
        // Any second value that is not a ProgressListener, including null, becomes a listener that
        // does nothing.
        ProgressListener listener = params[1].getValue() instanceof ProgressListener given ? given : (read, length, done) -> { };
        // Resources close in reverse order: file stream, then body stream, then response. On a
        // non-2xx status call() throws before the file is opened.
        try (Response response = call(path, method, null, params);
             InputStream in = response.body().byteStream();
             FileOutputStream out = new FileOutputStream(file)) {
            // OkHttp gives -1 here when the server sends no length, and the listener then receives
            // -1 as the total.
            long total = response.body().contentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            // read is advanced only after the body runs, so each tick reports bytes including the
            // current chunk. For a 20000-byte body read in full 8192-byte chunks, the ticks are
            // 8192, 16384 and 20000.
            for (int count; (count = in.read(buffer)) != -1; read += count) {
                out.write(buffer, 0, count);
                listener.onProgress(read + count, total, false);
            }
            // Sent once after the last chunk with the final count. An empty body gives only this
            // call, with read 0.
            listener.onProgress(read, total, true);
            return 0;
        } catch (Exception e) {
            Logger.error("HttpRequest " + url + path + " " + e);
            // Runs on any caught failure, so no partly written file remains. It also removes a
            // file already at that path when the request itself failed.
            file.delete();
            return -1;
        }
    }

    /**
     * Reads the whole body into memory; try-with-resources closes the response. Any exception,
     * including the non-2xx status thrown by call(), becomes null.
     */
    private String fetch(String path, HttpMethod method, Map<String, String> map, HttpParam... params) {
        try (Response response = call(path, method, map, params)) {
            return response.body().string();
        } catch (Exception e) {
            Logger.error("HttpRequest " + url + path + " " + e);
            return null;
        }
    }

    private Response call(String path, HttpMethod method, Map<String, String> map, HttpParam... params) throws Exception {
        HttpUrl.Builder target = config.resolve(url + path).newBuilder();
        Request.Builder request = new Request.Builder();
        // POST sends the map as a url-encoded form; HttpParam values are ignored.
        if (method == HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            map.forEach(form::add);
            request.post(form.build());
        } else if (method == HttpMethod.POSTFILE) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            map.forEach(body::addFormDataPart);
            for (HttpParam param : params) {
                if (param.getValue() instanceof File file) {
                    body.addFormDataPart(param.getName(), file.getName(), RequestBody.create(file, null));
                }
            }
            request.post(body.build());
        } else if (map != null) {
            map.forEach(target::addQueryParameter);
        }
        // Blocking call on the current thread.
        Response response = CLIENT.newCall(request.url(target.build()).build()).execute();
        // The response is closed here because callers never receive it on this path. Statuses
        // outside 200 to 299 surface as an exception carrying the code.
        if (!response.isSuccessful()) {
            response.close();
            throw new Exception("HTTP " + response.code());
        }
        return response;
    }
}
