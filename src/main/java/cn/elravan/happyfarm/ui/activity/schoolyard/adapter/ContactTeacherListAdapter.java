/*
 * Shows teacher contact rows in a RecyclerView, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates the row layout and attaches a single click handler to
 * the phone-call frame of each new holder. onBindViewHolder then fills the name, title, specialty
 * and phone number from the element at the bound position. Phone-call clicks go to an optional
 * listener as the row's adapter position, and the caller decides what to do with them.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContactTeacherBean;

import java.util.List;

public class ContactTeacherListAdapter extends RecyclerView.Adapter<ContactTeacherListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * This is the same list object the caller passed in, not a copy. Later changes to it only show
     * after the caller notifies the adapter, and a null list counts as empty.
     */
    private List<ContactTeacherBean.Data.TeacherList> data;

    public ContactTeacherListAdapter(Context context, List<ContactTeacherBean.Data.TeacherList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_contact_teacher_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached once per holder rather than on every bind. It reads the position
        // at click time, so a recycled holder reports the row it currently shows.
        viewHolder.flPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener!=null){
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is not bound at the moment of the click, and that value is passed on
                    // unchanged.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ContactTeacherBean.Data.TeacherList bean = data.get(position);
        holder.tvTeacherName.setText(bean.getName());
        holder.tvTeacherFunction.setText(bean.getTitle());
        holder.tvTeacherSkill.setText(bean.getSpecial());
        // The number follows a fixed label and two spaces and is built by string concatenation, so
        // a null number shows as the text "null" after the label.
        holder.tvPhoneNumber.setText("手机号  " + bean.getPhone_number());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return data == null ? 0 : data.size();
    }

    /**
     * This stays null until set, and clicks are ignored until then. Setting it later also covers
     * holders that already exist, because each handler reads this field when it fires.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivTeacherAvatar;
        private final TextView tvTeacherName;
        private final TextView tvTeacherFunction;
        private final TextView tvTeacherSkill;
        private final FrameLayout flPhoneCall;
        private final TextView tvPhoneNumber;

        public MyViewHolder(View view) {
            super(view);
            ivTeacherAvatar = view.findViewById(R.id.iv_teacher_avatar);
            tvTeacherName = view.findViewById(R.id.tv_teacher_name);
            tvTeacherFunction = view.findViewById(R.id.tv_teacher_function);
            tvTeacherSkill = view.findViewById(R.id.tv_teacher_skill);
            flPhoneCall = view.findViewById(R.id.fl_phone_call);
            tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        }
    }
}
