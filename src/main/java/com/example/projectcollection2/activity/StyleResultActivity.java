/*
 * Shows the result of a style test: a large main style label centered in a frame, related style
 * tags scattered around it, a description, a numbered list of recommendations and a row of keyword
 * tags. init chooses the data source. It either reads the intent extras written by start, shows
 * them and saves them through StyleTestResultRepository, or, after startFromDatabase, reads the
 * repository's latest record, whose array fields come back as joined strings and are split before
 * display. Both paths end in setupUI, whose tag layout waits for the frame to be measured and then
 * for one more layout pass. Two buttons lead back to the style test or on to
 * StyleCollocationActivity with the main style.
 */
package com.example.projectcollection2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStyleResultBinding;
import com.example.projectcollection2.entity.StyleTestResult;
import com.example.projectcollection2.repository.StyleTestResultRepository;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class StyleResultActivity extends ADActivity2<ActivityStyleResultBinding> {

    /**
     * Packs the five result values under the keys init reads back. Related styles, recommendations
     * and keywords may be null, but a null main style or description makes init show an error and
     * close. With CLEAR_TOP and SINGLE_TOP together, an instance already running in the task is
     * brought to the top, activities above it are closed, and it receives the intent in
     * onNewIntent instead of being recreated.
     */
    public static void start(Context context, String mainStyle, String[] relatedStyles, String description,
                            String[] recommendations, String[] keyWords) {
        Intent intent = new Intent(context, StyleResultActivity.class);
        intent.putExtra("main_style", mainStyle);
        intent.putExtra("related_styles", relatedStyles);
        intent.putExtra("description", description);
        intent.putExtra("recommendations", recommendations);
        intent.putExtra("key_words", keyWords);
        // 添加 FLAG_ACTIVITY_CLEAR_TOP 和 FLAG_ACTIVITY_SINGLE_TOP 标志
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Sends only the flag, so init skips the other extras and reads the latest stored record
     * instead. That branch never calls saveToDatabase, so reopening a stored result does not
     * insert another row.
     */
    public static void startFromDatabase(Context context) {
        Intent intent = new Intent(context, StyleResultActivity.class);
        intent.putExtra("from_database", true);
        context.startActivity(intent);
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }

    /**
     * The title bar is wired first, then the chosen data path fills the views, and the button
     * listeners come last. finish only schedules the close, so on bad data the code after it still
     * runs and the listeners are still attached.
     */
    @Override
    protected void init() {
        // 初始化标题栏
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // 获取Intent传递的数据
        boolean fromDatabase = getIntent().getBooleanExtra("from_database", false);

        // In this branch the views stay empty until the repository callback arrives, and nothing
        // is written back to the database.
        if (fromDatabase) {
            // 从数据库加载最新测试结果
            loadLatestTestResult();
        } else {
            // 从Intent获取测试结果
            String mainStyle = getIntent().getStringExtra("main_style");
            String[] relatedStyles = getIntent().getStringArrayExtra("related_styles");
            String description = getIntent().getStringExtra("description");
            String[] recommendations = getIntent().getStringArrayExtra("recommendations");
            String[] keyWords = getIntent().getStringArrayExtra("key_words");

            // Only the main style and description are required. Null arrays are accepted because
            // setupUI and saveToDatabase check each one.
            if (mainStyle != null && description != null) {
                // 设置界面内容
                setupUI(mainStyle, relatedStyles, description, recommendations, keyWords);

                // 保存测试结果到数据库
                saveToDatabase(mainStyle, relatedStyles, description, recommendations, keyWords);
            } else {
                Toast.makeText(this, "数据错误，请重新测试", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        // 设置按钮点击事件
        setupButtonListeners();
    }

    /**
     * Reads the newest stored result through the repository's callback and turns its joined text
     * fields back into arrays, using the same separators saveToDatabase used, then fills the
     * views. With no stored result it shows a message and closes the screen.
     */
    private void loadLatestTestResult() {
        StyleTestResultRepository repository = new StyleTestResultRepository(this);
        repository.getLatest(new StyleTestResultRepository.OnGetLatestListener() {
            @Override
            public void onGetLatestComplete(StyleTestResult result) {
                // The code here does not fix which thread runs the callback, so the view work is
                // posted to the UI thread.
                runOnUiThread(() -> {
                    // A null text field becomes an empty array. setupRelatedStyles and
                    // setupKeyWords treat that as nothing to show, and setupUI's recommendation
                    // loop simply skips it.
                    if (result != null) {
                        // 解析字符串为数组
                        String[] relatedStyles = result.getRelatedStyles() != null ? 
                            result.getRelatedStyles().split(",") : new String[0];
                        // split takes a regular expression, so the pipe is escaped; a bare "|" is
                        // an empty alternation and would split between every character. For
                        // example, "wear light colors|add a scarf" gives two entries.
                        String[] recommendations = result.getRecommendations() != null ? 
                            result.getRecommendations().split("\\|") : new String[0];
                        String[] keyWords = result.getKeywords() != null ? 
                            result.getKeywords().split(",") : new String[0];
                        
                        // 设置界面内容
                        setupUI(result.getMainStyle(), relatedStyles, result.getDescription(),
                               recommendations, keyWords);
                    } else {
                        Toast.makeText(StyleResultActivity.this, "没有找到测试结果，请先进行风格测试",
                                     Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Stores one result row stamped with the current time at minute precision. Arrays are joined
     * into single strings, with commas for related styles and keywords and a pipe for
     * recommendations; a null or empty array leaves its field unset. The insert reports back
     * through a callback whose outcome is only logged, so the screen neither waits for it nor
     * reacts to a failure.
     */
    private void saveToDatabase(String mainStyle, String[] relatedStyles, String description, 
                               String[] recommendations, String[] keyWords) {
        // 获取当前时间
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        // 创建测试结果实体
        StyleTestResult testResult = new StyleTestResult();
        testResult.setMainStyle(mainStyle);
        testResult.setDescription(description);
        testResult.setCreateTime(createTime);
        // 将数组转换为字符串
        if (relatedStyles != null && relatedStyles.length > 0) {
            testResult.setRelatedStyles(TextUtils.join(",", relatedStyles));
        }
        if (recommendations != null && recommendations.length > 0) {
            testResult.setRecommendations(TextUtils.join("|", recommendations));
        }
        if (keyWords != null && keyWords.length > 0) {
            testResult.setKeywords(TextUtils.join(",", keyWords));
        }

        // 插入数据库
        StyleTestResultRepository repository = new StyleTestResultRepository(this);
        repository.insert(testResult, new StyleTestResultRepository.OnInsertListener() {
            @Override
            public void onInsertComplete(boolean success, long id) {
                if (success) {
                    Log.d("StyleResult", "风格测试结果保存成功，ID: " + id);
                } else {
                    Log.e("StyleResult", "风格测试结果保存失败");
                }
            }
        });
    }

    /**
     * setupMainStyle runs before setupRelatedStyles because the scattering step later looks for
     * the main label among the frame's children and lays the small tags out around it.
     * Recommendations are cleared before the loop so each call shows only the given list.
     */
    private void setupUI(String mainStyle, String[] relatedStyles, String description, 
                        String[] recommendations, String[] keyWords) {
        // 设置主要风格标签
        setupMainStyle(mainStyle);

        // 设置散开的相关风格标签
        setupRelatedStyles(relatedStyles);

        // 设置风格描述
        binding.tvDescription.setText(description);

        // 设置搭配建议列表
        binding.llRecommendations.removeAllViews();
        if (recommendations != null) {
            for (int i = 0; i < recommendations.length; i++) {
                // Numbering starts at 1, so recommendations[0] is shown with index "1".
                addRecommendationItem(i + 1, recommendations[i]);
            }
        }

        // 设置关键词标签
        setupKeyWords(keyWords);
    }

    /**
     * Clearing the frame also removes any scattered tags, so the main label becomes the frame's
     * first child, which the search in setupRelatedStyles depends on.
     */
    private void setupMainStyle(String mainStyle) {
        // 清空容器
        binding.flStyleContainer.removeAllViews();

        // 创建主要风格大标签
        TextView mainStyleView = new TextView(this);
        mainStyleView.setText(mainStyle);
        mainStyleView.setTextColor(getResources().getColor(R.color.primary_color));
        // setTextSize takes sp here, while the lookup in setupRelatedStyles compares getTextSize,
        // which is in pixels, against 20. Because this label is child 0, that lookup stops at it
        // before reaching any 12 sp tag.
        mainStyleView.setTextSize(28); // 特别大的字体
        mainStyleView.setTypeface(null, android.graphics.Typeface.BOLD);
        mainStyleView.setPadding(24, 16, 24, 16);
        // 添加阴影效果
        mainStyleView.setShadowLayer(4, 2, 2, 0x55000000);

        // 设置中心位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centering here lets setupRelatedStyles recompute the label's bounds as (container size
        // minus label size) / 2 without reading its position.
        params.gravity = android.view.Gravity.CENTER;

        binding.flStyleContainer.addView(mainStyleView, params);
    }

    /**
     * Scatters the related style tags around the main label without overlapping it or each other.
     * post defers the work until the frame has a size, and the global layout listener waits one
     * more pass so the main label has its own width and height. A frame with zero width or height
     * gets no tags.
     */
    private void setupRelatedStyles(String[] relatedStyles) {
        if (relatedStyles == null || relatedStyles.length == 0) {
            return;
        }

        // 获取容器尺寸（注意要在布局完成后才能获取到正确尺寸）
        Random random = new Random();

        // 使用简单的散开布局，避免重叠
        binding.flStyleContainer.post(() -> {
            int containerWidth = binding.flStyleContainer.getWidth();
            int containerHeight = binding.flStyleContainer.getHeight();

            if (containerWidth <= 0 || containerHeight <= 0) {
                return; // 如果容器尺寸无效，直接返回
            }

            // 计算大标签的位置，确保其他小标签避开它
            int centerX = containerWidth / 2;
            int centerY = containerHeight / 2;

            // 为大标签预留中心区域
            binding.flStyleContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so it runs only once; otherwise
                            // every later layout pass, including those caused by adding tags
                            // below, would place another set.
                            binding.flStyleContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 找到大标签
                            TextView mainStyleView = null;
                            for (int i = 0; i < binding.flStyleContainer.getChildCount(); i++) {
                                View child = binding.flStyleContainer.getChildAt(i);
                                if (child instanceof TextView) {
                                    TextView tv = (TextView) child;
                                    if (tv.getTextSize() > 20) { // 大标签的字体大于20
                                        mainStyleView = tv;
                                        break;
                                    }
                                }
                            }

                            if (mainStyleView == null) {
                                return; // 如果找不到大标签，直接返回
                            }

                            // 计算大标签的边界和预留区域
                            int mainWidth = mainStyleView.getWidth();
                            int mainHeight = mainStyleView.getHeight();
                            // Example: a 1000 by 600 frame with a 300 by 100 label gives mainLeft
                            // 350, mainTop 250, mainRight 650 and mainBottom 350.
                            int mainLeft = (containerWidth - mainWidth) / 2;
                            int mainTop = (containerHeight - mainHeight) / 2;
                            int mainRight = mainLeft + mainWidth;
                            int mainBottom = mainTop + mainHeight;

                            // 定义可用区域（避开中心和大标签区域）
                            List<int[]> availableRegions = new ArrayList<>();

                            // 左上区域
                            availableRegions.add(new int[]{0, 0, mainLeft, mainTop});
                            // 右上区域
                            availableRegions.add(new int[]{mainRight, 0, containerWidth, mainTop});
                            // 左下区域
                            availableRegions.add(new int[]{0, mainBottom, mainLeft, containerHeight});
                            // 右下区域
                            availableRegions.add(new int[]{mainRight, mainBottom, containerWidth, containerHeight});
                            // 上方区域
                            availableRegions.add(new int[]{mainLeft, 0, mainRight, mainTop});
                            // 下方区域
                            availableRegions.add(new int[]{mainLeft, mainBottom, mainRight, containerHeight});
                            // 左侧区域
                            availableRegions.add(new int[]{0, mainTop, mainLeft, mainBottom});
                            // 右侧区域
                            availableRegions.add(new int[]{mainRight, mainTop, containerWidth, mainBottom});

                            // 存储已放置的标签位置
                            List<Rect> placedRects = new ArrayList<>();
                            // Each region is {left, top, right, bottom}, and the eight regions
                            // cover the frame outside the label: four corners plus the strips
                            // above, below, left and right of it. In the example, the top-left
                            // corner is {0, 0, 350, 250} and the strip above is {350, 0, 650,
                            // 250}. Seeding placedRects with the label's bounds makes the overlap
                            // test also reject spots on the label.
                            placedRects.add(new Rect(mainLeft, mainTop, mainRight, mainBottom));

                            // 逐个放置小标签
                            for (String styleName : relatedStyles) {
                                // Each tag is built and measured before it is attached, so its
                                // size is known when choosing a spot.
                                TextView styleView = new TextView(StyleResultActivity.this);
                                styleView.setText(styleName);
                                styleView.setTextSize(12); // 较小的字体
                                styleView.setTextColor(getResources().getColor(R.color.text_secondary));
                                styleView.setPadding(12, 6, 12, 6);
                                styleView.setShadowLayer(2, 1, 1, 0x33000000);

                                // 测量小标签尺寸
                                styleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                                int styleWidth = styleView.getMeasuredWidth();
                                int styleHeight = styleView.getMeasuredHeight();

                                // 尝试放置到可用区域
                                boolean placed = false;
                                int attempts = 0;
                                // Each tag gets up to 20 tries. Each try picks a region at random,
                                // so the same region can come up again, and a try that finds the
                                // region too small or the spot taken still counts.
                                while (!placed && attempts < 20) {
                                    // 随机选择一个可用区域
                                    int[] region = availableRegions.get(random.nextInt(availableRegions.size()));
                                    int regionLeft = region[0];
                                    int regionTop = region[1];
                                    int regionRight = region[2];
                                    int regionBottom = region[3];

                                    // 检查区域是否足够大
                                    if (regionRight - regionLeft >= styleWidth && 
                                        regionBottom - regionTop >= styleHeight) {

                                        // Free space must be strictly positive because
                                        // Random.nextInt needs a bound above zero, so a region
                                        // exactly as large as the tag is skipped. Example: a
                                        // region 350 wide and a tag 80 wide leave freeWidth 270,
                                        // so x lands from regionLeft to regionLeft + 269.
                                        int freeWidth = regionRight - regionLeft - styleWidth;
                                        int freeHeight = regionBottom - regionTop - styleHeight;

                                        // 剩余空间为正时才能随机取位置
                                        if (freeWidth > 0 && freeHeight > 0) {
                                            // 在区域内随机选择位置
                                            int x = regionLeft + random.nextInt(freeWidth);
                                            int y = regionTop + random.nextInt(freeHeight);
                                            Rect styleRect = new Rect(x, y, x + styleWidth, y + styleHeight);

                                            // 检查是否与已放置的标签重叠
                                            boolean overlaps = false;
                                            // Rect.intersects counts only overlap with positive
                                            // area, so a tag may touch the label or another tag
                                            // edge to edge.
                                            for (Rect rect : placedRects) {
                                                if (Rect.intersects(rect, styleRect)) {
                                                    overlaps = true;
                                                    break;
                                                }
                                            }

                                            if (!overlaps) {
                                                // 设置随机旋转角度
                                                float rotation = -15 + random.nextFloat() * 30;
                                                styleView.setRotation(rotation);

                                                // 设置随机透明度（70%-100%）
                                                float alpha = 0.7f + random.nextFloat() * 0.3f;
                                                styleView.setAlpha(alpha);

                                                // 设置位置
                                                FrameLayout.LayoutParams styleParams = new FrameLayout.LayoutParams(
                                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                                        FrameLayout.LayoutParams.WRAP_CONTENT);
                                                // The LayoutParams have no gravity, so FrameLayout
                                                // puts the tag at its top-left corner and the
                                                // margins become its x and y offsets.
                                                styleParams.leftMargin = x;
                                                styleParams.topMargin = y;

                                                // 添加到容器
                                                binding.flStyleContainer.addView(styleView, styleParams);

                                                // 记录已放置的位置
                                                placedRects.add(styleRect);
                                                placed = true;
                                            }
                                        }
                                    }
                                    attempts++;
                                }

                                // 如果尝试多次后仍未放置成功，则随机放置在整个容器内
                                if (!placed) {
                                    // 计算安全的位置，确保标签完全在容器内
                                    int x = random.nextInt(containerWidth - styleWidth);
                                    int y = random.nextInt(containerHeight - styleHeight);

                                    // After 20 failed tries the tag goes anywhere in the frame
                                    // without an overlap test. It is not added to placedRects, so
                                    // later tags' overlap checks do not see it. Margins are kept
                                    // between 0 and the container size minus the tag size.
                                    FrameLayout.LayoutParams styleParams = new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);
                                    
                                    // 确保标签不会超出容器边界
                                    styleParams.leftMargin = Math.max(0, Math.min(x, containerWidth - styleWidth));
                                    styleParams.topMargin = Math.max(0, Math.min(y, containerHeight - styleHeight));

                                    // 设置随机旋转角度
                                    float rotation = -15 + random.nextFloat() * 30;
                                    styleView.setRotation(rotation);

                                    // 设置随机透明度
                                    float alpha = 0.7f + random.nextFloat() * 0.3f;
                                    styleView.setAlpha(alpha);

                                    binding.flStyleContainer.addView(styleView, styleParams);
                                }
                            }
                        }
                    });
        });
    }

    /**
     * Inflating with the list as parent but attachToRoot false gives the row layout params from
     * that parent while leaving it detached. Its texts are set first, and then addView attaches
     * it.
     */
    private void addRecommendationItem(int index, String recommendation) {
        // 使用布局文件创建推荐项
        View recommendationView = getLayoutInflater().inflate(R.layout.item_hairstyle_recommendation, binding.llRecommendations, false);

        TextView tvIndex = recommendationView.findViewById(R.id.tv_item_index);
        TextView tvText = recommendationView.findViewById(R.id.tv_item_text);

        tvIndex.setText(String.valueOf(index));
        tvText.setText(recommendation);

        binding.llRecommendations.addView(recommendationView);
    }

    /**
     * A null or empty array returns before removeAllViews, leaving the keyword row as it was. Each
     * tag gets 8 px right and bottom margins as spacing between tags.
     */
    private void setupKeyWords(String[] keyWords) {
        if (keyWords == null || keyWords.length == 0) {
            return;
        }

        binding.llKeyWords.removeAllViews();

        for (String keyword : keyWords) {
            TextView keywordView = new TextView(this);
            keywordView.setText(keyword);
            keywordView.setTextSize(12);
            keywordView.setTextColor(getResources().getColor(R.color.primary_color));
            keywordView.setPadding(12, 6, 12, 6);
            keywordView.setBackgroundResource(R.drawable.tag_keyword_background);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 8, 8);
            binding.llKeyWords.addView(keywordView, params);
        }
    }

    /**
     * Wires the retest and recommendation image buttons.
     */
    private void setupButtonListeners() {
        // 重新测试按钮
        binding.ivRetest.setOnClickListener(v -> {
            // 重置测试状态，确保可以重新开始测试
            try {
                // The reset flag is set by reflection on StyleTestActivity's shouldResetTest;
                // set(null, ...) only works for a static field. Any failure, such as the field
                // being absent, is caught and printed, and navigation continues anyway.
                Class<?> testActivityClass = Class.forName("com.example.projectcollection2.activity.StyleTestActivity");
                Field field = testActivityClass.getDeclaredField("shouldResetTest");
                field.setAccessible(true);
                field.set(null, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The flags bring a running StyleTestActivity back to the top and close what lies
            // above it, and finish also closes this screen.
            Intent intent = new Intent(this, StyleTestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });

        // 发型推荐按钮
        binding.ivRecommendations.setOnClickListener(v -> {
            // 检查是否从数据库加载，如果是则从数据库获取风格信息
            if (getIntent().hasExtra("from_database") && getIntent().getBooleanExtra("from_database", false)) {
                // 从数据库获取最新的风格测试结果
                StyleTestResultRepository repository = new StyleTestResultRepository(this);
                // This path reads the latest record again rather than reusing what is shown, then
                // opens the guide with its main style. A missing record only shows a message.
                repository.getLatest(new StyleTestResultRepository.OnGetLatestListener() {
                    @Override
                    public void onGetLatestComplete(StyleTestResult result) {
                        if (result != null) {
                            String mainStyle = result.getMainStyle();
                            // 启动穿搭指南Activity
                            startStyleCollocation(mainStyle);
                        } else {
                            Toast.makeText(StyleResultActivity.this, "未找到风格信息，请重新测试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // 从Intent获取风格信息
                String mainStyle = getIntent().getStringExtra("main_style");
                // An empty main style counts as missing, the same as null.
                if (mainStyle != null && !mainStyle.isEmpty()) {
                    // 启动穿搭指南Activity
                    startStyleCollocation(mainStyle);
                } else {
                    Toast.makeText(this, "未找到风格信息，请重新测试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    
    /**
     * 启动穿搭指南页面
     * @param mainStyle 主要风格
     */
    private void startStyleCollocation(String mainStyle) {
        // 启动穿搭指南Activity，并传入主要风格
        Intent intent = new Intent(this, StyleCollocationActivity.class);
        // The guide page receives the style under the same "main_style" key used by this screen's
        // own extras.
        intent.putExtra("main_style", mainStyle);
        startActivity(intent);
    }
}
