/*
 * Lists device names in a vertical RecyclerView inside a BaseNiceDialog and reports the one
 * tapped. newInstance stores the list in the fragment arguments, onCreate copies it into
 * deviceList, and convertView builds a CastScreenAdapter over it and wires the item-child click. A
 * tap on an item's name view passes that name to the optional listener and then dismisses the
 * dialog.
 */
package cn.elravan.happyfarm.widget;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.CastScreenAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.OnDialogWithValueListener;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NiceDialogCastScreen extends BaseNiceDialog {
    private CastScreenAdapter mAdapter;
    private List<String> deviceList = new ArrayList<>();
    private OnDialogWithValueListener onDialogWithValueListener;
    private String deviceName;

    public NiceDialogCastScreen setOnDialogWithValueListener(OnDialogWithValueListener onDialogWithValueListener) {
        this.onDialogWithValueListener = onDialogWithValueListener;
        return this;
    }

    /**
     * The list is cast to ArrayList to fit the Bundle, so callers must pass an ArrayList; any
     * other List type throws ClassCastException here.
     */
    public static NiceDialogCastScreen newInstance(List<String> name) {
        Bundle args = new Bundle();
        args.putStringArrayList("name", (ArrayList<String>) name);
        NiceDialogCastScreen dialogFragment = new NiceDialogCastScreen();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, deviceList keeps the empty list created at the field.
        if (bundle == null) {
            return;
        }
        deviceList = bundle.getStringArrayList("name");
    }

    @Override
    public int intLayoutId() {
        return R.layout.base_nicedialog_cast_srceen;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        RecyclerView recyclerView = holder.getView(R.id.id_dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CastScreenAdapter(recyclerView);
        recyclerView.setAdapter(mAdapter);
        //初始化adapter数据
        mAdapter.setData(deviceList);
        //设置recycleview点击监听
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the item_name_tv child are handled. Clicks on other registered child
            // views fall through without effect.
            switch (view.getId()) {
                case R.id.item_name_tv: {
                    // The name is read from the adapter's data at the clicked position and kept in
                    // deviceName before it is reported.
                    deviceName = mAdapter.getData().get(position);
                    if (onDialogWithValueListener != null)
                        onDialogWithValueListener.onSure(deviceName);
                    dialog.dismiss();
                }
                break;
            }
        });

    }

}
