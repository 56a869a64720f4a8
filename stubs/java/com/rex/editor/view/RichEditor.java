// Stand-in for RichEditor's RichEditor: a WebView that shows an HTML fragment sized to the screen
// width and reports taps on its images (their src) to an OnClickImageTagListener.
package com.rex.editor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class RichEditor extends WebView {
    public interface OnClickImageTagListener {
        void onClick(String src);
    }

    private OnClickImageTagListener imageListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ImageBridge(), "richEditorImages");
    }

    public void setOnClickImageTagListener(OnClickImageTagListener listener) {
        imageListener = listener;
    }

    /** Shows the HTML fragment as a page. */
    public void loadRichEditorCode(String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html)
                + "<script>document.addEventListener('click',function(e){"
                + "if(e.target.tagName==='IMG'){richEditorImages.onImageClick(e.target.getAttribute('src'));}});</script>"
                + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    private class ImageBridge {
        @JavascriptInterface
        public void onImageClick(String src) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (imageListener != null) imageListener.onClick(src);
            });
        }
    }
}
