/*
 * Runs a multiple-choice style quiz that shows one question at a time, with its options in a list.
 * Tapping an option records it and updates six running style scores. After a one-second delay the
 * quiz moves to the next question, or after the last question it computes a result and opens
 * StyleResultActivity. Horizontal swipes and the title back button move between questions, and
 * moving forward needs the current question answered. A static flag set when results are shown
 * makes onResume restart from the first question.
 */
package com.example.projectcollection2.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStyleTestBinding;
import com.example.projectcollection2.databinding.ItemStyleOptionBinding;
import com.example.projectcollection2.model.StyleTest;
import com.example.projectcollection2.utils.StyleTestData;

import java.util.Arrays;

public class StyleTestActivity extends ADActivity2<ActivityStyleTestBinding> {

    /**
     * Every read of selectedOptions and every score update uses this index, so it changes only
     * through navigateToQuestion or the reset in onResume.
     */
    private int currentQuestionIndex = 0;
    private int[] styleScores; // 6个风格的得分
    /**
     * Sized once from the question count. The value -1, filled in by init and onResume, marks an
     * unanswered question; any other value is the chosen option's position in that question's
     * options array.
     */
    private int[] selectedOptions = new int[StyleTestData.getQuestionCount()]; // 记录每题选择的选项
    private boolean isCurrentQuestionAnswered = false;
    private GestureDetectorCompat gestureDetector;

    /**
     * Static, so it outlives this screen's trip to the result page: showResult sets it and the
     * next onResume clears it.
     */
    private static boolean shouldResetTest = false;

    private BaseAdapter<StyleTest.Option,ItemStyleOptionBinding> adapter;
    /**
     * The one advance that a tap has queued; a later tap replaces it and a swipe to the result
     * drops it.
     */
    private Runnable pendingAdvance;
    @Override
    protected void init() {
        // 初始化标题栏
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        // On any question after the first, back steps to the previous question and keeps recorded
        // answers; only the first question exits.
        binding.tbTitle.leftImg.setOnClickListener(v -> {
            if (currentQuestionIndex > 0) {
                // 如果不是第一题，返回上一题
                navigateToQuestion(currentQuestionIndex - 1);
            } else {
                // 如果是第一题，则退出测试
                finish();
            }
        });
        // 初始化数据
        styleScores = new int[6];
        // Must run before loadQuestion, because the row binder compares these entries with each
        // option position to draw the selected mark.
        Arrays.fill(selectedOptions, -1);

        // 设置手势检测
        setupGestureDetector();

        // 设置Adapter
        setupAdapter();

        // 加载第一题
        loadQuestion(currentQuestionIndex);
    }

    private void setupGestureDetector() {
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                // 检查是否是水平滑动
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // A fling counts only if it travels more than 100 px along x at over 100 px/s;
                    // a 150 px leftward drag at 80 px/s is ignored.
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        // Positive diffX means the finger moved right, which goes back. A leftward
                        // move goes forward, or on an answered last question opens the result.
                        if (diffX > 0) {
                            // 向右滑动
                            if (currentQuestionIndex > 0) {
                                navigateToQuestion(currentQuestionIndex - 1);
                                result = true;
                            }
                        } else {
                            // 向左滑动
                            if (currentQuestionIndex < StyleTestData.getQuestionCount() - 1) {
                                // 如果当前题目已经选择过选项，可以继续下一题
                                if (selectedOptions[currentQuestionIndex] != -1) {
                                    navigateToQuestion(currentQuestionIndex + 1);
                                    result = true;
                                } else {
                                    // 如果没有选择过选项，不允许跳过
                                    Toast.makeText(StyleTestActivity.this,
                                            "请先选择答案", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // 如果是最后一题且已经选择了答案，向左滑动自动跳转到结果页面
                                if (selectedOptions[currentQuestionIndex] != -1) {
                                    autoNavigateToResult();
                                    result = true;
                                } else {
                                    Toast.makeText(StyleTestActivity.this,
                                            "请先选择答案", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
                return result;
            }
        });

        // 将手势检测器绑定到布局
        binding.getRoot().setOnTouchListener((v, event) -> {
            return gestureDetector.onTouchEvent(event);
        });

        // 也将手势检测器绑定到RecyclerView，确保滑动事件也能被捕获
        binding.rvOptions.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            // Returning false lets the RecyclerView still handle the event, so option taps and
            // scrolling keep working while the detector also sees the touch.
            return false;
        });
    }

    private void setupAdapter() {
        adapter= new BaseAdapter<>(R.layout.item_style_option);
        // The selected mark is recomputed from selectedOptions on every bind, which is why a tap
        // calls notifyDataSetChanged.
        adapter.setItemListener((itemBinding,option,position)->{
            if (option==null)return;
            itemBinding.tvOptionText.setText(option.getText());
            boolean isSelected = selectedOptions[currentQuestionIndex] == position;
            itemBinding.ivSelected.setImageResource(isSelected ? R.drawable.ic_option_selected : R.drawable.ic_option_unselected);
            itemBinding.ivSelected.setColorFilter(isSelected ? getResources().getColor(R.color.primary_color) : getResources().getColor(R.color.gray_300));

            itemBinding.getRoot().setOnClickListener(v -> {
                // 如果之前选过，减去旧的分数
                if (selectedOptions[currentQuestionIndex] != -1) {
                    StyleTest.Question oldQuestion = StyleTestData.getQuestion(currentQuestionIndex);
                    StyleTest.Option oldOption = oldQuestion.getOptions()[selectedOptions[currentQuestionIndex]];
                    int[] oldPoints = oldOption.getStylePoints();
                    for (int i = 0; i < oldPoints.length; i++) {
                        styleScores[i] -= oldPoints[i];
                    }
                }

                // 记录新选择
                selectedOptions[currentQuestionIndex] = position;
                isCurrentQuestionAnswered = true;

                // 计算新选项的风格分数
                int[] points = option.getStylePoints();
                for (int i = 0; i < points.length; i++) {
                    styleScores[i] += points[i];
                }

                // 更新UI
                adapter.notifyDataSetChanged();
                // 自动跳转到下一题
                autoNavigate();
            });
        });
        binding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOptions.setAdapter(adapter);
    }

    private void loadQuestion(int index) {
        StyleTest.Question question = StyleTestData.getQuestion(index);
        if (question == null) return;

        // 重置当前题目的回答状态
        isCurrentQuestionAnswered = false;

        // 更新标题的进度显示
        updateTitleProgress(index);

        // 更新问题文本
        binding.tvQuestion.setText(question.getQuestion());

        // 更新选项列表
        adapter.setNewInstance(Arrays.asList(question.getOptions()));

        // 更新进度条
        updateProgressBar(index);
    }

    private void updateTitleProgress(int index) {
        // 更新标题栏右侧的进度文本
        if (binding.tbTitle.rightText==null)
            binding.tbTitle.addDefaultRightText((index + 1) + "/" + StyleTestData.getQuestionCount(),R.color.black);
        else
            binding.tbTitle.rightText.setText((index + 1) + "/" + StyleTestData.getQuestionCount());
    }

    private void updateProgressBar(int index) {
        // Casting to float before dividing keeps the ratio from truncating to 0. With 8 questions,
        // index 2 gives 3/8 = 0.375, then 37.5, which is cast down to 37; the last question gives
        // 100.
        int progress = (int) (((float) (index + 1) / StyleTestData.getQuestionCount()) * 100);
        binding.progressBar.setProgress(progress);
    }

    /**
     * The index is set before loadQuestion because the row binder reads currentQuestionIndex.
     */
    private void navigateToQuestion(int newIndex) {
        currentQuestionIndex = newIndex;
        loadQuestion(newIndex);
    }


    /**
     * currentQuestionIndex is read when the delay ends, not when the option was tapped, so a swipe
     * during that second changes where this lands. Another tap within the second restarts the
     * delay, so the quiz moves on once.
     */
    private void autoNavigate() {
        // 延迟1秒后跳转到下一题
        binding.getRoot().removeCallbacks(pendingAdvance);
        binding.getRoot().postDelayed(pendingAdvance = new Runnable() {
            @Override
            public void run() {
                if (currentQuestionIndex < StyleTestData.getQuestionCount() - 1) {
                    navigateToQuestion(currentQuestionIndex + 1);
                } else {
                    // 如果是最后一题，显示结果
                    showResult();
                }
            }
        }, 1000); // 1秒延迟
    }
    /**
     * The search starts from a maximum of 0, so ties go to the lowest index and all-zero or
     * negative scores give index 0. The result opens here once: the advance that the last tap
     * queued is dropped, and the delayed step only sets shouldResetTest.
     */
    private void autoNavigateToResult() {
        binding.getRoot().removeCallbacks(pendingAdvance);
        // 找出得分最高的风格
        int maxScore = 0;
        int resultIndex = 0;
        for (int i = 0; i < styleScores.length; i++) {
            if (styleScores[i] > maxScore) {
                maxScore = styleScores[i];
                resultIndex = i;
            }
        }

        StyleTest.StyleResult result = StyleTestData.STYLE_RESULTS[resultIndex];
        StyleResultActivity.start(
                this,
                result.getMainStyle(),
                result.getRelatedStyles(),
                result.getDescription(),
                result.getRecommendations(),
                result.getKeyWords()
        );

        // 延迟设置重置标志
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldResetTest = true;
            }
        }, 500); // 500ms延迟
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ordinary resumes keep the quiz where it was. The reset only runs after showResult and
        // rebuilds the same state that init sets up.
        if (shouldResetTest) {
            shouldResetTest = false;
            // 重置测试状态
            currentQuestionIndex = 0;
            styleScores = new int[6];
            Arrays.fill(selectedOptions, -1);
            isCurrentQuestionAnswered = false;

            // 重新加载第一题
            loadQuestion(0);
        }
    }
    /**
     * Scoring is left to StyleTestData.calculateResult, and the result's fields are passed to
     * StyleResultActivity; the flag set afterwards makes the next onResume start over.
     */
    private void showResult() {
        // 计算总分
        StyleTest.StyleResult result = StyleTestData.calculateResult(styleScores);

        // 启动结果界面
        StyleResultActivity.start(
                this,
                result.getMainStyle(),
                result.getRelatedStyles(),
                result.getDescription(),
                result.getRecommendations(),
                result.getKeyWords()
        );

        // 设置标志,表示需要重置测试
        shouldResetTest = true;

    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
