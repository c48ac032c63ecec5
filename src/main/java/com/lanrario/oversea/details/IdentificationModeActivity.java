/*
 * Lists five fixed Wi-Fi security modes and marks as checked the one passed in the "text" extra.
 * The tapped choice goes back to another screen as a ModeEvent posted on the default EventBus, and
 * then the screen closes. Rows show names with dashes and slashes, while the extra and the event
 * use a compact key, so the two mappings in initView must stay in step.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.event.ModeEvent;
import com.lanrario.oversea.R;
import com.lanrario.oversea.adapter.IdentificationModeAdapter;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.IdentificationModeBean;
import com.lanrario.oversea.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IdentificationModeActivity extends BaseActivity {

    IdentificationModeAdapter adapter;
    @BindView(R.id.identification_rv)
    RecyclerView rv;
    /**
     * Compact mode key from the launching intent; if it is null or unknown, no row is checked.
     */
    String text;
    @BindView(R.id.base_bar_title)
    TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_identification_mode;
    }

    @Override
    public void initView() {
        text = getIntent().getStringExtra("text");

        tvTitle.setText(getString(R.string.identification_title));
        adapter = new IdentificationModeAdapter(R.layout.indentification_rv_item);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // A row is checked only when text equals its compact key exactly; for example, "wpa2psk"
        // checks the wpa2-psk row.
        List<IdentificationModeBean> list = new ArrayList<>();
        IdentificationModeBean bean = new IdentificationModeBean();
        bean.setName("wpa2-psk/wpa3-sae");
        if ("wpa2pskwpa3sae".equals(text)) {
            bean.setChecked(true);
        } else {
            bean.setChecked(false);
        }
        list.add(bean);
        IdentificationModeBean bean1 = new IdentificationModeBean();
        bean1.setName("wpa-psk/wpa2-psk");
        if ("wpapskwpa2psk".equals(text)) {
            bean1.setChecked(true);
        } else {
            bean1.setChecked(false);
        }
        list.add(bean1);
        IdentificationModeBean bean2 = new IdentificationModeBean();
        bean2.setName("wpa2-psk");
        if ("wpa2psk".equals(text)) {
            bean2.setChecked(true);
        } else {
            bean2.setChecked(false);
        }
        list.add(bean2);
        IdentificationModeBean bean3 = new IdentificationModeBean();
        bean3.setName("wpa-psk");
        if ("wpapsk".equals(text)) {
            bean3.setChecked(true);
        } else {
            bean3.setChecked(false);
        }
        list.add(bean3);
        IdentificationModeBean bean4 = new IdentificationModeBean();
        bean4.setName("open");
        if ("open".equals(text)) {
            bean4.setChecked(true);
        } else {
            bean4.setChecked(false);
        }
        list.add(bean4);
        adapter.setNewData(list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tapped row's display name back to its compact key; only "open" reaches
                // the final else, because the other four names are matched first.
                List<IdentificationModeBean> data = adapter.getData();
                IdentificationModeBean bean = data.get(position);
                String name = bean.getName();
                String mode = "";
                if (name.equals("wpa2-psk/wpa3-sae")) {
                    mode = "wpa2pskwpa3sae";
                } else if (name.equals("wpa-psk/wpa2-psk")) {
                    mode = "wpapskwpa2psk";
                } else if (name.equals("wpa2-psk")) {
                    mode = "wpa2psk";
                } else if (name.equals("wpa-psk")) {
                    mode = "wpapsk";
                } else {
                    mode = "open";
                }
                // The result goes back only through this event; no activity result is set before
                // finish.
                EventBus.getDefault().post(new ModeEvent(mode));
                finish();
            }
        });
    }

    @OnClick({R.id.base_bar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.base_bar_back) {
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mManager != null) {
            // This screen opens no connection of its own, but it still disconnects mManager on
            // pause and on destroy.
            mManager.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
        }
        DialogUtil.hindLoading();
    }
}
