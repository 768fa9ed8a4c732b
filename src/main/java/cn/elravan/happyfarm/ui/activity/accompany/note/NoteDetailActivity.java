/*
 * Shows one note as a PDF loaded from a URL, under a title bar whose top filler is sized to the
 * status bar. The base activity supplies the hooks: getLayoutView inflates the binding,
 * initInjector fills the presenter, initData sizes the filler and wires the back button, and
 * initView reads the note URL and name from the launching intent and starts the PDF load. Both
 * initData and initView read binding, so getLayoutView has to run before them.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityNoteDetailBinding;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteDetailContract;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteDetailImp;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class NoteDetailActivity extends BaseActivity<NoteDetailImp> implements NoteDetailContract.View,
        View.OnClickListener {

    /**
     * Assigned in getLayoutView and null until that call.
     */
    ActivityNoteDetailBinding binding;

    /**
     * Taken from the "note_url" extra; when it is missing or empty, no PDF is requested.
     */
    private String noteUrl;

    private String noteName;

    @Override
    protected View getLayoutView() {
        binding = ActivityNoteDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);

    }

    @Override
    protected void initData() {
        // The filler view gets exactly the status bar height, so the title sits below the system
        // bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.btnLeft.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // With no intent, noteUrl and noteName keep their null defaults and the PDF block below is
        // skipped.
        if (intent != null) {
            noteUrl = intent.getStringExtra("note_url");
            noteName = intent.getStringExtra("note_name");
        }
        binding.layoutTitle.tvTitleName.setText(noteName);
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(noteUrl)) {
            binding.pdfReader.setOffscreenPageLimit(2); //pdf预加载两页 避免打开页面时的两次加载
            binding.pdfReader.isCanZoom(true); //开启缩放
            binding.pdfReader.setMaxScale(10); //设置最大缩放比例
            binding.pdfReader.showPdfFromUrl(noteUrl);
        }


    }


    @Override
    public void onClick(View v) {
        // The back button is the only view registered here, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            default:
                break;
        }
    }


}
