/*
 * Binds each DeviceInfoList entry to one row of a BaseQuickAdapter list, filling in the MAC, the
 * download and upload speeds, an icon, the host name and the online time. convert runs for each
 * bound row. It first fills the MAC and both speed labels, then branches on getActive(). A value
 * of 0 takes the offline path, which hides the speed views and shows the off-line string; any
 * other value takes the online path, which shows them again and formats the online time. Both
 * branches set every view they touch, so a recycled row keeps nothing from the item it showed
 * before.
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
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.MyTimeUtil;

public class InsertDeviceAdapterNew extends BaseQuickAdapter<DeviceInfoList, BaseViewHolder> {

    /**
     * The layout id goes straight to BaseQuickAdapter, which inflates it for each row; that layout
     * must define every R.id.item_phone_* view that convert reads.
     */
    public InsertDeviceAdapterNew(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoList item) {
        AppLog.e("主路由  " + item.getPort());

        AppLog.e("主路由  " + item.getHostname());
        if (item != null) {
            ImageView imageView = helper.getView(R.id.item_phone_iv);
            // In both branches below, connecttype 0 selects the first drawable and every other
            // value selects the wifi-named drawable.
            int connecttype = item.getConnecttype();

            String macName = item.getMac();
            // A null or empty MAC writes an empty string instead of skipping the label, so a
            // recycled row never shows the previous device's MAC.
            if (!TextUtils.isEmpty(macName)) {
                helper.setText(R.id.item_phone_mac_tv, macName);
            } else {
                helper.setText(R.id.item_phone_mac_tv, "");
            }

            String downSpeedStr = item.getDownloadspeed();
            String upSpeedStr = item.getUploadspeed();

            // Speeds are integer text in Kbps. Values above 1000 are divided by 1000 and shown as
            // Mbps with one decimal: "2500" gives "2.5Mbps" and "1049" gives "1.0Mbps", while
            // "1000" stays "1000Kbps". A null or empty string shows "0Kbps". Integer.valueOf
            // throws NumberFormatException on text that is not a plain integer, such as "12.5".
            if (!TextUtils.isEmpty(downSpeedStr)) {
                int downSpeed = Integer.valueOf(downSpeedStr);
                if (downSpeed > 1000) {
                    float downSpeedFloat = (float) downSpeed / 1000;
                    // String.format without a Locale uses the default locale, so the decimal
                    // separator can be a comma on some devices.
                    downSpeedStr = String.format("%.1f", downSpeedFloat);
                    helper.setText(R.id.item_phone_down_speed_tv, downSpeedStr + "Mbps");
                } else {
                    helper.setText(R.id.item_phone_down_speed_tv, downSpeedStr + "Kbps");
                }
            } else {
                helper.setText(R.id.item_phone_down_speed_tv, "0" + "Kbps");
            }

            // Applies the same Kbps/Mbps conversion and the same empty-string fallback to the
            // upload label.
            if (!TextUtils.isEmpty(upSpeedStr)) {
                int upSpeed = Integer.valueOf(upSpeedStr);
                if (upSpeed > 1000) {
                    float upSpeedFloat = (float) upSpeed / 1000;
                    upSpeedStr = String.format("%.1f", upSpeedFloat);
                    helper.setText(R.id.item_phone_up_speed_tv, upSpeedStr + "Mbps");
                } else {
                    helper.setText(R.id.item_phone_up_speed_tv, upSpeedStr + "Kbps");
                }
            } else {
                helper.setText(R.id.item_phone_up_speed_tv, "0" + "Kbps");
            }
            // Only 0 counts as offline here; every other value, not just 1, takes the online
            // branch.
            if (item.getActive() == 0) {
                if (connecttype == 0) {
                    Glide.with(mContext).load(R.drawable.ic_online_gray).into(imageView);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_wifi_gray).into(imageView);
                }
                // Offline rows hide both speed labels and their icons; the online branch sets them
                // VISIBLE again, which a recycled row needs after it has shown an offline item.
                helper.getView(R.id.item_phone_down_speed_tv).setVisibility(View.GONE);
                helper.getView(R.id.item_phone_up_speed_tv).setVisibility(View.GONE);
                helper.getView(R.id.item_phone_down_iv).setVisibility(View.GONE);
                helper.getView(R.id.item_phone_up_iv).setVisibility(View.GONE);
                TextView timeTV = helper.getView(R.id.item_phone_time_tv);
                helper.setText(R.id.item_phone_time_tv, mContext.getString(R.string.off_line));
                // Offline rows colour the time and name with base_text, and online rows use
                // cl_green, so each branch must set both colours.
                timeTV.setTextColor(mContext.getResources().getColor(R.color.base_text));
                String hostname = item.getHostname();
                TextView tvHost = helper.getView(R.id.item_phone_name_tv);
                // A null or empty host name, or the literal text "NULL", falls back to the
                // device_name_in string.
                if (TextUtils.isEmpty(hostname) || "NULL".equals(hostname)) {
                    helper.setText(R.id.item_phone_name_tv, mContext.getString(R.string.device_name_in));
                } else {
                    helper.setText(R.id.item_phone_name_tv, hostname);
                }
                tvHost.setTextColor(mContext.getResources().getColor(R.color.base_text));
            } else {
                if (connecttype == 0) {
                    Glide.with(mContext).load(R.drawable.ic_on_line_yx).into(imageView);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_item_wifi0).into(imageView);
                }
                helper.getView(R.id.item_phone_down_speed_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_phone_up_speed_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_phone_down_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_phone_up_iv).setVisibility(View.VISIBLE);
                TextView timeTV = helper.getView(R.id.item_phone_time_tv);

                // getDayTime turns the online time into display text. When it returns empty, the
                // label falls back to "0 " followed by the minute2 and qian strings; otherwise it
                // shows the returned text, a space and qian.
                int onLineTime = item.getOnlinetime();
                String onLineTimeStr = MyTimeUtil.getDayTime(onLineTime);
                if (TextUtils.isEmpty(onLineTimeStr)) {
                    helper.setText(R.id.item_phone_time_tv, "0" + " " + mContext.getString(R.string.minute2) + mContext.getString(R.string.qian));
                } else {
                    helper.setText(R.id.item_phone_time_tv, onLineTimeStr + " " + mContext.getString(R.string.qian));
                }
                timeTV.setTextColor(mContext.getResources().getColor(R.color.cl_green));

                String hostname = item.getHostname();
                TextView tvHost = helper.getView(R.id.item_phone_name_tv);
                tvHost.setTextColor(mContext.getResources().getColor(R.color.cl_green));
                if (TextUtils.isEmpty(hostname) || "NULL".equals(hostname)) {
                    helper.setText(R.id.item_phone_name_tv, mContext.getString(R.string.device_name_in));
                } else {
                    // Writes the same view that helper.setText targets through
                    // R.id.item_phone_name_tv.
                    tvHost.setText(hostname);
                }
            }

        }
    }
}
