/*
 * RecyclerView adapter for expert answers. Each AdviceList entry fills an item_expert_rec row with
 * its title, question, author, read count, image and a flow of label tags. A row tap is passed to
 * OnExpertItemClickListener as the row's adapter position. The where_from value given at
 * construction decides the dividers: with 1, every row except the last shows tv_line; with any
 * other value, no row does.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.utils.GlideUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ExpertRecAdapter extends RecyclerView.Adapter<ExpertRecAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";

    //要显示的数据集合，想要显示到RecyclerView中的数据（可替换成list集合）
    private List<AdviceList> data;
    //上下文对象，通过构造方法获取
    private Context context;
    private final LayoutInflater layoutInflater;
    private OnExpertItemClickListener onExpertItemClickListener;
    /**
     * Fixed at construction; only the value 1 turns dividers on, as onBindViewHolder shows.
     */
    private int where_from;

    //接收上面传来的数据集合和上下文对象；where_from=1时除最后一项外显示分隔线
    public ExpertRecAdapter(Context context, List<AdviceList> data, int where_from) {
        this.context = context;
        this.data = data;
        this.where_from = where_from;
        //通过LayoutInflater的from(context)方法
        //通过上下文对象，得到LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
    }

    //onCreateViewHolder(ViewGroup parent, int viewType)是对ViewHolder和item进行绑定的方法；
    //这个方法是用来填充RecyclerView的“每一个子项”的布局，创建自定义ViewHolder类代表每一个子项的Item
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里填充RecyclerView中每一个子项的外部布局
        View view = layoutInflater.inflate(R.layout.item_expert_rec, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        // Set once per holder. The position is read at click time, so a recycled row reports the
        // row it now shows, and the callback is skipped while no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onExpertItemClickListener != null) {
                    onExpertItemClickListener.onExpertItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    //onBindViewHolder(MyViewHolder holder, int position)；这个方法是用来对Item的子控件赋值
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据集合与具体的某个子view的position绑定，通过position给holder赋值
        AdviceList typeMsg = data.get(position);

        holder.tvTroubleName.setText(typeMsg.getTitle());
        holder.tvTroubleDes.setText(typeMsg.getQuestion());
        //专家擅长类型标签
        List<String> labels = typeMsg.getLabel();
        // A new TagAdapter is built on every bind, so a recycled row shows the current entry's
        // labels instead of the previous ones. Each label becomes one item_tag1 TextView.
        TagAdapter tagAdapter1 = new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String disease) {
                // The root of item_tag1 must be a TextView, or this cast throws.
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag1, parent, false);
                view.setText(disease);
                return view;
            }
        };
        holder.tflTroubleType.setAdapter(tagAdapter1);

        holder.tvAuthor.setText("回答专家："+typeMsg.getAuthor());
        if(where_from == 1) {
            // Example: with 3 entries and where_from 1, positions 0 and 1 show the divider and
            // position 2 hides it. Each branch sets visibility explicitly, because a recycled
            // holder would otherwise keep the previous row's divider state.
            if (position != data.size() - 1) {
                holder.tvLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvLine.setVisibility(View.GONE);
            }
        }else {
            holder.tvLine.setVisibility(View.GONE);
        }
        GlideUtils.loadImageUrl(typeMsg.getImg(),holder.ivTroubleIcon, R.drawable.ic_course_default);
        //阅读量
        holder.tvReadingCount.setText(typeMsg.getRead_count()+"阅读");
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();
    }

    //MyViewHolder是自定义的ViewHolder类代表的是每一个子项Item
    //这里定义自己的知道的ViewHolder类时需要继承RecyclerView中的ViewHolder
    //就是MyViewHolder（）extends RecyclerView.ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTroubleName;
        private final TextView tvTroubleDes;
        private final ImageView ivTroubleIcon;
        /**
         * Cast to TagFlowLayout because onBindViewHolder calls setAdapter on it; the
         * tfl_trouble_type view in item_expert_rec must be of that type.
         */
        private TagFlowLayout tflTroubleType;
        private final TextView tvAuthor;
        private final TextView tvReadingCount;
        private final TextView tvLine;

        public MyViewHolder(View itemView) {
            //这里会将RecyclerView中每一个子项的外部布局作为参数
            //传递到自定义的ViewHolder中，自定义的ViewHolder必须得调用super(itemView)方法
            super(itemView);
            tvTroubleName =itemView.findViewById(R.id.tv_trouble_name);
            tvTroubleDes = itemView.findViewById(R.id.tv_trouble_des);
            ivTroubleIcon =itemView.findViewById(R.id.iv_trouble_icon);
            tflTroubleType = (TagFlowLayout) itemView.findViewById(R.id.tfl_trouble_type);
            tvAuthor =itemView.findViewById(R.id.tv_author);
            tvReadingCount = itemView.findViewById(R.id.tv_reading_count);
            tvLine = itemView.findViewById(R.id.tv_line);
        }
    }

    /**
     * 设置item表项的点击监听事件.
     */
    public void setOnRecyclerviewItemClickListener(OnExpertItemClickListener onRecyclerviewItemClickListener) {
        // Replaces any earlier listener; passing null stops the click callbacks.
        this.onExpertItemClickListener = onRecyclerviewItemClickListener;
    }

    /**
     * 自定义监听接口.
     */
    public interface OnExpertItemClickListener {
        void onExpertItemClick(int position);
    }
}
