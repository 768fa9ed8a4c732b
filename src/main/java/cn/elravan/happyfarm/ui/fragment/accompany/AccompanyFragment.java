/*
 * Shows a screen with a banner carousel, a two-column grid of blocks, a teacher course list and a
 * teacher note list, all filled from presenter callbacks. initView binds empty adapters, requests
 * banners and shows a progress dialog. onResume requests the block data, whose success or failure
 * callback hides that dialog. The block response also sets the membership flag, which decides
 * whether clicks on course items, note items and "more" links open content or a membership dialog.
 * EventBus stays registered from onCreate to onDestroy, so an update event can refetch banners and
 * blocks while the fragment exists.
 */
package cn.elravan.happyfarm.ui.fragment.accompany;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseFragment;
import cn.elravan.happyfarm.databinding.FragmentAccompanyBinding;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteDetailActivity;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteListActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.search.SpecialSearchActivity;
import cn.elravan.happyfarm.ui.activity.accompany.special.SpecialColumnActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.adapter.SpecialColumnListAdapter;
import cn.elravan.happyfarm.ui.fragment.accompany.adapter.TeacherCourseAdapter;
import cn.elravan.happyfarm.ui.fragment.accompany.adapter.TeacherNoteAdapter;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockBannerBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockInfoBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockList;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherNoteList;
import cn.elravan.happyfarm.ui.fragment.accompany.mvp.AccompanyContract;
import cn.elravan.happyfarm.ui.fragment.accompany.mvp.AccompanyImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.BannerListAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.MyCircleIndicator;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BannerList;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.OpenMembershipDialog;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccompanyFragment extends BaseFragment<AccompanyImp> implements AccompanyContract.View,
        View.OnClickListener, SpecialColumnListAdapter.OnRecyclerViewItemClickListener,
        TeacherCourseAdapter.OnCourseItemClickListener, TeacherNoteAdapter.OnNoteItemClickListener, OnBannerListener {
    /**
     * Non-null only from getContentLayoutView until onDestroyView; the event handler checks it
     * because the EventBus subscription outlives the view.
     */
    private FragmentAccompanyBinding binding;

    //特色专栏
    private SpecialColumnListAdapter specialColumnListAdapter;
    private TeacherCourseAdapter teacherCourseAdapter;
    private TeacherNoteAdapter teacherNoteAdapter;
    private List<BannerList> bannerLists = new ArrayList<>();
    /**
     * Icons assigned by block id in downloadCourseBlockListSuccess: ids 4 to 9 map in order to
     * indices 0 to 5, so reordering this array changes which block gets which icon.
     */
    private int res[] = {R.drawable.ic_special_straight,R.drawable.ic_special_emotion,
            R.drawable.ic_special_communication, R.drawable.ic_special_self,
            R.drawable.ic_special_youth, R.drawable.ic_special_relation};
    /**
     * The list reference is replaced by each block response, so the grid adapter is rebuilt rather
     * than notified.
     */
    private List<BlockList> blockLists = new ArrayList<>();
    /**
     * Declared as ArrayList because onCourseClassItemClick passes it through
     * Bundle.putSerializable, which needs a Serializable type.
     */
    private ArrayList<TeacherCourseList> courseLists = new ArrayList<>();
    private List<TeacherNoteList> noteLists = new ArrayList<>();
    /**
     * Stays false until the first block response arrives, so every gated click shows the
     * membership dialog before then.
     */
    private boolean isMember = false;
    @Override
    protected View getContentLayoutView(ViewGroup container) {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = FragmentAccompanyBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view tree reference once the view is gone; a later getContentLayoutView
        // inflates a new binding.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // lifetime, not its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInjector() {
        // The component fills mPresenter through AccompanyFragment_MembersInjector; the null
        // checks on mPresenter elsewhere cover the case where it was not injected.
        mFragmentComponent.inject(this);
    }

    /**
     * Runs on the main thread and only acts on update events of type EVENT_UPDATE_CHANGE_BLOCK
     * while a presenter and a view both exist; it then refetches banners and blocks together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent event){
        if (event != null){
            if (event.isUpdate() && event.getUpdate_type() == AppUtils.EVENT_UPDATE_CHANGE_BLOCK &&
                    mPresenter != null && binding != null){
                mPresenter.downloadCourseBannerList();
                mPresenter.downloadCourseBlockList();
            }
        }
    }

    @Override
    protected void initView(View v) {
        binding.llClearLive.setOnClickListener(this);
        binding.tvInputContent.setOnClickListener(this);
        binding.llTeacherCourseMore.setOnClickListener(this);
        binding.llTeacherNoteMore.setOnClickListener(this);

        initBannerView();
        //特色专栏
        binding.rvSpecialColumn.setLayoutManager(new GridLayoutManager(getContext(), 2));
        specialColumnListAdapter = new SpecialColumnListAdapter(getContext(), blockLists);
        binding.rvSpecialColumn.setAdapter(specialColumnListAdapter);
        specialColumnListAdapter.setOnRecyclerViewItemClickListener(this);

        // The lists are fields and survive view recreation, so clearing drops items from an
        // earlier view until the next response fills them.
        courseLists.clear();
        binding.rvTeacherCourse.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        teacherCourseAdapter = new TeacherCourseAdapter(getContext(), courseLists);
        binding.rvTeacherCourse.setAdapter(teacherCourseAdapter);
        teacherCourseAdapter.setOnCourseItemClickListener(this);


        noteLists.clear();
        binding.rvRvTeacherNote.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        teacherNoteAdapter = new TeacherNoteAdapter(getContext(), noteLists);
        binding.rvRvTeacherNote.setAdapter(teacherNoteAdapter);
        teacherNoteAdapter.setOnNoteItemClickListener(this);

        binding.ivTeacherNote.setOnClickListener(this);
        binding.ivTeacherCourse.setOnClickListener(this);
        binding.llTeacherNoteMore.setOnClickListener(this);
        binding.llTeacherCourseMore.setOnClickListener(this);

        // Banners are fetched once per view creation, while blocks are fetched in onResume and so
        // refresh on every return to this screen.
        if (mPresenter != null){
            mPresenter.downloadCourseBannerList();
        }
        // Only the block callbacks hide this dialog; the banner callbacks leave it showing.
        ProgressDialogUtils.showSimpleDialog(getContext());
    }

    private void initBannerView() {
        // Binds whatever list bannerLists points to now, which is why
        // downloadCourseBannerListSuccess calls this method again after it swaps the list.
        binding.bannerView.setAdapter(new BannerListAdapter(getContext(), bannerLists), true);
        binding.bannerView.setIndicator(new MyCircleIndicator(getActivity()));//圆形指示器
        // Auto-scroll interval in milliseconds.
        binding.bannerView.setLoopTime(4000);
        binding.bannerView.setBannerGalleryEffect(18, 14);
        binding.bannerView.isAutoLoop(true);
        binding.bannerView.setOnBannerListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null){
            mPresenter.downloadCourseBlockList();
        }
    }

    @Override
    public void onClick(View v) {
        // One intent serves every branch; ids that match no case leave it unused.
        Intent in = new Intent();
        switch (v.getId()){
            case R.id.ll_clear_live:
                in.setClass(getActivity(), LiveListActivity.class);
                startActivity(in);
                break;
            case R.id.iv_teacher_course:
            case R.id.iv_teacher_note:
                in.setClass(getContext(), MemberActivity.class);
                // The header badges open the membership screen with request code 1002, the same
                // code initDialog uses.
                startActivityForResult(in, 1002);
                break;
            case R.id.tv_input_content:
                in.setClass(getActivity(), SpecialSearchActivity.class);
                // NoteListActivity receives in_type 1 from the course "more" link and 2 from the
                // note "more" link; search is opened with 1.
                in.putExtra("in_type", 1);
                startActivity(in);
                break;
            case R.id.ll_teacher_course_more:
                if (isMember) {
                    in.setClass(getActivity(), NoteListActivity.class);
                    in.putExtra("in_type", 1);
                    startActivity(in);
                } else {
                    initDialog();
                }
                break;
            case R.id.ll_teacher_note_more:
                if (isMember) {
                    in.setClass(getActivity(), NoteListActivity.class);
                    in.putExtra("in_type", 2);
                    startActivity(in);
                } else {
                    initDialog();
                }
                break;
            default:break;
        }
    }

    @Override
    public void downloadCourseBlockListSuccess(BlockInfoBean.Data c) {
        // Hidden before the null check so the dialog closes even when the response carries no
        // data.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if(c==null)return;
        // Empties the old list, which the current grid adapter still holds, before the reference
        // moves to the response's list.
        if (blockLists != null) blockLists.clear();
        blockLists = c.getBlock_course_list();
        if(blockLists != null){
            for(int i=0;i<blockLists.size();i++){
                // For example, a block with id 6 receives res[2]; ids outside 4 to 9 keep whatever
                // icon they already had.
                switch (blockLists.get(i).getBlock_id()){
                    case 4:
                        blockLists.get(i).setRes(res[0]);
                        break;
                    case 5:
                        blockLists.get(i).setRes(res[1]);
                        break;
                    case 6:
                        blockLists.get(i).setRes(res[2]);
                        break;
                    case 7:
                        blockLists.get(i).setRes(res[3]);
                        break;
                    case 8:
                        blockLists.get(i).setRes(res[4]);
                        break;
                    case 9:
                        blockLists.get(i).setRes(res[5]);
                        break;
                    default:break;
                }
            }
        }
        //特色专栏
        binding.rvSpecialColumn.setLayoutManager(new GridLayoutManager(getContext(), 2));
        specialColumnListAdapter = new SpecialColumnListAdapter(getContext(), blockLists);
        binding.rvSpecialColumn.setAdapter(specialColumnListAdapter);
        specialColumnListAdapter.setOnRecyclerViewItemClickListener(this);

        // Courses and notes are copied into the existing lists so their adapters only need
        // notifying; a null list in the response keeps the previous rows.
        if (c.getTeacher_course_list() != null) {
            courseLists.clear();
            courseLists.addAll(c.getTeacher_course_list());
            teacherCourseAdapter.notifyDataSetChanged();
        }
        if (c.getTeacher_note_list() != null) {
            noteLists.clear();
            noteLists.addAll(c.getTeacher_note_list());
            teacherNoteAdapter.notifyDataSetChanged();
        }
        // This one flag from the block response drives both the badge icons and every membership
        // check in the click handlers.
        isMember = c.isIs_member();
        if (isMember){
            binding.ivTeacherCourse.setImageResource(R.drawable.ic_is_vip);
            binding.ivTeacherNote.setImageResource(R.drawable.ic_is_vip);
        } else {
            binding.ivTeacherCourse.setImageResource(R.drawable.ic_is_not_vip);
            binding.ivTeacherNote.setImageResource(R.drawable.ic_is_not_vip);
        }
    }

    @Override
    public void downloadCourseBlockListFailed(BlockInfoBean response) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // The toast text comes from the response's error code through MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(response.getError_code()));
    }

    @Override
    public void downloadCourseBannerListSuccess(BlockBannerBean.Data data) {
        if(data==null)return;
        // As with blocks, the reference is replaced rather than refilled, so the banner adapter is
        // re-created below; a null banner list is caught by the null check in OnBannerClick.
        if (bannerLists != null) bannerLists.clear();
        bannerLists = data.getBanner_list();
        initBannerView();
    }

    @Override
    public void downloadCourseBannerListFailed(BlockBannerBean data) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(data.getError_code()));
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only banner types 6 and 7 open a screen; any other type is ignored. A type 6 banner with
        // type_id 12 opens the player with video_type 2 and course_id 12.
        if (bannerLists != null && bannerLists.size() > position) {
            BannerList banner = bannerLists.get(position);
            Intent in = new Intent();
            if (banner.getType() == 6) {
                in.setClass(getActivity(), CourseVideoPlayingActivity.class);
                in.putExtra("video_type", 2);
                in.putExtra("course_id", banner.getType_id());
                startActivity(in);
            } else if(banner.getType() == 7) {
                in.setClass(getActivity(), ExceptRecDetailActivity.class);
                in.putExtra("id", banner.getType_id());
                // The detail screen gets only the id here, with empty text fields and a null label
                // list.
                in.putExtra("question", "");
                in.putExtra("des", "");
                in.putExtra("answer", "");
                in.putExtra("author", "");
                in.putStringArrayListExtra("label", null);
                startActivity(in);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (blockLists != null && blockLists.size() > 0) {
            // Guards against a position from an adapter that is out of step with the current list;
            // the block id, not the position, identifies the column for SpecialColumnActivity.
            if (position >= 0 && position < blockLists.size()) {
                BlockList blockList = blockLists.get(position);
                Intent in = new Intent();
                in.setClass(getActivity(), SpecialColumnActivity.class);
                in.putExtra("block_id", blockList.getBlock_id());
                startActivity(in);
            }
        }
    }

    @Override
    public void onCourseClassItemClick(int position) {
        if (courseLists != null && position >= 0 && courseLists.size() > position) {
            TeacherCourseList teacherCourseList = courseLists.get(position);
            if (isMember) {
                // Marks only the clicked course as selected before the whole list is serialized;
                // clicking position 1 of three items gives flags false, true, false.
                for (int i=0;i<courseLists.size(); i++) {
                    if (i == position) {
                        courseLists.get(i).setSelected(true);
                    } else {
                        courseLists.get(i).setSelected(false);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), CourseVideoPlayingActivity.class);
                intent.putExtra("video_type", 4);
                // video_type 4 with the course id and the full "course_list" bundle lets the
                // player start at the selected course within the list.
                intent.putExtra("course_id", teacherCourseList.getId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("course_list", courseLists);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                initDialog();
            }

        }
    }

    @Override
    public void onNoteClassItemClick(int position) {
        if (noteLists != null && position >= 0 && noteLists.size() > position) {
            TeacherNoteList teacherNoteList = noteLists.get(position);
            if (isMember) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NoteDetailActivity.class);
                // The note's URL and name are passed as extras; non-members get the membership
                // dialog instead.
                intent.putExtra("note_url", teacherNoteList.getNote_url());
                intent.putExtra("note_name", teacherNoteList.getName());
                startActivity(intent);
            } else {
                initDialog();
            }
        }
    }

    /**
     * Shows a two-button membership prompt whose right button opens MemberActivity for result with
     * request code 1002; the left button's handler does nothing.
     */
    public void initDialog(){
        String title = "此内容为会员尊享内容，开通陪伴年度会员立即查看";
        OpenMembershipDialog openMembershipDialog = new OpenMembershipDialog(getContext(), title, "", "取消", "立即开通");
        openMembershipDialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onRightClick() {
                Intent in = new Intent();
                in.setClass(getContext(), MemberActivity.class);
                startActivityForResult(in, 1002);
            }

            @Override
            public void onLeftClick() {

            }
        });
        openMembershipDialog.show();
    }
}
