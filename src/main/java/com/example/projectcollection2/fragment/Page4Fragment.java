/*
 * Builds the fourth page of the UI: a vertical list of four image rows that each open a fixed
 * activity, plus three top image buttons. Two of those buttons first check stored data off the
 * main thread, one through a repository callback and one through a direct database query on a new
 * thread. They then switch back with runOnUiThread before starting an activity or showing a dialog
 * or toast. The repository is created in init, before any click handler can run.
 */
package com.example.projectcollection2.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.AgreeActivity;
import com.example.projectcollection2.activity.FavoriteVideosActivity;
import com.example.projectcollection2.activity.GywmActivity;
import com.example.projectcollection2.activity.OutfitListActivity;
import com.example.projectcollection2.activity.PrivacyActivity;
import com.example.projectcollection2.activity.StyleResultActivity;
import com.example.projectcollection2.activity.StyleTestActivity;
import com.example.projectcollection2.activity.WTFKActivity;
import com.example.projectcollection2.bean.GongLueBean;
import com.example.projectcollection2.databinding.FragmentPage4Binding;
import com.example.projectcollection2.databinding.ItemMyFuncBinding;
import com.example.projectcollection2.entity.StyleTestResult;
import com.example.projectcollection2.repository.StyleTestResultRepository;
import com.example.projectcollection2.sql.DataBase;

import java.util.Arrays;
import java.util.List;

public class Page4Fragment extends BaseFragment<FragmentPage4Binding> {
    /**
     * Image resources for the list rows. Their order is the row position that handleFunctionClick
     * maps to a destination, so reordering this array changes where each row leads.
     */
    static Integer[] func = new Integer[]{
            R.mipmap.page_my_func_1,
            R.mipmap.page_my_func_2,
            R.mipmap.page_my_func_3,
            R.mipmap.page_my_func_4,
    };

    /**
     * Created in init and used only by the style report button to fetch the latest saved test
     * result.
     */
    private StyleTestResultRepository styleTestResultRepository;

    @Override
    protected void init() {

        styleTestResultRepository= new StyleTestResultRepository(getContext());

        setupFunctionList();
        setupTopFunctionButtons();
    }

    private void setupFunctionList() {
        BaseAdapter<Integer, ItemMyFuncBinding> adapter = new BaseAdapter<>(R.layout.item_my_func);
        // Binds each row by showing the resource id as the row image and routing clicks by the
        // row's adapter position. A null entry returns before either is set.
        adapter.setItemListener((binding, imageRes, position) -> {
            if (imageRes == null) return;
            binding.ivImage.setImageResource(imageRes);
            binding.getRoot().setOnClickListener(view -> {
                handleFunctionClick(position);
            });
        });
        adapter.setNewInstance(Arrays.asList(func));
        binding.rvRecyclerFunc.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        binding.rvRecyclerFunc.setAdapter(adapter);
    }

    private void handleFunctionClick(int position) {
        // Positions 0, 1 and 2 each pick their own activity and every other position falls to
        // PrivacyActivity. With the four entries in func, position 3 opens PrivacyActivity, and a
        // fifth entry would open it too.
        Class<?> destination = position == 0 ? AgreeActivity.class :
                position == 1 ? WTFKActivity.class :
                        position == 2 ? GywmActivity.class :
                                PrivacyActivity.class;
        start(destination, null);
    }

    private void setupTopFunctionButtons() {
        binding.ivFunc1.setOnClickListener(view -> handleStyleReportClick());
        binding.ivFunc2.setOnClickListener(view -> start(OutfitListActivity.class, null));
        binding.ivFunc3.setOnClickListener(view -> handleFavoriteClick());
    }

    private void handleStyleReportClick() {
        // 进入风格报告界面
        styleTestResultRepository.getLatest(new StyleTestResultRepository.OnGetLatestListener() {
            @Override
            public void onGetLatestComplete(StyleTestResult result) {
                // 确保在主线程中更新UI
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    // A saved result opens StyleResultActivity through startFromDatabase. With no
                    // result, a dialog offers to start the style test, and its cancel button only
                    // closes the dialog.
                    if (result != null) {
                        StyleResultActivity.startFromDatabase(getContext());
                    }else {
                        // 如果没有保存过测试记录
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("风格报告");
                        builder.setMessage("您还没有进行过风格测试，是否现在开始测试？");

                        builder.setPositiveButton("开始测试", (dialog, which) -> {
                            start(StyleTestActivity.class, null);
                        });
                        builder.setNegativeButton("取消", null);
                        builder.show();

                    }
                });
            }
        });

    }

    private void handleFavoriteClick() {
        // 有收藏内容时进入收藏页面，否则提示
        new Thread(() -> {
            // The favorites query runs on this new thread instead of the main thread. A null list
            // and an empty list both count as having no favorites.
            List<GongLueBean> favorites = DataBase.INITIAL().gongLueBeanDao().query();
            boolean hasFavorites = favorites != null && !favorites.isEmpty();

            // 确保在主线程中更新UI
            Activity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                if (hasFavorites) {
                    start(FavoriteVideosActivity.class, null);
                } else {
                    Toast.makeText(getContext(), "您还没有收藏任何内容", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
