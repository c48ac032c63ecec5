/*
 * Binds one row per DeviceCongRoute: its device name, plus a nested list of the entries of
 * getDeviceSonList whose getBaseapmac equals the row's getDeviceMac. Each nested list gets its own
 * AdapterDeviceClySon, and tapping an entry opens DropDeviceDetailsActivity with that entry's idx
 * in a Bundle.
 */
package com.lanrario.oversea.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.oversea.R;
import com.lanrario.oversea.bean.DeviceCongRoute;
import com.lanrario.oversea.bean.DeviceInfoList;
import com.lanrario.oversea.details.DropDeviceDetailsActivity;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.MyActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceCly extends BaseQuickAdapter<DeviceCongRoute, BaseViewHolder> {
    /**
     * Used for the nested layout managers and cast to Activity when a nested item is tapped, so it
     * must be an Activity.
     */
    private Context mContexs;
    public AdapterDeviceCly(int layout, Context context) {
        super(layout);
        this.mContexs=context;
    }

    /**
     * Both fields are reassigned on every bind, so they hold only the last bound row; each row's
     * click listener reads its own list through the adapter argument instead.
     */
    AdapterDeviceClySon adapterDeviceClySon;
    private List<DeviceInfoList> listNew;
    @Override
    protected void convert(BaseViewHolder helper, DeviceCongRoute item) {
        AppLog.e("adapter----"+item.getDeviceName());
        if(item!=null){
            AppLog.e("adapter 从路由  名字  "+item.getDeviceName());
            helper.setText(R.id.sonrout_name,item.getDeviceName());
            if(item.getDeviceSonList()!=null){


                // A new list on every bind holds only entries whose getBaseapmac matches the row's
                // MAC exactly, so a MAC of "AA" keeps an entry with base "AA" and drops one with
                // "aa".
                listNew=new ArrayList<>();
                for (int i = 0; i <item.getDeviceSonList().size() ; i++) {
                    if(item.getDeviceMac().equals(item.getDeviceSonList().get(i).getBaseapmac())){
                        listNew.add(item.getDeviceSonList().get(i));
                        AppLog.e("从路由下 "+item.getDeviceSonList().get(i).getHostname());
                    }
                }
                // A fresh adapter and layout manager on every bind, so a recycled row never shows
                // the list of the row it held before.
                adapterDeviceClySon= new AdapterDeviceClySon(R.layout.insert_item_device);
                RecyclerView rvPush = helper.getView(R.id.sonrout_recyc);
                rvPush.setLayoutManager(new LinearLayoutManager(mContexs));
                rvPush.setAdapter(adapterDeviceClySon);
                adapterDeviceClySon.setNewData(listNew);
                adapterDeviceClySon.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the tapped row's filtered list, not getDeviceSonList.
                        List<DeviceInfoList> data = adapter.getData();
                        DeviceInfoList devicesBean = data.get(position);
                        int idx = devicesBean.getIdx();
                        Bundle bundle = new Bundle();
                        bundle.putInt("idx",idx);
                        AppLog.e("设备详情ID="+idx);
                        MyActivityUtil.jumpActivity((Activity) mContexs, DropDeviceDetailsActivity.class,bundle);
                    }
                });
            }

        }


    }
}
