/*
 * Shows a list of LiveList entries in a RecyclerView, one item_live_list row each. The constructor
 * keeps the caller's list, and getItemCount sizes the list from it. onBindViewHolder fills each
 * row's name, author line, picture and a status-dependent time, count and button.
 * onCreateViewHolder wires the row and its button to the single listener set through
 * setOnRecyclerviewItemClickListener. That listener is looked up at click time, so it may be set
 * or replaced after the adapter is attached.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.MyViewHolder> {
    /**
     * 布局填充器
     */
    private final LayoutInflater layoutInflater;
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 数据源
     */
    private List<LiveList> data;
    /**
     * 打印日志的TAG
     */
    private static final String TAG = "HomeMsgAdapter";
    /**
     * 点击监听器
     */
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show only after the
     * owner calls one of the adapter's notify methods; a null list is allowed and reads as empty.
     */
    public LiveListAdapter(Context context, List<LiveList> data) {
        this.context = context;
        this.data = data;
        // The inflater is taken once from the context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Listeners are attached here, once per holder, rather than in onBindViewHolder, so recycling
     * a holder does not add more of them; each listener reads the holder's position when it fires,
     * which keeps it correct after the holder is rebound to another row.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化View对象
        View itemView = layoutInflater.inflate(R.layout.item_live_list, parent, false);
        //实例化ViewHolder对象
        final MyViewHolder viewHolder = new MyViewHolder(itemView);
        //设置整个条目的点击事件
        viewHolder.llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a click before any listener is set
                // does nothing.
                if (onRecyclerviewItemClickListener != null) {
                    // getBindingAdapterPosition may return RecyclerView.NO_POSITION (-1) when the
                    // holder is no longer bound, and that value is passed on as is.
                    onRecyclerviewItemClickListener.onLiveItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        //设置预约事件
        viewHolder.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    // The button reports through the same onLiveItemClick with the same position
                    // as the whole row, so the receiver cannot tell which of the two was tapped.
                    onRecyclerviewItemClickListener.onLiveItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    /**
     * Every branch sets each view it touches, so no text or background from an earlier binding of
     * a recycled holder survives; position indexes data directly and must be below getItemCount.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LiveList item = data.get(position);
        // The members-only prefix is four characters plus a space, and the span covers indices 0
        // to 3, so the space and the name keep the default color; for a name of 春耕 the text 会员专享
        // 春耕 has length 7 and only its first four characters turn #FFBC42.
        if (item.isMember_exclusive() == true) {
            SpannableString ss = new SpannableString("会员专享 " + item.getName());//定义需要添加的内容
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFBC42"));//前缀的颜色
            ss.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//只改变前4个字符
            holder.tvLiveName.setText(ss);
        } else {
            // Setting the plain name here also removes a colored prefix that a recycled row may
            // have shown before.
            holder.tvLiveName.setText(item.getName());
        }

        // Author and author title are joined by four spaces; a null from either getter would be
        // appended as the text null by string concatenation.
        holder.tvLiveAuthor.setText(item.getAuthor() + "    " + item.getAuthor_title());

        GlideUtils.loadImageUrl(item.getImg(), holder.ivLiveIcon, R.drawable.ic_course_default1);
        // Status 1 and 4 show the same time and booking count and differ only in the button label.
        // Only status 3 gets the grey background. Any other status clears these four views, so a
        // recycled row does not keep what it showed before.
        if (item.getStatus() == 1) {
            // Appending an empty string turns the start time into text whatever its type, so
            // setText receives a CharSequence and never treats the value as a resource id.
            holder.tvLiveTime.setText(item.getStart_time() + "");
            // For example a booking count of 12 shows 12人已预约.
            holder.tvNum.setText(item.getBook_count() + "人已预约");
            holder.btnSubscribe.setText("预约");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        } else if (item.getStatus() == 2) {
            // Live rows append 直播中 to the start time and show the watch count instead of the
            // booking count.
            holder.tvLiveTime.setText(item.getStart_time() + "直播中");
            holder.tvNum.setText(item.getWatch_count() + "人观看");
            holder.btnSubscribe.setText("观看");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        } else if (item.getStatus() == 3) {
            // Division binds tighter than +, so the period is divided by 60 as a number before it
            // is appended; a period of 5400 yields 90 ahead of 分钟.
            holder.tvLiveTime.setText("已结束" + "    " + item.getVideo_period() / 60 + "分钟");
            holder.tvNum.setText(item.getWatch_count() + "人已观看");
            holder.btnSubscribe.setText("回看");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_cccccc_10dp);
        } else if (item.getStatus() == 4) {
            holder.tvLiveTime.setText(item.getStart_time() + "");
            holder.tvNum.setText(item.getBook_count() + "人已预约");
            holder.btnSubscribe.setText("已预约");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        } else {
            holder.tvLiveTime.setText("");
            holder.tvNum.setText("");
            holder.btnSubscribe.setText("");
            holder.btnSubscribe.setBackgroundResource(R.drawable.shape_bg_ffb43e_10dp);
        }
    }

    /**
     * 返回条目数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no position is ever bound from it.
        return data == null ? 0 : data.size();
    }

    /**
     * 自定义ViewHolder
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * 缓存item整体
         */
        private final LinearLayout llLive;
        /**
         * 缓存Icon
         */
        private final ImageView ivLiveIcon;
        /**
         * 时间
         */
        private final TextView tvLiveTime;
        /**
         * 课程名称
         */
        private final TextView tvLiveName;
        /**
         * 作者
         */
        private final TextView tvLiveAuthor;
        /**
         * 文本
         */
        private final TextView tvNum;
        /**
         * 观看按钮
         */
        private final TextView btnSubscribe;


        /**
         * Looks each view up once by id and casts it; item_live_list must hold these ids with
         * matching view types, since a wrong type throws ClassCastException here and a missing id
         * leaves the field null.
         */
        public MyViewHolder(View convertView) {
            super(convertView);
            llLive = (LinearLayout) convertView.findViewById(R.id.ll_live);
            ivLiveIcon = (ImageView) convertView.findViewById(R.id.iv_live_icon);
            tvLiveTime = (TextView) convertView.findViewById(R.id.tv_live_time);
            tvLiveName = (TextView) convertView.findViewById(R.id.tv_live_name);
            tvLiveAuthor = (TextView) convertView.findViewById(R.id.tv_live_author);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            // btn_subscribe is held as a TextView, so any TextView subclass in the layout fits.
            btnSubscribe = (TextView) convertView.findViewById(R.id.btn_subscribe);

        }
    }

    /**
     * 添加点击监听事件
     */
    public interface OnRecyclerviewItemClickListener {
        /**
         * Item条目点击事件
         *
         * @param position
         */
        void onLiveItemClick(int position);
    }

    /**
     * Holds a single listener; a new call replaces the previous one, and null turns off both click
     * paths.
     */
    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }
}
