/*
 * Shows a face-shape detection result. A caller opens it with start(), passing the shape string as
 * an intent extra. init reads the string back, looks up its FaceShapeInfo, and setupUI fills the
 * title, the description and three numbered recommendation lists. The redetect button closes the
 * screen and asks the user to aim at their face again.
 */
package com.example.projectcollection2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityFaceResultBinding;
import com.example.projectcollection2.utils.FaceShapeHelper;

/**
 * 人脸检测结果页面
 */
public class FaceResultActivity extends ADActivity2<ActivityFaceResultBinding> {

    /**
     * Shared by start and init; if the two keys differ, init reads null.
     */
    private static final String EXTRA_FACE_SHAPE = "face_shape";

    /**
     * 启动方法
     */
    public static void start(Context context, String faceShape) {
        Intent intent = new Intent(context, FaceResultActivity.class);
        intent.putExtra(EXTRA_FACE_SHAPE, faceShape);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(view -> finish());

        // 获取传递过来的脸型数据
        String faceShape = getIntent().getStringExtra(EXTRA_FACE_SHAPE);
        // setupUI dereferences the returned info's fields directly, so this lookup must not yield
        // null.
        FaceShapeHelper.FaceShapeInfo faceShapeInfo = FaceShapeHelper.getFaceShapeInfo(faceShape);

        // 设置UI
        setupUI(faceShapeInfo);

        // 设置按钮点击事件
        binding.btnRedetect.setOnClickListener(view -> {
            // Finishing returns to whatever screen launched this one; the toast is shown after
            // that.
            finish();
            Toast.makeText(this, "请重新对准人脸进行检测", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 设置UI元素  动态展示
     */
    private void setupUI(FaceShapeHelper.FaceShapeInfo faceShapeInfo) {
        // 设置标题
        binding.tvFaceTitle.setText("您的脸型");

        // 设置脸型名称
        binding.tvFaceShape.setText(faceShapeInfo.title);

        // 设置描述
        binding.tvDescription.setText(faceShapeInfo.description);

        // 清空现有列表
        binding.llHairstyles.removeAllViews();
        // Clearing first keeps setupUI repeatable without duplicating rows.
        binding.llEarrings.removeAllViews();
        binding.llNecklines.removeAllViews();

        // 添加发型推荐
        addItemsToList(binding.llHairstyles, faceShapeInfo.hairstyles);

        // 添加耳环推荐
        addItemsToList(binding.llEarrings, faceShapeInfo.earrings);

        // 添加领型推荐
        addItemsToList(binding.llNecklines, faceShapeInfo.necklines);
    }

    /**
     * 将推荐列表项添加到指定容器
     */
    private void addItemsToList(LinearLayout container, String[] items) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Numbering restarts for each container, e.g. three hairstyles show 1 to 3 and the
        // earrings start again at 1.
        int index = 1;

        // An empty array leaves the container empty; a null array would throw here.
        for (String item : items) {
            // Passing false lets the row use the container's layout params while addView attaches
            // it below; all three lists share this row layout.
            View itemView = inflater.inflate(R.layout.item_hairstyle_recommendation, container, false);

            TextView tvIndex = itemView.findViewById(R.id.tv_item_index);
            TextView tvDescription = itemView.findViewById(R.id.tv_item_text);

            tvIndex.setText(String.valueOf(index));
            tvDescription.setText(item);

            container.addView(itemView);
            index++;
        }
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
