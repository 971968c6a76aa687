/*
 * Fetches paged parent and child lists from a remote service with form POSTs through OkHttpUtils,
 * parses the JSON with Gson, and keeps the latest page's list and paging flags in a shared
 * singleton. Each load method builds its request through the matching request method, stores the
 * parsed fields, and then notifies the caller through LoadCallback. The caller reads the results
 * back through the getters. The getters show whatever response was parsed last, whichever call it
 * belonged to.
 */
package app.core;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorsalin.pdd.model.ChildDataBean;
import com.lorsalin.pdd.model.ParentDataBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 数据仓库 - 从服务器分页获取父级/子级列表数据
 */
public class LuckyDataRepository {
    public static final String BASE_URL = "https://www.api-host.example/";
    public static LuckyDataRepository instance;

    public final String parentListUrl = BASE_URL + "app/Lucky101/queryParnetList";
    public final String childListUrl = BASE_URL + "app/Lucky101/queryListByParentId";

    /**
     * Sent as the applicationId form field on both list requests.
     */
    public final String applicationId = "YOUR_APPLICATION_ID";

    /**
     * Paging state from the latest parsed response. The parent and child fields are kept separate,
     * so loading one list never changes the other's.
     */
    public boolean parentFirstPage;
    public boolean childFirstPage;
    public boolean parentHasNextPage;
    public boolean childHasNextPage;
    /**
     * Set only by child list responses; parent loads leave it alone, and it is 0 before any child
     * load succeeds.
     */
    public int pageNum;
    /**
     * Both lists stay null until a response with a non-null data object is parsed. Each holds the
     * list object Gson built, replaced by the next such response.
     */
    public List<ParentDataBean.Data.list> parentList;
    public List<ChildDataBean.Data.list> childList;

    /**
     * Creates the shared repository on first use, so every caller reads the same paging state.
     */
    public static LuckyDataRepository getInstance() {
        if (instance == null) {
            synchronized (LuckyDataRepository.class) {
                if (instance == null) {
                    instance = new LuckyDataRepository();
                }
            }
        }
        return instance;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Sends applicationId, channel, pageNum and country as form fields, and tags the request so
     * OkHttpUtils can group it with others that share the tag.
     */
    public final void requestParentList(String tag, String page, String country, StringCallback callback) {
        OkHttpUtils.post()
                .url(parentListUrl)
                .addParams("applicationId", applicationId)
                .addParams("channel", AppStore.logTag)
                .addParams("pageNum", page)
                .addParams("country", country)
                .tag(tag)
                .build()
                .execute(callback);
    }

    public void loadParentList(String pageNum, LoadCallback callback) {
        // Both loaders use the simple class name, "LuckyDataRepository", as the tag, so parent and
        // child requests share one tag.
        String tag = getClass().getSimpleName();
        // The country is the default locale's region code, for example "US" for en_US, and an
        // empty string for a locale with no region.
        String country = Locale.getDefault().getCountry();
        requestParentList(tag, pageNum, country, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Set before the empty check, so the flag becomes true for every response
                // received, even when no callback then runs; onError leaves it untouched.
                AppStore.pendingFlag = true;
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                // A parse failure is reported through onFailure, with no Call available.
                try {
                    LogUtils.e("onResponse:" + response);
                    ParentDataBean parentDataBean = GsonUtils.fromJson(response, ParentDataBean.class);
                    ParentDataBean.Data data = parentDataBean.getData();
                    // When data is null, the earlier list and flags are kept but onSuccess still
                    // runs, so the caller sees the previous page.
                    if (data != null) {
                        setParentFirstPage(data.getIsFirstPage());
                        setParentHasNextPage(data.getHasNextPage());
                        setParentList(data.getList());
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    LogUtils.e("onResponse:" + e);
                    if (callback != null) {
                        callback.onFailure(null, e, id);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onFailure(call, e, id);
                }
                LogUtils.e("onError:" + e);
            }
        });
    }

    public List<ParentDataBean.Data.list> getParentList() {
        return parentList;
    }

    /**
     * Uses the same form fields as the parent request plus parentId.
     */
    public final void requestChildList(String tag, String page, String country, String parentId, StringCallback callback) {
        OkHttpUtils.post()
                .url(childListUrl)
                .addParams("applicationId", applicationId)
                .addParams("channel", AppStore.logTag)
                .addParams("pageNum", page)
                .addParams("country", country)
                .addParams("parentId", parentId)
                .tag(tag)
                .build()
                .execute(callback);
    }

    public void loadChildList(String pageNum, String parentId, LoadCallback callback) {
        String tag = getClass().getSimpleName();
        String country = Locale.getDefault().getCountry();
        requestChildList(tag, pageNum, country, parentId, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                AppStore.pendingFlag = true;
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    LogUtils.e("onResponse:" + response);
                    ChildDataBean childDataBean = GsonUtils.fromJson(response, ChildDataBean.class);
                    ChildDataBean.Data data = childDataBean.getData();
                    if (data != null) {
                        setChildFirstPage(data.getIsFirstPage());
                        setChildHasNextPage(data.getHasNextPage());
                        // The page number the server reported for this response, readable through
                        // getPageNum.
                        setPageNum(data.getPageNum());
                        setChildList(data.getList());
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    LogUtils.e("onResponse:" + e);
                    if (callback != null) {
                        callback.onFailure(null, e, id);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onFailure(call, e, id);
                }
                LogUtils.e("onError:" + e);
            }
        });
    }

    public List<ChildDataBean.Data.list> getChildList() {
        return childList;
    }

    public boolean isParentFirstPage() {
        return parentFirstPage;
    }

    public boolean isChildFirstPage() {
        return childFirstPage;
    }

    public boolean hasParentNextPage() {
        return parentHasNextPage;
    }

    public boolean hasChildNextPage() {
        return childHasNextPage;
    }

    public void setParentFirstPage(boolean parentFirstPage) {
        this.parentFirstPage = parentFirstPage;
    }

    public void setChildFirstPage(boolean childFirstPage) {
        this.childFirstPage = childFirstPage;
    }

    public void setParentHasNextPage(boolean parentHasNextPage) {
        this.parentHasNextPage = parentHasNextPage;
    }

    public void setChildHasNextPage(boolean childHasNextPage) {
        this.childHasNextPage = childHasNextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setParentList(List<ParentDataBean.Data.list> parentList) {
        this.parentList = parentList;
    }

    public void setChildList(List<ChildDataBean.Data.list> childList) {
        this.childList = childList;
    }

    /**
     * Neither method runs for an empty response. An unparsable one, or one the caller fails on,
     * reaches onFailure with a null Call.
     */
    public interface LoadCallback {
        /**
         * id is passed through unchanged from the StringCallback that received the response.
         */
        void onFailure(Call call, Exception e, int id);

        void onSuccess();
    }
}
