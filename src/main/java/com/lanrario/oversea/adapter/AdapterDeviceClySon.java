/*
 * Binds one DeviceInfoList per row: MAC, download and upload speeds, an icon chosen by connection
 * type and active flag, the online time or an offline label, and the host name. Every view is set
 * in each branch, so a recycled row never keeps the previous item's values or visibility.
 */
package com.lanrario.oversea.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.oversea.R;
import com.lanrario.oversea.bean.DeviceInfoList;
import com.lanrario.oversea.util.MyTimeUtil;

public class AdapterDeviceClySon extends BaseQuickAdapter<DeviceInfoList, BaseViewHolder> {
    public AdapterDeviceClySon(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoList item) {
        if (item != null) {

            // A connecttype of 0 selects the first icon of each pair below; any other value
            // selects the second.
            ImageView imageView = helper.getView(R.id.item_phone_iv);
            //设备
            int connectType = item.getConnecttype();

            String mac = item.getMac();
            // An empty MAC clears the text a recycled row still holds.
            if (!TextUtils.isEmpty(mac)) {
                helper.setText(R.id.item_phone_mac_tv, mac);
            } else {
                helper.setText(R.id.item_phone_mac_tv, "");
            }

            String downloadSpeed = item.getDownloadspeed();//下行
            String uploadSpeed = item.getUploadspeed();//上行
            if (!TextUtils.isEmpty(downloadSpeed)) {
                // The speed string is read as Kbps. Above 1000 it is divided by 1000 and shown
                // with one decimal in Mbps, so "2500" gives "2.5Mbps" while "1000" stays
                // "1000Kbps". String.format uses the default locale, so the separator can be a
                // comma, and a non-numeric string makes Integer.valueOf throw.
                int sp = Integer.valueOf(downloadSpeed);
                if (sp > 1000) {
                    helper.setText(R.id.item_phone_down_speed_tv,String.format("%.1f",sp / 1000f) + "Mbps");
                } else {
                    helper.setText(R.id.item_phone_down_speed_tv, downloadSpeed + "Kbps");
                }
            }else{
                // An empty or null speed shows "0Kbps".
                helper.setText(R.id.item_phone_down_speed_tv, "0Kbps");
            }
            if (!TextUtils.isEmpty(uploadSpeed)){

                int sp = Integer.valueOf(uploadSpeed);
                if (sp > 1000) {
                    helper.setText(R.id.item_phone_up_speed_tv, String.format("%.1f", sp / 1000f) + "Mbps");
                } else {
                    helper.setText(R.id.item_phone_up_speed_tv, uploadSpeed + "Kbps");
                }
            }else {
                helper.setText(R.id.item_phone_up_speed_tv, "0Kbps");
            }
            // Only active 0 counts as offline, which hides both speeds and their arrows. Any other
            // value takes the online branch, which makes them visible again so a reused row shows
            // them.
            if(item.getActive()==0){
               //离线
                if(connectType==0){
                    Glide.with(mContext).load(R.drawable.ic_online_gray).into(imageView);
                }else{
                    Glide.with(mContext).load(R.drawable.ic_wifi_gray).into(imageView);
                }

                // 隐藏
                helper.getView(R.id.item_phone_down_speed_tv).setVisibility(View.GONE);
                helper.getView(R.id.item_phone_up_speed_tv).setVisibility(View.GONE);
                helper.getView(R.id.item_phone_down_iv).setVisibility(View.GONE);
                helper.getView(R.id.item_phone_up_iv).setVisibility(View.GONE);

                TextView  tvActiveTime=helper. getView(R.id.item_phone_time_tv);

                helper.setText(R.id.item_phone_time_tv,mContext.getString(R.string.off_line));
                tvActiveTime.setTextColor(mContext.getResources().getColor(R.color.base_text));
                String hostname = item.getHostname();

                TextView tvHost = helper.getView(R.id.item_phone_name_tv);
                // An empty name or the literal text "NULL" shows the device_name_in placeholder
                // instead.
                if(TextUtils.isEmpty(hostname)||"NULL".equals(hostname)){
                    helper.setText(R.id.item_phone_name_tv,mContext.getString(R.string.device_name_in));
                }else {
                    helper.setText(R.id.item_phone_name_tv,hostname);
                }
                tvHost.setTextColor(mContext.getResources().getColor(R.color.base_text));

            }else{
                //在线
                if(connectType==0){
                    Glide.with(mContext).load(R.drawable.ic_on_line_yx).into(imageView);
                }else {
                    Glide.with(mContext).load(R.drawable.ic_item_wifi0).into(imageView);
                }

                // 显示
                helper.getView(R.id.item_phone_down_speed_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_phone_up_speed_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_phone_down_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_phone_up_iv).setVisibility(View.VISIBLE);

                TextView tvActiveTime=helper. getView(R.id.item_phone_time_tv);
                // getOnlinetime goes through MyTimeUtil.getDayTime. An empty result falls back to
                // "0 " plus the minute2 and qian strings; a non-empty result gets a space and qian
                // appended.
                int onLineTime=item.getOnlinetime();
                String minute = MyTimeUtil.getDayTime(onLineTime);

                if(TextUtils.isEmpty(minute)){
                    helper.setText(R.id.item_phone_time_tv,"0 "+mContext.getString(R.string.minute2)+mContext.getString(R.string.qian));
                }else {
                    helper.setText(R.id.item_phone_time_tv,minute+" "+mContext.getString(R.string.qian));
                }
                // Green text marks the online state; the offline branch sets both texts back to
                // base_text.
                tvActiveTime.setTextColor(mContext.getResources().getColor(R.color.cl_green));
                String hostname = item.getHostname();
                TextView tvHost = helper.getView(R.id.item_phone_name_tv);
                tvHost.setTextColor(mContext.getResources().getColor(R.color.cl_green));
                if(TextUtils.isEmpty(hostname)||"NULL".equals(hostname)){
                    helper.setText(R.id.item_phone_name_tv,mContext.getString(R.string.device_name_in));
                }else {
                    tvHost.setText(hostname);
                }

            }

        }
    }
}
