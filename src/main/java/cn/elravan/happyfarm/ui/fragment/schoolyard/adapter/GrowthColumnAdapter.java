/*
 * RecyclerView adapter for course cards. Each CourseList entry fills an item_growth_column row
 * with its name, image, label tags, duration, author with title, and viewer count. Row taps go to
 * OnGrowthItemClickListener as the row's adapter position, read at click time. The course list is
 * kept by reference, so changes to it appear only after the caller notifies the adapter.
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
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseList;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MyUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GrowthColumnAdapter extends RecyclerView.Adapter<GrowthColumnAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";

    //要显示的数据集合，想要显示到RecyclerView中的数据（可替换成list集合）
    private List<CourseList> data;
    //上下文对象，通过构造方法获取
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Null until setOnGrowthItemClickListener is called; clicks are ignored while it is null.
     */
    private OnGrowthItemClickListener onGrowthItemClickListener;

    //接收上面传来的数据集合和上下文对象
    public GrowthColumnAdapter(Context context, List<CourseList> data) {
        this.context = context;
        this.data = data;
        //通过LayoutInflater的from(context)方法
        //通过上下文对象，得到LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
    }

    //onCreateViewHolder(ViewGroup parent, int viewType)是对ViewHolder和item进行绑定的方法；
    //这个方法是用来填充RecyclerView的“每一个子项”的布局，创建自定义ViewHolder类代表每一个子项的Item
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里填充RecyclerView中每一个子项的外部布局
        View view = layoutInflater.inflate(R.layout.item_growth_column, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        // One listener per holder, created here and not in onBindViewHolder, so rebinding a row
        // does not allocate a new listener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGrowthItemClickListener != null) {
                    onGrowthItemClickListener.onGrowthItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    //onBindViewHolder(MyViewHolder holder, int position)；这个方法是用来对Item的子控件赋值
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据集合与具体的某个子view的position绑定，通过position给holder赋值
        CourseList typeMsg = data.get(position);
        //课程名称
        holder.tvCourseName.setText(typeMsg.getName());
        //课程图片
        GlideUtils.loadImageUrl(typeMsg.getImg(),holder.ivClassIcon, R.drawable.ic_course_default1);
        //课程标签
        List<String> labels = typeMsg.getLabel();
        // Rebuilt on every bind so a recycled card shows only the current entry's labels; each
        // label becomes one item_tag1 TextView.
        TagAdapter tagAdapter1 = new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String disease) {
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag1, parent, false);
                view.setText(disease);
                return view;
            }
        };
        holder.tflTroubleType.setAdapter(tagAdapter1);

        //课程时长
        int time = typeMsg.getPeriod();
        holder.tvCourseTime.setText(MyUtils.secondToMinuteHour(time));
        // Author and author title are joined by four spaces, and by string concatenation a null
        // value appears as the text "null". The next line works the same way: a watch count of 250
        // shows as "250人观看".
        holder.tvCourseAuthor.setText(typeMsg.getAuthor()+"    "+typeMsg.getAuthor_title());
        //观看量
        holder.tvCourseDes.setText(typeMsg.getWatch_people_count()+"人观看");
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so onBindViewHolder never reads it.
        return data == null ? 0 : data.size();
    }

    //MyViewHolder是自定义的ViewHolder类代表的是每一个子项Item
    //这里定义自己的知道的ViewHolder类时需要继承RecyclerView中的ViewHolder
    //就是MyViewHolder（）extends RecyclerView.ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivClassIcon;
        private final TextView tvCourseName;
        private final TextView tvCourseTime;
        private final TextView tvCourseAuthor;
        private final TextView tvCourseDes;
        /**
         * Cast to TagFlowLayout because onBindViewHolder calls setAdapter on it; the
         * tfl_trouble_type view in item_growth_column must be of that type.
         */
        private TagFlowLayout tflTroubleType;

        public MyViewHolder(View itemView) {
            //这里会将RecyclerView中每一个子项的外部布局作为参数
            //传递到自定义的ViewHolder中，自定义的ViewHolder必须得调用super(itemView)方法
            super(itemView);
            ivClassIcon =itemView.findViewById(R.id.iv_class_icon);
            tvCourseName =itemView.findViewById(R.id.tv_course_name);
            tvCourseTime =itemView.findViewById(R.id.tv_course_time);
            tvCourseAuthor =itemView.findViewById(R.id.tv_course_author);
            tvCourseDes =itemView.findViewById(R.id.tv_course_des);
            tflTroubleType = (TagFlowLayout) itemView.findViewById(R.id.tfl_trouble_type);
        }
    }

    /**
     * 设置item表项的点击监听事件.
     */
    public void setOnGrowthItemClickListener(OnGrowthItemClickListener onRecyclerviewItemClickListener) {
        // Replaces any previous listener; passing null stops the callbacks.
        this.onGrowthItemClickListener = onRecyclerviewItemClickListener;
    }

    /**
     * 自定义监听接口.
     */
    public interface OnGrowthItemClickListener {
        /**
         * The position can be RecyclerView.NO_POSITION (-1) if the row is being removed when it is
         * clicked, so implementations must range-check it before indexing the list.
         */
        void onGrowthItemClick(int position);
    }
}
