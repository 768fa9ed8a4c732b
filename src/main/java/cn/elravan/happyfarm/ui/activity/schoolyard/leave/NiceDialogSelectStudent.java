/*
 * A pop-up that lets the user pick one child from a list and hands the pick to a listener when
 * confirmed. newInstance stores the preselected name and an optional title in the arguments.
 * onCreate reads them back and parses the child list from JSON kept in the key-value store.
 * convertView then wires the two buttons and fills the list. Tapping a name sets studentBean and
 * moves the highlight. Confirm passes studentBean to the listener, and it is null unless a row was
 * tapped, even when a name was preselected.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.adapter.SelectStudentAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.OnDialogWithValueListener;
import cn.elravan.happyfarm.utils.GsonTools;

import com.lusfold.androidkeyvaluestore.KVStore;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NiceDialogSelectStudent extends BaseNiceDialog {

    private String name;
    private String title;
    private SelectStudentAdapter mAdapter;
    private OnDialogWithValueListener onDialogWithValueListener;
    /**
     * Starts empty, so the adapter gets an empty list when the stored JSON is missing or does not
     * parse into a bean; otherwise it is replaced by the parsed list.
     */
    private List<ChildrenBean.Data.ChildrenList> childrenListList = new ArrayList<>();
    /**
     * Set only by a row tap, so it stays null until the user taps a name.
     */
    private ChildrenBean.Data.ChildrenList studentBean;



    public NiceDialogSelectStudent setOnDialogWithValueListener(OnDialogWithValueListener onDialogWithValueListener) {
        this.onDialogWithValueListener = onDialogWithValueListener;
        return this;
    }

    public static NiceDialogSelectStudent newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        NiceDialogSelectStudent dialog = new NiceDialogSelectStudent();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Also sets a title; with the one-argument form the title reads back as null and convertView
     * keeps the layout's own title text.
     */
    public static NiceDialogSelectStudent newInstance(String name, String titles) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("title", titles);
        NiceDialogSelectStudent dialog = new NiceDialogSelectStudent();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Returning here also skips loading the stored list, so a dialog without arguments shows
        // no rows.
        if (bundle == null) return;
        name = bundle.getString("name");
        title = bundle.getString("title");

        // The list comes from the "children_list" key as JSON shaped like ChildrenBean.Data.
        String staffsJson = KVStore.getInstance().get("children_list");
        if (!TextUtils.isEmpty(staffsJson)) {
            ChildrenBean.Data bean = GsonTools.changeGsonToBean(staffsJson, ChildrenBean.Data.class);
            if (bean != null){
                childrenListList = bean.getChildren_list();
            }
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        if (!TextUtils.isEmpty(title)) {
            holder.setText(R.id.id_dialog_title_iv, title);
        }
        holder.setOnClickListener(R.id.id_dialog_cancel_btn, view -> {
            if (onDialogWithValueListener != null) {
                onDialogWithValueListener.onCancel();
            }
            dialog.dismiss();
        });
        // The listener is called before dismiss, so it still runs while the dialog is showing.
        holder.setOnClickListener(R.id.id_dialog_sure_btn, view -> {
            if (onDialogWithValueListener != null) {
                onDialogWithValueListener.onSure(studentBean);
            }
            dialog.dismiss();
        });

        RecyclerView rvList = holder.getView(R.id.id_dialog_rv);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SelectStudentAdapter(rvList);
        // The checked name is set before setData, so the first bind already highlights the
        // preselected child.
        mAdapter.setCheckItem(name);
        rvList.setAdapter(mAdapter);

        mAdapter.setData(childrenListList);
        mAdapter.setOnItemChildClickListener((viewGroup, view, i) -> {
            if (view.getId() == R.id.select_student_name_tv) {
                // i indexes the adapter's data, which is childrenListList; for example, tapping
                // the third row selects element 2.
                studentBean = mAdapter.getData().get(i);
                mAdapter.setCheckItem(studentBean.getName());
                // A full refresh is needed because both the old and the new highlighted rows
                // change colour.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.base_nicedialog_select_student;
    }
}
