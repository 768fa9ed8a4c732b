/*
 * A pop-up for choosing a leave type from three fixed options, following the same flow as the
 * student picker. The preselected name arrives through arguments, the list and buttons are built
 * in convertView, and a row tap records typeBean and moves the highlight. Confirm passes typeBean
 * to the listener, and it stays null unless a row was tapped. It reuses the student-selection
 * layout and its view ids.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.adapter.SelectTypeAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveTypeBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.OnDialogWithValueListener;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NiceDialogSelectType extends BaseNiceDialog {

    private String name;
    private SelectTypeAdapter mAdapter;
    private OnDialogWithValueListener onDialogWithValueListener;
    /**
     * Null until a row is tapped.
     */
    private LeaveTypeBean typeBean;



    public NiceDialogSelectType setOnDialogWithValueListener(OnDialogWithValueListener onDialogWithValueListener) {
        this.onDialogWithValueListener = onDialogWithValueListener;
        return this;
    }

    public static NiceDialogSelectType newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        NiceDialogSelectType dialog = new NiceDialogSelectType();
        dialog.setArguments(bundle);
        return dialog;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments name stays null, so no row starts highlighted.
        if (bundle == null) return;
        name = bundle.getString("name");
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // The title is fixed here, unlike the student picker, which takes it from arguments.
        holder.setText(R.id.id_dialog_title_iv, "请假类型");

        holder.setOnClickListener(R.id.id_dialog_cancel_btn, view -> {
            if (onDialogWithValueListener != null) {
                onDialogWithValueListener.onCancel();
            }
            dialog.dismiss();
        });
        holder.setOnClickListener(R.id.id_dialog_sure_btn, view -> {
            if (onDialogWithValueListener != null) {
                onDialogWithValueListener.onSure(typeBean);
            }
            dialog.dismiss();
        });

        RecyclerView rvList = holder.getView(R.id.id_dialog_rv);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SelectTypeAdapter(rvList);
        mAdapter.setCheckItem(name);
        rvList.setAdapter(mAdapter);
        // The list is rebuilt on every convertView call. Codes 1, 2 and 3 match the leave_type
        // values that LeaveNoteListAdapter maps to the same three labels.
        List<LeaveTypeBean> typeBeanList = new ArrayList<>();
        typeBeanList.add(new LeaveTypeBean(1,"事假"));
        typeBeanList.add(new LeaveTypeBean(2,"病假"));
        typeBeanList.add(new LeaveTypeBean(3,"其他"));
        mAdapter.setData(typeBeanList);
        mAdapter.setOnItemChildClickListener((viewGroup, view, i) -> {
            // The id comes from the shared student item layout that SelectTypeAdapter inflates.
            if (view.getId() == R.id.select_student_name_tv) {
                typeBean = mAdapter.getData().get(i);
                // The highlight is matched by label, so a preselected name highlights a row only
                // if it equals one of the three labels exactly.
                mAdapter.setCheckItem(typeBean.getName());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.base_nicedialog_select_student;
    }
}
