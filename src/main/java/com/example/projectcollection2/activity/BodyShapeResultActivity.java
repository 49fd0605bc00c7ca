/*
 * Displays a body-shape analysis whose data arrives entirely through Intent extras. The static
 * start method stores each value under a string key. init reads the values back with the same keys
 * and passes them to setupUI, which fills the text views. setupUI pairs BMI and waist-to-hip ratio
 * with evaluations from BodyShapeAnalyzer and builds three numbered lists by inflating one row per
 * string. The keys in start and init have to match exactly, because a mismatched key silently
 * yields null or 0.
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
import com.example.projectcollection2.databinding.ActivityBodyShapeResultBinding;
import com.example.projectcollection2.utils.BodyShapeAnalyzer;

/**
 * 体型分析结果展示Activity
 * 
 * @describe 展示体型分析结果和服饰推荐
 */
public class BodyShapeResultActivity extends ADActivity2<ActivityBodyShapeResultBinding> {
    
    /**
     * 启动结果展示Activity
     * @param context 上下文
     * @param bodyType 体型描述（中文）
     * @param featureAnalysis 体型特征分析
     * @param outfitRecommendations 穿搭推荐文本数组
     * @param avoidStyles 避免风格文本数组
     * @param bestClothes 最佳单品文本数组
     * @param bmi BMI值
     * @param whr 腰臀比值
     * @param sizeSuggestion 尺码建议
     * @param proportionEvaluation 比例评估
     */
    public static void start(Context context, String bodyType, String featureAnalysis, 
                            String[] outfitRecommendations, String[] avoidStyles, 
                            String[] bestClothes, double bmi, double whr, 
                            String sizeSuggestion, String proportionEvaluation) {
        // The arrays are stored as String[] extras so that getStringArrayExtra can return them on
        // the receiving side.
        Intent intent = new Intent(context, BodyShapeResultActivity.class);
        intent.putExtra("body_type", bodyType);
        intent.putExtra("feature_analysis", featureAnalysis);
        intent.putExtra("outfit_recommendations", outfitRecommendations);
        intent.putExtra("avoid_styles", avoidStyles);
        intent.putExtra("best_clothes", bestClothes);
        intent.putExtra("bmi", bmi);
        intent.putExtra("whr", whr);
        intent.putExtra("size_suggestion", sizeSuggestion);
        intent.putExtra("proportion_evaluation", proportionEvaluation);
        // The intent carries no new-task flag, so context is expected to be an Activity, as it is
        // when BodyShapeActivity calls this.
        context.startActivity(intent);
    }
    
    @Override
    protected void init() {
        // 设置返回按钮
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        
        // 获取传递的数据
        String bodyType = getIntent().getStringExtra("body_type");
        String featureAnalysis = getIntent().getStringExtra("feature_analysis");
        String[] outfitRecommendations = getIntent().getStringArrayExtra("outfit_recommendations");
        String[] avoidStyles = getIntent().getStringArrayExtra("avoid_styles");
        String[] bestClothes = getIntent().getStringArrayExtra("best_clothes");
        // A missing double extra falls back to 0, while the string and array getters return null
        // for an absent key.
        double bmi = getIntent().getDoubleExtra("bmi", 0);
        double whr = getIntent().getDoubleExtra("whr", 0);
        String sizeSuggestion = getIntent().getStringExtra("size_suggestion");
        String proportionEvaluation = getIntent().getStringExtra("proportion_evaluation");
        
        // 设置UI
        setupUI(bodyType, featureAnalysis, outfitRecommendations, avoidStyles, 
                bestClothes, bmi, whr, sizeSuggestion, proportionEvaluation);
        
        // 设置查看更多按钮
        setupMoreOutfitsButton();
    }
    
    /**
     * 设置UI
     * @param bodyType 体型描述
     * @param featureAnalysis 体型特征分析
     * @param outfitRecommendations 穿搭推荐文本数组
     * @param avoidStyles 避免风格文本数组
     * @param bestClothes 最佳单品文本数组
     * @param bmi BMI值
     * @param whr 腰臀比值
     * @param sizeSuggestion 尺码建议
     * @param proportionEvaluation 比例评估
     */
    private void setupUI(String bodyType, String featureAnalysis, 
                         String[] outfitRecommendations, String[] avoidStyles, 
                         String[] bestClothes, double bmi, double whr, 
                         String sizeSuggestion, String proportionEvaluation) {
        // 设置体型类型
        binding.tvBodyType.setText(bodyType);
        
        // 设置尺码建议
        binding.tvSizeSuggestion.setText("推荐尺码: " + sizeSuggestion);
        
        // 设置比例评估
        binding.tvProportionEvaluation.setText(proportionEvaluation);
        
        // 设置健康指标
        setupHealthIndicators(bmi, whr);
        
        // 设置体型特征分析
        binding.tvFeatureAnalysis.setText(featureAnalysis);
        
        // 清空列表
        binding.llRecommendations.removeAllViews();
        // Clearing all three lists before filling them keeps rows from piling up if setupUI runs
        // more than once.
        binding.llAvoidStyles.removeAllViews();
        binding.llBestClothes.removeAllViews();
        
        // 添加推荐项
        addItemsToList(binding.llRecommendations, outfitRecommendations, "推荐搭配");
        addItemsToList(binding.llAvoidStyles, avoidStyles, "避免风格");
        addItemsToList(binding.llBestClothes, bestClothes, "最佳单品");
    }
    
    /**
     * 设置健康指标
     * @param bmi BMI值
     * @param whr 腰臀比值
     */
    private void setupHealthIndicators(double bmi, double whr) {
        // 设置BMI
        String bmiEvaluation = BodyShapeAnalyzer.getBmiEvaluation(bmi);
        // %.1f rounds to one decimal, so 19.53 shows as "BMI: 19.5 (...)". String.format uses the
        // default locale, which may print a comma as the decimal separator.
        binding.tvBmiValue.setText(String.format("BMI: %.1f (%s)", bmi, bmiEvaluation));
        
        // 设置腰臀比
        String whrEvaluation = BodyShapeAnalyzer.getWhrEvaluation(whr);
        // %.2f keeps two decimals, so a ratio of 0.7059 displays as 0.71.
        binding.tvWhrValue.setText(String.format("腰臀比: %.2f (%s)", whr, whrEvaluation));
    }
    
    /**
     * 添加项目到列表
     * @param layout 列表布局
     * @param items 项目数组
     * @param category 类别名称
     */
    private void addItemsToList(LinearLayout layout, String[] items, String category) {
        // A null or empty array leaves its list with no rows, since it was already cleared in
        // setupUI.
        if (items == null || items.length == 0) {
            return;
        }
        
        LayoutInflater inflater = LayoutInflater.from(this);
        
        for (int i = 0; i < items.length; i++) {
            // Passing the parent with attachToRoot false lets the row take the LinearLayout's
            // layout params without adding it yet. The row is added exactly once by addView below.
            View itemView = inflater.inflate(R.layout.item_hairstyle_recommendation, layout, false);
            TextView tvIndex = itemView.findViewById(R.id.tv_item_index);
            TextView tvText = itemView.findViewById(R.id.tv_item_text);
            
            // The index is i + 1 so the numbering shown to the user starts at 1.
            tvIndex.setText(String.valueOf(i + 1));
            tvText.setText(items[i]);
            
            layout.addView(itemView);
        }
    }
    
    /**
     * 设置查看更多按钮
     */
    private void setupMoreOutfitsButton() {
        // Tapping only shows a short toast and opens no other screen.
        binding.btnMoreOutfits.setOnClickListener(v -> {
            Toast.makeText(this, "查看更多搭配功能开发中", Toast.LENGTH_SHORT).show();
        });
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
