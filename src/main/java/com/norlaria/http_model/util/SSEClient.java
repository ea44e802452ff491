/*
 * Streams chat feed replies from the server over an HTTP POST and hands them to a listener piece
 * by piece. textHttpSSE and cardHttpSSE differ only in endpoint path and logging. Each builds its
 * own OkHttp client, adds the stored token and device headers, and enqueues the request. The
 * callback reads the body in chunks, takeObjects cuts complete JSON objects out of a carry-over
 * buffer, and Gson turns them into ChatFeedBean lists. Beans with code "200" feed onMessage, and
 * the stream ends with onFinish(METHOD_SUCCESS) once the body is exhausted, or with onFinish(2) on
 * code "5550" or on any network or read failure.
 */
package com.norlaria.http_model.util;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.im.ChatFeedBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

//SSE流式请求
public class SSEClient {
    /**
     * Created on first use. getInstance is synchronized, so concurrent first calls still produce
     * one instance.
     */
    private static SSEClient mInstance;
    /**
     * Written from OkHttp callback threads. The card stream sets it at every read pass, and both
     * streams clear it whenever they report onFinish.
     */
    private boolean isRequest = false;

    private SSEClient() {
    }

    public static synchronized SSEClient getInstance() {
        if (mInstance == null) mInstance = new SSEClient();
        return mInstance;
    }

    //文字
    public void textHttpSSE(String msgId,String preFeedTime, HttpSSEMessageListener httpSSEMessageListener) {
    // A new client for each request. The 10-second read timeout applies to each wait for bytes,
    // not to the whole stream.
    OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    Request request = null;
    String preTime="";
    // The query is added only for a real value, so an empty string or the literal text "null"
    // sends no pre_feed_time. For example, msgId "42" with preFeedTime "123" gives
    // ".../aip/chat/feed_msg_id/42?pre_feed_time=123".
    if(StringUtil.isNotEmpty(preFeedTime)&&!preFeedTime.equals("null")){
        preTime="?pre_feed_time="+preFeedTime;
    }
        try {
        // getInstance(1) and getInstance(0) make sure dbService and singletonService are resolved
        // before the token, app version and Android id are read from them. The POST carries an
        // empty form body.
        request = new Request.Builder()
                .url(new URL(Constants.API_DEFAULT_HOST_BASE + "aip/chat/feed_msg_id/" + msgId+preTime))//创建Request 对象
                .addHeader("o-toke", HttpRouterSingleton.getInstance(1).dbService.getToken())
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("os_device", Build.BRAND + " " + Build.MODEL.toUpperCase())
                .addHeader("os_band", Build.BRAND)
                .addHeader("app_terminal", "APP")
                .addHeader("app_version", HttpRouterSingleton.getInstance(0).singletonService.appVersion())
                .addHeader("os_id", HttpRouterSingleton.getInstance(0).singletonService.getAndroidId())
                .addHeader("lat", Constants.latitude)
                .addHeader("lon", Constants.longitude)
                .post(new FormBody.Builder().build())
                .build();
    } catch (MalformedURLException e) {
        e.printStackTrace();
    }
    // enqueue returns at once. Both listener methods are then called on an OkHttp worker thread,
    // not on the caller's thread.
    client.newCall(request).enqueue(new Callback() {
        // One Gson instance per request, reused for every chunk of that stream.
        Gson gson = new Gson();

        // Failures end the stream with state 2.
        @Override
        public void onFailure(Call call, IOException e) {
            // State 2 marks an abnormal end and always carries the msgId that was requested, not
            // one from the stream.
            httpSSEMessageListener.onFinish(2, msgId);
            isRequest = false;
        }

        // OkHttp does not pass errors thrown here to onFailure, so a read error or a pause past
        // the read timeout in the middle of the stream is handed to it here.
        @Override
        public void onResponse(Call call, Response response) {
            try {
                read(response);
            } catch (IOException e) {
                onFailure(call, e);
            }
        }

        private void read(Response response) throws IOException {
            // The body is consumed incrementally, so messages reach the listener while the server
            // is still sending.
            BufferedSource source = response.body().source();
            Buffer buffer = new Buffer();
            // Reads up to 1024 bytes per pass; an incomplete trailing object stays in the buffer
            // until the rest of it arrives.
            while (!source.exhausted()) {
                // exhausted() blocks until at least one more byte arrives or the stream ends, so
                // this loop waits as long as the server keeps the connection open, within the read
                // timeout.
                if (source.read(buffer, 1024) == -1) break;
                // Given the buffer `{"a":1}{"b":`, this returns `{"a":1}` and leaves `{"b":`
                // buffered for the next pass.
                String date = takeObjects(buffer);
                // Only HTTP 200 bodies produce listener calls. Other status bodies are read and
                // dropped chunk by chunk.
                if (response.code() == 200) {//200
                    // Chunks not starting with "{" are skipped; a chunk with no complete object
                    // is empty and waits for more data.
                    if (!date.isEmpty() && date.substring(0, 1).equals("{")) {
                        //{}->[{"key":1},{}] 数组转换
                        date = "[" + date + "]";
                        // The surrounding brackets let one Gson call parse several objects. For
                        // example, `{"code":"200"},{"code":"5550"}` becomes a list of two beans.
                        List<ChatFeedBean> feedBeans = gson.fromJson(date,
                                new TypeToken<List<ChatFeedBean>>() {}.getType());
                        for (int i = 0; i < feedBeans.size(); i++) {
                            ChatFeedBean bean = feedBeans.get(i);
                            // Beans without a code are ignored.
                            if (bean != null && bean.getCode() != null) {
                                if (bean != null && bean.getCode().equals("200")) {
                                    if(StringUtil.isNotEmpty(bean.getDate())){
                                        // A msgId carried by the bean takes precedence; otherwise
                                        // the requested msgId is reported.
                                        httpSSEMessageListener.onMessage(bean.getDate(),bean.getMsgId()!=null?bean.getMsgId():msgId);
                                    }
                                    // Completion is checked inside the bean loop. Once the source
                                    // has no bytes left, each code-200 bean in this final batch
                                    // triggers onFinish with METHOD_SUCCESS.
                                    if (source.exhausted()) {
                                        httpSSEMessageListener.onFinish(CommConfig.METHOD_SUCCESS,bean.getMsgId()!=null?bean.getMsgId():msgId);
                                        isRequest = false;
                                    }
                                } else if (bean != null && bean.getCode().equals("5550")) {
                                    // Code "5550" reports state 2 but does not stop the loop, so
                                    // later beans and chunks are still processed.
                                    httpSSEMessageListener.onFinish(2,bean.getMsgId()!=null?bean.getMsgId():msgId);
                                    isRequest = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    });
}

    //卡片
    public void cardHttpSSE(String msgId, String preFeedTime,HttpSSEMessageListener httpSSEMessageListener) {
        // Same flow as textHttpSSE, against the feed_card_agreed endpoint. This version also sets
        // isRequest at each read pass and logs the parsed chunks.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        String preTime="";
        if(StringUtil.isNotEmpty(preFeedTime)&&!preFeedTime.equals("null")){
            preTime="?pre_feed_time="+preFeedTime;
        }
        Log.e("tagtagtag",""+"cardHttpSSE: "+StringUtil.isNotEmpty(preFeedTime)+"-"+preFeedTime);
        Request request = null;
        try {
            request = new Request.Builder()
                    .url(new URL(Constants.API_DEFAULT_HOST_BASE + "aip/chat/feed_card_agreed/" + msgId+preTime))//创建Request 对象
                    .addHeader("o-toke", HttpRouterSingleton.getInstance(1).dbService.getToken())
                    .addHeader("os_version", Build.VERSION.RELEASE)
                    .addHeader("os_device", Build.BRAND + " " + Build.MODEL.toUpperCase())
                    .addHeader("os_band", Build.BRAND)
                    .addHeader("app_terminal", "APP")
                    .addHeader("app_version", HttpRouterSingleton.getInstance(0).singletonService.appVersion())
                    .addHeader("os_id", HttpRouterSingleton.getInstance(0).singletonService.getAndroidId())
                    .addHeader("lat", Constants.latitude)
                    .addHeader("lon", Constants.longitude)
                    .post(new FormBody.Builder().build())
                    .build();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Callbacks run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            Gson gson = new Gson();

            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, and read errors passed on from onResponse, end the stream with
                // state 2 and the requested msgId.
                httpSSEMessageListener.onFinish(2, msgId);
                isRequest = false;
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    read(response);
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            private void read(Response response) throws IOException {
                BufferedSource source = response.body().source();
                Buffer buffer = new Buffer();
                while (!source.exhausted()) {
                    // Set again at every pass, so the flag stays true until a finish clears it.
                    isRequest = true;
                    if (source.read(buffer, 1024) == -1) break;
                    // Complete objects only; a partial object waits in the buffer for the next
                    // read.
                    String date = takeObjects(buffer);
                    if (response.code() == 200) {//200
                        if (!date.isEmpty() && date.substring(0, 1).equals("{")) {
                            //{}->[{"key":1},{}] 数组转换
                            date = "[" + date + "]";
                            Log.e("TAGTAGTAGTAG", "onResponse: " + date);
                            List<ChatFeedBean> feedBeans = gson.fromJson(date,
                                    new TypeToken<List<ChatFeedBean>>() {}.getType());
                            for (int i = 0; i < feedBeans.size(); i++) {
                                ChatFeedBean bean = feedBeans.get(i);
                                if (bean != null && bean.getCode() != null) {
                                    if (bean != null && bean.getCode().equals("200")) {
                                        if(StringUtil.isNotEmpty(bean.getDate())){
                                            httpSSEMessageListener.onMessage(bean.getDate(),bean.getMsgId()!=null?bean.getMsgId():msgId);
                                        }
                                        // As in the text stream, each code-200 bean in the batch
                                        // that empties the source reports a successful finish.
                                        if (source.exhausted()) {
                                            Log.e("tagtagtagtagtag", "onResponse: +结束");
                                            httpSSEMessageListener.onFinish(CommConfig.METHOD_SUCCESS,bean.getMsgId()!=null?bean.getMsgId():msgId);
                                            isRequest = false;
                                        }
                                    } else if (bean != null && bean.getCode().equals("5550")) {
                                        httpSSEMessageListener.onFinish(2,bean.getMsgId()!=null?bean.getMsgId():msgId);
                                        isRequest = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    // Removes the complete top-level JSON objects at the head of the buffer and returns them
    // separated by commas; an incomplete trailing object stays in the buffer for the next read.
    private static String takeObjects(Buffer buffer) throws IOException {
        StringBuilder out = new StringBuilder();
        // depth counts braces outside string literals. inString and escaped keep braces and quotes
        // inside strings from counting, so `{"t":"a}b"}` is one object. Multi-byte UTF-8 sequences
        // never contain the ASCII bytes tested here, so scanning bytes leaves Chinese text whole.
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        // buffer.size() is read again on every step because removing objects shrinks the buffer.
        for (long i = 0; i < buffer.size(); i++) {
            byte b = buffer.getByte(i);
            if (inString) {
                if (escaped) escaped = false;
                else if (b == '\\') escaped = true;
                else if (b == '"') inString = false;
            } else if (depth == 0 && b != '{') {
                // Only whitespace at the very head is dropped, and i-- keeps the scan at index 0
                // on the new head byte. Any other byte before an object stays in the buffer and is
                // read out together with that object, so the caller's leading "{" check then skips
                // that chunk.
                if (i == 0 && Character.isWhitespace((char) b)) { buffer.skip(1); i--; }
            } else if (b == '"') {
                inString = true;
            } else if (b == '{') {
                depth++;
            } else if (b == '}' && --depth == 0) {
                // Objects are joined with commas so the caller can wrap them in brackets as a JSON
                // array.
                if (out.length() > 0) out.append(',');
                // readUtf8(i + 1) removes bytes 0..i from the buffer. Resetting i to -1 makes the
                // loop's increment restart at 0 on what remains. For ` {"a":1} {"b"`, the leading
                // space is skipped, `{"a":1}` is taken, and `{"b"` stays buffered.
                out.append(buffer.readUtf8(i + 1));
                i = -1;
            }
        }
        // Returns an empty string when no object has closed yet.
        return out.toString();
    }

    /**
     * Implemented by callers to receive stream output on the network thread.
     */
    public interface HttpSSEMessageListener {
        /**
         * stateId is CommConfig.METHOD_SUCCESS (1) for a normal end and 2 for a server "5550" code
         * or a failed request or read.
         */
        void onFinish(int stateId, String msgId);

        /**
         * message is the non-empty text of one code-200 bean. msgId is the bean's own id, or the
         * requested one if the bean has none.
         */
        void onMessage(String message,String msgId);
    }
}
