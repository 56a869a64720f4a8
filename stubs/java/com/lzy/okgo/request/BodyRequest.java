// Stands in for OkGo's BodyRequest (com.lzy.okgo.request): a request with a body, which is the
// JSON given to upJson, else the file given to upFile, else the parameters as a form (multipart
// when there are files or isMultipart is set).
package com.lzy.okgo.request;

import com.lzy.okgo.utils.HttpUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    protected String content;
    protected File file;
    protected boolean isMultipart = false;
    /**
     * Never read in this stub; in OkGo, setting it also puts the parameters into the URL.
     */
    protected boolean isSpliceUrl = false;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.content = json;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upFile(File file) {
        this.file = file;
        return (R) this;
    }

    @Override
    public RequestBody generateRequestBody() {
        if (content != null) {
            return RequestBody.create(JSON, content);
        }
        if (file != null) {
            return RequestBody.create(HttpUtils.guessMediaType(file.getName()), file);
        }
        return HttpUtils.generateMultipartRequestBody(params, isMultipart);
    }
}
