/*
 * Runs a daily quiz screen. initView asks the presenter for the question list, and the success
 * callback shows one question at a time as up to four options. The next button has two states,
 * held in btnIndex: in state 0 it reveals the answers and scores the current question, and in
 * state 1 it loads the next question through ReflshUI or, after the last one, uploads rightCount.
 * testBeans is shared with TestAdapter, so changes to it here are followed by
 * notifyDataSetChanged. The back key and the title back button both go through exit's confirmation
 * dialog.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityTestDetailBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.adapter.TestAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.QuestionListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.TestBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestDetailImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页面
 */
public class TestDetailActivity extends BaseActivity<TestDetailImp> implements TestDetailContract.View, View.OnClickListener, TestAdapter.OnRecyclerViewItemClickListener {

    ActivityTestDetailBinding binding;

    @Override
    protected View getLayoutView() {
        // binding is assigned here, and initData, initView and every callback dereference it, so
        // they depend on this having run first.
        binding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter; initView still checks it for null before use.
        mActivityComponent.inject(TestDetailActivity.this);
    }

    @Override
    protected void initData() {
        // Sizes the filler view to the status bar height so the title sits below the bar; the cast
        // throws ClassCastException unless the filler's parent is a LinearLayout.
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusParams);

        binding.layoutTitle.tvTitleName.setText("每日答题");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    TestAdapter testAdapter;
    /**
     * Questions from the last download; currentIndex points into this list.
     */
    List<QuestionListBean.Data.QuestionBean> questionBeans = new ArrayList<>();
    /**
     * Correct answer letters for the shown question; ReflshUI replaces this with an empty list
     * when the server sends none.
     */
    private List<String> rightAnswer = new ArrayList<>();
    private int btnIndex;//0:初始查看；1：下一题
    private int currentIndex;//当前题目索引
    private int rightCount = 0;//正确题目个数

    @Override
    protected void initView() {
        binding.btnNext.setOnClickListener(this);
        // The adapter receives this same list object, so later edits to testBeans show up after a
        // notify call.
        testBeans.clear();
        binding.rvOption.setLayoutManager(new CustomLinearLayoutManager(this));
        testAdapter = new TestAdapter(TestDetailActivity.this, testBeans);
        binding.rvOption.setAdapter(testAdapter);
        testAdapter.setOnRecyclerViewItemClickListener(TestDetailActivity.this);

        // With no presenter nothing is downloaded and the screen stays empty.
        if (mPresenter != null) {
            mPresenter.downloadDailyQuestionList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                exit();
                break;
            case R.id.btn_next:
                // Reveal step: scores the current question, then switches the button to advance
                // mode.
                if (btnIndex == 0) {//查看
                    btnIndex = 1;

                    // With no options, the question scores nothing.
                    if (testBeans != null && testBeans.size() > 0) {
                        boolean flag = true;
                        // Marks each option as revealed and no longer clickable, and clears flag
                        // if any option's selection differs from its correctness. For example, if
                        // the correct answers are A and C and only A was picked, C is right but
                        // unselected, so flag is false and no point is given.
                        for (int i = 0; i < testBeans.size(); i++) {
                            testBeans.get(i).setScan(true);
                            testBeans.get(i).setClick(false);
                            TestBean bean = testBeans.get(i);
                            if ((bean.isSelect() && !bean.isRight()) || (!bean.isSelect() && bean.isRight())) {
                                flag = false;
                            }
                        }

                        if (flag) {
                            rightCount++;
                        }
                    }

                    testAdapter.notifyDataSetChanged();
                    // currentIndex moves ahead at reveal time, so the label check looks at the
                    // next question. With 5 questions, revealing the fifth sets currentIndex to 5,
                    // and since 5 is not greater than 5 the button reads "完成".
                    currentIndex++;

                    if (questionBeans != null && questionBeans.size() > currentIndex) {
                        binding.btnNext.setText("下一题");
                    } else {
                        binding.btnNext.setText("完成");
                    }

                    Log.e("sunnn", "rightCount = " + rightCount);
                } else {
                    // Advance step: loads the next question and shows its 1-based number, or
                    // uploads the score when none is left.
                    if (questionBeans != null && questionBeans.size() > currentIndex) {
                        ReflshUI(currentIndex);
                        binding.tvQuestionIndex.setText((currentIndex + 1) + "");
                    } else {
                        if (mPresenter != null) {
                            mPresenter.uploadDailyQuestionResult(rightCount);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void downloadDailyQuestionListSuccess(QuestionListBean.Data data) {
        if (data != null) {
            questionBeans.clear();
            if (data.getQuestion_list() != null) {
                questionBeans.addAll(data.getQuestion_list());
            }
            if (questionBeans != null && questionBeans.size() > 0) {
                currentIndex = 0;
                ReflshUI(0);
                binding.tvQuestionIndex.setText((currentIndex + 1) + "");

                // Total count label, for example "/5" for five questions.
                binding.tvQuestionCount.setText("/" + questionBeans.size());
            }
        }
    }

    @Override
    public void downloadDailyQuestionListFailed(QuestionListBean baseBean) {
        // Shows a toast with the message for the server's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void uploadDailyQuestionResultSuccess() {
        // Sends the update event first, then opens the result screen with in_type 0 and finishes,
        // so back does not return to the quiz.
        AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_CHILDREN);

        Intent intent = new Intent();
        intent.setClass(TestDetailActivity.this, TestResultActivity.class);
        intent.putExtra("in_type", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void uploadDailyQuestionResultFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    /**
     * Rebuilds the option list for the question at index; an out-of-range index changes nothing.
     */
    public void ReflshUI(int index) {
        if (questionBeans != null && questionBeans.size() > index) {
            QuestionListBean.Data.QuestionBean questionBean = questionBeans.get(index);

            // Hidden until onItemClick sees at least one selected option.
            binding.btnNext.setVisibility(View.GONE);
            //初始化为查看
            binding.btnNext.setText("确定");
            //题目
            binding.tvQuestion.setText(questionBean.getQuestion());
            //题型
            rightAnswer = questionBean.getRight_answer() != null ? questionBean.getRight_answer() : new ArrayList<String>();
            //多选题
            if (rightAnswer.size() > 1) {
                binding.tvQuestionType.setText("多选题");
            } else {
                binding.tvQuestionType.setText("单选题");
            }
            // Resets the button to reveal mode for the new question.
            btnIndex = 0;
            //选项列表
            testBeans.clear();
            // The answer list's text form, for example ["A","C"] becomes "[A, C]". Each option
            // counts as correct when its letter appears anywhere in this text, so here A and C are
            // correct and B and D are not.
            String rightAnswerJSON = rightAnswer.toString();

            // Each bean gets the option text, the number of correct answers and whether its letter
            // appears in the answer text.
            TestBean testBean1 = new TestBean(questionBean.getChoice_A(), rightAnswer.size(), rightAnswerJSON.contains("A"), false, false, true);
            TestBean testBean2 = new TestBean(questionBean.getChoice_B(), rightAnswer.size(), rightAnswerJSON.contains("B"), false, false, true);
            TestBean testBean3 = new TestBean(questionBean.getChoice_C(), rightAnswer.size(), rightAnswerJSON.contains("C"), false, false, true);
            TestBean testBean4 = new TestBean(questionBean.getChoice_D(), rightAnswer.size(), rightAnswerJSON.contains("D"), false, false, true);
            // Options with empty text are left out, so a question can show fewer than four rows.
            if (!TextUtils.isEmpty(questionBean.getChoice_A())) {
                testBeans.add(testBean1);
            }
            if (!TextUtils.isEmpty(questionBean.getChoice_B())) {
                testBeans.add(testBean2);
            }
            if (!TextUtils.isEmpty(questionBean.getChoice_C())) {
                testBeans.add(testBean3);
            }
            if (!TextUtils.isEmpty(questionBean.getChoice_D())) {
                testBeans.add(testBean4);
            }
            testAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Option rows for the current question, shared with TestAdapter and rebuilt by ReflshUI.
     */
    List<TestBean> testBeans = new ArrayList<>();

    @Override
    public void onItemClick(int position) {
        // Counts selected options from testBeans; the next button is shown only when at least one
        // is selected.
        int selectCount = 0;
        if (testBeans != null && testBeans.size() > 0) {
            for (int i = 0; i < testBeans.size(); i++) {
                if (testBeans.get(i).isSelect()) {
                    selectCount++;
                }
            }
        }
        if (selectCount > 0) {
            binding.btnNext.setVisibility(View.VISIBLE);
        } else {
            binding.btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only if the dialog's exit
        // choice is taken.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  // 按下返回键
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出答题，并弹窗确认
     */
    public void exit() {
        // "退出" dismisses the dialog and finishes without uploading anything; "继续" only dismisses
        // it.
        final CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(TestDetailActivity.this, "确定退出答题？\n退出后作答历史将不会保存", "", "退出", "继续");
        remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                remindDialog.dismiss();
                finish();
            }

            @Override
            public void onRightClick() {
                remindDialog.dismiss();
            }
        });
        remindDialog.show();
    }
}
