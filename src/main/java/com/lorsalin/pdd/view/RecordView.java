/*
 * Lists the five most recent reward records, read from DatabaseManager and shown in a RecyclerView
 * through QuickAdapterHelper. reload can wipe the store and insert a single record before reading
 * everything back; it then trims the list to the last five after a delay. reportPlayback saves one
 * new record and appends it to the list on screen, removing the oldest entry.
 */
package com.lorsalin.pdd.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.adapter.RecordAdapter;
import com.lorsalin.pdd.model.RecordBean;
import com.lorsalin.pdd.ui.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import ads2.AdPlaybackListener;

import app.core.CountryConfig;
import app.db.DatabaseManager;
import app.list.QuickAdapterHelper;

public class RecordView extends RelativeLayout implements AdPlaybackListener {

    public Context context;

    public List<RecordBean> records;

    public RecordAdapter adapter;

    public DatabaseManager dataStore;

    public QuickAdapterHelper<RecordBean> recordHelper;

    public RecordView(Context context) {
        this(context, null, 0);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_record, this);
        dataStore = DatabaseManager.getInstance(context);
        initList();
        // The initial load inserts nothing, and the trim is posted with no delay.
        reload(false, "$0", 0);
    }

    public void reload(boolean b, String num, long delay) {
        // When true, every stored record is deleted and one record holding num and the current
        // time replaces them.
        if (b) {
            //移除所有的记录
            dataStore.deleteAllRecords();
            //添加一条记录
            RecordBean bean = new RecordBean();
            bean.setId(null);

            bean.setTitle(context.getString(R.string.record_activity));
            bean.setTime(System.currentTimeMillis());
            bean.setNum(num);

            dataStore.saveRecord(bean);
        }
        //拉取所有记录
        this.records = dataStore.getAllRecords();
        //延迟处理
        new Handler().postDelayed(()-> RecordView.this.trimRecords(),delay);
    }

    private void trimRecords() {
        //如果数据超过5条，只取最后5条记录
        if (this.records.size() > 5) {
            // Keeps the last five as a view of the fetched list; with 8 records it keeps indices 3
            // to 7.
            this.records = this.records.subList(this.records.size() - 5, this.records.size());
        }
        recordHelper.setData(this.records, 1, false);
    }

    public final void initList() {
        LinearLayoutManager recordManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        records = new ArrayList<>();
        adapter = new RecordAdapter(R.layout.item_record, records, context);
        QuickAdapterHelper.Builder<RecordBean> recordBeanBuilder = new QuickAdapterHelper.Builder<>(context, (RecyclerView) findViewById(R.id.record_list), adapter, null);
        recordBeanBuilder.itemDecoration = new GridItemDecoration();
        recordBeanBuilder.layoutManager = recordManager;
        recordHelper = recordBeanBuilder.build();
    }

    @Override
    public void reportPlayback(String type, String gameName, float money, String imgUrl, int playCount) {
        //添加一条信息到库
        List<RecordBean> list = new ArrayList<>();
        RecordBean bean = new RecordBean();
        bean.setId(null);

        bean.setTitle(type);
        bean.setContent(gameName);
        bean.setNum(CountryConfig.DEFAULT_SYMBOL + money);
        bean.setIcon(imgUrl);
        list.add(bean);

        dataStore.saveRecord(bean);
        recordHelper.appendData(list, false);
        // One removal per append keeps a list of at most five at five, dropping index 0, the
        // oldest entry.
        if (recordHelper.adapter.getData().size() > 5) {
            recordHelper.adapter.removeAt(0);
        }
        recordHelper.adapter.notifyDataSetChanged();
    }

}
