/*
 * Shows UserBean entries as rows with a name and an avatar, and passes row taps to one optional
 * listener as adapter positions. The adapter keeps the caller's list as given. The owner changes
 * rows by editing that list and then calling a RecyclerView notify method, and a null list shows
 * no rows. Each holder gets its click handler once, when it is created; onBindViewHolder only
 * fills in the name and image for the current position.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class PersonListAdapter extends RecyclerView.Adapter<PersonListAdapter.MyViewHolder> {
    private Context context;
    private List<UserBean> data;
    private final LayoutInflater layoutInflater;
    /**
     * This field is read when a row is tapped, not when the holder is made. A listener set or
     * replaced after rows exist therefore applies to them too, and while it is null taps do
     * nothing.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public PersonListAdapter(Context context, List<UserBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PersonListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_person_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is looked up at tap time because a recycled holder shows
                    // different rows over its life. It can be RecyclerView.NO_POSITION (-1) when
                    // the holder is no longer bound, which the listener must allow for.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonListAdapter.MyViewHolder holder, int position) {

        UserBean bean = data.get(position);
        holder.tvName.setText(bean.getName());

        // The avatar URL, the target view and a default drawable all go to GlideUtils, which loads
        // the image into ivUserAvatar.
        GlideUtils.loadAvatarImageUrl(bean.getHead_img(), holder.ivUserAvatar,
                R.drawable.ic_avatar_default);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder's data.get is only reached once a list
        // is present, and only for positions below its size.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final LinearLayout llPhone;

        /**
         * Views are found once for each inflated row and kept in final fields, so binding a
         * recycled holder does no lookups.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            llPhone = itemView.findViewById(R.id.ll_phone);
        }
    }

    public void setOnRecyclerViewItemClickListener(PersonListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
}
