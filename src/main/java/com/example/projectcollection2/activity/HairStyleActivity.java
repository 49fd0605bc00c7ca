/*
 * Collects five hair choices (length, type, density, style and care), each from its own
 * single-choice list, and turns them into a hairstyle recommendation shown in
 * HairstyleResultActivity. setupRecyclerView builds one HairOptionAdapter per category and tags it
 * with a key string. Taps flow back through the listener into handleOptionSelected, which stores
 * the option in the matching field and updates that category's status label. The key strings
 * "length", "type", "density", "style" and "care" must match in both switches, or a tap is
 * silently ignored. Submit proceeds only when all five fields are non-empty.
 */
package com.example.projectcollection2.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityHairStyleBinding;
import com.example.projectcollection2.model.Hairstyle;
import com.example.projectcollection2.utils.HairstyleData;

public class HairStyleActivity extends ADActivity2<ActivityHairStyleBinding> {

    /**
     * An empty string means "nothing chosen yet"; validateSelections relies on this, so an option
     * whose text was empty would count as unselected.
     */
    private String selectedLength = "";
    private String selectedType = "";
    private String selectedDensity = "";
    private String selectedStyle = "";
    private String selectedCare = "";

    // 适配器
    private HairOptionAdapter lengthAdapter;
    private HairOptionAdapter typeAdapter;
    private HairOptionAdapter densityAdapter;
    private HairOptionAdapter styleAdapter;
    private HairOptionAdapter careAdapter;

    @Override
    protected void init() {
        // 设置toolbar
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        setupUI();

        // Pressing submit before every category has a choice only shows a toast and stays on this
        // screen.
        binding.btnSubmit.setOnClickListener(v -> {
            if (validateSelections()) {
                recommendHairstyle();
            } else {
                Toast.makeText(this, "请完成所有选项", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupUI() {
        // 初始化各个RecyclerView
        setupRecyclerView(binding.rvHairLength, HairstyleData.getHairLengthOptions(), "length");
        // Each call gives its list its own adapter and key, so a selection in one category never
        // clears another.
        setupRecyclerView(binding.rvHairType, HairstyleData.getHairTypeOptions(), "type");
        setupRecyclerView(binding.rvHairDensity, HairstyleData.getHairDensityOptions(), "density");
        setupRecyclerView(binding.rvHairStyle, HairstyleData.getHairStyleOptions(), "style");
        setupRecyclerView(binding.rvHairCare, HairstyleData.getHairCareOptions(), "care");
    }

    private void setupRecyclerView(RecyclerView recyclerView, String[] options, String type) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        // The listener forwards the category key together with the tapped option's text, not its
        // index.
        HairOptionAdapter adapter = new HairOptionAdapter(options, type, new HairOptionAdapter.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String type, String option) {
                handleOptionSelected(type, option);
            }
        });
        
        recyclerView.setAdapter(adapter);

        // 保存适配器引用
        switch (type) {
            case "length":
                lengthAdapter = adapter;
                break;
            case "type":
                typeAdapter = adapter;
                break;
            case "density":
                densityAdapter = adapter;
                break;
            case "style":
                styleAdapter = adapter;
                break;
            case "care":
                careAdapter = adapter;
                break;
        }
    }

    private void handleOptionSelected(String type, String option) {
        // Unknown keys fall through without storing anything, which leaves that category
        // unselected.
        switch (type) {
            case "length":
                selectedLength = option;
                binding.tvLengthStatus.setText("已选择: " + option);
                break;
            case "type":
                selectedType = option;
                binding.tvTypeStatus.setText("已选择: " + option);
                break;
            case "density":
                selectedDensity = option;
                binding.tvDensityStatus.setText("已选择: " + option);
                break;
            case "style":
                selectedStyle = option;
                binding.tvStyleStatus.setText("已选择: " + option);
                break;
            case "care":
                selectedCare = option;
                binding.tvCareStatus.setText("已选择: " + option);
                break;
        }
    }

    /**
     * All five choices are required; for example, picking four of them and leaving care empty
     * returns false.
     */
    private boolean validateSelections() {
        return !selectedLength.isEmpty() && 
               !selectedType.isEmpty() && 
               !selectedDensity.isEmpty() && 
               !selectedStyle.isEmpty() && 
               !selectedCare.isEmpty();
    }

    private void recommendHairstyle() {
        // The five selected strings go to HairstyleData, and the result's name, description and
        // three arrays are unpacked into extras by the result activity's start method.
        Hairstyle recommendedHairstyle = HairstyleData.recommendHairstyle(
                selectedLength, selectedType, selectedDensity, selectedStyle, selectedCare);

        // 跳转到结果页面
        HairstyleResultActivity.start(
                this,
                recommendedHairstyle.getName(),
                recommendedHairstyle.getDescription(),
                recommendedHairstyle.getSuitableFaceShapes(),
                recommendedHairstyle.getCareTips(),
                recommendedHairstyle.getStylingProducts()
        );
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }

    // 内部适配器类
    private static class HairOptionAdapter extends RecyclerView.Adapter<HairOptionAdapter.ViewHolder> {
        private final String[] options;
        private final String type;
        private final OnOptionSelectedListener listener;
        /**
         * -1 means no row is chosen. Each adapter holds its own value, which keeps the single
         * choice per category.
         */
        private int selectedPosition = -1;

        public interface OnOptionSelectedListener {
            void onOptionSelected(String type, String option);
        }

        public HairOptionAdapter(String[] options, String type, OnOptionSelectedListener listener) {
            this.options = options;
            this.type = type;
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hair_option, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String option = options[position];
            holder.optionText.setText(option);
            // The checked state comes from selectedPosition rather than from the RadioButton, so
            // recycled rows never show a stale check.
            holder.radioButton.setChecked(position == selectedPosition);

            // The option list never changes, so the position captured at bind time stays valid for
            // the click.
            holder.itemView.setOnClickListener(v -> {
                int previousPosition = selectedPosition;
                selectedPosition = position;
                
                // 更新显示
                if (previousPosition != -1) {
                    // Rebinding the old row unchecks it. For example, with row 1 selected and row
                    // 3 tapped, rows 1 and 3 are rebound, so row 1 is unchecked and row 3 is
                    // checked.
                    notifyItemChanged(previousPosition);
                }
                notifyItemChanged(selectedPosition);
                
                // 通知监听器
                if (listener != null) {
                    // Runs after the visual update, so the status label and the radio buttons
                    // change on the same tap.
                    listener.onOptionSelected(type, option);
                }
            });
        }

        @Override
        public int getItemCount() {
            return options.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            RadioButton radioButton;
            TextView optionText;

            ViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder and reused on every bind.
                radioButton = itemView.findViewById(R.id.radio_button);
                optionText = itemView.findViewById(R.id.tv_option_text);
            }
        }
    }
}
