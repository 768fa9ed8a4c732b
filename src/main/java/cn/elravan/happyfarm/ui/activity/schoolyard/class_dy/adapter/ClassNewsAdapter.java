/*
 * Renders a list of class news posts in a RecyclerView, one row per ClassNewsList entry. Each row
 * shows the teacher's name, avatar and time, optional text, either a grid of up to sixteen photos
 * or a single video cover, and a thumb-up and comment summary. onCreateViewHolder wires every
 * click once per holder and reports it through OnRecyclerviewItemClickListener using the holder's
 * current adapter position. onBindViewHolder resets and refills the row's views on every bind,
 * because holders are recycled between posts. A post's comments are shown in a nested
 * RecyclerView, fed by a new CommentListAdapter on each bind.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.bean.ClassNewsListBean;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.List;

public class ClassNewsAdapter extends RecyclerView.Adapter<ClassNewsAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    /**
     * The list is held by reference, so later changes to it show up after a notify call;
     * getItemCount treats null as empty.
     */
    private List<ClassNewsListBean.Data.ClassNewsList> data;
    private final LayoutInflater layoutInflater;

    /**
     * The context is kept for resource colours and for building the nested comment list in each
     * bind.
     */
    public ClassNewsAdapter(Context context, List<ClassNewsListBean.Data.ClassNewsList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving RecyclerView to attach it.
        View v = layoutInflater.inflate(R.layout.item_home_schoolyard_msg, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        // Listeners are attached once per holder rather than per bind; they read
        // getBindingAdapterPosition at click time, so a recycled holder reports the row it
        // currently shows.
        viewHolder.flVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    // The position passed on can be RecyclerView.NO_POSITION (-1) if the row was
                    // removed before layout caught up.
                    onRecyclerviewItemClickListener.onVideoViewClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // Slot numbers are 1-based and match the order setImagesView fills slots, so slot n shows
        // the URL at index n-1 of news_type_url_list.
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto1, 1);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto2, 2);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto3, 3);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto4, 4);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto5, 5);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto6, 6);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto7, 7);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto8, 8);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto9, 9);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto10, 10);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto11, 11);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto12, 12);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto13, 13);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto14, 14);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto15, 15);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto16, 16);
        // Only the thumb-up tap is reported; the adapter does not change is_thumb_up or the count
        // itself, so the view updates only after new data is bound.
        viewHolder.btnMsgThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onThumbClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        viewHolder.btnMsgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onCommentClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each section below sets its own visibility on every path, so nothing shown for a
        // previous post stays visible on a recycled holder.
        ClassNewsListBean.Data.ClassNewsList bean = data.get(position);
        holder.tvTeacherName.setText(bean.getTeacher_name());
        holder.tvMsgTime.setText(bean.getCreate_time());
        // An empty or null text hides the content view entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(bean.getNews_text())) {
            holder.tvMsgContent.setVisibility(View.VISIBLE);
            holder.tvMsgContent.setText(bean.getNews_text());
        } else {
            holder.tvMsgContent.setVisibility(View.GONE);
        }
        GlideUtils.loadAvatarImageUrl(bean.getTeacher_head_img(), holder.ivTeacherAvatar, R.drawable.ic_avatar_default);
        // news_type 1 shows the photo grid, 2 shows the video cover, and any other value hides
        // both sections.
        if (bean.getNews_type() == 1) {
            holder.llPhotoView.setVisibility(View.VISIBLE);
            holder.flVideoView.setVisibility(View.GONE);
            List<String> photoUrl = bean.getNews_type_url_list();
            // Both photo and video posts read their media from the same news_type_url_list field.
            setImagesView(photoUrl, holder);
        } else if (bean.getNews_type() == 2) {
            holder.llPhotoView.setVisibility(View.GONE);
            holder.flVideoView.setVisibility(View.VISIBLE);
            List<String> videoUrl = bean.getNews_type_url_list();
            // Only the first URL is used for a video. If it is empty, news_video_img is loaded
            // instead. An empty or null list shows the default image.
            holder.ivVideoView.setImageResource(R.drawable.ic_course_default1);
            if (videoUrl != null && videoUrl.size() > 0) {
                if (!TextUtils.isEmpty(videoUrl.get(0))) {
                    GlideUtils.loadVideoScreenShot(videoUrl.get(0), holder.ivVideoView, 10L, R.drawable.ic_course_default1);
                } else {
                    if (TextUtils.isEmpty(videoUrl.get(0)) && !TextUtils.isEmpty(bean.getNews_video_img())) {
                        GlideUtils.loadVideoScreenShot(bean.getNews_video_img(), holder.ivVideoView, 10L, R.drawable.ic_course_default1);
                    }
                }
            }
        } else {
            holder.llPhotoView.setVisibility(View.GONE);
            holder.flVideoView.setVisibility(View.GONE);
        }
        //显示点赞
        if (bean.isIs_thumb_up()) {
            holder.ivThumb.setImageResource(R.drawable.ic_thumb);
        } else {
            holder.ivThumb.setImageResource(R.drawable.ic_unthumb);
        }
        //点赞或者评论
        List<ClassNewsListBean.Data.ClassNewsList.ThumbUpBean> thumbUpList = bean.getThumb_up_list();
        List<ClassNewsListBean.Data.ClassNewsList.CommentBean> commentList = bean.getComment_list();
        // The like and comment block shows when at least one of the two lists has entries; when
        // both are null or empty it is hidden and the count is still reset to "0" in color_BBBBBB.
        if ((thumbUpList != null && thumbUpList.size() > 0) || (commentList != null && commentList.size() > 0)) {
            holder.llThumbAndComment.setVisibility(View.VISIBLE);
            //显示点赞列表
            if (thumbUpList != null && thumbUpList.size() > 0) {
                holder.llThumb.setVisibility(View.VISIBLE);
                // Nicknames are joined with commas and no trailing comma. Likers A, B and C give
                // "A,B,C" and a count of "3" in color_FFB43E.
                String text = "";
                for (int i = 0; i < thumbUpList.size(); i++) {
                    ClassNewsListBean.Data.ClassNewsList.ThumbUpBean thumbUpBean = thumbUpList.get(i);
                    if (i == thumbUpList.size() - 1) {
                        text += thumbUpBean.getUser_nickname();
                    } else {
                        text += (thumbUpBean.getUser_nickname() + ",");
                    }
                }
                holder.tvMsgThumb.setText(text);
                holder.tvThumbCount.setText(thumbUpList.size() + "");
                holder.tvThumbCount.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            } else {
                holder.llThumb.setVisibility(View.GONE);
                holder.tvThumbCount.setText("0");
                holder.tvThumbCount.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            }
            //显示评论或者回复
            if (commentList != null && commentList.size() > 0) {
                holder.rvComment.setVisibility(View.VISIBLE);
                // A new layout manager and CommentListAdapter are created on each bind, so the
                // nested list always holds this post's comments rather than those of a previous
                // bind.
                holder.rvComment.setLayoutManager(new CustomLinearLayoutManager(context));
                CommentListAdapter commentListAdapter = new CommentListAdapter(context, commentList);
                holder.rvComment.setAdapter(commentListAdapter);
            } else {
                holder.rvComment.setVisibility(View.GONE);
            }
            //显示分割线
            if (thumbUpList != null && thumbUpList.size() > 0 && commentList != null && commentList.size() > 0) {
                holder.tvLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvLine.setVisibility(View.GONE);
            }
        } else {
            holder.llThumbAndComment.setVisibility(View.GONE);
            holder.tvThumbCount.setText("0");
            holder.tvThumbCount.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
        }
    }

    /**
     * Expects a non-null list. hideImageViews runs first, so slots filled by a longer list on a
     * previous bind do not stay visible. For index i the chain picks slot i+1 and URL i. With
     * three URLs, slots 1 to 3 get URLs 0 to 2 and slots 4 to 16 stay gone. From the seventeenth
     * URL on, imageNums exceeds 15, so each later pass reloads URL 15 into slot 16 and the extra
     * URLs are not shown.
     */
    private void setImagesView(List<String> photoUrl, MyViewHolder holder) {
        hideImageViews(holder);
        int imageNums = 0;
        for (int i = 0; i < photoUrl.size(); i++) {
            imageNums = i + 1;
            if (imageNums > 15) {
                showTargetImageView(holder.ivPhoto16);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(15), holder.ivPhoto16);
            } else if (imageNums > 14) {
                showTargetImageView(holder.ivPhoto15);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(14), holder.ivPhoto15);
            } else if (imageNums > 13) {
                showTargetImageView(holder.ivPhoto14);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(13), holder.ivPhoto14);
            } else if (imageNums > 12) {
                showTargetImageView(holder.ivPhoto13);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(12), holder.ivPhoto13);
            } else if (imageNums > 11) {
                showTargetImageView(holder.ivPhoto12);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(11), holder.ivPhoto12);
            } else if (imageNums > 10) {
                showTargetImageView(holder.ivPhoto11);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(10), holder.ivPhoto11);
            } else if (imageNums > 9) {
                showTargetImageView(holder.ivPhoto10);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(9), holder.ivPhoto10);
            } else if (imageNums > 8) {
                showTargetImageView(holder.ivPhoto9);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(8), holder.ivPhoto9);
            } else if (imageNums > 7) {
                showTargetImageView(holder.ivPhoto8);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(7), holder.ivPhoto8);
            } else if (imageNums > 6) {
                showTargetImageView(holder.ivPhoto7);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(6), holder.ivPhoto7);
            } else if (imageNums > 5) {
                showTargetImageView(holder.ivPhoto6);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(5), holder.ivPhoto6);
            } else if (imageNums > 4) {
                showTargetImageView(holder.ivPhoto5);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(4), holder.ivPhoto5);
            } else if (imageNums > 3) {
                showTargetImageView(holder.ivPhoto4);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(3), holder.ivPhoto4);
            } else if (imageNums > 2) {
                showTargetImageView(holder.ivPhoto3);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(2), holder.ivPhoto3);
            } else if (imageNums > 1) {
                showTargetImageView(holder.ivPhoto2);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(1), holder.ivPhoto2);
            } else if (imageNums == 1) {
                showTargetImageView(holder.ivPhoto1);
                GlideUtils.loadDynamicImageUrl(photoUrl.get(0), holder.ivPhoto1);
            }
        }
    }

    /**
     * Resets all sixteen slots to GONE; setImagesView then makes visible only as many slots as
     * there are URLs.
     */
    private void hideImageViews(MyViewHolder holder) {
        holder.ivPhoto1.setVisibility(View.GONE);
        holder.ivPhoto2.setVisibility(View.GONE);
        holder.ivPhoto3.setVisibility(View.GONE);
        holder.ivPhoto4.setVisibility(View.GONE);
        holder.ivPhoto5.setVisibility(View.GONE);
        holder.ivPhoto6.setVisibility(View.GONE);
        holder.ivPhoto7.setVisibility(View.GONE);
        holder.ivPhoto8.setVisibility(View.GONE);
        holder.ivPhoto9.setVisibility(View.GONE);
        holder.ivPhoto10.setVisibility(View.GONE);
        holder.ivPhoto11.setVisibility(View.GONE);
        holder.ivPhoto12.setVisibility(View.GONE);
        holder.ivPhoto13.setVisibility(View.GONE);
        holder.ivPhoto14.setVisibility(View.GONE);
        holder.ivPhoto15.setVisibility(View.GONE);
        holder.ivPhoto16.setVisibility(View.GONE);
    }

    /**
     * The null check lets a layout without one of the slot ids skip it instead of throwing.
     */
    private void showTargetImageView(ImageView target) {
        if (target == null) {
            return;
        }
        target.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Read at click time rather than captured, so it can be set or replaced after holders exist;
     * while it is null, taps are ignored.
     */
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnRecyclerviewItemClickListener {
        public void onVideoViewClick(int position);

        /**
         * position is the post's adapter position, positionTwo the 1-based photo slot, and
         * imageView the tapped slot view.
         */
        public void onPhotoViewClick(int position, int positionTwo, ImageView imageView);

        public void onThumbClick(int position);

        public void onCommentClick(int position);
    }

    /**
     * Looks up every child view once per inflated row, so binding does no findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivTeacherAvatar;
        private final TextView tvTeacherName;
        private final TextView tvMsgContent;
        private final LinearLayout llPhotoView;
        private final ImageView ivPhoto1;
        private final ImageView ivPhoto2;
        private final ImageView ivPhoto3;
        private final ImageView ivPhoto4;
        private final ImageView ivPhoto5;
        private final ImageView ivPhoto6;
        private final ImageView ivPhoto7;
        private final ImageView ivPhoto8;
        private final ImageView ivPhoto9;
        private final ImageView ivPhoto10;
        private final ImageView ivPhoto11;
        private final ImageView ivPhoto12;
        private final ImageView ivPhoto13;
        private final ImageView ivPhoto14;
        private final ImageView ivPhoto15;
        private final ImageView ivPhoto16;
        private final TextView tvMsgTime;
        private final FrameLayout flVideoView;
        private final ImageView ivVideoView;
        private final LinearLayout btnMsgThumb;
        private final ImageView ivThumb;
        private final TextView tvThumbCount;
        private final TextView btnMsgComment;
        private final LinearLayout llThumbAndComment;
        private final LinearLayout llThumb;
        private final TextView tvMsgThumb;
        private final TextView tvLine;
        private final RecyclerView rvComment;

        public MyViewHolder(View view) {
            super(view);
            ivTeacherAvatar = view.findViewById(R.id.iv_teacher_avatar);
            tvTeacherName = view.findViewById(R.id.tv_teacher_name);
            tvMsgContent = view.findViewById(R.id.tv_msg_content);
            llPhotoView = view.findViewById(R.id.ll_photo_view);
            ivPhoto1 = view.findViewById(R.id.iv_photo1);
            ivPhoto2 = view.findViewById(R.id.iv_photo2);
            ivPhoto3 = view.findViewById(R.id.iv_photo3);
            ivPhoto4 = view.findViewById(R.id.iv_photo4);
            ivPhoto5 = view.findViewById(R.id.iv_photo5);
            ivPhoto6 = view.findViewById(R.id.iv_photo6);
            ivPhoto7 = view.findViewById(R.id.iv_photo7);
            ivPhoto8 = view.findViewById(R.id.iv_photo8);
            ivPhoto9 = view.findViewById(R.id.iv_photo9);
            ivPhoto10 = view.findViewById(R.id.iv_photo10);
            ivPhoto11 = view.findViewById(R.id.iv_photo11);
            ivPhoto12 = view.findViewById(R.id.iv_photo12);
            ivPhoto13 = view.findViewById(R.id.iv_photo13);
            ivPhoto14 = view.findViewById(R.id.iv_photo14);
            ivPhoto15 = view.findViewById(R.id.iv_photo15);
            ivPhoto16 = view.findViewById(R.id.iv_photo16);
            tvMsgTime = view.findViewById(R.id.tv_msg_time);
            flVideoView = view.findViewById(R.id.fl_video_view);
            ivVideoView = view.findViewById(R.id.iv_video_view);
            btnMsgThumb = view.findViewById(R.id.btn_msg_thumb);
            ivThumb = view.findViewById(R.id.iv_thumb);
            tvThumbCount = view.findViewById(R.id.tv_thumb_count);
            btnMsgComment = view.findViewById(R.id.btn_msg_comment);
            llThumbAndComment = view.findViewById(R.id.ll_thumb_and_comment);
            llThumb = view.findViewById(R.id.ll_thumb);
            tvMsgThumb = view.findViewById(R.id.tv_msg_thumb);
            tvLine = view.findViewById(R.id.tv_line);
            rvComment = view.findViewById(R.id.rv_comment);
        }
    }

    /**
     * positionTwo is captured per call, so each slot's listener reports its own slot number; a
     * null slot gets no listener.
     */
    private void setPhotoViewClick(MyViewHolder viewHolder, ImageView view, final int positionTwo) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    // The clicked view is the slot the listener was set on, so the cast to
                    // ImageView holds.
                    onRecyclerviewItemClickListener.onPhotoViewClick(viewHolder.getBindingAdapterPosition(), positionTwo, (ImageView) view);
                }
            }
        });
    }
}
