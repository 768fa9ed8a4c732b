/*
 * Shows live lecture entries as RecyclerView rows and passes row taps to one optional listener.
 * Each holder is inflated and gets its click handler once in onCreateViewHolder. onBindViewHolder
 * then rewrites the holder's text views and image from the entry at the bound position. The
 * entry's member flag adds a colored prefix to the name, and its status picks the time text, count
 * text, button label and background. The constructor stores the caller's list reference, and a
 * null list counts as empty.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class LiveLectureAdapter extends RecyclerView.Adapter<LiveLectureAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private List<LiveList> data;
    private final LayoutInflater layoutInflater;

    /**
     * While this is null, taps on a row do nothing.
     */
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public LiveLectureAdapter(Context context, List<LiveList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = layoutInflater.inflate(R.layout.item_live_lecture, viewGroup,
                false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached once per holder, not per bind, so it asks the holder for its
        // current position at tap time.
        viewHolder.llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecyclerviewItemClickListener) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row
                    // was removed before layout caught up, and that value reaches the listener
                    // unchanged.
                    onRecyclerviewItemClickListener.onLiveItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    public interface OnRecyclerviewItemClickListener {
        void onLiveItemClick(int position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LiveList item = data.get(position);
        // The span runs from 0 to the prefix length, so with the four-character prefix only those
        // four characters are colored, and the space and name keep the view's default color.
        if (item.isMember_exclusive() == true) {
            String one = "会员专享";
            String two = one + " " + item.getName();
            SpannableString message = new SpannableString(two);
            message.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBC42")), 0, one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(message);
        } else {
            holder.tvName.setText(item.getName());
        }

        GlideUtils.loadImageUrl(item.getImg(), holder.ivLiveIcon, R.drawable.ic_course_default1);
        // Statuses other than 1 to 4 clear these three views, so a recycled holder does not keep
        // what an earlier row put there.
        if (item.getStatus() == 1) {
            // Status 1 and status 4 differ only in the button label; status 3 is the only one
            // given the grey background.
            holder.tvSerialNum.setText(item.getStart_time() + "");
            holder.tvNum.setText(item.getBook_count() + "人已预约");
            holder.btnSubscribe.setText("预约");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        } else if (item.getStatus() == 2) {
            holder.tvSerialNum.setText(item.getStart_time() + "直播中");
            holder.tvNum.setText(item.getWatch_count() + "人观看");
            holder.btnSubscribe.setText("观看");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        } else if (item.getStatus() == 3) {
            // Status 3 shows no start time: the period is divided by 60 before the unit suffix, so
            // 1800 shows as 30.
            holder.tvSerialNum.setText("已结束    " + item.getVideo_period() / 60 + "分钟");
            holder.tvNum.setText(item.getWatch_count() + "人已观看");
            holder.btnSubscribe.setText("回看");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_cccccc_10dp);
        } else if (item.getStatus() == 4) {
            holder.tvSerialNum.setText(item.getStart_time() + "");
            holder.tvNum.setText(item.getBook_count() + "人已预约");
            holder.btnSubscribe.setText("已预约");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        } else {
            holder.tvSerialNum.setText("");
            holder.tvNum.setText("");
            holder.btnSubscribe.setText("");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions below this count, so a null list is never read.
        return null == data ? 0 : data.size();
    }

    /**
     * Each child view is looked up once, when the holder is built, and binds and clicks reuse
     * those references.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llLive;
        private final ImageView ivLiveIcon;
        private final TextView tvSerialNum;
        private final TextView tvName;
        private final TextView tvNum;
        private final TextView btnSubscribe;

        public MyViewHolder(View view) {
            super(view);
            llLive = view.findViewById(R.id.ll_live);
            ivLiveIcon = view.findViewById(R.id.iv_live_icon);
            tvSerialNum = view.findViewById(R.id.tv_serial_num);
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
            btnSubscribe = view.findViewById(R.id.btn_subscribe);
        }
    }

    /**
     * Existing holders pick up a new listener too, since their handlers read this field when
     * tapped; null turns taps off.
     */
    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }
}
