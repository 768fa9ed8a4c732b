/*
 * Shows a mixed sequence of text and image entries in a RecyclerView, one row per element of the
 * caller's list. Each row layout holds both a text view and an image view. onBindViewHolder shows
 * one of them and hides the other, according to the element's type. Only the image view is
 * clickable, and a tap hands the row position and that image view to an optional listener.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContentShowBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class ImageAndTextListAdapter extends RecyclerView.Adapter<ImageAndTextListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    private List<ContentShowBean> data;

    public ImageAndTextListAdapter(Context context, List<ContentShowBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_image_and_text_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler sits on the image view alone, so text rows, whose image view is GONE,
        // produce no clicks.
        viewHolder.ivMsgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageAndTxtItemClickListener != null) {
                    // The ImageView is passed along with the position, so the caller gets the
                    // tapped view as well as the row index.
                    onImageAndTxtItemClickListener.onImageItemClick(viewHolder.getBindingAdapterPosition(), viewHolder.ivMsgImage);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ContentShowBean bean = data.get(position);
        // Only type 1 is treated as text. Any other value, such as 0 or an unknown type, falls to
        // the image branch, where content is used as an image address.
        if (bean.getType() == 1) {//文本
            // Visibility is set in both branches because a recycled holder may last have shown the
            // other kind of entry.
            holder.tvMsgText.setVisibility(View.VISIBLE);
            holder.ivMsgImage.setVisibility(View.GONE);
            holder.tvMsgText.setText(bean.getContent());
        } else {//图片
            holder.tvMsgText.setVisibility(View.GONE);
            holder.ivMsgImage.setVisibility(View.VISIBLE);
            GlideUtils.loadAvatarImageUrl(bean.getContent(), holder.ivMsgImage, R.drawable.ic_course_default1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * While this is null, image taps are ignored. Each click reads the field, so setting it later
     * also covers holders that already exist.
     */
    private OnImageAndTxtItemClickListener onImageAndTxtItemClickListener;

    public void setOnImageAndTxtItemClickListener(OnImageAndTxtItemClickListener onImageAndTxtItemClickListener) {
        this.onImageAndTxtItemClickListener = onImageAndTxtItemClickListener;
    }

    public interface OnImageAndTxtItemClickListener {
        void onImageItemClick(int position, ImageView imageView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvMsgText;
        private final ImageView ivMsgImage;

        public MyViewHolder(View view) {
            super(view);
            tvMsgText = view.findViewById(R.id.tv_msg_text);
            ivMsgImage = view.findViewById(R.id.iv_msg_image);
        }
    }
}
