/*
 * Collects height and weight from two seek bars and bust, waist and hip from three text boxes,
 * keeping each current value in an instance field that the widget listeners overwrite as the user
 * edits. When init runs, it wires the back button, the seek bars, the text boxes and the confirm
 * button, in that order. Pressing confirm first runs validateInputs on the stored fields. Only if
 * every check passes does it send the five numbers to BodyShapeAnalyzer, compute BMI and the
 * waist-to-hip ratio itself, and forward all results to BodyShapeResultActivity.start.
 */
package com.example.projectcollection2.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.SeekBar;
import android.widget.Toast;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityBodyShapeBinding;
import com.example.projectcollection2.model.BodyShape;
import com.example.projectcollection2.utils.BodyShapeAnalyzer;

/**
 * 体型服饰分析Activity
 *
 * @describe 通过分析用户的身高、体重和三围数据，提供个性化的服饰穿搭推荐
 */
public class BodyShapeActivity extends ADActivity2<ActivityBodyShapeBinding> {

    // 身高和体重的默认值
    private int currentHeight = 160;
    /**
     * The default of 50 kg sits inside the 40 to 100 kg range, so the weight bar starts at
     * progress 10.
     */
    private int currentWeight = 50;

    // 三围数据可由用户直接输入
    private int bust = 80;  // 默认胸围值
    /**
     * These three fields are overwritten on every edit of their text box and hold 0 whenever the
     * box is empty or not a whole number.
     */
    private int waist = 60; // 默认腰围值
    private int hip = 85;   // 默认臀围值

    // SeekBar 最大最小值设置
    private static final int MIN_HEIGHT = 140;
    /**
     * A SeekBar's progress starts at 0, so these bounds are applied as offsets. Height progress 0
     * to 50 maps to 140 to 190 cm, and weight progress 0 to 60 maps to 40 to 100 kg.
     */
    private static final int MAX_HEIGHT = 190;
    private static final int MIN_WEIGHT = 40;
    private static final int MAX_WEIGHT = 100;

    @Override
    protected void init() {
        // 设置返回按钮
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // 初始化SeekBar控件
        setupSeekBars();

        // 初始化三围输入框
        setupMeasurementsInput();

        // 初始化确认按钮
        setupConfirmButton();
    }

    /**
     * 初始化身高和体重的SeekBar
     */
    private void setupSeekBars() {
        // 身高SeekBar
        binding.seekbarHeight.setMax(MAX_HEIGHT - MIN_HEIGHT);
        // The default 160 cm becomes progress 20. No listener is attached yet, so nothing reacts
        // to this call, and the label is filled by calling updateHeightText directly.
        binding.seekbarHeight.setProgress(currentHeight - MIN_HEIGHT);
        updateHeightText(currentHeight);

        binding.seekbarHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts the offset back to centimetres, for example progress 35 gives 175 cm.
                currentHeight = progress + MIN_HEIGHT;
                updateHeightText(currentHeight);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 体重SeekBar
        binding.seekbarWeight.setMax(MAX_WEIGHT - MIN_WEIGHT);
        // The default 50 kg becomes progress 10, following the same pattern as height.
        binding.seekbarWeight.setProgress(currentWeight - MIN_WEIGHT);
        updateWeightText(currentWeight);

        binding.seekbarWeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 25, for example, gives 65 kg.
                currentWeight = progress + MIN_WEIGHT;
                updateWeightText(currentWeight);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 更新身高文本显示
     *
     * @param height 身高值
     */
    private void updateHeightText(int height) {
        binding.tvHeightValue.setText(height + " cm");
    }

    /**
     * 更新体重文本显示
     *
     * @param weight 体重值
     */
    private void updateWeightText(int weight) {
        binding.tvWeightValue.setText(weight + " kg");
    }

    /**
     * 设置三围输入框
     */
    private void setupMeasurementsInput() {
        // 胸围输入框
        binding.etBust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当用户输入时更新bust值
                try {
                    // Integer.parseInt throws for empty text, decimals, signs alone, spaces and
                    // numbers beyond the int range.
                    bust = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Zero is below every lower bound in validateInputs, so an unparseable box
                    // makes confirm show a toast instead of running the analysis.
                    bust = 0;
                }
            }
        });

        // 腰围输入框
        binding.etWaist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当用户输入时更新waist值
                try {
                    waist = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    waist = 0;
                }
            }
        });

        // 臀围输入框
        binding.etHip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当用户输入时更新hip值
                try {
                    hip = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    hip = 0;
                }
            }
        });

        // 设置初始值
        binding.etBust.setText(String.valueOf(bust));
        // The watchers already exist when these initial values are set, so each setText fires
        // afterTextChanged and parses the default straight back into its field.
        binding.etWaist.setText(String.valueOf(waist));
        binding.etHip.setText(String.valueOf(hip));
    }

    /**
     * 设置确认按钮点击事件
     */
    private void setupConfirmButton() {
        binding.btnConfirm.setOnClickListener(v -> {
            // 验证输入数据
            if (validateInputs()) {
                // 根据用户输入的身高、体重和三围数据，进行体型、服饰类型和风格的匹配
                // 获取体型分析结果
                BodyShape.BodyResult result = BodyShapeAnalyzer.analyzeBodyShapePrecise(
                        currentHeight, currentWeight, bust, waist, hip);

                // 计算BMI
                double heightM = currentHeight / 100.0;
                // BMI is kilograms over metres squared. For example, 50 kg at 160 cm gives 50 /
                // 2.56 ≈ 19.53, and the default waist 60 over hip 85 gives a ratio of about 0.706.
                double bmi = currentWeight / (heightM * heightM);

                // 计算腰臀比
                double whr = (double) waist / hip;

                // 获取尺码建议
                String sizeSuggestion = BodyShapeAnalyzer.getSizeSuggestion(bust, waist, hip);

                // 获取比例评估
                String proportionEvaluation = BodyShapeAnalyzer.getProportionEvaluation(bust, waist, hip, whr);

                // 跳转到结果展示页面
                BodyShapeResultActivity.start(this,
                        result.getBodyType().getDescription(),
                        result.getFeatureAnalysis(),
                        result.getOutfitRecommendations(),
                        result.getAvoidStyles(),
                        result.getBestClothes(),
                        bmi,
                        whr,
                        sizeSuggestion,
                        proportionEvaluation);
            }
        });
    }

    /**
     * 验证输入数据
     *
     * @return 是否有效
     */
    private boolean validateInputs() {
        // The checks run in order, and the first failure shows its toast and returns false, so
        // only one message appears per tap.
        if (bust < 50 || bust > 150) {
            Toast.makeText(this, "请输入合理的胸围（50-150cm）", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (waist < 40 || waist > 150) {
            Toast.makeText(this, "请输入合理的腰围（40-150cm）", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (hip < 50 || hip > 150) {
            Toast.makeText(this, "请输入合理的臀围（50-150cm）", Toast.LENGTH_SHORT).show();
            return false;
        }

        // With bust 80, waist 85 and hip 90, all range checks pass, but waist ≥ bust fails here.
        // Because waist must stay below bust, waist can never exceed 149 in practice.
        if (waist >= bust || waist >= hip) {
            Toast.makeText(this, "腰围应该小于胸围和臀围", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Reaching here guarantees hip is at least 50, so the waist / hip division in the confirm
        // handler never divides by zero.
        return true;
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
